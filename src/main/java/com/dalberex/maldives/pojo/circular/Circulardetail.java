package com.dalberex.maldives.pojo.circular;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One circular's description and the URL of its attachment ("" for none).
 */
public class Circulardetail {

    @SerializedName("discription")
    @Expose
    private String discription;
    @SerializedName("cir_file")
    @Expose
    private String cirFile;

    public String getDiscription() {
        return discription;
    }

    public String getCirFile() {
        return cirFile;
    }
}
