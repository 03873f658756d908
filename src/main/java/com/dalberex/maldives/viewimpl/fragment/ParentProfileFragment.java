/*
 * Shows a profile screen. On view creation it binds the layout's views, localizes the field labels
 * and toolbar title, and asks ProfilePresenterImpl for the profile using user details from
 * DBHelper and settings from string resources. The fragment passes itself to the presenter as the
 * ProfileView. onProfileSuccess fills the name, ids, course, section, batch, reformatted birth
 * date, photo and contact fields, and the two failure callbacks show an alert and dismiss the
 * progress dialog. All three return early once the fragment is detached. Tapping the contact row
 * swaps the contact card in for the about card, and bundled X.509 certificates are read from raw
 * resources into a list.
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
import com.dalberex.maldives.utility.Common;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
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

public class ParentProfileFragment extends Fragment implements ProfileView {
    private static final String TAG = "StudentProfileFragment";
    /**
     * Raw resource ids that loadSSLCertificates parses, in this order, into the certificates list.
     */
    private static final int[] CERTIFICATES = {

            R.raw.star_dalberex_net
    };
    @BindView(R.id.cardContact)
    CardView cardContact;
    @BindView(R.id.cardAbout)
    CardView cardAbout;
    @BindView(R.id.tvDob)
    TextView tvDob;
    @BindView(R.id.tvBatch)
    TextView tvBatch;
    @BindView(R.id.tvSection)
    TextView tvSection;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvC)
    TextView tvCourse;
    @BindView(R.id.tvStudentId)
    TextView tvStudentId;
    private ProgressDialogFragment progressDialogFragment;
    /**
     * Filled in onCreateView with one SslCertificate for each entry of CERTIFICATES that parses as
     * an X.509 certificate.
     */
    private ArrayList<SslCertificate> certificates = new ArrayList<>();

    @BindView(R.id.txtFullName)
    TextView txtFullName;
    @BindView(R.id.txtStudentId)
    TextView txtStudentId;
    @BindView(R.id.txtCourse)
    TextView txtCourse;
    @BindView(R.id.txtBatch)
    TextView txtBatch;
    @BindView(R.id.txtDob)
    TextView txtDob;
    @BindView(R.id.imgProfile)
    ImageView imageProfile;
    @BindView(R.id.txtMobile)
    TextView txtMobile;
    @BindView(R.id.txtEmail)
    TextView txtEmail;
    @BindView(R.id.txtAddress)
    TextView txtAddress;

    @BindView(R.id.toolbarProfile)
    Toolbar toolbarProfile;
    @BindView(R.id.txtSection)
    TextView txtSection;

    String admission_no, tagProfile;
    String dbName, insturl, baseUrl, BranchId;
    private DBHelper dbHelper;
    SharedPreferences preference;
    /**
     * Resources for the language in Constant.language. updateViews sets them and uses them for all
     * label and title text.
     */
    private Resources resources;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_profile, container, false);
        loadSSLCertificates();
        progressDialogFragment = new ProgressDialogFragment();
        // Order matters here. ButterKnife.bind must run before setupToolbar and updateViews, which
        // use the bound views, and setupToolbar must install the toolbar before updateViews
        // retitles the support action bar.
        ButterKnife.bind(this, view);
        dbHelper = new DBHelper(getActivity());
        preference = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // Shown as the admission number in onProfileSuccess. It is an empty string when the
        // preference was never saved.
        admission_no = preference.getString("admission_no", "");

        Resources res = getResources();
        dbName = String.format(res.getString(R.string.db_name));
        insturl = String.format(res.getString(R.string.inst_url));
        baseUrl = String.format(res.getString(R.string.base_urll));
        tagProfile = String.format(res.getString(R.string.tag_profile));
        setupToolbar();
        updateViews();
        // Runs last, so the views that the ProfileView callbacks fill are already bound and
        // labelled.
        getProfileDetails();
        return view;
    }


    private void updateViews() {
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
     * Makes toolbarProfile the activity's action bar with an up arrow. updateViews then replaces
     * the resource title set here with the localized one.
     */
    private void setupToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbarProfile);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.tv_profile);
    }

    private void getProfileDetails() {

        // Parents use the branch id held in Common.BID, and any other group uses the branch id
        // stored with the user's own details. The group check ignores case.
        if (dbHelper.getUserDetails().getGroupName().equalsIgnoreCase("Parent")) {
            BranchId = Common.BID;
        } else
            BranchId = dbHelper.getUserDetails().getBranchId();

        // Because the fragment passes itself as the ProfileView, the outcome of profileCall
        // reaches this fragment's onProfileSuccess, onFailedMessage or onServiceError.
        ProfilePresenterImpl profilePresenter = new ProfilePresenterImpl(this);
        profilePresenter.profileCall(tagProfile, dbHelper.getUserDetails().getEmail(), "Student", BranchId, dbName, insturl, dbHelper.getUserDetails().getCyear(), baseUrl);
    }

    @Override
    public void showProgress() {
        // progressDialogFragment is created only in onCreateView, so earlier calls do nothing. The
        // second argument is the fragment manager tag, not text shown in the dialog.
        if (progressDialogFragment != null)
            progressDialogFragment.show(getFragmentManager(), "Getting profile details...");
    }

    @Override
    public void hideProgress() {
        if (progressDialogFragment != null) {
            // ProgressDialogFragment.dismiss logs null-pointer and illegal-state failures instead
            // of throwing them.
            progressDialogFragment.dismiss();
        }
    }

    private void loadSSLCertificates() {
        try {
            // The outer catch covers only CertificateFactory.getInstance failing, in which case no
            // certificates are loaded.
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

            // Each resource is parsed on its own. A bad or non-X.509 file is logged and skipped,
            // and the loop moves on to the next one.
            for (int resourceId : CERTIFICATES) {
                InputStream rawCertStream = getResources().openRawResource(resourceId);
                InputStream bufferedCertStream = new BufferedInputStream(rawCertStream);

                try {
                    Certificate certificate = certificateFactory.generateCertificate(bufferedCertStream);

                    if (certificate instanceof X509Certificate) {
                        X509Certificate x509Certificate = (X509Certificate) certificate;
                        SslCertificate sslCertificate = new SslCertificate(x509Certificate);

                        certificates.add(sslCertificate);
                    } else {
                        Log.w(TAG, "Wrong Certificate format: " + resourceId);
                    }
                } catch (CertificateException e) {
                    Log.w(TAG, "Cannot read certificate: " + resourceId);
                } finally {
                    // Closes both streams whether or not parsing succeeded.
                    try {
                        bufferedCertStream.close();
                        rawCertStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (
                CertificateException e)

        {
            e.printStackTrace();
        }

    }


    @Override
    public void onProfileSuccess(ProfileEntity entity) {
        // A reply that comes after the screen is left has nowhere to show.
        if (!isAdded()) {
            return;
        }
        // A null first or last name is written out as the text null.
        txtFullName.setText(entity.getFirstName() + " " + entity.getLastName());
        // The admission number comes from shared preferences, not from the entity.
        txtStudentId.setText(admission_no);
        txtCourse.setText(entity.getCourseName());

        txtSection.setText(entity.getSectionName());
        txtBatch.setText(entity.getBatchName());


        String date_birth = null;
        date_birth = entity.getDob();
        String outputPattern = "dd-MM-yyyy";
        String inputPattern = "yyyy-MM-dd";

        // Converts yyyy-MM-dd to dd-MM-yyyy, so 2010-03-25 becomes 25-03-2010. If parsing fails
        // the raw value is shown unchanged, and a null dob is passed to setText as it is.
        if (date_birth != null) {
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);

            Date date = null;
            try {
                date = inputFormat.parse(date_birth);

                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
                date_birth = outputFormat.format(date);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        txtDob.setText(date_birth);
        // Failed loads show a placeholder icon. Returning true keeps Glide from clearing it with its
        // missing error drawable.
        Glide.with(this).load(entity.getPicId()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                imageProfile.setImageResource(R.drawable.ic_image_black_24dp);
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide put the loaded drawable into imageProfile itself.
                return false;
            }
        }).into(imageProfile);

        //contact details
        txtMobile.setText(entity.getMobile());
        txtEmail.setText(entity.getEmail());

        //others

        txtAddress.setText(entity.getAddress());

    }

    @Override
    public void onFailedMessage(String errorMessage) {
        // Same guard as in onProfileSuccess. Once the fragment is detached, getActivity() returns
        // null and the alert has no context.
        if (!isAdded()) {
            return;
        }
        SKAlertDialog.showAlert(getActivity(), errorMessage, "OK");
        hideProgress();
    }

    @Override
    public void onServiceError(String error) {
        if (!isAdded()) {
            return;
        }
        // The error argument is not shown. The user sees the generic message_oops text instead.
        SKAlertDialog.showAlert(getActivity(), getActivity().getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    @OnClick(R.id.linearContact)
    public void handleOnCLick(View view) {
        // Only linearContact is wired to this handler, so any other id falls through with no
        // effect.
        switch (view.getId()) {

            case R.id.linearContact:
                showContactDetails();
                break;

        }

    }

    private void showAboutDetails() {

        if (cardAbout.getVisibility() == View.GONE) {
            cardAbout.setVisibility(View.VISIBLE);
            cardContact.setVisibility(View.GONE);
        }
    }

    private void showContactDetails() {
        // Acts only while the contact card is hidden. It shows the contact card and hides the
        // about card, so repeated taps change nothing.
        if (cardContact.getVisibility() == View.GONE) {
            cardContact.setVisibility(View.VISIBLE);
            cardAbout.setVisibility(View.GONE);
        }
    }


}
