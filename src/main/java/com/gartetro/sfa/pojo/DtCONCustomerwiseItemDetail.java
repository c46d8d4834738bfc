package com.gartetro.sfa.pojo;

/**
 * One row of the consolidated customer-wise item detail report. The app reads none of its keys.
 */
public class DtCONCustomerwiseItemDetail {
}
