package com.gartetro.sfa.pojo;

/**
 * One attendance type row. The app reads none of its keys.
 */
public class DtDatumAttendanceType {
}
