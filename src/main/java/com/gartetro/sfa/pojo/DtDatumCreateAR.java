package com.gartetro.sfa.pojo;

/**
 * The result row of an attendance regularization request. The app reads none of its keys.
 */
public class DtDatumCreateAR {
}
