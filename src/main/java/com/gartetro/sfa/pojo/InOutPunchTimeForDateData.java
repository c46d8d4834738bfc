/*
 * Keeps a day's InTime and OutTime as the raw strings Gson reads. Either is null when the reply
 * omits it, and nothing here parses the times.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The first punch-in and last punch-out time of a day.
 */
public class InOutPunchTimeForDateData {

    @SerializedName("InTime")
    @Expose
    private String inTime;
    @SerializedName("OutTime")
    @Expose
    private String outTime;

    public String getInTime() {
        return inTime;
    }

    public String getOutTime() {
        return outTime;
    }
}
