package com.dalberex.maldives.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of auth.php: success 1 with the user and, for a parent, the children.
 */
public class LoginEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("child_user")
    @Expose
    private List<ChildUser> childUser = null;

    public Integer getSuccess() {
        return success;
    }

    public User getUser() {
        return user;
    }

    public List<ChildUser> getChildUser() {
        return childUser;
    }
}
