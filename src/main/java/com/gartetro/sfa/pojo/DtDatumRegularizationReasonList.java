package com.gartetro.sfa.pojo;

/**
 * One regularization reason row. The app reads none of its keys.
 */
public class DtDatumRegularizationReasonList {
}
