/*
 * Holds the single path Gson reads from the AttachFilePath key; with no setter, it is read-only
 * after parsing.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attachment of a check-in; the path is relative to the server URL.
 */
public class DtAttachmentData {

    @SerializedName("AttachFilePath")
    @Expose
    private String attachFilePath;

    public String getAttachFilePath() {
        return attachFilePath;
    }
}
