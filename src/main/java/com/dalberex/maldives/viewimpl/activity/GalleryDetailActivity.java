/*
 * Lets the user choose gallery or videos for the ImagesEntity handed over by GalleryActivity. Both
 * cards open ImagesActivity with the same entity and differ only in the "img" extra, "images" or
 * "videos".
 */
package com.dalberex.maldives.viewimpl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.gallery.ImagesEntity;

public class GalleryDetailActivity extends AppCompatActivity {

    @BindView(R.id.cardGallery)
    CardView cardGallery;
    @BindView(R.id.cardVideos)
    CardView cardVideos;

    /**
     * Stays null when the activity starts without extras, and that null is then forwarded to
     * ImagesActivity.
     */
    private ImagesEntity imagesEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iv);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.gallery);


        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            // The "images" key matches the one GalleryActivity uses in putExtra.
            imagesEntity = bundle.getParcelable("images");
        }

    }


    @OnClick({R.id.cardGallery, R.id.cardVideos})
    public void onCardClick(View view) {

        // One handler serves both cards, so the view id decides which "img" value is sent.
        switch (view.getId()) {

            case R.id.cardGallery:
                Intent i = new Intent(GalleryDetailActivity.this, ImagesActivity.class);
                i.putExtra("images", imagesEntity);
                i.putExtra("img", "images");
                startActivity(i);
                break;

            case R.id.cardVideos:
                Intent iv = new Intent(GalleryDetailActivity.this, ImagesActivity.class);
                iv.putExtra("images", imagesEntity);
                iv.putExtra("img", "videos");
                startActivity(iv);
                break;
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Handles the up arrow enabled in onCreate by going back.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
