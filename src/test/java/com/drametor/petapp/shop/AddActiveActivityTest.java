/*
 * Drives the add and edit screen for activities from start to finish. The test fills the text
 * rows, picks start and end times through a date dialog followed by a time dialog, answers the
 * address row with a place, and adds photos through the picker, which OssUtils uploads before the
 * test goes on. It then checks the exact form the server receives, the toast for each invalid
 * field, that an ActiveBean in the intent fills the form for editing and keeps its id, and that
 * the map screen looks up typed text.
 */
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

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.drametor.petapp.R;
import com.drametor.petapp.ServerTestCase;
import com.drametor.petapp.mvp.http.entity.shop.ActiveBean;
import com.drametor.petapp.mvp.ui.activity.home.MapsActivity;
import com.drametor.petapp.mvp.ui.activity.shop.AddActiveActivity;
import com.drametor.petapp.widget.MyItemTextView;
import com.google.gson.Gson;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AddActiveActivityTest extends ServerTestCase {
    /**
     * Set by fillForm or by the edit test. Every helper reads from it.
     */
    private Activity page;

    /**
     * Every row is a MyItemTextView, so setMsg and getMsg work for plain rows and editable rows
     * alike.
     */
    private MyItemTextView field(int id) {
        return page.findViewById(id);
    }

    private void pickTime(int id, int hour) {
        // DatePickerDialog counts months from 0, so (2030, 4, 1) is May 1, which the sent times
        // show as 2030-05-01.
        click(page, id);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2030, 4, 1);
        // Confirming the date has to open the time dialog, because the next line takes the latest
        // dialog to be a TimePickerDialog.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(hour, 30);
        // Minutes are fixed at 30, so hour 9 becomes 09:30:00 and hour 11 becomes 11:30:00.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private void addPhotos(View opener, int count) throws Exception {
        click(opener);
        // peek leaves the intent in the queue, so pick can still take it with
        // getNextStartedActivity.
        assertEquals("image/*", shadowOf(page).peekNextStartedActivity().getType());
        Uri photo = Uri.fromFile(new File("stubs/data/pet.png"));
        Intent result = new Intent();
        // A ClipData holding count items imitates a multi-select. OssUtils posts one UploadEvent
        // for the whole batch, which is the single event pick waits for.
        result.setClipData(ClipData.newRawUri("photos", photo));
        for (int i = 1; i < count; i++) result.getClipData().addItem(new ClipData.Item(photo));
        pick(page, result);
    }

    private void addToGrid(int grid, int count) throws Exception {
        GridView view = page.findViewById(grid);
        // Clicks the grid's last child, which must be the cell that opens the picker.
        addPhotos(view.getChildAt(view.getChildCount() - 1), count);
    }

    private void fillForm() throws Exception {
        page = Robolectric.buildActivity(AddActiveActivity.class).setup().get();
        field(R.id.tv_active_name).setMsg("周末遛狗");
        pickTime(R.id.tv_active_time, 9);
        pickTime(R.id.tv_finish_time, 11);
        click(page.findViewById(R.id.tv_active_address));
        // The address row starts another activity, and the test answers it directly with a
        // PoiItem. Its snippet and coordinates are what the sent form later holds.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("extra", new PoiItem("", new LatLonPoint(31.24, 121.49), "外滩", "上海市黄浦区外滩")));
        field(R.id.tv_active_number).setMsg("20");
        field(R.id.tv_active_content).setMsg("带上牵引绳");
        addPhotos(page.findViewById(R.id.iv_image), 1);
        // Two photos go to the detail image grid, and they appear as the two URLs under banner in
        // the sent form.
        addToGrid(R.id.gv_detail_image, 2);
    }

    @Test
    public void publishSendsTheWholeFormAndCloses() throws Exception {
        fillForm();
        // The details grid is filled only in this test, and it becomes details_img with one URL.
        addToGrid(R.id.gv_detail, 1);
        click(page, R.id.tv_publish);
        await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Map<String, String> sent = server.actives.get(0);
        // The cover has to be a key the server actually stored. Removing it leaves the rest for
        // the exact comparison below.
        assertTrue(server.objects.containsKey(sent.remove("cover_img")));
        // TreeMap sorts the keys so the string order is fixed, and each random upload URL becomes
        // URL. id=0 marks a new activity, and shop_id 7 comes from the saved auth.
        assertEquals("{activity_name=周末遛狗, activity_time=2030-05-01 09:30:00, address=上海市黄浦区外滩, banner=URL,URL, details=带上牵引绳, "
                + "details_img=URL, end_time=2030-05-01 11:30:00, id=0, latitude=31.24, longitude=121.49, number=20, shop_id=7}",
                new TreeMap<>(sent).toString().replaceAll("http://petapp.oss-cn-hangzhou.aliyuncs.com/image/[-\\w]+.jpg", "URL"));
    }

    @Test
    public void eachMissingFieldOrABadTimeStopsPublishWithItsToast() throws Exception {
        fillForm();
        // Each step first restores the field broken in the step before, so only one error is
        // present at a time. The toasts are read without await because validation runs before any
        // request.
        field(R.id.tv_active_name).setMsg("");
        click(page, R.id.tv_publish);
        assertEquals("请输入活动名称", toast());
        field(R.id.tv_active_name).setMsg("周末遛狗");
        field(R.id.tv_active_number).setMsg("0");
        click(page, R.id.tv_publish);
        assertEquals("活动人数不能为0", toast());
        field(R.id.tv_active_number).setMsg("20");
        // An end of 09:30 equals the 09:30 start, so equal times are refused, not only an end that
        // comes first.
        pickTime(R.id.tv_finish_time, 9);
        click(page, R.id.tv_publish);
        assertEquals("开始时间不能大于等于结束时间", toast());
        // No activity reached the server.
        assertTrue(server.actives.isEmpty());
    }

    @Test
    public void editFillsTheFormAndSavesIt() throws Exception {
        // Gson parses leniently here, so the unquoted keys and values are accepted.
        ActiveBean bean = new Gson().fromJson("{id:5,activity_name:聚会,activity_time:'2030-06-01 10:00:00',end_time:'2030-06-01 12:00:00',"
                + "address:西湖,number:8,details:猫粮,cover_img:c.png,banner:'a.png,b.png',details_img:c.png}", ActiveBean.class);
        page = Robolectric.buildActivity(AddActiveActivity.class, new Intent().putExtra("extra", bean)).setup().get();
        // The time rows show minutes without seconds, while the server later receives full
        // seconds.
        assertEquals("聚会|2030-06-01 10:00|西湖|8|猫粮", String.join("|", field(R.id.tv_active_name).getMsg(),
                field(R.id.tv_active_time).getMsg(), field(R.id.tv_active_address).getMsg(), field(R.id.tv_active_number).getMsg(),
                field(R.id.tv_active_content).getMsg()));
        // Each grid's count is one more than its images: banner has two images and gives 3, and
        // details_img has one and gives 2.
        assertEquals(3, ((GridView) page.findViewById(R.id.gv_detail_image)).getAdapter().getCount());
        assertEquals(2, ((GridView) page.findViewById(R.id.gv_detail)).getAdapter().getCount());
        assertTrue(page.findViewById(R.id.tv_publish).isShown());
        click(page, R.id.tv_publish);
        await(page::isFinishing);
        // id 5 is kept, so editing saves the existing activity. The unchanged end time is sent
        // back with seconds.
        assertEquals("5 2030-06-01 12:00:00", server.actives.get(0).get("id") + " " + server.actives.get(0).get("end_time"));
    }

    @Test
    public void theMapGeocodesTheTypedPlaceAndRefusesAnUnknownOne() {
        Activity map = Robolectric.buildActivity(MapsActivity.class).setup().get();
        ((EditText) map.findViewById(R.id.et_search)).setText("火星");
        // A place that cannot be found gets a toast and sets no result.
        click(map, R.id.tv_confirm);
        assertEquals("请输入正确地址", toast());
        ((EditText) map.findViewById(R.id.et_search)).setText("外滩");
        click(map, R.id.tv_confirm);
        PoiItem place = shadowOf(map).getResultIntent().getParcelableExtra("extra");
        // The result's extra carries the lookup's own address and latitude, which differ from the
        // 31.24 that fillForm feeds in directly.
        assertEquals("上海市黄浦区外滩 31.240018", place.getSnippet() + " " + place.getLatLonPoint().getLatitude());
    }
}
