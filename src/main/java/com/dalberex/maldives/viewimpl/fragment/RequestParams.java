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
        Resources resources = context.getResources();
        User user = new DBHelper(context).getUserDetails();
        HashMap<String, Object> map = new HashMap<>();
        map.put("tag", resources.getString(tag));
        map.put("username", user.getEmail());
        map.put("groupname", user.getGroupName());
        map.put("Branch_id", user.getBranchId());
        map.put("dbname", resources.getString(R.string.db_name));
        map.put("instUrl", resources.getString(R.string.inst_url));
        map.put("cyear", user.getCyear());
        return map;
    }

    /** The same, except that a parent sends the chosen child's branch (Common.BID). */
    static HashMap<String, Object> forChild(Context context, int tag) {
        HashMap<String, Object> map = of(context, tag);
        if ("Parent".equals(map.get("groupname"))) {
            map.put("Branch_id", Common.BID);
        }
        return map;
    }
}
