/*
 * Models a timetable response. Gson fills the status fields (tag, error_msg, success, error,
 * count, section) and two lists of groups: student_timetable holding StudentTimetable and tt
 * holding Tt. The object can also travel between Android components as a Parcelable. writeToParcel
 * writes the eight fields in a fixed order and the Parcel constructor reads them back in that same
 * order, so a new field must go at the same position in both or every later read gets the wrong
 * value.
 */
package com.dalberex.maldives.pojo.timetable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TimetableEntity implements Parcelable {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    /**
     * Boxed Integer, so a key absent from the JSON leaves null rather than 0. Check for null
     * before unboxing this or error.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("student_timetable")
    @Expose
    private List<StudentTimetable> studentTimetable = null;
    @SerializedName("tt")
    @Expose
    private List<Tt> tt = null;
    @SerializedName("count")
    @Expose
    private Integer count;

    /**
     * Typed Object, so Gson fills it with a String, Double, Boolean, List, Map or null depending
     * on the JSON. Parcel.writeValue handles all of these, but a value of a type Parcel cannot
     * write, set through setSection, makes writeToParcel throw.
     */
    @SerializedName("section")
    @Expose
    private Object section;

    /**
     *
     * @return
     * The errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     *
     * @param errorMessage
     * The error_msg
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     *
     * @return
     * The tag
     */
    public String getTag() {
        return tag;
    }

    /**
     *
     * @param tag
     * The tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     *
     * @return
     * The success
     */
    public Integer getSuccess() {
        return success;
    }

    /**
     *
     * @param success
     * The success
     */
    public void setSuccess(Integer success) {
        this.success = success;
    }

    /**
     *
     * @return
     * The error
     */
    public Integer getError() {
        return error;
    }

    /**
     *
     * @param error
     * The error
     */
    public void setError(Integer error) {
        this.error = error;
    }

    /**
     *
     * @return
     * The studentTimetable
     */
    public List<StudentTimetable> getStudentTimetable() {
        return studentTimetable;
    }

    /**
     *
     * @param studentTimetable
     * The student_timetable
     */
    public void setStudentTimetable(List<StudentTimetable> studentTimetable) {
        this.studentTimetable = studentTimetable;
    }

    /**
     *
     * @return
     * The count
     */
    public Integer getCount() {
        return count;
    }

    /**
     *
     * @param count
     * The count
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     *
     * @return
     * The section
     */
    public Object getSection() {
        return section;
    }

    /**
     *
     * @param section
     * The section
     */
    public void setSection(Object section) {
        this.section = section;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this object.
     */
    public List<Tt> getTt() {
        return tt;
    }

    public void setTt(List<Tt> tt) {
        this.tt = tt;
    }


    protected TimetableEntity(Parcel in) {
        // readValue returns Object, so each cast relies on the value at this position having been
        // written with that type.
        tag = (String) in.readValue(String.class.getClassLoader());
        errorMessage = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList fills the given lists, so they must exist first
        studentTimetable = new ArrayList<>();
        in.readList(studentTimetable, StudentTimetable.class.getClassLoader());
        tt = new ArrayList<>();
        in.readList(tt, Tt.class.getClassLoader());
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        section = in.readValue(Object.class.getClassLoader());
    }

    public TimetableEntity() {
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so its name
     * and modifiers must stay as they are.
     */
    public static final Creator<TimetableEntity> CREATOR = new Creator<TimetableEntity>() {
        @Override
        public TimetableEntity createFromParcel(Parcel in) {
            return new TimetableEntity(in);
        }

        @Override
        public TimetableEntity[] newArray(int size) {
            return new TimetableEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no special contents, since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(errorMessage);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeList(studentTimetable);
        dest.writeList(tt);
        dest.writeValue(count);
        dest.writeValue(section);
    }
}
