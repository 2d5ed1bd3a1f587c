/*
 * Form screen for publishing or editing a shop activity: name, start and end times, address with
 * coordinates, headcount, details, a cover image and two photo grids. If the launching intent
 * carries an `ActiveBean` under "extra", the form is prefilled and its id is sent along; otherwise
 * `activeId` stays 0. Image picks come back through `onActivityResult`, which stores the request
 * code and starts an upload. The `UploadEvent` that follows is routed by that stored code to the
 * cover or to one of the grids. `apply` checks the inputs in a fixed order and passes the values
 * to the presenter; `onSucess` returns `RESULT_OK` with the launching intent and closes.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerAddActiveComponent;
import com.drametor.petapp.event.UploadEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.AddActiveContract;
import com.drametor.petapp.mvp.http.entity.shop.ActiveBean;
import com.drametor.petapp.mvp.presenter.AddActivePresenter;
import com.drametor.petapp.mvp.ui.activity.home.MapsActivity;
import com.drametor.petapp.mvp.ui.adapter.AddBigPhotoAdapter;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.OssUtils;
import com.drametor.petapp.utils.TimeUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyGridView;
import com.drametor.petapp.widget.MyItemEditText;
import com.drametor.petapp.widget.MyItemTextView;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;
import org.greenrobot.eventbus.Subscribe;

public class AddActiveActivity extends BaseSupportActivity<AddActivePresenter>
        implements AddActiveContract.View, GeocodeSearch.OnGeocodeSearchListener, AddBigPhotoAdapter.OnClickAddListener {

    @BindView(R.id.tv_active_name)
    MyItemEditText tvActiveName;
    @BindView(R.id.tv_active_time)
    MyItemTextView tvActiveTime;
    @BindView(R.id.tv_active_address)
    MyItemTextView tvActiveAddress;
    @BindView(R.id.tv_active_number)
    MyItemEditText tvActiveNumber;
    @BindView(R.id.tv_active_content)
    MyItemEditText tvActiveContent;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_finish_time)
    MyItemTextView tvFinishTime;
    @BindView(R.id.gv_detail_image)
    MyGridView gvDetailImag;
    @BindView(R.id.gv_detail)
    MyGridView gvDetail;

    /**
     * Holds the request code from the most recent `onActivityResult`. `onEvent` relies on it to
     * decide where an upload belongs, so an upload that finishes after a later result has arrived
     * is routed by the later code.
     */
    private int requestCode;

    /**
     * These lists record the last photo list loaded or uploaded; `apply` sends the adapters' data
     * lists, not these fields.
     */
    private List<String> bigPhoto;
    private List<String> bigPhotoDetail;

    /**
     * Storage key of the cover image, taken from the edited bean or from an upload with code 1001;
     * `apply` refuses to publish while it is empty.
     */
    private String logo;

    private PoiItem userSelectPoiItem;
    /**
     * These stay 0.0 until they are set by the bean, a map pick (1006) or a geocode result.
     * `apply` checks only the address text, so the coordinates are sent as they stand.
     */
    private double lng;
    private double lat;
    private GeocodeSearch geocoderSearch;

    /**
     * 0 when creating a new activity, otherwise the bean's id; it is passed unchanged to
     * `publish`.
     */
    private int activeId = 0;
    ActiveBean activeBean;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_active;
    }

    private AddBigPhotoAdapter addPhotoBigAdapter;
    private AddBigPhotoAdapter addPhotoBigAdapterDetail;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddActiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null extra means a new activity; a non-null extra switches the screen to edit mode
        // further down.
        activeBean = getIntent().getParcelableExtra("extra");
        setTitle("发布");
        // Restricts the headcount keyboard to digits; `apply` still parses the text with
        // `Integer.valueOf`.
        tvActiveNumber.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER);
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);

        // Both grids allow up to 9 photos. The values 0 and 1 passed here match the positions
        // `onClickBigAdd` uses to pick which grid to fill.
        addPhotoBigAdapter = new AddBigPhotoAdapter(this, 9, 0,this);
        gvDetailImag.setAdapter(addPhotoBigAdapter);

        addPhotoBigAdapterDetail = new AddBigPhotoAdapter(this, 9, 1, this);
        gvDetail.setAdapter(addPhotoBigAdapterDetail);

        if (activeBean != null) {
            activeId = activeBean.getId();
            tvActiveName.setMsg(activeBean.getActivity_name());
            // Keeps the first 16 characters of each stored time, dropping the seconds so the text
            // matches the picker's minute format; `apply` appends ":00" again. A stored string
            // shorter than 16 characters would throw here.
            tvActiveTime.setMsg(activeBean.getActivity_time().substring(0, 16));
            tvFinishTime.setMsg(activeBean.getEnd_time().substring(0, 16));
            tvActiveAddress.setMsg(activeBean.getAddress());
            lat = activeBean.getLatitude();
            lng = activeBean.getLongitude();
            tvActiveNumber.setMsg("" + activeBean.getNumber());
            tvActiveContent.setMsg(activeBean.getDetails());
            logo = activeBean.getCover_img();
            GlideUtils.load(this, ivImage, activeBean.getCover_img());

            // Banner and detail images are stored as a single delimited string. They are split
            // into lists here, and `apply` joins them back with `getStringSplitValue`.
            bigPhoto = UIUtils.getListStringSplitValue(activeBean.getBanner());
            addPhotoBigAdapter.addAllData(bigPhoto);
            addPhotoBigAdapter.notifyDataSetChanged();
            tvPublish.setVisibility(View.VISIBLE);

            bigPhotoDetail = UIUtils.getListStringSplitValue(activeBean.getDetails_img());
            addPhotoBigAdapterDetail.addAllData(bigPhotoDetail);
            addPhotoBigAdapterDetail.notifyDataSetChanged();

        }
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
    public void onSucess() {
        // Hands the original intent back with `RESULT_OK`, so the caller gets back the same extras
        // it sent.
        setResult(RESULT_OK, getIntent());
        finish();

    }

    @OnClick({R.id.tv_active_time, R.id.tv_active_address, R.id.tv_publish, R.id.iv_image, R.id.tv_finish_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_active_time:
                onYearMonthDayTimePicker(tvActiveTime);
                break;
            case R.id.tv_active_address:
                // Opens the map picker; the chosen place comes back under request code 1006.
                startActivityForResult(new Intent(AddActiveActivity.this, MapsActivity.class), 1006);
                break;
            case R.id.tv_publish:
                apply();
                break;
            case R.id.iv_image:
                // Lets the user pick a single image as the cover, under request code 1001.
                UIUtils.startPicker(this, 1, 1001);
                break;
            case R.id.tv_finish_time:
                onYearMonthDayTimePicker(tvFinishTime);
                break;
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops, so only one
     * problem is reported per tap.
     */
    private void apply() {
        String name = tvActiveName.getMsg();
        String time = tvActiveTime.getMsg();
        String address = tvActiveAddress.getMsg();
        String number = tvActiveNumber.getMsg();
        String details = tvActiveContent.getMsg();
        String finishTime = tvFinishTime.getMsg();

        if (TextUtils.isEmpty(name)) {
            MyToast.show("请输入活动名称");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            MyToast.show("请选择活动开始时间");
            return;
        }
        if (TextUtils.isEmpty(finishTime)) {
            MyToast.show("请选择活动结束时间");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            MyToast.show("请输入活动地址");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            MyToast.show("请输入活动人数");
            return;
        }
        // `Integer.valueOf` throws on text that is not a valid int, such as digits beyond the int
        // range. A headcount of "0" is rejected here.
        if (Integer.valueOf(number) <= 0) {
            MyToast.show("活动人数不能为0");
            return;
        }
        if (TextUtils.isEmpty(details)) {
            MyToast.show("请输入活动详情");
            return;
        }
        if (TextUtils.isEmpty(logo)) {
            MyToast.show("请添加封面图");
            return;
        }
        // Only the first grid (banner) must contain photos; the detail grid may be empty.
        if (addPhotoBigAdapter.getDataList().size() <= 0) {
            MyToast.show("请添加活动图片");
            return;
        }
        // Both times are in minute format, so ":00" is appended to make full timestamps before
        // comparing. Equal times are rejected as well as reversed ones.
        if (TimeUtils.getYYMMDDHHMMSSLByString(time+":00") >= TimeUtils.getYYMMDDHHMMSSLByString(finishTime+":00")) {
            MyToast.show("开始时间不能大于等于结束时间");
            return;
        }

        // Both times get ":00" appended, the coordinates are turned into strings by concatenation,
        // each grid is joined into one string, and the shop id comes from the current auth.
        mPresenter.publish(activeId, name, time + ":00", address, Integer.valueOf(number), details, AuthManager.getAuth().getShop_id(),
                logo, UIUtils.getStringSplitValue(addPhotoBigAdapter.getDataList()), lat + "", lng + "", finishTime + ":00",
                UIUtils.getStringSplitValue(addPhotoBigAdapterDetail.getDataList()));
    }

    /**
     * These fields are only scratch values for building the picker's start string in
     * `onYearMonthDayTimePicker`.
     */
    private int years;
    private int months;
    private int days;
    private int hours;
    private int minutes;


    /**
     * Opens a picker that starts at the current time and ends at the fixed upper bound, then
     * writes the chosen text into the given field.
     */
    public void onYearMonthDayTimePicker(MyItemTextView tv) {
        Calendar calendar = Calendar.getInstance();
        years = calendar.get(Calendar.YEAR);// 获取年
        // `Calendar.MONTH` is zero-based, so 1 is added. The parts are not zero-padded: hour 9 and
        // minute 5 produce "9:5".
        months = calendar.get(Calendar.MONTH)+1;// 获取月
        days = calendar.get(Calendar.DAY_OF_MONTH);// 获取日
        hours = calendar.get(Calendar.HOUR_OF_DAY);
        minutes = calendar.get(Calendar.MINUTE);
        TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {

            @Override
            public void handle(String time) {
                tv.setMsg(time);
            }
        },years+"-"+months+"-"+days+ " " +hours+":"+minutes,"2220-01-01 23:59");
        timeSelector.show();
    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
        // 1000 is the AMap geocoder's success code. On success, the first match's coordinates
        // replace `lat` and `lng`, and `apply` runs again with them.
        if (code == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                    && geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                LatLonPoint latLonPoint = address.getLatLonPoint();
                lat = latLonPoint.getLatitude();
                lng = latLonPoint.getLongitude();
                apply();
            } else {
                MyToast.show("请输入正确地址");
            }
        } else {
            MyToast.show("请输入正确地址");
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {

    }

    @Override
    public void onClickBigAdd(int limit, int position) {
        // The `limit` argument is not used. The picker allows the space left in the tapped grid,
        // so with 4 photos already there it allows 5 more. Results come back under 1002 for the
        // banner grid and 1004 for the detail grid.
        if (position == 0) {
            UIUtils.startPicker(this, 9 - addPhotoBigAdapter.getPhotoCount(), 1002);
        } else if (position == 1) {
            UIUtils.startPicker(this, 9 - addPhotoBigAdapterDetail.getPhotoCount(), 1004);
        }
    }

    /**
     * 图片 选择结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code is stored before `resultCode` is checked, so a cancelled pick still replaces
        // the code that `onEvent` routes by.
        this.requestCode = requestCode;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1006:
                    // The map screen returns a `PoiItem`; its snippet becomes the address text,
                    // and its point supplies the coordinates.
                    userSelectPoiItem = data.getParcelableExtra("extra");
                    tvActiveAddress.setMsg(userSelectPoiItem.getSnippet());
                    lng = userSelectPoiItem.getLatLonPoint().getLongitude();
                    lat = userSelectPoiItem.getLatLonPoint().getLatitude();
                    break;
                case 1001:
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // Only the first selected path is uploaded, since the cover picker was
                        // opened for a single image.
                        OssUtils.upload(this, selectList.get(0).getPath());
                    }
                    break;
                case 1002:
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        List<String> paths = new ArrayList<>();
                        for (LocalMedia localMedia : selectList) {
                            paths.add(localMedia.getPath());
                        }
                        // All selected paths are uploaded together; the resulting URLs arrive
                        // later in `onEvent`.
                        OssUtils.upLoad(this, paths);
                    }
                    break;
                case 1004:
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        List<String> paths = new ArrayList<>();
                        for (LocalMedia localMedia : selectList) {
                            paths.add(localMedia.getPath());
                        }
                        OssUtils.upLoad(this, paths);
                    }
                    break;
            }
        }

    }

    /**
     * Cover uploads use the event's key, while grid uploads use its URL list; the target is chosen
     * by the last stored request code.
     */
    @Subscribe
    public void onEvent(UploadEvent uploadEvent) {
        switch (requestCode) {
            case 1001:
                logo = uploadEvent.getKey();
                GlideUtils.load(this, ivImage, uploadEvent.getKey());
                break;
            case 1002:
                bigPhoto = uploadEvent.getUrl();
                addPhotoBigAdapter.addAllData(uploadEvent.getUrl());
                addPhotoBigAdapter.notifyDataSetChanged();
                break;
            case 1004:
                bigPhotoDetail = uploadEvent.getUrl();
                addPhotoBigAdapterDetail.addAllData(uploadEvent.getUrl());
                addPhotoBigAdapterDetail.notifyDataSetChanged();
                break;
        }
    }
}
