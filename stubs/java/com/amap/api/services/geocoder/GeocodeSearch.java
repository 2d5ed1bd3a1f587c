// Stand-in for AMap search, which reaches only AMap's hosts.
// It looks names up in a short built-in list of places.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private static final String[] PLACES = {"北京市东城区天安门广场,39.903179,116.397755", "上海市黄浦区外滩,31.240018,121.490317",
            "杭州市西湖区西湖风景名胜区,30.242865,120.148186"};
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        String name = query.getLocationName().trim();
        List<GeocodeAddress> found = new ArrayList<>();
        for (String place : PLACES) {
            String[] p = place.split(",");
            if (!name.isEmpty() && p[0].contains(name)) {
                found.add(new GeocodeAddress(p[0], new LatLonPoint(Double.parseDouble(p[1]), Double.parseDouble(p[2]))));
            }
        }
        // Always answers 1000, AMap's success code, even when nothing matched; the real search
        // reports failures through other codes.
        new Handler(Looper.getMainLooper()).post(() -> listener.onGeocodeSearched(new GeocodeResult(found), 1000));
    }
}
