/*
 * An activity record, parcelled as JSON through JsonParcelable so that it can travel in an Intent.
 * Gson fills the fields by name, so the snake_case names must match the server keys, and the time
 * fields stay as unparsed strings.
 */
package com.drametor.petapp.mvp.http.entity.shop;

import com.drametor.petapp.mvp.http.entity.JsonParcelable;

public class ActiveBean extends JsonParcelable {
    /**
     * Must keep this exact name for Android to unparcel the class.
     */
    public static final Creator<ActiveBean> CREATOR = creator(ActiveBean.class);

    private int id;
    private String activity_name;
    private String activity_time;
    private String end_time;
    private String address;
    /**
     * Held as doubles here, while AddActivePresenter.publish takes latitude and longitude as
     * strings.
     */
    private double latitude;
    private double longitude;
    private int number;
    private String details;
    private String cover_img;
    private String banner;
    private String details_img;

    public int getId() {
        return id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public String getActivity_time() {
        return activity_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getNumber() {
        return number;
    }

    public String getDetails() {
        return details;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getBanner() {
        return banner;
    }

    public String getDetails_img() {
        return details_img;
    }
}
