/*
 * Turns a list of ModelEntity specs into plain TextView tags showing getMode_name. The tag at the
 * selected position is drawn orange with white text and the rest grey. A host that observes this
 * adapter, such as FlowTagLayout, rebuilds its tags when setPosition notifies it.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drametor.petapp.mvp.http.entity.shop.ModelEntity;

import java.util.List;

public class TagAdapter extends BaseAdapter {
    private final List<ModelEntity> list;
    private final Context context;
    /**
     * -1 means no tag is selected, since no index equals it.
     */
    private int position = -1;

    public TagAdapter(List<ModelEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // Builds a new view on every call and ignores convertView, so selection styling never
        // carries over from a reused view.
        TextView tag = new TextView(context);
        tag.setText(list.get(i).getMode_name());
        tag.setPadding(24, 8, 24, 8);
        // Marking the view as selected lets callers read the selection from the view itself, not
        // only from its colours.
        tag.setSelected(i == position);
        tag.setBackgroundColor(i == position ? 0xFFFF9800 : 0xFFEEEEEE);
        tag.setTextColor(i == position ? 0xFFFFFFFF : 0xFF333333);
        return tag;
    }
}
