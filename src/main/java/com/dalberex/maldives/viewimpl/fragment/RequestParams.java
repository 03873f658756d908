package com.dalberex.maldives.viewimpl.fragment;

import android.content.Context;
import android.content.res.Resources;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.User;
import com.dalberex.maldives.utility.Common;
import com.dalberex.maldives.utility.DBHelper;

import java.util.HashMap;

/**
 * The fields that the HR, library, leave and hostel requests send: the tag and the signed-in user's
 * name, group, branch and year.
 */
class RequestParams {

    static HashMap<String, Object> of(Context context, int tag) {
        return fields(context, tag, false);
    }

    /** The same, except that a parent sends the chosen child's branch. */
    static HashMap<String, Object> forChild(Context context, int tag) {
        return fields(context, tag, true);
    }

    /** The branch a request about a student is for: a parent's chosen child's (Common.BID), else the user's. */
    static String branchId(User user) {
        return user.getGroupName().equals("Parent") ? Common.BID : user.getBranchId();
    }

    private static HashMap<String, Object> fields(Context context, int tag, boolean forChild) {
        Resources resources = context.getResources();
        User user = new DBHelper(context).getUserDetails();
        HashMap<String, Object> map = new HashMap<>();
        map.put("tag", resources.getString(tag));
        map.put("username", user.getEmail());
        map.put("groupname", user.getGroupName());
        map.put("Branch_id", forChild ? branchId(user) : user.getBranchId());
        map.put("dbname", resources.getString(R.string.db_name));
        map.put("instUrl", resources.getString(R.string.inst_url));
        map.put("cyear", user.getCyear());
        return map;
    }
}
