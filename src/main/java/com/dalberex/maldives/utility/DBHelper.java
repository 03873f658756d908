/*
 * Keeps at most one signed-in user in a single SQLite table. addUserDetail empties the table
 * before inserting, so the row left is the latest sign-in. getUserDetails and getUserID read the
 * first row, the two update methods edit it in place by matching columns, and deleteUser empties
 * the table. Each data method closes the helper when it is done, so every call opens the database
 * again. The schema is version 1, and onUpgrade drops and recreates the table, so an upgrade loses
 * the stored user.
 */
package com.dalberex.maldives.utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalberex.maldives.pojo.LoginEntity;
import com.dalberex.maldives.pojo.User;

/**
 * Keeps the one signed-in user in SQLite.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "dalberex.db";
    private static final String TABLE_USER = "user";

    public DBHelper(Context context) {
        // Version 1; raising this number makes SQLite run onUpgrade on existing installs instead
        // of onCreate.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column is TEXT except gid, and the table has no key, so keeping one row depends on
        // addUserDetail deleting first.
        db.execSQL("CREATE TABLE " + TABLE_USER + " (id TEXT, gid INTEGER, email TEXT, password TEXT,"
                + " first_name TEXT, last_name TEXT, group_name TEXT, branch_id TEXT, cyear TEXT,"
                + " mobile TEXT, org_id TEXT, org_type TEXT, dbname TEXT, force_password TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop has to come first because a plain CREATE TABLE fails when the table already
        // exists; afterwards no user is stored until the next sign-in.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USER);
        onCreate(db);
    }

    /**
     * Replaces the stored user with the one that just signed in.
     */
    public void addUserDetail(LoginEntity loginEntity) {
        User user = loginEntity.getUser();
        ContentValues values = new ContentValues();
        values.put("id", user.getId());
        values.put("gid", user.getGid());
        values.put("email", user.getEmail());
        values.put("password", user.getPassword());
        values.put("first_name", user.getFirstName());
        values.put("last_name", user.getLastName());
        values.put("group_name", user.getGroupName());
        values.put("branch_id", user.getBranchId());
        values.put("cyear", user.getCyear());
        values.put("mobile", user.getMobile());
        values.put("org_id", user.getOrgId());
        values.put("org_type", user.getOrgType());
        values.put("dbname", user.getDbName());
        values.put("force_password", user.getForcePassword());
        SQLiteDatabase db = getWritableDatabase();
        // Deleting before inserting keeps one row; without it, a second sign-in would add a row
        // that getUserDetails might never return, since it reads only the first row.
        db.delete(TABLE_USER, null, null);
        db.insert(TABLE_USER, null, values);
        close();
    }

    /**
     * The stored user's id, or null when nobody is signed in.
     */
    public String getUserID() {
        User user = getUserDetails();
        return user == null ? null : user.getId();
    }

    public User getUserDetails() {
        Cursor c = getReadableDatabase().query(TABLE_USER, null, null, null, null, null, null);
        try {
            // An empty table gives null here, and getUserID passes that on as a null id.
            if (!c.moveToFirst()) {
                return null;
            }
            User user = new User();
            user.setId(c.getString(c.getColumnIndex("id")));
            user.setGid(c.getInt(c.getColumnIndex("gid")));
            user.setEmail(c.getString(c.getColumnIndex("email")));
            user.setPassword(c.getString(c.getColumnIndex("password")));
            user.setFirstName(c.getString(c.getColumnIndex("first_name")));
            user.setLastName(c.getString(c.getColumnIndex("last_name")));
            user.setGroupName(c.getString(c.getColumnIndex("group_name")));
            user.setBranchId(c.getString(c.getColumnIndex("branch_id")));
            user.setCyear(c.getString(c.getColumnIndex("cyear")));
            user.setMobile(c.getString(c.getColumnIndex("mobile")));
            user.setOrgId(c.getString(c.getColumnIndex("org_id")));
            user.setOrgType(c.getString(c.getColumnIndex("org_type")));
            user.setDbName(c.getString(c.getColumnIndex("dbname")));
            user.setForcePassword(c.getString(c.getColumnIndex("force_password")));
            return user;
        } finally {
            // The finally block closes both the cursor and the helper, on the null return as well
            // as the filled one.
            c.close();
            close();
        }
    }

    public void updateForcePassword(String email, String forcePassword) {
        ContentValues values = new ContentValues();
        values.put("force_password", forcePassword);
        // Only a row whose email equals the argument changes; an email that matches nothing
        // changes nothing and reports nothing.
        getWritableDatabase().update(TABLE_USER, values, "email = ?", new String[]{email});
        close();
    }

    /**
     * Sets the id and operating year of the stored user with this gid and group, as a parent's
     * chosen child gives them. True when a row was changed.
     */
    public boolean updateUserData(int gid, String id, String groupName, String opyear) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("cyear", opyear);
        // The update count decides the result. For example, gid 7 becomes the selection argument
        // "7"; if the stored row has another gid or group, the count is 0, nothing changes and
        // false is returned.
        boolean updated = getWritableDatabase().update(TABLE_USER, values, "gid = ? AND group_name = ?",
                new String[]{String.valueOf(gid), groupName}) > 0;
        close();
        return updated;
    }

    public void deleteUser() {
        // Afterwards getUserDetails and getUserID both return null.
        getWritableDatabase().delete(TABLE_USER, null, null);
        close();
    }
}
