/*
 * Shows one shop goods item and lets the user pick a spec, then add it to the cart, buy it at
 * once, or open its comments. initData reads a goods id and a spec id from the launching Intent
 * and asks the presenter for the goods. The presenter answers through onSucess(GoodsModelEntity),
 * which fills the banner, texts, spec tags and description images and sets the selected spec. That
 * selection, held in modelEntity, is the state the click handler relies on: cart and buy only go
 * ahead once a spec is chosen and its stock is not 0.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerGoodsDetailComponent;
import com.drametor.petapp.event.CartEvent;
import com.drametor.petapp.mvp.contract.GoodsDetailContract;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsModelEntity;
import com.drametor.petapp.mvp.http.entity.shop.ModelEntity;
import com.drametor.petapp.mvp.presenter.GoodsDetailPresenter;
import com.drametor.petapp.mvp.ui.activity.home.CommentActivity;
import com.drametor.petapp.mvp.ui.activity.home.CommitOrderActivity;
import com.drametor.petapp.mvp.ui.activity.home.StoreActivity;
import com.drametor.petapp.mvp.ui.adapter.ContentAdapter;
import com.drametor.petapp.mvp.ui.adapter.TagAdapter;
import com.drametor.petapp.utils.MyImageLoader;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyToast;
import com.drametor.petapp.widget.tag.FlowTagLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopGoodsDetailActivity extends BaseSupportActivity<GoodsDetailPresenter> implements GoodsDetailContract.View {
    @BindView(R.id.banner_goods)
    Banner bannerGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_unit_1)
    TextView tvUnit1;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tag_type)
    FlowTagLayout tagType;
    @BindView(R.id.tv_now_buy)
    TextView tvNowBuy;
    @BindView(R.id.tv_goods_old_price)
    TextView tvGoodsOldPrice;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.lv_image)
    RecyclerView lvImage;

    /**
     * Last goods response. It stays null until the presenter delivers it; onViewClicked and the
     * tag listener read it.
     */
    GoodsModelEntity entity;
    private int goodsId;
    /**
     * Spec id to preselect, compared with each spec's getId(). It is 0 when the Intent has no
     * "position" extra.
     */
    private int modelId;
    /**
     * Currently chosen spec. It stays null when no spec id matched and the user has not tapped a
     * tag, and in that case cart and buy show the choose-spec prompt.
     */
    ModelEntity modelEntity;
    /**
     * Old price text and its struck-through copy. Both are rebuilt whenever the chosen spec
     * changes.
     */
    String oldPrice;
    SpannableString oldSpan;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsDetailComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_goods_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both extras fall back to 0. Although the key says "position", the value is used as a
        // spec id, not a list index, because onSucess compares it with getId().
        goodsId = getIntent().getIntExtra("id", 0);
        modelId = getIntent().getIntExtra("position", 0);
        setTitle("详情");
        // The goods come back through onSucess(GoodsModelEntity). Until then entity and
        // modelEntity are null.
        mPresenter.getGoods(goodsId);
    }


    @Override
    public void showLoading() {
        show();
    }

    @Override
    public void hideLoading() {
        hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void onSucess(List<EvaluteEntity> list) {

    }

    @Override
    public void onSucess(GoodsModelEntity entity) {
        this.entity = entity;
        GoodsEntity goods = entity.getGoods();
        banner();
        tvGoodsName.setText(goods.getGoods_name());
        tvGoodsDetail.setText(goods.getDescribe());
        TagAdapter flowTagAdapter = new TagAdapter(entity.getGoodsModel(), this);
        tagType.setTagCheckedMode(1);
        List<ModelEntity> list = entity.getGoodsModel();
        // Checks every spec against modelId and does not break, so with duplicate ids the last
        // match wins. Example: specs with ids 5, 7, 9 and modelId 7 select index 1 and show that
        // spec's price and struck-out old price. With no match, nothing is preselected and the
        // price views keep whatever text they had.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == modelId) {
                modelEntity = list.get(i);
                flowTagAdapter.setPosition(i);
                tvGoodsPrice.setText(UIUtils.getMoneys(modelEntity.getPrice()));
                oldPrice = UIUtils.getMoney(modelEntity.getOld_price());
                oldSpan = new SpannableString(oldPrice);
                oldSpan.setSpan(new StrikethroughSpan(), 0, oldPrice.length(), 0);
                tvGoodsOldPrice.setText(oldSpan);
            }
        }
        tagType.setAdapter(flowTagAdapter);
        flowTagAdapter.notifyDataSetChanged();
        // A tag tap replaces modelEntity with the spec at that list position, so later cart and
        // buy taps use the newest choice. Prices and the adapter's highlighted position update the
        // same way as for the preselection.
        tagType.setOnTagSelectListener((parent, position, selectedList) -> {
            modelEntity = entity.getGoodsModel().get(position);
            tvGoodsPrice.setText(UIUtils.getMoneys(modelEntity.getPrice()));
            oldPrice = UIUtils.getMoney(modelEntity.getOld_price());
            oldSpan = new SpannableString(oldPrice);
            oldSpan.setSpan(new StrikethroughSpan(), 0, oldPrice.length(), 0);
            tvGoodsOldPrice.setText(oldSpan);
            flowTagAdapter.setPosition(position);
        });
        RefreshUtils.initList(lvImage);
        ContentAdapter contentAdapter = new ContentAdapter();
        lvImage.setAdapter(contentAdapter);
        // describe_img is split into a list of strings and handed to the content adapter under
        // lvImage. This replaces any data the adapter held.
        contentAdapter.setNewData(UIUtils.getListStringSplitValue(entity.getGoods().getDescribe_img()));

    }

    private void banner() {
        // Banner images come from details_img, split into a list. update is called first, then the
        // style, delay, images and loader are set, and start begins playback.
        List<String> bannerList = UIUtils.getListStringSplitValues(entity.getGoods().getDetails_img());
        bannerGoods.update(bannerList);
        // Style 1, indicator gravity 6 and delay 2000 are passed straight to the banner library.
        bannerGoods.setBannerStyle(1);
        bannerGoods.setIndicatorGravity(6);
        bannerGoods.setDelayTime(2000);
        bannerGoods.setImages(bannerList);
        bannerGoods.setImageLoader(new MyImageLoader());
        bannerGoods.start();
    }

    @Override
    public void onSucess() {
    }

    @OnClick({R.id.iv_cart, R.id.tv_add_cart, R.id.tv_now_buy, R.id.tv_see_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Posts a CartEvent and finishes any StoreActivity and then this activity.
            case R.id.iv_cart:
                EventBus.getDefault().post(new CartEvent());
                ActivityUtils.finishActivity(StoreActivity.class);
                finish();
                break;
            case R.id.tv_add_cart:
                // Acts only once the goods have loaded; before that the tap does nothing. With no
                // spec it shows the choose-spec prompt, and with stock exactly 0 it shows the
                // out-of-stock prompt. Both cases return without calling the presenter.
                if (entity != null && entity.getGoods() != null) {
                    if (modelEntity == null || modelEntity.getStock() == 0) {
                        MyToast.show(modelEntity == null ? "请选择规格" : "库存不足");
                        return;
                    }
                    // add the currently selected spec, not the one the page was opened with
                    mPresenter.addGoods(entity.getGoods().getShop_id(), modelEntity.getId(), 1);
                }
                break;
            case R.id.tv_now_buy:
                // modelEntity is only ever assigned inside onSucess, after entity has been stored.
                // Passing this guard therefore implies entity is set, and the branch reads it
                // without its own check.
                if (modelEntity == null || modelEntity.getStock() == 0) {
                    MyToast.show(modelEntity == null ? "请选择规格" : "库存不足");
                    return;
                }
                // Builds a one-item order. The cart entry takes shop id, shop name, cover image
                // and preferential from the goods. Its single line is the chosen spec with
                // quantity 1 and that spec's current price.
                CartEntity cartEntity = new CartEntity();
                cartEntity.setCover_img(entity.getGoods().getImg());
                cartEntity.setShop_id(entity.getGoods().getShop_id());
                cartEntity.setShop_name(entity.getGoods().getShop_name());
                cartEntity.setPreferential(entity.getGoods().getPreferential());
                List<GoodsListBean> list = new ArrayList<>();
                GoodsListBean bean = new GoodsListBean();
                bean.setGoods_name(modelEntity.getGoods_name());
                bean.setGoods_id(modelEntity.getGoods_id());
                bean.setNumber(1);
                bean.setId(modelEntity.getId());
                bean.setMode_name(modelEntity.getMode_name());
                bean.setGoods_name(modelEntity.getGoods_name());
                bean.setPrice(modelEntity.getPrice());
                bean.setImg(entity.getGoods().getImg());
                list.add(bean);
                cartEntity.setGoodsList(list);
                // The order page receives "type" set to true and the cart entry as a Parcelable
                // under "extra".
                Bundle bundle = new Bundle();
                bundle.putBoolean("type", true);
                bundle.putParcelable("extra", cartEntity);
                UIUtils.jumpToPage(CommitOrderActivity.class, bundle);
                break;
            case R.id.tv_see_all:
                // Sends the shop id under "id", the goods id under "type" and 0 under "extra" to
                // CommentActivity.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("id", entity.getGoods().getShop_id());
                bundle1.putInt("type", entity.getGoods().getId());
                bundle1.putInt("extra", 0);
                UIUtils.jumpToPage(CommentActivity.class, bundle1);
                break;
        }
    }


}
