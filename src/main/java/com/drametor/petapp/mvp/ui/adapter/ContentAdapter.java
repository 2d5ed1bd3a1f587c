/*
 * Shows a list of image paths as full-width ImageViews in a RecyclerView, one view per path, each
 * loaded through GlideUtils so that bare object keys become bucket URLs.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drametor.petapp.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before setNewData runs. setNewData keeps the caller's
     * list itself, not a copy, and it must not be null because getItemCount calls size on it.
     */
    private List<String> data = new ArrayList<>();

    public void setNewData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // With adjustViewBounds on and a WRAP_CONTENT height, each image keeps its aspect ratio at
        // full width.
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewHolder is abstract, so an empty anonymous subclass is enough. onBindViewHolder only
        // needs itemView, cast back to ImageView.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GlideUtils.load(holder.itemView.getContext(), (ImageView) holder.itemView, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
