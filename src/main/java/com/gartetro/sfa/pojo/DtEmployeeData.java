/*
 * Pairs one employee's id and name, read by Gson, with a selection flag the JSON does not carry;
 * Serializable lets the object, flag included, be passed on whole.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One employee of the employee list, with its selection state in the multi-select list.
 */
public class DtEmployeeData implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("EmployeeName")
    @Expose
    private String employeeName;
    /**
     * Starts false on each parsed object and changes only through setSelected.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
