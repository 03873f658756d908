/*
 * Holds one section's id and display name as Gson reads them. Only the name has a setter, so a
 * caller can relabel an entry while its id stays as received.
 */
package com.dalberex.maldives.pojo.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One section of a school class.
 */
public class Section {

    @SerializedName("section_id")
    @Expose
    private String sectionId;
    @SerializedName("section_name")
    @Expose
    private String sectionName;

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    /**
     * Changes only the label; the id is fixed once parsed.
     */
    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
