package com.gartetro.sfa.pojo;

/**
 * One attribute line of a production order. The app reads none of its keys.
 */
public class ProductionOrderAttributesDetailTrans {
}
