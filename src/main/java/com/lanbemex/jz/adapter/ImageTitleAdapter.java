/*
 * Inflates one banner_image_title page per holder. On bind, it loads the entry's imageUrl into the
 * page's image with Glide and sets its title text, taking the entries from the list given to the
 * constructor.
 */
package com.lanbemex.jz.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanbemex.jz.R;
import com.lanbemex.jz.bean.DataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages showing an image with its title.
 */
public class ImageTitleAdapter extends BannerAdapter<DataBean, ImageTitleAdapter.ImageTitleHolder> {
    public ImageTitleAdapter(List<DataBean> data) {
        super(data);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner adds the page itself.
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_image_title, parent, false));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, DataBean data, int position, int size) {
        // imageUrl is an Object, so the same call loads either a URL string or a bundled resource
        // id, and Glide ties the request to the page's view.
        Glide.with(holder.itemView).load(data.imageUrl).into(holder.image);
        holder.title.setText(data.title);
    }

    static class ImageTitleHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ImageTitleHolder(View view) {
            super(view);
            image = view.findViewById(R.id.bannerImage);
            title = view.findViewById(R.id.bannerTitle);
        }
    }
}
