/*
 * Pressing confirm sends the typed place name to the AMap geocoder, and its asynchronous reply
 * decides whether the screen returns a result or stays open and shows a toast.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.drametor.petapp.R;
import com.drametor.petapp.widget.MyToast;

/** The typed place is geocoded; the first match goes back as a PoiItem under "extra". */
public class MapsActivity extends Activity implements GeocodeSearch.OnGeocodeSearchListener {
    private EditText etSearch;
    private GeocodeSearch geocodeSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择地址");
        setContentView(R.layout.activity_maps);
        etSearch = findViewById(R.id.et_search);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(v ->
                geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(etSearch.getText().toString(), "")));
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Accepted only with result code 1000 and a non-empty address list; any other code, a null
        // result or zero matches shows the toast and keeps the screen open.
        if (i == 1000 && geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                && geocodeResult.getGeocodeAddressList().size() > 0) {
            GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
            // The id is empty, the title is the field's text at the moment the reply arrives, and
            // the snippet is the formatted address.
            PoiItem poiItem = new PoiItem("", address.getLatLonPoint(), etSearch.getText().toString(), address.getFormatAddress());
            setResult(RESULT_OK, new Intent().putExtra("extra", poiItem));
            finish();
        } else {
            MyToast.show("请输入正确地址");
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
    }
}
