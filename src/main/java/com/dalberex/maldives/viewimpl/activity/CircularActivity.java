/*
 * Lists circulars for the current user and opens a detail screen for one. onCreate builds the
 * progress dialog, then getCircularList picks a branch id and hands user, database and URL values
 * to CircularPresenterImpl, constructed with this activity as its view. A success fills the
 * RecyclerView with a CircularAdapter; failures show an alert and dismiss the progress dialog.
 * Read more passes the chosen Circular to CircularDetailActivity as a Parcelable.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.pojo.circular.Circular;
import com.dalberex.maldives.pojo.circular.CircularEntity;
import com.dalberex.maldives.presentorimpl.CircularPresenterImpl;
import com.dalberex.maldives.utility.Common;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.view.CircularView;
import com.dalberex.maldives.viewimpl.adapter.CircularAdapter;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;

import java.util.List;

public class CircularActivity extends AppCompatActivity implements CircularView, CircularAdapter.OnBtnReadMoreClickListener {

    /**
     * Base URL from the base_urll string resource, passed to the presenter with the request.
     */
    String baseUrl;
    private ProgressDialogFragment progressDialogFragment;
    /**
     * Branch whose circulars are requested; set in getCircularList just before the presenter call.
     */
    String BranchId;

    @BindView(R.id.recyclerCircular)
    RecyclerView recyclerCircular;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circular);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.circulars);
        ButterKnife.bind(this);

        // Created before getCircularList so showProgress and hideProgress have a dialog once the
        // request starts.
        progressDialogFragment = new ProgressDialogFragment();
        baseUrl = getResources().getString(R.string.base_urll);
        getCircularList();
        // Runs after setTitle, so the title fetched through Constant.updateViews replaces the
        // plain one.
        updateViews();
    }

    private void updateViews() {
        Resources res = Constant.updateViews(CircularActivity.this, Constant.language);

        getSupportActionBar().setTitle(res.getString(R.string.circulars));
    }

    private void getCircularList() {
        Resources res = getResources();
        // The db_name, inst_url and tag_circular_list strings come from resources and travel with
        // the request.
        String db_name = String.format(res.getString(R.string.db_name));
        String instUrl = String.format(res.getString(R.string.inst_url));
        String tagCircularList = String.format(res.getString(R.string.tag_circular_list));

        DBHelper db = new DBHelper(CircularActivity.this);

        // Parents see circulars of the selected child's branch
        if(db.getUserDetails().getGroupName().equalsIgnoreCase("Parent"))
        {
            BranchId = Common.BID;
        }
        else
        {
            BranchId = db.getUserDetails().getBranchId();
        }

        // The arguments go in this order: tag, email, group name, branch id, database name,
        // instUrl, the getCyear value and baseUrl.
        CircularPresenterImpl circularPresenterImpl = new CircularPresenterImpl(CircularActivity.this);
        circularPresenterImpl.circularCall(tagCircularList, db.getUserDetails().getEmail(),
                db.getUserDetails().getGroupName(),BranchId, db_name,
                instUrl, db.getUserDetails().getCyear(), baseUrl);
    }

    @Override
    public void showProgress() {
        if (progressDialogFragment != null)
            progressDialogFragment.show(CircularActivity.this.getFragmentManager(), "Getting circular details...");
    }

    @Override
    public void hideProgress() {
        if (progressDialogFragment != null)
            progressDialogFragment.dismiss();
    }

    @Override
    public void onCircularSuccess(CircularEntity circularEntity) {
        // Each success builds a new adapter and layout manager, replacing whatever list was shown
        // before.
        List<Circular> listCircular = circularEntity.getCircular();
        CircularAdapter circularAdapter = new CircularAdapter(listCircular, CircularActivity.this, this);
        RecyclerView.LayoutManager recyclerLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerCircular.setLayoutManager(recyclerLayoutManager);
        recyclerCircular.setAdapter(circularAdapter);
    }

    @Override
    public void onFailedMessage(String message) {
        // The server's message is shown as it came, then the progress dialog is dismissed.
        SKAlertDialog.showAlert(CircularActivity.this,message,"Ok");
        hideProgress();
    }

    @Override
    public void onServiceError(String error) {
        // The error text is not shown; the user sees the message_oops string resource instead.
        SKAlertDialog.showAlert(CircularActivity.this,this.getApplication().getResources().getString(R.string.message_oops),"OK");
        hideProgress();
    }

    @Override
    public void onBtnReadMoreClick(Circular circular) {
        Intent detailPageOpen = new Intent(this, CircularDetailActivity.class);
        Bundle bundle = new Bundle();
        // The key circular is the name under which the detail screen reads the Parcelable back.
        bundle.putParcelable("circular", circular);
        detailPageOpen.putExtras(bundle);
        startActivity(detailPageOpen);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
