/*
 * BaseAdapter for an AdapterView of gallery folders, each shown as a cover image with the folder
 * name beneath it. getView inflates a fresh row on each call and loads the cover with Glide from
 * an address built from galleryPath and the folder's image id. When that load fails, it falls back
 * to a stock image icon. Tapping the image reports the folder's id to the OnFolderClickListener
 * supplied at construction.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.gallery.GalleryFolder;

import java.util.List;

public class GalleryAdapter extends BaseAdapter {

    /**
     * This must be an Activity: getView casts it to reach the layout inflater, and any other
     * context throws ClassCastException there.
     */
    private Context mContext;
    private List<GalleryFolder> mFolderList;
    private String galleryPath;

    private OnFolderClickListener onFolderClickListener;

    public GalleryAdapter(Context mContext, List<GalleryFolder> mFolderList, OnFolderClickListener listener, String galleryPath) {
        this.mContext = mContext;
        this.mFolderList = mFolderList;
        this.onFolderClickListener = listener;
        this.galleryPath = galleryPath;
    }

    @Override
    public int getCount() {
        return mFolderList.size();
    }

    /**
     * No item object or stable id is exposed, because getItem always returns null and every id is
     * 0. Row data is read only from mFolderList by position.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        // The view argument is ignored, so every call inflates a new row and starts a new Glide
        // load into its image.
        View rowView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.content_gallery_item, parent, false);

        final ImageView imageView = (ImageView) rowView.findViewById(R.id.imgItem);
        TextView txtImgItem = (TextView) rowView.findViewById(R.id.txtImgItem);
        // The cover address is the gallery path plus the image id and ".png". For example,
        // id 42 gives .../gallery/42.png.
        String imageUrl = galleryPath + mFolderList.get(position).getImageId() + ".png";
        Glide.with(mContext).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                imageView.setImageResource(R.drawable.ic_image_black_24dp);
                // Handled here, so Glide does not clear the icon with its missing error drawable.
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide put the loaded drawable into the image view itself.
                return false;
            }
        }).into(imageView);
        txtImgItem.setText(mFolderList.get(position).getFolderName());
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The id is looked up at tap time, from the list at the position given to getView.
                String folderId = mFolderList.get(position).getFolderId();
                onFolderClickListener.onFolderClick(folderId);
            }
        });

        return rowView;

    }

    public interface OnFolderClickListener {

        void onFolderClick(String folderId);
    }
}
