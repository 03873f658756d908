/*
 * Fills a list-style view with one row per video URL. Each row shows the part of the URL after the
 * last slash. Its play and download buttons pass the full URL and that name to the two listener
 * interfaces given to the constructor.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalberex.maldives.R;

import java.util.List;

/**
 * Shows a folder's videos by file name, each with a play and a download button that hand its URL
 * and file name to the listeners.
 */
public class VideosAdapter extends BaseAdapter {

    private List<String> videos;
    private Context context;
    private OnDownloadVidClickListener downloadListener;
    private OnVidPlayListener playListener;

    public interface OnDownloadVidClickListener {
        void onDownloadVidClick(String url, String fileName);
    }

    public interface OnVidPlayListener {
        void onVidPlay(String url, String name);
    }

    public VideosAdapter(List<String> videos, Context context, OnDownloadVidClickListener downloadListener, OnVidPlayListener playListener) {
        this.videos = videos;
        this.context = context;
        this.downloadListener = downloadListener;
        this.playListener = playListener;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A fresh cell is inflated on every call, and the passed-in view is not reused.
        View cell = LayoutInflater.from(context).inflate(R.layout.content_video_item, parent, false);
        final String url = videos.get(position);
        // lastIndexOf finds the last slash and +1 starts just past it. For example,
        // "videos/week1/lesson1.mp4" gives "lesson1.mp4". With no slash, lastIndexOf returns -1,
        // so the whole string is kept.
        final String name = url.substring(url.lastIndexOf("/") + 1);
        ((TextView) cell.findViewById(R.id.txtVideoName)).setText(name);
        cell.findViewById(R.id.btnPlayVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners must be non-null when a button is tapped, or the tap throws.
                playListener.onVidPlay(url, name);
            }
        });
        cell.findViewById(R.id.btnDownloadVid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadListener.onDownloadVidClick(url, name);
            }
        });
        return cell;
    }
}
