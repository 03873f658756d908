/*
 * Gson reads success and the partners array, and each element becomes a Partner holding just a
 * name. The list stays null when the key is absent.
 */
package com.dalberex.maldives.pojo.hostel.hostel_my_rooms.partner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of hostel.php's my_hostel_partner: the others in the student's room.
 */
public class MyHostelPartnerEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("partners")
    @Expose
    private List<Partner> partners = null;

    public Integer getSuccess() {
        return success;
    }

    public List<Partner> getPartners() {
        return partners;
    }
}
