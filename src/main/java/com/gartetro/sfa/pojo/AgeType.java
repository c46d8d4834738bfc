/*
 * Mutable pair with no checks: one string for the list label and one for the request code, both
 * null until set.
 */
package com.gartetro.sfa.pojo;

/**
 * Plain holder for one age-bucket choice of the outstanding age-wise report, built on the
 * device: the label shown in the list and the code sent as "Agetype".
 */
public class AgeType {

    private String displayName;
    private String value;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
