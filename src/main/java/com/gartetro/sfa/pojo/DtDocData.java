/*
 * Read-only pair of a stored file path and its file name, filled by Gson; Serializable so the pair
 * can be passed on whole.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The stored file of an uploaded document: the server path and the original file name.
 */
public class DtDocData implements Serializable {

    @SerializedName("File")
    @Expose
    private String file;
    @SerializedName("FileName")
    @Expose
    private String fileName;

    public String getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }
}
