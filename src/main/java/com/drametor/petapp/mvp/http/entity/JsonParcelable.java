/*
 * Subclasses declare CREATOR = creator(TheirClass.class); writeToParcel writes one string and
 * createFromParcel parses it back, so every field must survive a Gson round trip.
 */
package com.drametor.petapp.mvp.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/** An entity that travels in an Intent is parcelled as its JSON. */
public abstract class JsonParcelable implements Parcelable {
    private static final Gson GSON = new Gson();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GSON.toJson(this));
    }

    protected static <T> Creator<T> creator(Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                return GSON.fromJson(source.readString(), type);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                // Reflection builds a correctly typed array, because a generic T[] cannot be
                // created directly.
                return (T[]) java.lang.reflect.Array.newInstance(type, size);
            }
        };
    }
}
