package com.gartetro.sfa.pojo;

/**
 * One row of the batch-wise stock report. The app reads none of its keys.
 */
public class DtBatchItem {
}
