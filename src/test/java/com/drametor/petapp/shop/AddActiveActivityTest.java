package com.drametor.petapp.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.drametor.petapp.R;
import com.drametor.petapp.ServerTestCase;
import com.drametor.petapp.mvp.http.entity.shop.ActiveBean;
import com.drametor.petapp.mvp.ui.activity.home.MapsActivity;
import com.drametor.petapp.mvp.ui.activity.shop.AddActiveActivity;
import com.drametor.petapp.widget.MyItemTextView;
import com.google.gson.Gson;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AddActiveActivityTest extends ServerTestCase {
    private Activity page;

    private void type(int id, String text) {
        ((MyItemTextView) page.findViewById(id)).setMsg(text);
    }

    private String msg(int id) {
        return ((MyItemTextView) page.findViewById(id)).getMsg();
    }

    private void pickTime(int id, int hour) {
        click(page, id);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2030, 4, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(hour, 30);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Answers the system picker that the last click opened with count image files, then waits for their upload. */
    private void pickImages(int count) throws Exception {
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals("image/*", picker.getType());
        Intent result = new Intent();
        Uri photo = Uri.fromFile(new File("stubs/data/pet.png"));
        result.setClipData(ClipData.newRawUri("photos", photo));
        for (int i = 1; i < count; i++) {
            result.getClipData().addItem(new ClipData.Item(photo));
        }
        int objects = server.objects.size();
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, result);
        await(() -> server.objects.size() == objects + count);
        Thread.sleep(100);
        idle();
    }

    private void clickAddCell(int grid) {
        GridView view = page.findViewById(grid);
        view.getChildAt(view.getChildCount() - 1).performClick();
    }

    private void fillForm() throws Exception {
        page = Robolectric.buildActivity(AddActiveActivity.class).setup().get();
        type(R.id.tv_active_name, "周末遛狗");
        pickTime(R.id.tv_active_time, 9);
        pickTime(R.id.tv_finish_time, 11);
        click(page, R.id.tv_active_address);
        Intent place = new Intent().putExtra("extra", new com.amap.api.services.core.PoiItem("",
                new com.amap.api.services.core.LatLonPoint(31.24, 121.49), "外滩", "上海市黄浦区外滩"));
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, place);
        type(R.id.tv_active_number, "20");
        type(R.id.tv_active_content, "带上牵引绳");
        click(page, R.id.iv_image);
        pickImages(1);
        clickAddCell(R.id.gv_detail_image);
        pickImages(2);
    }

    @Test
    public void publishSendsTheWholeFormAndCloses() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", 0).edit().putString("auth", "{\"shop_id\":7}").commit();
        fillForm();
        clickAddCell(R.id.gv_detail);
        pickImages(1);
        assertEquals("2030-05-01 09:30", msg(R.id.tv_active_time));
        click(page, R.id.tv_publish);
        await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Map<String, String> active = server.actives.get(0);
        assertEquals("周末遛狗|2030-05-01 09:30:00|2030-05-01 11:30:00|上海市黄浦区外滩|31.24|121.49|20|带上牵引绳|7",
                String.join("|", active.get("activity_name"), active.get("activity_time"), active.get("end_time"), active.get("address"),
                        active.get("latitude"), active.get("longitude"), active.get("number"), active.get("details"), active.get("shop_id")));
        assertTrue(server.objects.containsKey(active.get("cover_img")));
        assertEquals(2, active.get("banner").split(",").length);
        assertEquals(1, active.get("details_img").split(",").length);
    }

    @Test
    public void aGridTakesNinePhotosAtMost() throws Exception {
        page = Robolectric.buildActivity(AddActiveActivity.class).setup().get();
        clickAddCell(R.id.gv_detail_image);
        pickImages(9);
        GridView grid = page.findViewById(R.id.gv_detail_image);
        assertEquals(9, grid.getAdapter().getCount());
        assertTrue(grid.getAdapter().getItem(8) != null);
    }

    @Test
    public void eachMissingFieldOrABadTimeStopsPublishWithItsToast() throws Exception {
        fillForm();
        type(R.id.tv_active_name, "");
        click(page, R.id.tv_publish);
        assertEquals("请输入活动名称", toast());
        type(R.id.tv_active_name, "周末遛狗");
        type(R.id.tv_active_number, "0");
        click(page, R.id.tv_publish);
        assertEquals("活动人数不能为0", toast());
        type(R.id.tv_active_number, "20");
        pickTime(R.id.tv_finish_time, 9);
        click(page, R.id.tv_publish);
        assertEquals("开始时间不能大于等于结束时间", toast());
        assertTrue(server.actives.isEmpty());
    }

    @Test
    public void editFillsTheFormAndHidesPublish() throws Exception {
        ActiveBean bean = new Gson().fromJson("{\"activity_name\":\"猫咪聚会\",\"activity_time\":\"2030-06-01 10:00:00\",\"address\":\"西湖\","
                + "\"number\":8,\"details\":\"自带猫粮\",\"banner\":\"a.png,b.png\",\"details_img\":\"c.png\"}", ActiveBean.class);
        page = Robolectric.buildActivity(AddActiveActivity.class, new Intent().putExtra("extra", bean)).setup().get();
        assertEquals("猫咪聚会|2030-06-01 10:00:00|西湖|8|自带猫粮", String.join("|", msg(R.id.tv_active_name),
                msg(R.id.tv_active_time), msg(R.id.tv_active_address), msg(R.id.tv_active_number), msg(R.id.tv_active_content)));
        assertEquals(3, ((GridView) page.findViewById(R.id.gv_detail_image)).getAdapter().getCount());
        assertEquals(2, ((GridView) page.findViewById(R.id.gv_detail)).getAdapter().getCount());
        assertEquals(View.GONE, page.findViewById(R.id.tv_publish).getVisibility());
    }

    @Test
    public void theMapGeocodesTheTypedPlaceAndRefusesAnUnknownOne() throws Exception {
        Activity map = Robolectric.buildActivity(MapsActivity.class).setup().get();
        ((EditText) map.findViewById(R.id.et_search)).setText("火星");
        click(map, R.id.tv_confirm);
        assertEquals("请输入正确地址", toast());
        ((EditText) map.findViewById(R.id.et_search)).setText("外滩");
        click(map, R.id.tv_confirm);
        com.amap.api.services.core.PoiItem place = shadowOf(map).getResultIntent().getParcelableExtra("extra");
        assertEquals("上海市黄浦区外滩 31.240018", place.getSnippet() + " " + place.getLatLonPoint().getLatitude());
    }
}
