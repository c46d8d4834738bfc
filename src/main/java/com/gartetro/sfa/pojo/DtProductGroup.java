/*
 * Pairs a product group's Id and Name from the reply with a flag kept on the device, which list
 * screens switch through setSelected.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product group, with its selection state in the multi-select lists.
 */
public class DtProductGroup {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Has no Gson annotations and is set only on the device; it starts false after parsing unless
     * the JSON itself has an isSelected key.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
