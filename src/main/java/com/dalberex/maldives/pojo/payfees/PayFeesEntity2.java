/*
 * Reads tag, success, error and due_fees like PayFeesEntity, but takes due_fees as a flat
 * DueFeesItem list and success and error as plain ints, which default to 0.
 */
package com.dalberex.maldives.pojo.payfees;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayFeesEntity2{

	@SerializedName("success")
	private int success;

	@SerializedName("tag")
	private String tag;

	@SerializedName("due_fees")
	private List<DueFeesItem> dueFees;

	@SerializedName("error")
	private int error;

	public int getSuccess(){
		return success;
	}

	public List<DueFeesItem> getDueFees(){
		return dueFees;
	}

	public String getTag(){
		return tag;
	}

	public int getError(){
		return error;
	}
}
