/*
 * Fetches the route list for the stored user's branch and email from the tracking service and
 * shows it in a RecyclerView. onCreate binds the views and then calls
 * TransportPresenterImpl.routeCall. Results come back through the TransportView callbacks. On
 * success the list is filled through TransportAdapter. On failure an alert is shown and the
 * progress dialog is closed.
 */
package com.dalberex.maldives.viewimpl.activity;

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
import com.dalberex.maldives.pojo.transport.RouteEntity;
import com.dalberex.maldives.pojo.transport.RouteList;
import com.dalberex.maldives.presentorimpl.TransportPresenterImpl;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SKAlertDialog;
import com.dalberex.maldives.view.TransportView;
import com.dalberex.maldives.viewimpl.adapter.TransportAdapter;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;

import java.util.List;

public class TransportActivity extends AppCompatActivity implements TransportView {

    private ProgressDialogFragment progressDialogFragment;
    /**
     * Request tag read from resources in onCreate and passed to routeCall as its first argument.
     */
    String tagStopRouteList;

    @BindView(R.id.recyclerTransport)
    RecyclerView recyclerTransport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_transportroule);
        tagStopRouteList = String.format(getResources().getString(R.string.tag_stop_route_list));
        // Binding happens after the title and tag setup but before the request, whose success
        // callback uses recyclerTransport.
        ButterKnife.bind(this);
        progressDialogFragment = new ProgressDialogFragment();
        getRouteDetails();
        updateViews();
    }

    private void updateViews(){
        Resources resources =  Constant.updateViews(TransportActivity.this, Constant.language);
        getSupportActionBar().setTitle(resources.getString(R.string.menu_transportroule));
    }

    private void getRouteDetails() {
        Resources resources = getResources();
        // The tracking URL, not the app's base URL, is the service address for this request.
        String url = String.format(resources.getString(R.string.tacking_url));
        DBHelper db = new DBHelper(this);
        // The presenter receives this activity, so its results arrive at the callback methods
        // below.
        new TransportPresenterImpl(this).routeCall(tagStopRouteList,
                db.getUserDetails().getBranchId(), db.getUserDetails().getEmail(), url);
    }

    @Override
    public void showProgress() {
        if (progressDialogFragment != null){
            progressDialogFragment.show(getFragmentManager(), "Getting Route Details...");
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialogFragment != null){
            progressDialogFragment.dismiss();
        }
    }

    @Override
    public void onRouteSuccess(RouteEntity routeEntity) {
        // A new adapter and layout manager are set on every success, replacing any earlier list.
        List<RouteList> routeLists = routeEntity.getRouteList();
        TransportAdapter adapter = new TransportAdapter(routeLists, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerTransport.setLayoutManager(linearLayoutManager);
        recyclerTransport.setAdapter(adapter);
    }

    @Override
    public void onFailedMessage(String msg) {
        // hideProgress runs after the alert here, and onRouteSuccess does not call it.
        SKAlertDialog.showAlert(TransportActivity.this, msg, "OK");
        hideProgress();
    }

    @Override
    public void onServiceError(String error) {
        // The error argument is not shown, and the user sees the generic message_oops text.
        SKAlertDialog.showAlert(TransportActivity.this, this.getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int selectedItem = item.getItemId();
        switch (selectedItem) {
            // The up arrow acts as Back.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
