/*
 * Gson fills a boxed Integer status, the error text from "error_msg" and the RouteList stops from
 * "route_list".
 */
package com.dalberex.maldives.pojo.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of currentroutelist.php for tag_stop_route_list: the stops of the student's route.
 */
public class RouteEntity {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    /**
     * Starts null and stays null when the reply has no "route_list" key; no empty list is ever
     * made here, so callers must check for null before iterating.
     */
    @SerializedName("route_list")
    @Expose
    private List<RouteList> routeList = null;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<RouteList> getRouteList() {
        return routeList;
    }
}
