/*
 * Shows a teacher's profile and fills it from a ProfilePresenterImpl request. onCreateView binds
 * the views, reads the database name, institute URL, base URL and profile tag from string
 * resources, sets up the toolbar, starts the request with the stored user's details, and then
 * writes the localized labels. The presenter answers through the ProfileView callbacks. On success
 * the text fields are filled, the birth date is reformatted and the picture is loaded with Glide.
 * On failure an alert is shown and the progress dialog is dismissed, and every callback returns
 * early once the fragment is no longer added.
 */
package com.dalberex.maldives.viewimpl.fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dalberex.maldives.view.ProfileView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TeacherProfileFragment extends Fragment implements ProfileView {

    @BindView(R.id.imgProfile)
    ImageView imgProfile;
    @BindView(R.id.txtEmpId)
    TextView txtEmpId;
    @BindView(R.id.txtGroupName)
    TextView txtGroupName;
    @BindView(R.id.txtDobTeacher)
    TextView txtDobTeacher;
    @BindView(R.id.txtMobileTeacher)
    TextView txtMobile;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.txtAddressTeacher)
    TextView txtAddress;
    @BindView(R.id.tvAddressTeacher)
    TextView tvAddress;
    @BindView(R.id.txtEmailTeacher)
    TextView txtEmail;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.txtFullName)
    TextView txtFullName;
    @BindView(R.id.tvEmpId)
    TextView tvEmpId;
    @BindView(R.id.tvGroupName)
    TextView tvGroupName;
    @BindView(R.id.tvDobTeacher)
    TextView tvDobTeacher;
    @BindView(R.id.linearAbout)
    LinearLayout linearAbout;
    @BindView(R.id.cardAbout)
    CardView cardAbout;
    @BindView(R.id.cardContact)
    CardView cardContact;
    @BindView(R.id.toolbarProfile)
    Toolbar toolbarProfile;
    /**
     * Created in onCreateView; the null checks in showProgress and hideProgress cover calls that
     * arrive before that.
     */
    private ProgressDialogFragment progressDialogFragment;
    private DBHelper dbHelper;
    /**
     * These four strings are read once in onCreateView and only passed on to the presenter call.
     */
    String dbName;
    String insturl;
    String baseUrl;
    String tagProfile;
    /**
     * Set by updateViews; labels are read from it rather than from getResources(), so they follow
     * Constant.language.
     */
    private Resources resources;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_teacher_profile,container,false);
        progressDialogFragment=new ProgressDialogFragment();
        // Binding must come before setupToolbar and updateViews, because both dereference bound
        // fields such as toolbarProfile and tvEmpId.
        ButterKnife.bind(this,view);
        dbHelper=new DBHelper(getActivity());
        Resources res=getResources();
        dbName=String.format(res.getString(R.string.db_name));
        insturl=String.format(res.getString(R.string.inst_url));
        baseUrl=String.format(res.getString(R.string.base_urll));
        tagProfile=String.format(res.getString(R.string.tag_profile));

        // setupToolbar has to run before updateViews, whose title change goes through
        // getSupportActionBar(), which is this toolbar only after setSupportActionBar.
        setupToolbar();
        getTeacherProfile();
        updateViews();
        return view;
    }

    private void updateViews() {
         resources= Constant.updateViews(getActivity(),Constant.language);
        // The action bar title set here replaces the one from setupToolbar with the text from the
        // localized resources.
        tvEmpId.setText(resources.getString(R.string.employee_id));
        tvGroupName.setText(resources.getString(R.string.group_name));
        tvDobTeacher.setText(resources.getString(R.string.pro_date_of_birth));
        tvEmail.setText(resources.getString(R.string.pro_email));
        tvMobile.setText(resources.getString(R.string.pro_mobile));
        tvAddress.setText(resources.getString(R.string.pro_address));
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(resources.getString(R.string.tv_profile));
    }

    private void getTeacherProfile() {
        // A new presenter is made for each request, with this fragment as the view that receives
        // its callbacks.
        ProfilePresenterImpl presenter=new ProfilePresenterImpl(this);
        // The arguments are positional: tag, email, group name, branch id, database name,
        // institute URL, getCyear() value, base URL; getUserDetails() is called once per field.
        presenter.profileCall(tagProfile,dbHelper.getUserDetails().getEmail(), dbHelper.getUserDetails().getGroupName(),dbHelper.getUserDetails().getBranchId(),dbName,insturl,dbHelper.getUserDetails().getCyear(),baseUrl);
    }

    @Override
    public void showProgress() {
        if(progressDialogFragment!=null){
            progressDialogFragment.show(getFragmentManager(),"Getting profile details...");
        }
    }

    @Override
    public void hideProgress() {
        if(progressDialogFragment!=null){
            progressDialogFragment.dismiss();
        }
    }
    @Override
    public void onProfileSuccess(ProfileEntity profileEntity) {
        // A reply that comes after the screen is left has nowhere to show.
        if (!isAdded()) {
            return;
        }
        this.txtAddress.setText(profileEntity.getAddress());
        // Java string concatenation turns a null part into the text "null", so a missing last name
        // shows as the first name followed by " null".
        this.txtFullName.setText(profileEntity.getFirstName()+" "+profileEntity.getLastName());
        String dob = profileEntity.getDob();
        // A null date skips the parsing, and setText(null) leaves the field empty.
        if(dob!=null){
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                // For example, "1985-03-07" becomes "07-03-1985"; parse reads only from the start
                // of the string, so "1985-03-07 10:00" gives the same result.
                date = inputFormat.parse(dob);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
                dob = outputFormat.format(date);
            } catch (ParseException e) {
                // When parsing fails, dob keeps the raw server text, and that text is shown
                // unchanged.
                e.printStackTrace();
            }
        }
        this.txtDobTeacher.setText(dob);
        this.txtEmail.setText(profileEntity.getEmail());
        this.txtGroupName.setText(profileEntity.getGroupname());
        this.txtMobile.setText(profileEntity.getMobile());
        this.txtEmpId.setText(profileEntity.getEmpId());

        // Glide.with(this) ties the image request to this fragment's lifecycle.
        Glide.with(this).
                load(profileEntity.getPicId())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // When the picture cannot be loaded, a placeholder drawable is shown, and
                        // returning true keeps Glide from clearing it.
                        TeacherProfileFragment.this.imgProfile.setImageResource(R.drawable.ic_image_black_24dp);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded drawable into imgProfile
                        // itself.
                        return false;
                    }
                })
                .into(this.imgProfile);

    }

    @Override
    public void onFailedMessage(String message) {
        if (!isAdded()) {
            return;
        }
        // The server's message is shown as it is before the progress dialog is dismissed.
        SKAlertDialog.showAlert(getActivity(), message, "OK");
        hideProgress();
    }

    @Override
    public void onServiceError(String error) {
        if (!isAdded()) {
            return;
        }
        // The error text is not shown; a generic message is taken from the application's resources
        // instead of the localized resources field.
        SKAlertDialog.showAlert(getActivity(), getActivity().getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    private void showAboutDetails() {
        // Acts only when the about card is hidden; it then shows that card and hides the contact
        // card.
        if (cardAbout.getVisibility()== View.GONE){
            cardAbout.setVisibility(View.VISIBLE);
            cardContact.setVisibility(View.GONE);
        }
    }

    private void showContactDetails() {
        // The mirror of showAboutDetails: it shows the contact card and hides the about card only
        // when the contact card is GONE.
        if (cardContact.getVisibility()==View.GONE){
            cardContact.setVisibility(View.VISIBLE);
            cardAbout.setVisibility(View.GONE);
        }
    }


    /**
     * The host activity must be an AppCompatActivity; otherwise the casts here throw
     * ClassCastException.
     */
    private void setupToolbar() {
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbarProfile);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(R.string.tv_profile);
    }
}
