/*
 * Gson maps success, error_msg and homework_list onto these fields, and each element of the
 * homework_list array becomes a HomeworkList.
 */
package com.dalberex.maldives.pojo.homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of homework.php (a student's homework) and teacher_homework_assign.php (what a teacher
 * assigned).
 */
public class HomeworkEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    /**
     * This is null when the reply carries no homework_list key, so check for null before
     * iterating.
     */
    @SerializedName("homework_list")
    @Expose
    private List<HomeworkList> homeworkList;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<HomeworkList> getHomeworkList() {
        return homeworkList;
    }
}
