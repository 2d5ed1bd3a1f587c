/*
 * Connects ShopApplyActivity to its layout. The two-argument constructor looks up each required
 * view by id under the given root, casts it to the field's widget type and stores it in the
 * activity. Eleven of those views also get a debouncing click listener that forwards to the
 * activity's single onViewClicked. Those clickable views are also kept in this object's own
 * fields. unbind runs once: it nulls the sixteen activity fields and then detaches the listeners
 * through the kept references. A second call throws IllegalStateException.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.MyItemEditText;
import com.drametor.petapp.widget.MyItemTextView;
import com.drametor.petapp.widget.ShapeImageView;

public class ShopApplyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as "already cleared" and
   * refuses to run twice.
   */
  private ShopApplyActivity target;

  /**
   * Each *ClickView field holds the view that received a listener. unbind needs these because it
   * nulls the activity's own fields before it removes the listeners.
   */
  private View areaClickView;

  private View addressClickView;

  private View shopTypeClickView;

  private View principalIsClickView;

  private View principalTheClickView;

  private View businessLicenseClickView;

  private View shopPhotoClickView;

  private View shopInnerPhotoClickView;

  private View commitClickView;

  private View shopLicenseClickView;

  private View agreementClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set. findRequiredView throws for the first id it cannot find.
   */
  @UiThread
  public ShopApplyActivity_ViewBinding(ShopApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopApplyActivity_ViewBinding(final ShopApplyActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error if tv_area is absent. The same view object
    // is then cast into the field, saved for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", MyItemTextView.class);
    areaClickView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap calls onViewClicked once. All eleven clickable views
    // share that method, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", MyItemTextView.class);
    addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_type, "field 'tvShopType' and method 'onViewClicked'");
    target.tvShopType = Utils.castView(view, R.id.tv_shop_type, "field 'tvShopType'", MyItemTextView.class);
    shopTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three edit fields, and later llAuth and cb, get no listener. unbind only nulls them
    // and keeps no extra reference for them.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", MyItemEditText.class);
    target.tvActorName = Utils.findRequiredViewAsType(source, R.id.tv_actor_name, "field 'tvActorName'", MyItemEditText.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tvIdNo'", MyItemEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_principal_identity_is, "field 'ivPrincipalIdentityIs' and method 'onViewClicked'");
    target.ivPrincipalIdentityIs = Utils.castView(view, R.id.iv_principal_identity_is, "field 'ivPrincipalIdentityIs'", ShapeImageView.class);
    principalIsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_principal_identity_the, "field 'ivPrincipalIdentityThe' and method 'onViewClicked'");
    target.ivPrincipalIdentityThe = Utils.castView(view, R.id.iv_principal_identity_the, "field 'ivPrincipalIdentityThe'", ShapeImageView.class);
    principalTheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'ivBusinessLicense' and method 'onViewClicked'");
    target.ivBusinessLicense = Utils.castView(view, R.id.iv_business_license, "field 'ivBusinessLicense'", ShapeImageView.class);
    businessLicenseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_photo, "field 'ivShopPhoto' and method 'onViewClicked'");
    target.ivShopPhoto = Utils.castView(view, R.id.iv_shop_photo, "field 'ivShopPhoto'", ShapeImageView.class);
    shopPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_inner_photo, "field 'ivShopInnerPhoto' and method 'onViewClicked'");
    target.ivShopInnerPhoto = Utils.castView(view, R.id.iv_shop_inner_photo, "field 'ivShopInnerPhoto'", ShapeImageView.class);
    shopInnerPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_license, "field 'ivShopLicense' and method 'onViewClicked'");
    target.ivShopLicense = Utils.castView(view, R.id.iv_shop_license, "field 'ivShopLicense'", ShapeImageView.class);
    shopLicenseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAuth = Utils.findRequiredViewAsType(source, R.id.ll_auth, "field 'llAuth'", LinearLayout.class);
    // The field is named cb while the layout id is cb_check. The quoted field name is what a
    // binding error reports.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_shop_agreement, "field 'tvAgreement'", TextView.class);
    agreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field first means a repeated unbind fails at the
    // check above and never touches fields that were already nulled.
    ShopApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads these view fields gets null. Callers
    // must not touch them once unbind has run.
    target.tvArea = null;
    target.tvAddress = null;
    target.tvShopType = null;
    target.tvShopName = null;
    target.tvActorName = null;
    target.tvIdNo = null;
    target.ivPrincipalIdentityIs = null;
    target.ivPrincipalIdentityThe = null;
    target.ivBusinessLicense = null;
    target.ivShopPhoto = null;
    target.ivShopInnerPhoto = null;
    target.tvCommit = null;
    target.ivShopLicense = null;
    target.llAuth = null;
    target.cb = null;
    target.tvAgreement = null;

    // Listeners come off through the saved references because the activity fields were just set to
    // null. Each reference is nulled after use.
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    shopTypeClickView.setOnClickListener(null);
    shopTypeClickView = null;
    principalIsClickView.setOnClickListener(null);
    principalIsClickView = null;
    principalTheClickView.setOnClickListener(null);
    principalTheClickView = null;
    businessLicenseClickView.setOnClickListener(null);
    businessLicenseClickView = null;
    shopPhotoClickView.setOnClickListener(null);
    shopPhotoClickView = null;
    shopInnerPhotoClickView.setOnClickListener(null);
    shopInnerPhotoClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    shopLicenseClickView.setOnClickListener(null);
    shopLicenseClickView = null;
    agreementClickView.setOnClickListener(null);
    agreementClickView = null;
  }
}
