/*
 * Small helpers for formatting money, converting between comma-separated strings and lists,
 * starting activities and opening the image picker.
 */
package com.drametor.petapp.utils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class UIUtils {
    public static String getMoney(double money) {
        // Always two decimals after a yuan sign: 300 becomes ¥300.00 and 120.5 becomes ¥120.50.
        return String.format(Locale.CHINA, "¥%.2f", money);
    }

    public static String getMoneys(double money) {
        // Same format without the sign. This is the 300.00 that the withdraw screen's all button
        // puts into the amount field.
        return String.format(Locale.CHINA, "%.2f", money);
    }

    public static List<String> getListStringSplitValue(String value) {
        // Null or empty input gives a new empty list. Otherwise the result is a mutable ArrayList.
        // split drops trailing empties, so "a,b," gives [a, b], but ",a" gives ["", "a"].
        return TextUtils.isEmpty(value) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }

    public static List<String> getListStringSplitValues(String value) {
        return getListStringSplitValue(value);
    }

    public static String getStringSplitValue(List<String> list) {
        // Reverses the split: [a, b] gives "a,b" and an empty list gives "".
        return TextUtils.join(",", list);
    }

    public static void jumpToPage(Class<? extends Activity> page, Bundle bundle) {
        ActivityUtils.startActivity(bundle, page);
    }

    public static void startPicker(Activity activity, int maxSelectNum, int requestCode) {
        // The picked images come back to the activity's onActivityResult under requestCode,
        // limited to maxSelectNum items.
        PictureSelector.create(activity).maxSelectNum(maxSelectNum).forResult(requestCode);
    }
}
