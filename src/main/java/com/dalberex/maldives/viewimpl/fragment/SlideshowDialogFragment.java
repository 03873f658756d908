/*
 * Shows a full-screen, swipeable gallery of image URLs and lets the user save the image on screen
 * to the device. onCreateView reads the URL list and the starting index from the fragment
 * arguments. It then builds a ViewPager whose adapter loads each page's image with Glide, and
 * jumps to the starting page. The page-change listener and the download button share
 * selectedPosition, so a download targets the page most recently selected. Downloads go to a
 * DownloadPresenterImpl that is given this fragment as its DownloadView, and the DownloadView
 * methods at the end turn outcomes into a media scan, a snackbar, alerts and the progress dialog.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.presentorimpl.DownloadPresenterImpl;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.view.DownloadView;

import java.io.File;
import java.util.ArrayList;

/**
 * Image preview screen
 */
public class SlideshowDialogFragment extends DialogFragment implements DownloadView {
    private String TAG = SlideshowDialogFragment.class.getSimpleName();
    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private TextView lblCount;
    private TextView lblTitle;
    private Button btnDownloadImg;
    private ArrayList<String> images;
    /**
     * Index of the page on screen. It starts from the "position" argument, onPageSelected updates
     * it, and the download button reads it.
     */
    private int selectedPosition = 0;
    /**
     * Created in onCreateView; the null checks in showProgress and hideProgress cover calls made
     * before that.
     */
    private ProgressDialogFragment progressDialogFragment;
    private RelativeLayout relSlider;
    /**
     * Both are read from string resources in onCreateView and passed with every download request.
     */
    String baseUrl, tagImages;

    /**
     * Returns a bare instance. The caller must still set arguments holding an ArrayList<String>
     * under "images" and an int under "position", because onCreateView reads both from
     * getArguments().
     */
    public static SlideshowDialogFragment newInstance() {
        SlideshowDialogFragment f = new SlideshowDialogFragment();
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image_slider, container, false);
        Resources resources = getResources();
        tagImages = String.format(resources.getString(R.string.tag_gallery_images));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        viewPager = (ViewPager) v.findViewById(R.id.viewpager);
        lblCount = (TextView) v.findViewById(R.id.lbl_count);
        lblTitle = (TextView) v.findViewById(R.id.title);
        btnDownloadImg = (Button) v.findViewById(R.id.btnDownloadFullImg);
        relSlider = (RelativeLayout) v.findViewById(R.id.relSlider);
        progressDialogFragment = new ProgressDialogFragment();
        // This list feeds every page, title and counter. If the "position" key is missing, getInt
        // returns its default of 0.
        images = (ArrayList<String>) getArguments().getSerializable("images");
        selectedPosition = getArguments().getInt("position");
        Log.e(TAG, "position: " + selectedPosition);
        Log.e(TAG, "images size: " + images.size());
        myViewPagerAdapter = new MyViewPagerAdapter();
        // The adapter is attached before setCurrentItem because ViewPager ignores a jump while it
        // has no adapter or no pages. The listener is added so later swipes keep selectedPosition
        // current.
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        setCurrentItem(selectedPosition);
        btnDownloadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads selectedPosition at click time rather than when the listener is set, so it
                // follows the page the user has swiped to.
                downloadImage(selectedPosition);
            }
        });
        return v;
    }

    /**
     * The file name is everything after the last slash of the URL, so "a/b/beach.jpg" gives
     * "beach.jpg". For a URL with no slash, lastIndexOf returns -1, and -1 + 1 = 0 keeps the whole
     * string. A new presenter is created for each tap.
     */
    private void downloadImage(int pos) {
        DownloadPresenterImpl downloadPresenter = new DownloadPresenterImpl(this);
        downloadPresenter.downloadCall(images.get(pos), tagImages, images.get(pos).substring(images.get(pos).lastIndexOf("/") + 1), baseUrl);
    }

    //  page change listener
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Stored first so that a later tap on the download button uses the page now on screen.
            selectedPosition = position;
            displayMetaInfo(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    private void setCurrentItem(int position) {
        // Passing false jumps straight to the page with no scroll animation. The labels are then
        // filled directly. displayMetaInfo is passed selectedPosition, which at the one call in
        // onCreateView holds the same value as position.
        viewPager.setCurrentItem(position, false);
        displayMetaInfo(selectedPosition);
    }

    //	page info
    private void displayMetaInfo(int position) {
        // The counter is one-based: index 2 of a five-image list shows "3 of 5". The title is the
        // text after the last slash of the URL, derived the same way downloadImage derives the
        // file name.
        lblCount.setText((position + 1) + " of " + images.size());
        String label = images.get(position);
        lblTitle.setText(label.substring(label.lastIndexOf("/") + 1));
    }

    //	adapter
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;
        /**
         * Builds one page: inflates the preview layout, starts a Glide load of that position's URL
         * into its ImageView, and adds the page to the container. It returns the View itself as
         * the page key, which isViewFromObject and destroyItem depend on.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Looked up from the hosting activity on every call and stored in the field.
            layoutInflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.image_fullscreen_preview, container, false);
            final ImageView imageViewPreview = (ImageView) view.findViewById(R.id.image_preview);
            String imageUrl = images.get(position);

            Glide.with(getActivity()).load(imageUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Shows a placeholder icon when a page's image fails. Returning true keeps
                    // Glide from clearing it with its missing error drawable.
                    imageViewPreview.setImageResource(R.drawable.ic_image_black_24dp);
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide put the loaded drawable into the ImageView
                    // itself.
                    return false;
                }
            }).into(imageViewPreview);
            // The pager shows only views added here; destroyItem removes the same view when the
            // page leaves the pager's retained range.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // The page count is the list size, which is fixed once onCreateView has read the
            // arguments.
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // A plain identity check works because instantiateItem returns the page View as its
            // key.
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only if it is called before the dialog is built, which is why it
        // sits in onCreate. The theme makes the dialog cover the whole screen with no title bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public void onDownloadSuccess(boolean status, String imageName, String tag) {
        // imageName is resolved under Constant.PATH_IMAGES_DIRECTORY. The scan below adds that
        // file to the media store so gallery apps list it; its callback only logs the path and the
        // content URI.
        File file = new File(Constant.PATH_IMAGES_DIRECTORY, imageName);

        MediaScannerConnection.scanFile(getActivity(),
                new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {

                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
        Snackbar.make(relSlider, "Image saved in gallery.", Snackbar.LENGTH_SHORT).show();

    }

    @Override
    public void onFailedMessage(String msg) {
        // The presenter's msg is not shown; the user sees a fixed text, and then the progress
        // dialog is dismissed.
        SKAlertDialog.showAlert(getActivity(), "Failure in downloading image.", "Ok");
        hideProgress();
    }

    @Override
    public void onServiceError(String error) {
        SKAlertDialog.showAlert(getActivity(), getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    @Override
    public void showProgress() {
        // Shown on the activity's framework FragmentManager; "Please wait..." is passed as the
        // fragment tag.
        if (progressDialogFragment != null)
            progressDialogFragment.show(getActivity().getFragmentManager(), "Please wait...");
    }

    @Override
    public void hideProgress() {
        if (progressDialogFragment != null)
            progressDialogFragment.dismiss();
    }
}
