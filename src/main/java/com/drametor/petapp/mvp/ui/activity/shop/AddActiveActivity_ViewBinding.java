/*
 * Binds the activity form's ten view fields to views looked up by id under a root view. Clicks on
 * five of them (start time, end time, address, publish and cover image) go to
 * `target.onViewClicked` through debouncing listeners. `unbind` nulls all of the target's fields
 * and removes those five listeners; a second call throws because `target` is already null.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.MyGridView;
import com.drametor.petapp.widget.MyItemEditText;
import com.drametor.petapp.widget.MyItemTextView;

public class AddActiveActivity_ViewBinding implements Unbinder {
  private AddActiveActivity target;

  /**
   * These hold the five clickable views so their listeners can be removed in `unbind` after the
   * target's fields are cleared.
   */
  private View tvActiveTimeView;
  private View tvActiveAddressView;
  private View tvPublishView;
  private View ivImageView;
  private View tvFinishTimeView;

  @UiThread
  public AddActiveActivity_ViewBinding(AddActiveActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be inflated; a missing
    // required id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActiveActivity_ViewBinding(final AddActiveActivity target, View source) {
    this.target = target;

    View view;
    // Views that are not clickable are found and cast in one step, since no raw reference needs to
    // be kept for them.
    target.tvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tvActiveName'", MyItemEditText.class);
    // Clickable views are found as plain `View`s first so that the same reference can be cast into
    // the field and also stored here. The description names both the field and the click method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_active_time, "field 'tvActiveTime' and method 'onViewClicked'");
    target.tvActiveTime = Utils.castView(view, R.id.tv_active_time, "field 'tvActiveTime'", MyItemTextView.class);
    tvActiveTimeView = view;
    // The debouncing listener drops a second click that arrives while the first is still being
    // handled. For example, a double tap on publish calls `onViewClicked` once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_active_address, "field 'tvActiveAddress' and method 'onViewClicked'");
    target.tvActiveAddress = Utils.castView(view, R.id.tv_active_address, "field 'tvActiveAddress'", MyItemTextView.class);
    tvActiveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_active_number, "field 'tvActiveNumber'", MyItemEditText.class);
    target.tvActiveContent = Utils.findRequiredViewAsType(source, R.id.tv_active_content, "field 'tvActiveContent'", MyItemEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime' and method 'onViewClicked'");
    target.tvFinishTime = Utils.castView(view, R.id.tv_finish_time, "field 'tvFinishTime'", MyItemTextView.class);
    tvFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two grids are only bound here; `initData` attaches their adapters after binding.
    target.gvDetailImag = Utils.findRequiredViewAsType(source, R.id.gv_detail_image, "field 'gvDetailImag'", MyGridView.class);
    target.gvDetail = Utils.findRequiredViewAsType(source, R.id.gv_detail, "field 'gvDetail'", MyGridView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AddActiveActivity target = this.target;
    // A null `target` shows that `unbind` has already run; throwing stops a second pass from
    // clearing fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActiveName = null;
    target.tvActiveTime = null;
    target.tvActiveAddress = null;
    target.tvActiveNumber = null;
    target.tvActiveContent = null;
    target.tvPublish = null;
    target.ivImage = null;
    target.tvFinishTime = null;
    target.gvDetailImag = null;
    target.gvDetail = null;

    // Removing each listener releases the anonymous handler and, through it, the captured
    // activity.
    tvActiveTimeView.setOnClickListener(null);
    tvActiveTimeView = null;
    tvActiveAddressView.setOnClickListener(null);
    tvActiveAddressView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    tvFinishTimeView.setOnClickListener(null);
    tvFinishTimeView = null;
  }
}
