package com.gartetro.sfa.pojo;

/**
 * One row of the stock summary report. The app reads none of its keys.
 */
public class DtStockSummary {
}
