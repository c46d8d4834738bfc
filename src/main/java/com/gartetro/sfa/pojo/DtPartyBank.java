/*
 * Wraps a single PartyBank string that Gson fills from the JSON key of that name, with a plain
 * getter and setter.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DtPartyBank {

    @SerializedName("PartyBank")
    @Expose
    private String partyBank;

    public String getPartyBank() {
        return partyBank;
    }

    public void setPartyBank(String partyBank) {
        this.partyBank = partyBank;
    }


}
