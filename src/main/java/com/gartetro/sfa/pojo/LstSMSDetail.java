/*
 * Carries the people a shipment status SMS goes to, as Gson reads them: customer, sales executive,
 * reporting manager and retailer, each as a name and mobile pair. There are only getters.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The names and mobile numbers a shipment status SMS goes to.
 */
public class LstSMSDetail {

    @SerializedName("Customer")
    @Expose
    private String customer;
    /**
     * Mobile numbers are raw strings with no check on format, country code or length; a missing
     * key gives null.
     */
    @SerializedName("CustomerMobile")
    @Expose
    private String customerMobile;
    @SerializedName("SalesExecutive")
    @Expose
    private String salesExecutive;
    @SerializedName("SalesExecutiveMobile")
    @Expose
    private String salesExecutiveMobile;
    @SerializedName("ReportingManagerName")
    @Expose
    private String reportingManagerName;
    @SerializedName("ReportingManagerMobile")
    @Expose
    private String reportingManagerMobile;
    /**
     * Each person has a separate name field and mobile field, so a caller sending to all four
     * reads eight getters and must skip any pair whose mobile is null or empty.
     */
    @SerializedName("RetailerName")
    @Expose
    private String retailerName;
    @SerializedName("RetailerMobile")
    @Expose
    private String retailerMobile;

    public String getCustomer() {
        return customer;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getSalesExecutive() {
        return salesExecutive;
    }

    public String getSalesExecutiveMobile() {
        return salesExecutiveMobile;
    }

    public String getReportingManagerName() {
        return reportingManagerName;
    }

    public String getReportingManagerMobile() {
        return reportingManagerMobile;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public String getRetailerMobile() {
        return retailerMobile;
    }
}
