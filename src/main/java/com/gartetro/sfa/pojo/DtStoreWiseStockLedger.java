package com.gartetro.sfa.pojo;

/**
 * One row of the store-wise stock ledger report. The app reads none of its keys.
 */
public class DtStoreWiseStockLedger {
}
