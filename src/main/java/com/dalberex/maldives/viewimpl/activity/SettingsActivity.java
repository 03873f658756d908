/*
 * Lets the user switch the app language between English and Hindi. Tapping either radio button
 * opens a confirmation dialog. Confirming checks the button, applies the locale through
 * Constant.updateViews, and retitles the toolbar from the Resources it returns; cancelling
 * unchecks it. attachBaseContext wraps the context with LocaleHelper so the stored locale applies
 * from creation. Back and home both go to DashBoardActivity.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.utility.LocaleHelper;

public class SettingsActivity extends AppCompatActivity {
    /**
     * Set by Constant.updateViews; updateViews reads it, so it must be assigned before updateViews
     * is called.
     */
    Resources resources;
    @BindView(R.id.txtEnglish)
    RadioButton txtEnglish;
    @BindView(R.id.txtHindi)
    RadioButton txtHindi;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Each dialog open replaces this reference, and the dialog's buttons dismiss the one stored
     * here.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        setupToolbar();
        // Blanks the toolbar title until a language change sets the localized "settings" string.
        setTitle("");
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbarSettings);
        setSupportActionBar(toolbar);
        // The support action bar is non-null here because setSupportActionBar was just called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @OnClick({R.id.txtEnglish, R.id.txtHindi})
    void onClicked(TextView textView) {
        switch (textView.getId()) {
            case R.id.txtEnglish:

                openEnglishAlertDialog();
                break;
            case R.id.txtHindi:
                openHindiAlertDialog();
                break;

            default:
                resources = Constant.updateViews(SettingsActivity.this, "en");
                updateViews();
                break;

        }

    }

    private void openHindiAlertDialog() {
        dialog = new Dialog(this);
        // A ColorDrawable of 0 is fully transparent, so only the dialog layout's own background is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_material);
        dialog.setTitle("Custom Dialog");
        dialog.show();
        ImageView cancel = dialog.findViewById(R.id.cancel);
        Button btnDetails = dialog.findViewById(R.id.btn_details);
        btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is checked and the locale applied only once the user confirms.
                txtHindi.setChecked(true);
                resources = Constant.updateViews(SettingsActivity.this, "hi");
                updateViews();
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a radio button checks it before this dialog appears, so cancelling
                // unchecks it again.
                txtHindi.setChecked(false);
                dialog.dismiss();
            }
        });
    }

    /**
     * Uses the same dialog layout as the Hindi flow but confirms the "en" locale.
     */
    private void openEnglishAlertDialog() {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_material);
        dialog.setTitle("Custom Dialog");
        dialog.show();
        ImageView cancel = dialog.findViewById(R.id.cancel);
        Button btnDetails = dialog.findViewById(R.id.btn_details);
        btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtEnglish.setChecked(true);
                resources = Constant.updateViews(SettingsActivity.this, "en");
                updateViews();
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtEnglish.setChecked(false);
                dialog.dismiss();
            }
        });
    }

    /**
     * Reads the localized "settings" string from the locale-updated resources and sets it on both
     * the action bar and the activity title.
     */
    private void updateViews() {
        getSupportActionBar().setTitle(resources.getString(R.string.settings));
        setTitle(resources.getString(R.string.settings));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Starts DashBoardActivity and finishes, rather than returning to the previous
                // screen.
                startActivity(new Intent(getApplicationContext(), DashBoardActivity.class));
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context through LocaleHelper before the activity uses it, so resources
        // load in the saved language.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the home arrow and starts DashBoardActivity.
        startActivity(new Intent(getApplicationContext(), DashBoardActivity.class));
        finish();
    }
}
