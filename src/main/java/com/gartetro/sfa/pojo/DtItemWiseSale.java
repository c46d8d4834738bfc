package com.gartetro.sfa.pojo;

/**
 * One row of the item-wise sales report. The app reads none of its keys.
 */
public class DtItemWiseSale {
}
