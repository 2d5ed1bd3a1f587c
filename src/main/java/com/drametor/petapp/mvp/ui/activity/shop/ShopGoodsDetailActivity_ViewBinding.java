/*
 * Fills ShopGoodsDetailActivity's nine view fields from its layout and routes clicks on four views
 * to onViewClicked. Of those four views only tv_now_buy also has a field. see_all, cart and
 * add_cart are looked up solely for their listeners and held in this object so unbind can detach
 * them. unbind clears the fields and listeners once; a second call throws IllegalStateException.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;
import com.drametor.petapp.widget.tag.FlowTagLayout;
import com.youth.banner.Banner;

public class ShopGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and cleared by unbind. Null marks the bindings as already cleared.
   */
  private ShopGoodsDetailActivity target;

  private View nowBuyClickView;

  private View seeAllClickView;

  private View cartClickView;

  private View addCartClickView;

  /**
   * Searches from the window's decor view, so the content must already be set or findRequiredView
   * throws at the first missing id.
   */
  @UiThread
  public ShopGoodsDetailActivity_ViewBinding(ShopGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopGoodsDetailActivity_ViewBinding(final ShopGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not the given class, so
    // a mismatch with the layout shows up while binding.
    target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", Banner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit_1, "field 'tvUnit1'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tagType = Utils.findRequiredViewAsType(source, R.id.tag_type, "field 'tagType'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_now_buy, "field 'tvNowBuy' and method 'onViewClicked'");
    target.tvNowBuy = Utils.castView(view, R.id.tv_now_buy, "field 'tvNowBuy'", TextView.class);
    nowBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_old_price, "field 'tvGoodsOldPrice'", TextView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.lvImage = Utils.findRequiredViewAsType(source, R.id.lv_image, "field 'lvImage'", RecyclerView.class);
    // The description names only the method because no field is bound for tv_see_all.
    // seeAllClickView is the only reference through which the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_see_all, "method 'onViewClicked'");
    seeAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onViewClicked'");
    cartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "method 'onViewClicked'");
    addCartClickView = view;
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
    ShopGoodsDetailActivity target = this.target;
    // The check on the copied target, followed by clearing the field, makes a repeated unbind fail
    // here instead of dereferencing the nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerGoods = null;
    target.tvGoodsName = null;
    target.tvUnit1 = null;
    target.tvGoodsPrice = null;
    target.tagType = null;
    target.tvNowBuy = null;
    target.tvGoodsOldPrice = null;
    target.tvGoodsDetail = null;
    target.lvImage = null;

    // Listeners are removed through the saved views, which also covers the three views the
    // activity never held as fields.
    nowBuyClickView.setOnClickListener(null);
    nowBuyClickView = null;
    seeAllClickView.setOnClickListener(null);
    seeAllClickView = null;
    cartClickView.setOnClickListener(null);
    cartClickView = null;
    addCartClickView.setOnClickListener(null);
    addCartClickView = null;
  }
}
