package com.drametor.petapp.mvp.ui.activity.shop;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerShopApplyComponent;
import com.drametor.petapp.event.UploadEvent;
import com.drametor.petapp.mvp.contract.ShopApplyContract;
import com.drametor.petapp.mvp.presenter.ShopApplyPresenter;
import com.drametor.petapp.mvp.ui.activity.home.MapsActivity;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.OssUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyItemEditText;
import com.drametor.petapp.widget.MyItemTextView;
import com.drametor.petapp.widget.MyToast;
import com.drametor.petapp.widget.ShapeImageView;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Applies for a shop. Each photo is uploaded once picked; its key is kept for its slot, which the
 * request code (2000 + slot) names. The fields are set by the checked-in ShopApplyActivity_ViewBinding.
 */
public class ShopApplyActivity extends BaseSupportActivity<ShopApplyPresenter> implements ShopApplyContract.View {
    private static final String[] NAMES = {"area", "address", "shop_type", "shop_name", "name", "id_card", "id_card_front",
            "id_card_back", "business_license", "shop_photo", "shop_inner_photo", "shop_license"};
    private static final String[] TIPS = {"请选择所在区域", "请选择店铺地址", "请选择店铺类型", "请输入店铺名称", "请输入负责人姓名",
            "请输入身份证号", "请上传身份证正面照", "请上传身份证反面照", "请上传营业执照", "请上传门头照", "请上传店内照", "请上传经营许可证"};

    MyItemTextView tvArea, tvAddress, tvShopType;
    MyItemEditText tvShopName, tvActorName, tvIdNo;
    ShapeImageView ivPrincipalIdentityIs, ivPrincipalIdentityThe, ivBusinessLicense, ivShopPhoto, ivShopInnerPhoto, ivShopLicense;
    TextView tvCommit, tvAgreement;
    LinearLayout llAuth;
    CheckBox cb;

    private final String[] keys = new String[6];
    private int requestCode;
    private double lat, lng;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopApplyComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_apply;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("店铺入驻");
    }

    @Override
    public void onSucess() {
        MyToast.show("提交成功，请等待审核");
        finish();
    }

    private List<ShapeImageView> photos() {
        return Arrays.asList(ivPrincipalIdentityIs, ivPrincipalIdentityThe, ivBusinessLicense, ivShopPhoto, ivShopInnerPhoto, ivShopLicense);
    }

    @OnClick({R.id.tv_area, R.id.tv_address, R.id.tv_shop_type, R.id.iv_principal_identity_is, R.id.iv_principal_identity_the,
            R.id.iv_business_license, R.id.iv_shop_photo, R.id.iv_shop_inner_photo, R.id.tv_commit, R.id.iv_shop_license, R.id.tv_shop_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                choose(R.array.shop_area, tvArea);
                break;
            case R.id.tv_shop_type:
                choose(R.array.shop_type, tvShopType);
                break;
            case R.id.tv_address:
                startActivityForResult(new Intent(this, MapsActivity.class), 1006);
                break;
            case R.id.tv_shop_agreement:
                new AlertDialog.Builder(this).setTitle("店铺入驻协议").setMessage(R.string.shop_agreement)
                        .setPositiveButton("我知道了", null).show();
                break;
            case R.id.tv_commit:
                commit();
                break;
            default:
                UIUtils.startPicker(this, 1, 2000 + photos().indexOf(view));
                break;
        }
    }

    private void choose(int array, MyItemTextView textView) {
        String[] items = getResources().getStringArray(array);
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> textView.setMsg(items[which])).show();
    }

    private void commit() {
        String[] values = {tvArea.getMsg(), tvAddress.getMsg(), tvShopType.getMsg(), tvShopName.getMsg(), tvActorName.getMsg(),
                tvIdNo.getMsg(), keys[0], keys[1], keys[2], keys[3], keys[4], keys[5]};
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < NAMES.length; i++) {
            if (TextUtils.isEmpty(values[i])) {
                MyToast.show(TIPS[i]);
                return;
            }
            params.put(NAMES[i], values[i]);
        }
        if (!cb.isChecked()) {
            MyToast.show("请阅读并同意店铺入驻协议");
            return;
        }
        params.put("latitude", lat + "");
        params.put("longitude", lng + "");
        mPresenter.apply(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.requestCode = requestCode;
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1006) {
                PoiItem poiItem = data.getParcelableExtra("extra");
                tvAddress.setMsg(poiItem.getSnippet());
                lat = poiItem.getLatLonPoint().getLatitude();
                lng = poiItem.getLatLonPoint().getLongitude();
            } else {
                OssUtils.upload(this, PictureSelector.obtainMultipleResult(data).get(0).getPath());
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent uploadEvent) {
        int slot = requestCode - 2000;
        if (slot >= 0 && slot < keys.length) {
            keys[slot] = uploadEvent.getKey();
            GlideUtils.load(this, photos().get(slot), uploadEvent.getKey());
        }
    }
}
