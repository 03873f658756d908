/*
 * Lets the user pick one child record from a list kept in shared preferences. loadData
 * deserializes the stored JSON list and binds it to the RecyclerView with this activity as click
 * listener. A click saves the child's admission number, names and branch id to preferences, puts
 * the branch id in Common.BID, rewrites the user row in DBHelper with the child's admission number
 * and opyear, then opens DashBoardActivity.
 */
package com.dalberex.maldives.viewimpl.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.ChildUser;
import com.dalberex.maldives.utility.Common;
import com.dalberex.maldives.utility.DBHelper;
import com.dalberex.maldives.utility.SharePrefrancClass;
import com.dalberex.maldives.viewimpl.adapter.ChildUserParentAdapter;
import com.dalberex.maldives.viewimpl.fragment.ProgressDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ChildUserParentActivity extends AppCompatActivity implements ChildUserParentAdapter.OnChildUserClickListener {

    ProgressDialogFragment progressDialogFragment;
    ArrayList<ChildUser> arraylist;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DBHelper db;

    List<ChildUser> mListnewItemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_user_parent);
        db = new DBHelper(this);
        // Binding must follow setContentView so recyclerView resolves, and precede loadData, which
        // uses it.
        ButterKnife.bind(this);
        loadData();
    }

    private void loadData() {
        SharedPreferences appSharedPrefs = this.getSharedPreferences("shared prefrance", Activity.MODE_PRIVATE);
        Gson gson = new Gson();
        // The whole list is stored as one JSON string under KEY; a missing key yields the null
        // default.
        String json = appSharedPrefs.getString("KEY", null);
        // An anonymous TypeToken subclass keeps the ArrayList<ChildUser> element type that erasure
        // would drop, so Gson builds ChildUser objects rather than maps.
        Type type = new TypeToken<ArrayList<ChildUser>>() {
        }.getType();
        mListnewItemList = gson.fromJson(json, type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChildUserParentAdapter childUserParentAdapter = new ChildUserParentAdapter(this, getApplication(), mListnewItemList, this);
        recyclerView.setAdapter(childUserParentAdapter);
    }


    @Override
    public void onChildUserClick(ChildUser childUser) {
        String id = childUser.getAdmissionNo();
        String adm_no = childUser.getAdmissionNo();
        String childFirstName = childUser.getFirstName();
        String childLastName = childUser.getLastName();
        String branchId = childUser.getBranchId();


        SharePrefrancClass.getInstance(ChildUserParentActivity.this).savePref("admission_no", adm_no);
        SharePrefrancClass.getInstance(ChildUserParentActivity.this).savePref("child_firstName", childFirstName);
        SharePrefrancClass.getInstance(ChildUserParentActivity.this).savePref("child_lastName", childLastName);
        SharePrefrancClass.getInstance(ChildUserParentActivity.this).savePref("bid", branchId);
        // Kept in memory as well; CircularActivity reads Common.BID for Parent users to choose
        // which branch to request.
        Common.BID = branchId;


        // Group id and group name stay the current user's; only the id and opyear switch to the
        // chosen child's values.
        int gid = db.getUserDetails().getGid();
        String groupName = db.getUserDetails().getGroupName();
        String opyear = childUser.getOpyear();
        boolean isInserted = db.updateUserData(gid, id, groupName, opyear);
        // finish removes this chooser from the back stack, so Back from the dashboard does not
        // return here; a failed update keeps the list open.
        if (isInserted) {
            Intent login = new Intent(this, DashBoardActivity.class);
            startActivity(login);
            finish();
        } else
            Toast.makeText(ChildUserParentActivity.this, "Data not Updated", Toast.LENGTH_LONG).show();

    }
}
