package com.gartetro.sfa.pojo;

/**
 * One export type of the invoice masters. The app reads none of its keys.
 */
public class LstEXPExportType {
}
