/*
 * Shows the profile of the student whose details DBHelper holds. onCreateView loads the bundled
 * X.509 certificates into a list, binds views with ButterKnife, and reads the admission number and
 * resource strings. It then sets up the toolbar, writes localized labels, and asks
 * ProfilePresenterImpl for the profile. The presenter is given this fragment as its ProfileView.
 * onProfileSuccess fills the fields and stores the first and last name in preferences; the two
 * failure methods show an alert and hide the progress dialog. Each of these three callbacks
 * returns early once the fragment is no longer added.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.pojo.profile.ProfileEntity;
import com.dalberex.maldives.presentorimpl.ProfilePresenterImpl;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.utility.SharePrefrancClass;
import com.dalberex.maldives.view.ProfileView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class StudentProfileFragment extends Fragment implements ProfileView {
    private static final String TAG = "StudentProfileFragment";
    @BindView(R.id.txtFullName)
    TextView txtFullName;
    @BindView(R.id.txtStudentId)
    TextView txtStudentId;
    @BindView(R.id.tvStudentId)
    TextView tvStudentId;
    @BindView(R.id.txtCourse)
    TextView txtCourse;
    @BindView(R.id.tvC)
    TextView tvCourse;
    @BindView(R.id.txtSection)
    TextView txtSection;
    @BindView(R.id.txtBatch)
    TextView txtBatch;
    @BindView(R.id.txtDob)
    TextView txtDob;
    @BindView(R.id.imgProfile)
    ImageView imageProfile;
    @BindView(R.id.txtMobile)
    TextView txtMobile;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.txtEmail)
    TextView txtEmail;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvSection)
    TextView tvSection;
    @BindView(R.id.tvBatch)
    TextView tvBatch;
    @BindView(R.id.tvDob)
    TextView tvDob;
    @BindView(R.id.cardAbout)
    CardView cardAbout;
    @BindView(R.id.cardContact)
    CardView cardContact;

    // SSL certificates
    private static final int[] CERTIFICATES = {R.raw.star_dalberex_net};

    private ProgressDialogFragment progressDialogFragment;
    private DBHelper dbHelper;
    /**
     * Holds one SslCertificate for each raw resource in CERTIFICATES that parses as an X.509
     * certificate; loadSSLCertificates fills it.
     */
    private ArrayList<SslCertificate> certificates = new ArrayList<SslCertificate>();
    SharedPreferences preference;
    /**
     * All are read in onCreateView: admission_no from the "MyPref" preferences, the rest from
     * string resources. All but admission_no go into the profile request.
     */
    String dbName, insturl, baseUrl, tagProfile, admission_no;
    /**
     * Set by updateViews to the Resources that Constant.updateViews returns for Constant.language.
     * The local of the same name in onCreateView holds the ordinary getResources() instead.
     */
    private Resources resources;
    @BindView(R.id.toolbarProfile)
    Toolbar toolbarProfile;

    public StudentProfileFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_profile, container, false);

        // load bundled certificates
        loadSSLCertificates();
        // initialize custom progress dailog
        progressDialogFragment = new ProgressDialogFragment();
        // Binding must come before setupToolbar, updateViews and the request, since all of them
        // use the bound views. It fills each @BindView field and wires the linearContact click.
        ButterKnife.bind(this, view);
        dbHelper = new DBHelper(getActivity());
        Resources resources = getResources();
        preference = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // If the key was never saved, an empty string is shown as the student id.
        admission_no = preference.getString("admission_no", "");
        dbName = String.format(resources.getString(R.string.db_name));
        insturl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        tagProfile = String.format(resources.getString(R.string.tag_profile));
        // setupToolbar installs toolbarProfile as the action bar first, because updateViews then
        // sets the title through getSupportActionBar. The localized title replaces the one
        // setupToolbar set.
        setupToolbar();
        updateViews();
        // Sent last, after every view is bound and labelled, because the presenter's callbacks
        // write to those views.
        getProfileDetails();
        return view;
    }

    private void updateViews() {
        // Returns language-specific Resources; the labels below and the action bar title come from
        // it, not from getResources().
        resources = Constant.updateViews(getActivity(), Constant.language);
        tvStudentId.setText(resources.getString(R.string.pro_adm_no));
        tvSection.setText(resources.getString(R.string.pro_section));
        tvCourse.setText(resources.getString(R.string.tv_course));
        tvDob.setText(resources.getString(R.string.pro_date_of_birth));
        tvBatch.setText(resources.getString(R.string.pro_batch));
        tvEmail.setText(resources.getString(R.string.pro_email));
        tvMobile.setText(resources.getString(R.string.pro_mobile));
        tvAddress.setText(resources.getString(R.string.pro_address));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(resources.getString(R.string.tv_profile));
    }

    /**
     * The host must be an AppCompatActivity, or the casts throw ClassCastException. Enables the up
     * arrow and sets a title from the default resources.
     */
    private void setupToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbarProfile);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.tv_profile);
    }


    /**
     * profile api call
     */
    private void getProfileDetails() {
        // Calls getUserDetails once per value. The email, group name, branch id and getCyear value
        // are sent along with the tag, database name, institution URL and base URL, in the order
        // the presenter expects.
        ProfilePresenterImpl profilePresenter = new ProfilePresenterImpl(this);
        profilePresenter.profileCall(tagProfile, dbHelper.getUserDetails().getEmail(),
                dbHelper.getUserDetails().getGroupName(),
                dbHelper.getUserDetails().getBranchId(),
                dbName, insturl, dbHelper.getUserDetails().getCyear(), baseUrl);
    }

    @Override
    public void showProgress() {
        // Shown on this fragment's FragmentManager; the string is passed as the fragment tag.
        if (progressDialogFragment != null)
            progressDialogFragment.show(getFragmentManager(), "Getting profile details...");
    }

    @Override
    public void hideProgress() {
        if (progressDialogFragment != null)
            progressDialogFragment.dismiss();
    }

    /**
     * loads SSL certificates
     */
    private void loadSSLCertificates() {
        // Each resource is opened, parsed and closed in turn. A resource that fails to parse, or
        // is not X.509, is logged and skipped, and the loop moves on to the next. The outer catch
        // can only be reached when no X.509 CertificateFactory is available, and then nothing is
        // loaded.
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            for (int certificate : CERTIFICATES) {
                InputStream caInput = getResources().openRawResource(certificate);
                InputStream caInputBis = new BufferedInputStream(caInput);
                try {
                    Certificate ca;
                    try {
                        ca = cf.generateCertificate(caInputBis);
                        if (ca instanceof X509Certificate) {
                            X509Certificate x509Certificate = (X509Certificate) ca;
                            SslCertificate sslCertificate = new SslCertificate(x509Certificate);
                            certificates.add(sslCertificate);
                        } else {
                            Log.w(TAG, "Wrong Certificate format: " + certificate);
                        }
                    } catch (CertificateException e) {
                        Log.w(TAG, "Cannot read certificate: " + certificate);
                    }
                } finally {
                    // Both streams are closed whether or not parsing succeeded. An IOException on
                    // close is printed and the loop goes on.
                    try {
                        caInputBis.close();
                        caInput.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (CertificateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Profile api call response
     */
    @Override
    public void onProfileSuccess(ProfileEntity profile) {
        // A reply that comes after the screen is left has nowhere to show.
        if (!isAdded()) {
            return;
        }
        // These two values are stored under "first_name" and "last_name" through
        // SharePrefrancClass, exactly as received.
        String firstname = profile.getFirstName();
        String lastname = profile.getLastName();
        txtFullName.setText(profile.getFirstName() + " " + profile.getLastName());
        SharePrefrancClass.getInstance(getActivity()).savePref("first_name", firstname);
        SharePrefrancClass.getInstance(getActivity()).savePref("last_name", lastname);
        // The id shown comes from preferences, not from the profile response.
        txtStudentId.setText(admission_no);
        txtCourse.setText(profile.getCourseName());
        txtSection.setText(profile.getSectionName());
        txtBatch.setText(profile.getBatchName());
        String dob = profile.getDob();
        // For example, "2004-07-09" becomes "09-07-2004". If parsing fails, the raw string is kept
        // and shown unchanged. A null dob skips the reformat entirely.
        if (dob != null) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = inputFormat.parse(dob);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
                dob = outputFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        txtDob.setText(dob);
        // Glide.with(this) ties the load to this fragment's lifecycle; the picture source is
        // getPicId().
        Glide.with(this).load(profile.getPicId()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                imageProfile.setImageResource(R.drawable.ic_image_black_24dp);
                // Handled here, so Glide does not clear the icon with its missing error drawable.
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide set the loaded drawable into the view itself.
                return false;
            }
        }).into(imageProfile);
        txtMobile.setText(profile.getMobile());
        txtEmail.setText(profile.getEmail());
        txtAddress.setText(profile.getAddress());
    }

    @Override
    public void onFailedMessage(String error) {
        if (!isAdded()) {
            return;
        }
        // Shows the presenter's own message, unlike onServiceError.
        SKAlertDialog.showAlert(getActivity(), error, "OK");
        hideProgress();
    }

    @Override
    public void onServiceError(String error) {
        if (!isAdded()) {
            return;
        }
        // Reads the text from the application's resources rather than from the language-specific
        // resources field.
        SKAlertDialog.showAlert(getActivity(), getActivity().getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }


    /**
     * Only linearContact is wired, so the switch has a single case;
     * StudentProfileFragment_ViewBinding attaches this handler.
     */
    @OnClick({R.id.linearContact})
    public void handleOnCLick(View view) {
        switch (view.getId()) {
            case R.id.linearContact:
                showContactDetails();
                break;
        }
    }

    /**
     * Shows the about card and hides the contact card, but only when the about card is hidden;
     * otherwise nothing changes.
     */
    private void showAboutDetails() {
        if (cardAbout.getVisibility() == View.GONE) {
            cardAbout.setVisibility(View.VISIBLE);
            cardContact.setVisibility(View.GONE);
        }
    }

    private void showContactDetails() {
        // A tap while the contact card is already visible does nothing; otherwise the two cards
        // swap visibility.
        if (cardContact.getVisibility() == View.GONE) {
            cardContact.setVisibility(View.VISIBLE);
            cardAbout.setVisibility(View.GONE);
        }
    }


}
