/*
 * Gson fills the annotated fields from one due-fee object through the no-argument constructor, so
 * check starts at false. The Parcelable methods then copy all eighteen fields, the selection flag
 * included, into and out of an Android Parcel, so the object can pass between components.
 * writeToParcel and the Parcel constructor must handle the fields in one fixed order.
 */
package com.dalberex.maldives.pojo.payfees;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One due fee of fees_v2.php's due list. check is the screen's own selection, not sent by the
 * server.
 */
public class DueFee implements Parcelable {

    @SerializedName("fees_id")
    @Expose
    private String feesId;
    @SerializedName("fees_base_id")
    @Expose
    private String feesBaseId;
    /**
     * The JSON key is fees_sort_order, while the field and getter are spelled differently, so
     * search by the key when tracing server data.
     */
    @SerializedName("fees_sort_order")
    @Expose
    private String feesShortOrder;
    @SerializedName("fees_name")
    @Expose
    private String feesName;
    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("course_id")
    @Expose
    private String courseId;
    @SerializedName("batch_id")
    @Expose
    private String batchId;
    @SerializedName("department_id")
    @Expose
    private String departmentId;
    @SerializedName("session_id")
    @Expose
    private String sessionId;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("paid_amount")
    @Expose
    private String paidAmount;
    @SerializedName("due_amount")
    @Expose
    private String dueAmount;
    @SerializedName("due_date")
    @Expose
    private String dueDate;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    /**
     * headFineAmount and totalConcessionAmount are Double while the other amounts are String, so
     * these two come from JSON numbers. A missing key leaves them null, and unboxing to double
     * would then throw.
     */
    @SerializedName("head_fine_amount")
    @Expose
    private Double headFineAmount;
    @SerializedName("total_concession_amount")
    @Expose
    private Double totalConcessionAmount;
    @SerializedName("total_discount_amount")
    @Expose
    private String totalDiscountAmount;
    /**
     * The field carries no serialized name. setCheck changes it, and writeToParcel writes it, so a
     * selection survives a trip through a Parcel.
     */
    private Boolean check = false;

    public DueFee() {
    }

    /**
     * This constructor reads the values in exactly the order writeToParcel writes them. A value
     * written as null comes back as null. A new field needs a read here and a write there at the
     * same position, or every later field is read from the wrong slot.
     */
    protected DueFee(Parcel in) {
        this.feesId = (String) in.readValue(String.class.getClassLoader());
        this.feesBaseId = (String) in.readValue(String.class.getClassLoader());
        this.feesShortOrder = (String) in.readValue(String.class.getClassLoader());
        this.feesName = (String) in.readValue(String.class.getClassLoader());
        this.studentId = (String) in.readValue(String.class.getClassLoader());
        this.courseId = (String) in.readValue(String.class.getClassLoader());
        this.batchId = (String) in.readValue(String.class.getClassLoader());
        this.departmentId = (String) in.readValue(String.class.getClassLoader());
        this.sessionId = (String) in.readValue(String.class.getClassLoader());
        this.amount = (String) in.readValue(String.class.getClassLoader());
        this.paidAmount = (String) in.readValue(String.class.getClassLoader());
        this.dueAmount = (String) in.readValue(String.class.getClassLoader());
        this.dueDate = (String) in.readValue(String.class.getClassLoader());
        this.startDate = (String) in.readValue(String.class.getClassLoader());
        // These casts rely on a Double having been written at this position. If the order shifts
        // by one, a String lands here and the cast throws ClassCastException.
        this.headFineAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.totalConcessionAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.totalDiscountAmount = (String) in.readValue(String.class.getClassLoader());
        this.check = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public String getFeesId() {
        return feesId;
    }

    public String getFeesBaseId() {
        return feesBaseId;
    }

    public String getFeesShortOrder() {
        return feesShortOrder;
    }

    public String getFeesName() {
        return feesName;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public Double getHeadFineAmount() {
        return headFineAmount;
    }

    public Double getTotalConcessionAmount() {
        return totalConcessionAmount;
    }

    public String getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    /**
     * Android looks up this public static final field by the name CREATOR to rebuild DueFee
     * objects from a Parcel, so it must keep that name and those modifiers.
     */
    public static final Creator<DueFee> CREATOR = new Creator<DueFee>() {
        @Override
        public DueFee createFromParcel(Parcel in) {
            return new DueFee(in);
        }

        @Override
        public DueFee[] newArray(int size) {
            return new DueFee[size];
        }
    };

    /**
     * The method returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type, so null values and the Double and Boolean fields
     * need no separate handling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(feesId);
        dest.writeValue(feesBaseId);
        dest.writeValue(feesShortOrder);
        dest.writeValue(feesName);
        dest.writeValue(studentId);
        dest.writeValue(courseId);
        dest.writeValue(batchId);
        dest.writeValue(departmentId);
        dest.writeValue(sessionId);
        dest.writeValue(amount);
        dest.writeValue(paidAmount);
        dest.writeValue(dueAmount);
        dest.writeValue(dueDate);
        dest.writeValue(startDate);
        dest.writeValue(headFineAmount);
        dest.writeValue(totalConcessionAmount);
        dest.writeValue(totalDiscountAmount);
        dest.writeValue(check);
    }
}
