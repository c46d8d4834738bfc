/*
 * Holds one screen permission of a user as Gson reads it: the screen code and name, the add, edit,
 * view, delete and back-date flags, and the back-date day limit. There are only getters.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One screen permission of the signed-in user.
 */
public class DtUserPermission {

    @SerializedName("TransCode")
    @Expose
    private String transCode;
    @SerializedName("TransName")
    @Expose
    private String transName;
    @SerializedName("UserId")
    @Expose
    private String userId;
    /**
     * All the flags are boxed Boolean, so a missing key leaves null. Using one directly in an if
     * statement unboxes it and throws NullPointerException; Boolean.TRUE.equals avoids that.
     */
    @SerializedName("CanAdd")
    @Expose
    private Boolean canAdd;
    @SerializedName("CanEdit")
    @Expose
    private Boolean canEdit;
    @SerializedName("CanView")
    @Expose
    private Boolean canView;
    @SerializedName("CanDelete")
    @Expose
    private Boolean canDelete;
    @SerializedName("CanBackDateEntry")
    @Expose
    private Boolean canBackDateEntry;
    /**
     * Boxed Integer, null when the reply omits it, with the same unboxing risk as the flags.
     */
    @SerializedName("BackDateEntryDays")
    @Expose
    private Integer backDateEntryDays;

    public String getTransCode() {
        return transCode;
    }

    public String getTransName() {
        return transName;
    }

    public String getUserId() {
        return userId;
    }

    public Boolean getCanAdd() {
        return canAdd;
    }

    public Boolean getCanEdit() {
        return canEdit;
    }

    public Boolean getCanView() {
        return canView;
    }

    public Boolean getCanDelete() {
        return canDelete;
    }

    public Boolean getCanBackDateEntry() {
        return canBackDateEntry;
    }

    public Integer getBackDateEntryDays() {
        return backDateEntryDays;
    }
}
