/*
 * Holds one fee record from a JSON reply. Gson fills it through the field annotations, which map
 * snake_case keys such as head_due_amount onto the fields. There are no setters, and no
 * constructor besides the implicit one, so once Gson has built it callers can only read it. Unlike
 * the Parcelable types beside it, it cannot be put into an Intent or Bundle directly.
 */
package com.dalberex.maldives.pojo.payfees;

import com.google.gson.annotations.SerializedName;

public class DueFeesItem {

/**
 * Every field is a String, amounts included, so a caller doing arithmetic must parse it; any key
 * absent from the JSON leaves its field null.
 */
@SerializedName("head_fine_amount")
private String headFineAmount;

@SerializedName("fees_base_id")
private String feesBaseId;

@SerializedName("course_id")
private String courseId;

@SerializedName("fees_sort_order")
private String feesSortOrder;

@SerializedName("batch_id")
private String batchId;

@SerializedName("fees_name")
private String feesName;

@SerializedName("head_paid_amount")
private String headPaidAmount;

@SerializedName("head_due_amount")
private String headDueAmount;

@SerializedName("head_amount")
private String headAmount;

@SerializedName("student_id")
private String studentId;

@SerializedName("head_concession_amount")
private String headConcessionAmount;

@SerializedName("no_of_installment")
private String noOfInstallment;

@SerializedName("fees_due_date")
private String feesDueDate;

@SerializedName("fees_id")
private String feesId;

@SerializedName("head_id")
private String headId;

	public String getHeadFineAmount() {
		return headFineAmount;
	}

	public String getFeesBaseId() {
		return feesBaseId;
	}

	public String getCourseId() {
		return courseId;
	}

	public String getFeesSortOrder() {
		return feesSortOrder;
	}

	public String getBatchId() {
		return batchId;
	}

	public String getFeesName() {
		return feesName;
	}

	public String getHeadPaidAmount() {
		return headPaidAmount;
	}

	public String getHeadDueAmount() {
		return headDueAmount;
	}

	public String getHeadAmount() {
		return headAmount;
	}

	public String getStudentId() {
		return studentId;
	}

	public String getHeadConcessionAmount() {
		return headConcessionAmount;
	}

	public String getNoOfInstallment() {
		return noOfInstallment;
	}

	public String getFeesDueDate() {
		return feesDueDate;
	}

	public String getFeesId() {
		return feesId;
	}

	public String getHeadId() {
		return headId;
	}
}
