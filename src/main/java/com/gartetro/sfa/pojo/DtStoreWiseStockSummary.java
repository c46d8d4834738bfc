package com.gartetro.sfa.pojo;

/**
 * One row of the store-wise stock summary report. The app reads none of its keys.
 */
public class DtStoreWiseStockSummary {
}
