/*
 * Gives a RecyclerView a vertical LinearLayoutManager and turns off nested scrolling, so inside a
 * scrolling parent it moves with the page instead of scrolling on its own.
 */
package com.drametor.petapp.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class RefreshUtils {
    public static void initList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setNestedScrollingEnabled(false);
    }
}
