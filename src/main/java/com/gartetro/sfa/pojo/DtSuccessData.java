/*
 * Wraps the single Result string that Gson reads from a reply row; it is null if the row has no
 * such key.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The result row that the attendance and claim calls return in "dtData".
 */
public class DtSuccessData {

    @SerializedName("Result")
    @Expose
    private String result;

    public String getResult() {
        return result;
    }
}
