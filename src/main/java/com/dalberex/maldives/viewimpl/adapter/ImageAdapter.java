/*
 * Adapts a list of image URL strings to a grid. Each getView call inflates a new cell, leaving the
 * passed view unused, so no cell is reused. It loads the URL into the image with Glide and wires
 * two clicks. Tapping the image passes the whole list and the position, and the button passes the
 * URL with a file name cut from it. Item ids are the positions themselves.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalberex.maldives.R;

import java.util.List;

/**
 * Shows a folder's images in a grid. Tapping an image hands the list and its position to the
 * click listener; its download button hands its URL and file name to the download listener.
 */
public class ImageAdapter extends BaseAdapter {

    private List<String> images;
    private Context context;
    private OnImageClickListener imageClickListener;
    private OnDownloadImgClickListener downloadListener;

    public interface OnImageClickListener {
        void onImageClick(List<String> images, int position);
    }

    public interface OnDownloadImgClickListener {
        void onDownloadImgClick(String url, String fileName);
    }

    public ImageAdapter(List<String> images, Context context, OnImageClickListener imageClickListener, OnDownloadImgClickListener downloadListener) {
        this.images = images;
        this.context = context;
        this.imageClickListener = imageClickListener;
        this.downloadListener = downloadListener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it changes if the list order changes.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View cell = LayoutInflater.from(context).inflate(R.layout.content_image_item, parent, false);
        ImageView imgGallery = cell.findViewById(R.id.imgGallery);
        Button btnDownloadImg = cell.findViewById(R.id.btnDownloadImg);
        final String url = images.get(position);
        // Glide loads the image in the background and sets it on imgGallery when ready.
        Glide.with(context).load(url).into(imgGallery);
        imgGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiver gets the full list, so it can move between images from the tapped
                // position.
                imageClickListener.onImageClick(images, position);
            }
        });
        btnDownloadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file name is the text after the last slash: "a/b/photo.jpg" gives
                // "photo.jpg". With no slash, lastIndexOf returns -1 and the +1 makes it 0, so the
                // whole URL is used.
                downloadListener.onDownloadImgClick(url, url.substring(url.lastIndexOf("/") + 1));
            }
        });
        return cell;
    }
}
