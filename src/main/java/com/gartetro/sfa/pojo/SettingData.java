/*
 * Holds three settings parsed from the JSON keys IsBackDateLimit, BackDateLimit and
 * BackDateLimitDays: a flag, a limit kept as text, and a day count.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingData {

	@SerializedName("IsBackDateLimit")
	@Expose
	private Boolean isBackDateLimit;
	@SerializedName("BackDateLimit")
	@Expose
	private String backDateLimit;
	/**
	 * A boxed Double, so a JSON value of 7 reads as 7.0 and an absent key leaves null.
	 */
	@SerializedName("BackDateLimitDays")
	@Expose
	private Double backDateLimitDays;

	/**
	 * Returns the Boolean flag, not the BackDateLimit string; a missing key gives null, which
	 * throws if it is unboxed to boolean.
	 */
	public Boolean getBackDateLimit() {
		return isBackDateLimit;
	}

	public void setBackDateLimit(Boolean isBackDateLimit) {
		this.isBackDateLimit = isBackDateLimit;
	}

	/**
	 * Returns the BackDateLimit text as received, without parsing it.
	 */
	public String getDateStringBackDateLimit() {
		return backDateLimit;
	}

	public void setDateStringBackDateLimit(String backDateLimit) {
		this.backDateLimit = backDateLimit;
	}

	public Double getBackDateLimitDays() {
		return backDateLimitDays;
	}

	public void setBackDateLimitDays(Double backDateLimitDays) {
		this.backDateLimitDays = backDateLimitDays;
	}

}
