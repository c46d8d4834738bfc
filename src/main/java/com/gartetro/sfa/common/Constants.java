/*
 * Holds the exact names of database tables and columns, plus a few codes and numbers, as constants
 * on one interface, so that every class uses the same spelling. Interface fields are implicitly
 * public static final, so any class can read them as Constants.X, or use them unqualified by
 * implementing the interface. The String and int values are compile-time constants that are copied
 * into each class using them, so changing one means recompiling those classes. The two Integer
 * fields at the end are boxed and are not copied this way.
 */
package com.gartetro.sfa.common;

public interface Constants {

    /**
     * Holds only a file name with its extension and no directory part.
     */
    String DB_NAME = "SFA_db.db";

    /**
     * A primitive int, so it can be used where a compile-time int is required, unlike the Integer
     * fields at the end of the interface.
     */
    int DB_VERSION = 18;

    /**
     * Each table constant's value is the exact name string, and the constant name does not always
     * mirror it. For example, TABLE_CRM_LEAD_STAGE_TYPE holds CRMLeadsStageType and
     * TABLE_CRM_RECEIVE_BY holds CRMRecieveBy, so code that builds names by hand must copy the
     * value, not the constant name.
     */
    String TABLE_ACCESS_RIGHTS = "AccessRights";
    String TABLE_ITEM_MASTER = "ItemMaster";
    String TABLE_ORDER_MASTER = "OrderMaster";
    String TABLE_ORDER_TRANS = "OrderTrans";
    String TABLE_ORDER_SERVICE_TRANS = "OrderServiceTrans";

    String TABLE_CRM_USER = "CRMUser";
    String TABLE_CRM_LEAD_SOURCE = "CRMLeadSource";
    String TABLE_STATE_MASTER = "StateMaster";
    String TABLE_CITY_MASTER = "CityMaster";
    String TABLE_COUNTRY_MASTER = "CountryMaster";

    String TABLE_CONTACT_MASTER = "ContactMaster";
    /**
     * The value ends in Master, while the constant name does not.
     */
    String TABLE_CRM_PROJECT = "CRMProjectMaster";
    String TABLE_CRM_LEAD_STAGE = "CRMLeadStage";
    String TABLE_CRM_LEAD_STATUS = "CRMLeadStatus";
    String TABLE_CRM_SERVICE = "CRMService";
    String TABLE_CRM_LEAD_STAGE_TYPE = "CRMLeadsStageType";
    String TABLE_CRM_RECEIVE_BY = "CRMRecieveBy";
    String TABLE_CRM_CAMPAIGN_MASTER = "CRMCampaignMaster";
    String TABLE_CRM_CAMPAIGN_TYPE = "CRMCampaignType";

    String TABLE_CRM_FOLLOWUP = "CRMFollowUp";

    /**
     * Sales invoice and goods issue tables come as master and trans pairs, and their batch-serial
     * tables use the SI and GI prefixes also used by the SITransId and GITransId column values
     * below.
     */
    String TABLE_CUSTOMER_MASTER = "CustomerMaster";
    String TABLE_FAVOURITE_REPORTS = "FavouriteReports";
    String TABLE_SCHEME_ITEM_TRANS = "SchemeItemTrans";
    String TABLE_SALES_INVOICE_MASTER = "SalesInvoiceMaster";
    String TABLE_SALES_INVOICE_TRANS = "SalesInvoiceTrans";
    String TABLE_SALES_INVOICE_SERVICE_TRANS = "SalesInvoiceServiceTrans";
    String TABLE_GOODS_ISSUE_TRANS = "GoodsIssueTrans";
    String TABLE_GI_BATCH_SERIAL = "GIBatchSerial";
    String TABLE_SI_BATCH_SERIAL = "SIBatchSerial";
    String TABLE_GOODS_ISSUE_MASTER = "GoodsIssueMaster";


    /**
     * Column values carry no table prefix, so nothing in this interface ties a column constant to
     * one table.
     */
    String COLUMN_ID = "Id";
    String COLUMN_TENANT_ID = "TenantId";
    String COLUMN_PARENT_GROUP = "ParentGroup";
    String COLUMN_IS_CRM_ADMIN = "IsCRMAdmin";
    String COLUMN_TENANT_USER_ID = "TenantUserId";
    /**
     * UserId and TenantUserId are separate strings, so one does not stand in for the other.
     */
    String COLUMN_USER_ID = "UserId";
    String COLUMN_OBJECT_TYPE_CODE = "ObjectTypeCode";
    String COLUMN_OBJECT_ID = "ObjectId";
    String COLUMN_CAN_ADD = "CanAdd";
    String COLUMN_CAN_EDIT = "CanEdit";
    String COLUMN_CAN_VIEW = "CanView";
    String COLUMN_CAN_DELETE = "CanDelete";
    String COLUMN_CAN_BACK_DATE_ENTRY = "CanBackDateEntry";
    /**
     * The value drops the Can prefix that the other access flags keep: BackDateEntryDays, not
     * CanBackDateEntryDays.
     */
    String COLUMN_CAN_BACK_DATE_ENTRY_DAYS = "BackDateEntryDays";
    String COLUMN_USER_NAME = "UserName";
    String COLUMN_IS_SALESMAN = "IsSalesman";
    String COLUMN_STATUS = "Status";
    String COLUMN_MOBILE = "Mobile";
    String COLUMN_EMAIL = "Email";
    String COLUMN_ADDRESS = "Address";
    String COLUMN_PIN = "Pin";
    String COLUMN_ITEM_GROUP_ID = "ItemGroupId";
    String COLUMN_ITEM_GROUP_NAME = "ItemGroupName";
    String COLUMN_IS_ADMIN = "IsAdmin";
    String COLUMN_CONTACT_PERSON_ID = "ContactPersonId";
    /**
     * Location columns come in id and name pairs such as CityId and CityName. The bare
     * COLUMN_STATE and COLUMN_CITY values, State and City, are different strings from StateName
     * and CityName.
     */
    String COLUMN_CITY_ID = "CityId";
    String COLUMN_CITY_NAME = "CityName";
    String COLUMN_STATE_ID = "StateId";
    String COLUMN_STATE_NAME = "StateName";
    String COLUMN_STATE = "State";
    String COLUMN_COUNTRY_ID = "CountryId";
    String COLUMN_CONTACT_PERSON_NAME = "ContactPersonName";
    String COLUMN_CONTACT_NAME = "ContactName";
    String COLUMN_COUNTRY_NAME = "CountryName";
    String COLUMN_NAME = "Name";
    String COLUMN_COLOR_CODE = "ColorCode";
    String COLUMN_TRANSECTION_CODE = "TransectionCode";
    String COLUMN_DOC_TYPE_ID = "DocTypeId";
    String COLUMN_TRANSECTION_NAME = "TransectionName";
    String COLUMN_STATE_CODE = "StateCode";
    String COLUMN_IS_PRIMARY = "IsPrimary";
    String COLUMN_INACTIVE = "Inactive";
    String COLUMN_DESCRIPTION = "Description";
    String COLUMN_CAMP_LEAD_COUNT = "CampLeadCount";
    String COLUMN_OPEN_COUNT = "OpenCount";
    String COLUMN_CLOSE_WON_COUNT = "CloseWonCount";
    String COLUMN_CLOSE_LOST_COUNT = "CloseLostCount";
    String COLUMN_MOBILE1 = "Mobile1";
    String COLUMN_MOBILE2 = "Mobile2";
    String COLUMN_PHONE1 = "Phone1";
    String COLUMN_PHONE2 = "Phone2";
    String COLUMN_SORT_ORDER = "SortOrder";
    String COLUMN_CAMPAIGN_NO = "CampaignNo";
    String COLUMN_START_DATE = "StartDate";
    String COLUMN_END_DATE = "EndDate";
    String COLUMN_CODE = "Code";
    String COLUMN_REMARKS = "Remarks";
    String COLUMN_CAMPAIGN_STATUS_ID = "CampaignStatusId";
    String COLUMN_CAMPAIGN_STATUS_NAME = "CampaignStatusName";
    String COLUMN_CAMPAIGN_TYPE_ID = "CampaignTypeId";
    String COLUMN_CAMPAIGN_TYPE_NAME = "CampaignTypeName";
    String COLUMN_BIRTH_DATE = "BirthDate";
    String COLUMN_ANNI_DATE = "AnniDate";
    String COLUMN_ASSIGN_TO_ID = "AssignToId";
    String COLUMN_ASSIGN_TO_NAME = "AssignToName";
    String COLUMN_ACCOUNT_ID = "AccountId";
    String COLUMN_DOC_DATE = "DocDate";
    String COLUMN_REFERENCE_NO = "ReferenceNo";
    /**
     * These start the first of six tax slots. Each slot N from 1 to 6 has seven columns: TaxNId,
     * TaxNName, TaxNPercentage, TaxNAmount, TaxNCalculatedOn, TaxNRoundingCode and
     * TaxNAssesableAmount, which makes 42 tax strings in all. Slot 1's last three columns are
     * declared further down.
     */
    String COLUMN_TAX1_ID = "Tax1Id";
    String COLUMN_TAX1_NAME = "Tax1Name";
    String COLUMN_TAX1_AMOUNT = "Tax1Amount";
    String COLUMN_TAX1_PERCENTAGE = "Tax1Percentage";
    /**
     * The unsuffixed AmountBeforeDiscount and AmountAfterDiscount sit beside numbered forms 1 to
     * 5, one for each of the Discount1 to Discount5 groups, which makes twelve amount strings.
     */
    String COLUMN_AMOUNT_BEFORE_DISCOUNT  = "AmountBeforeDiscount";
    String COLUMN_AMOUNT_BEFORE_DISCOUNT1  = "AmountBeforeDiscount1";
    String COLUMN_AMOUNT_BEFORE_DISCOUNT2  = "AmountBeforeDiscount2";
    String COLUMN_AMOUNT_BEFORE_DISCOUNT3  = "AmountBeforeDiscount3";
    String COLUMN_AMOUNT_BEFORE_DISCOUNT4  = "AmountBeforeDiscount4";
    String COLUMN_AMOUNT_BEFORE_DISCOUNT5  = "AmountBeforeDiscount5";
    String COLUMN_AMOUNT_AFTER_DISCOUNT  = "AmountAfterDiscount";
    String COLUMN_AMOUNT_AFTER_DISCOUNT1  = "AmountAfterDiscount1";
    String COLUMN_AMOUNT_AFTER_DISCOUNT2  = "AmountAfterDiscount2";
    String COLUMN_AMOUNT_AFTER_DISCOUNT3  = "AmountAfterDiscount3";
    String COLUMN_AMOUNT_AFTER_DISCOUNT4  = "AmountAfterDiscount4";
    String COLUMN_AMOUNT_AFTER_DISCOUNT5  = "AmountAfterDiscount5";
    String COLUMN_MRP = "MRP";
    String COLUMN_DISCOUNT_PERCENTAGE = "DiscountPercentage";
    String COLUMN_DISCOUNT_AMOUNT = "DiscountAmount";
    String COLUMN_AMOUNT_AFTER_TAX = "AmountAfterTax";
    String COLUMN_LINE_ITEM_NO = "LineItemNo";
    String COLUMN_ITEM_ID = "ItemId";
    String COLUMN_ITEM_CODE = "ItemCode";
    String COLUMN_ITEM_NAME = "ItemName";
    String COLUMN_ITEM_QTY = "ItemQTY";
    String COLUMN_AVAILABLE_STOCK = "AvailableStock";
    String COLUMN_CLOSING_BALANCE = "ClosingBalance";
    String COLUMN_ITEM_DESCRIPTION = "ItemDescription";
    String COLUMN_ITEM_RATE = "ItemRate";
    String COLUMN_ITEM_AMOUNT = "ItemAmount";
    String COLUMN_ITEM_IMAGE = "ItemImage";
    String COLUMN_ORDER_ID = "OrderId";
    /**
     * The default discount uses AmountBeforeDefaultDiscount, DefaultDiscountPercetage,
     * DefaultDiscountAmount and AmountAfterDefaultDiscount. COLUMN_DEF_DISCOUNT_PER further down
     * is a different string, DefDiscountPer.
     */
    String COLUMN_AMOUNT_BEFORE_DEFAULT_DISCOUNT = "AmountBeforeDefaultDiscount";
    /**
     * The percentage values for discounts 1 to 5 and the default discount are spelled Percetage,
     * while the tax values use Percentage. A name written with the other spelling is a different
     * string.
     */
    String COLUMN_DISCOUNT1_PERCENTAGE = "Discount1Percetage";
    String COLUMN_DISCOUNT1_AMOUNT = "Discount1Amount";
    String COLUMN_AMOUNT_AFTER_DEFAULT_DISCOUNT = "AmountAfterDefaultDiscount";
    String COLUMN_DEFAULT_DISCOUNT_PERCENTAGE = "DefaultDiscountPercetage";
    String COLUMN_DEFAULT_DISCOUNT_AMOUNT = "DefaultDiscountAmount";
    String COLUMN_TAX_TOTAL_AMOUNT = "TaxTotalAmount";
    /**
     * Despite the OTHER in its name, this constant's value is OrderTotalAmount. The constant
     * holding OtherAmount is COLUMN_OTHER_AMOUNT.
     */
    String COLUMN_OTHER_TOTAL_AMOUNT = "OrderTotalAmount";
    String COLUMN_OTHER_AMOUNT = "OtherAmount";
    String COLUMN_ROUND_OFF_AMOUNT = "RoundOffAmount";
    String COLUMN_GRAND_TOTAL = "GrandTotal";
    /**
     * Each discount slot N from 1 to 5 has DiscountNQty, DiscountNPercetage and DiscountNAmount.
     * Slot 1's percentage and amount are declared above.
     */
    String COLUMN_DISCOUNT1_QTY = "Discount1Qty";
    String COLUMN_ITEM_UNIT_ID = "ItemUnitId";
    String COLUMN_ITEM_UNIT_NAME = "ItemUnitName";
    String COLUMN_ALT_PRICE_UNIT_ID = "AltPriceUnitId";
    /**
     * The value is AltPriceQty, not AltPriceQuantity.
     */
    String COLUMN_ALT_PRICE_QUANTITY = "AltPriceQty";
    String COLUMN_ALT_PRICE_UNIT_NAME = "AltPriceUnitName";
    String COLUMN_BASIC_TYPE = "BasicType";
    String COLUMN_ALT_PRICE_RATE_AFTER_TAX = "AltPriceRateAfterTax";
    String COLUMN_ALT_PRICE_RATE = "AltPriceRate";
    String COLUMN_DISCOUNT2_QTY = "Discount2Qty";
    String COLUMN_DISCOUNT2_PERCENTAGE = "Discount2Percetage";
    String COLUMN_DISCOUNT2_AMOUNT = "Discount2Amount";
    String COLUMN_DISCOUNT3_QTY = "Discount3Qty";
    String COLUMN_DISCOUNT3_PERCENTAGE = "Discount3Percetage";
    String COLUMN_DISCOUNT3_AMOUNT = "Discount3Amount";
    String COLUMN_DISCOUNT4_QTY = "Discount4Qty";
    String COLUMN_DISCOUNT4_PERCENTAGE = "Discount4Percetage";
    String COLUMN_DISCOUNT4_AMOUNT = "Discount4Amount";
    String COLUMN_DISCOUNT5_QTY = "Discount5Qty";
    String COLUMN_DISCOUNT5_PERCENTAGE = "Discount5Percetage";
    String COLUMN_DISCOUNT5_AMOUNT = "Discount5Amount";
    String COLUMN_IDENTIFICATION = "Identification";
    String COLUMN_WEBSITE = "WebSite";
    String COLUMN_SR_NO = "SRNo";
    String COLUMN_ALLOCATION_BUDGET = "AllocationBudget";
    String COLUMN_IS_INCLUSIVE = "IsInclusive";
    /**
     * Unlike the other values, this one starts in lower case: isSchemeApplied.
     */
    String COLUMN_SCHEME_APPLIED = "isSchemeApplied";
    String COLUMN_SCHEME_TYPE = "SchemeType";
    String COLUMN_SALES_REGION_ID = "SalesRegionId";
    /**
     * The constant is named REGION but holds SalesRegion, the name counterpart of SalesRegionId.
     */
    String COLUMN_REGION = "SalesRegion";
    /**
     * The id value is plural, SalesTerritoriesId, while the name value is SalesTerritory.
     */
    String COLUMN_SALES_TERRITORY_ID = "SalesTerritoriesId";
    String COLUMN_SALES_TERRITORY = "SalesTerritory";
    String COLUMN_PLANT_ID = "PlantId";
    String COLUMN_PLANT_NAME = "PlantName";
    String COLUMN_DEPARTMENT_ID = "DepartmentId";
    String COLUMN_DEPARTMENT_NAME = "DepartmentName";
    String COLUMN_PRODUCT_GROUP_ID = "ProductGroupId";
    String COLUMN_PRODUCT_GROUP_NAME = "ProductGroupName";
    String COLUMN_DESIGNATION = "Designation";
    String COLUMN_DEPARTMENT = "Department";
    String COLUMN_SALES_AREA = "SalesArea";
    String COLUMN_PHONE = "Phone";
    String COLUMN_SD_WITHOUT_SO = "SDWithoutSO";
    String COLUMN_MFG_DATE = "MfgDate";
    String COLUMN_EXP_DATE = "ExpDate";
    String COLUMN_BATCH_NO = "BatchNo";
    /**
     * BatchRequired and COLUMN_REQUIRE_BATCH's RequireBatch are two distinct strings, as are
     * RequireSerial and COLUMN_MAINTAIN_SERIAL_NUMBER's MaintainSerialNumber, so neither of a pair
     * can replace the other.
     */
    String COLUMN_BATCH_REQUIRED = "BatchRequired";
    String COLUMN_SERIAL_NO = "SerialNo";
    String COLUMN_REQUIRE_SERIAL = "RequireSerial";
    String COLUMN_CUSTOMER_ID = "CustomerId";
    String COLUMN_CUSTOMER_NAME = "CustomerName";
    String COLUMN_VENDOR_ID = "VendorId";
    String COLUMN_VENDOR_NAME = "VendorName";
    String COLUMN_SI_TRANS_ID = "SITransId";
    String COLUMN_GI_TRANS_ID = "GITransId";
    String COLUMN_WARRANTY = "Warranty";
    String COLUMN_EXT_WARRANTY = "ExtWarranty";
    String COLUMN_MASTER_ID = "MasterId";
    String COLUMN_ITEM_STORE_ID = "ItemStoreId";
    String COLUMN_ITEM_STORE_NAME = "ItemStoreName";
    /**
     * The generic Qty, Rate, RateAfterTax, UnitId and UnitName are separate from the item- and
     * service-prefixed forms such as ItemQTY, ItemRate and ServiceQTY.
     */
    String COLUMN_QUANTITY = "Qty";
    String COLUMN_RATE = "Rate";
    String COLUMN_RATE_AFTER_TAX = "RateAfterTax";
    String COLUMN_UNIT_ID = "UnitId";
    String COLUMN_UNIT_NAME = "UnitName";
    String COLUMN_SUB_TOTAL_AMOUNT = "SubTotalAmount";
    /**
     * The assessable-amount columns for all six tax slots are declared together here, ahead of the
     * other columns of slots 2 to 6.
     */
    String COLUMN_TAX2_ASSESABLE_AMOUNT = "Tax2AssesableAmount";
    String COLUMN_TAX3_ASSESABLE_AMOUNT = "Tax3AssesableAmount";
    String COLUMN_TAX4_ASSESABLE_AMOUNT = "Tax4AssesableAmount";
    String COLUMN_TAX5_ASSESABLE_AMOUNT = "Tax5AssesableAmount";
    String COLUMN_TAX6_ASSESABLE_AMOUNT = "Tax6AssesableAmount";
    String COLUMN_TAX1_ASSESABLE_AMOUNT = "Tax1AssesableAmount";

    String COLUMN_TAX1_CALCULATED_ON = "Tax1CalculatedOn";
    String COLUMN_TAX1_ROUNDING_CODE = "Tax1RoundingCode";


    String COLUMN_TAX2_ID = "Tax2Id";
    String COLUMN_TAX2_NAME = "Tax2Name";
    String COLUMN_TAX2_PERCENTAGE = "Tax2Percentage";
    String COLUMN_TAX2_AMOUNT = "Tax2Amount";
    String COLUMN_TAX2_CALCULATED_ON = "Tax2CalculatedOn";
    String COLUMN_TAX2_ROUNDING_CODE = "Tax2RoundingCode";

    String COLUMN_TAX3_ID = "Tax3Id";
    String COLUMN_TAX3_NAME = "Tax3Name";
    String COLUMN_TAX3_PERCENTAGE = "Tax3Percentage";
    String COLUMN_TAX3_AMOUNT = "Tax3Amount";
    String COLUMN_TAX3_CALCULATED_ON = "Tax3CalculatedOn";
    String COLUMN_TAX3_ROUNDING_CODE = "Tax3RoundingCode";

    String COLUMN_TAX4_ID = "Tax4Id";
    String COLUMN_TAX4_NAME = "Tax4Name";
    String COLUMN_TAX4_PERCENTAGE = "Tax4Percentage";
    String COLUMN_TAX4_AMOUNT = "Tax4Amount";
    String COLUMN_TAX4_CALCULATED_ON = "Tax4CalculatedOn";
    String COLUMN_TAX4_ROUNDING_CODE = "Tax4RoundingCode";

    String COLUMN_TAX5_ID = "Tax5Id";
    String COLUMN_TAX5_NAME = "Tax5Name";
    String COLUMN_TAX5_PERCENTAGE = "Tax5Percentage";
    String COLUMN_TAX5_AMOUNT = "Tax5Amount";
    String COLUMN_TAX5_CALCULATED_ON = "Tax5CalculatedOn";
    String COLUMN_TAX5_ROUNDING_CODE = "Tax5RoundingCode";

    String COLUMN_TAX6_ID = "Tax6Id";
    String COLUMN_TAX6_NAME = "Tax6Name";
    String COLUMN_TAX6_PERCENTAGE = "Tax6Percentage";
    String COLUMN_TAX6_AMOUNT = "Tax6Amount";
    String COLUMN_TAX6_CALCULATED_ON = "Tax6CalculatedOn";
    String COLUMN_TAX6_ROUNDING_CODE = "Tax6RoundingCode";

    /**
     * The service columns repeat the item pattern with a Service prefix. ServiceQTY keeps the
     * upper-case QTY of ItemQTY, unlike the generic Qty.
     */
    String COLUMN_SERVICE_ID = "ServiceId";
    String COLUMN_SERVICE_NAME = "ServiceName";
    String COLUMN_SERVICE_DESCRIPTION = "ServiceDescription";
    String COLUMN_SERVICE_RATE = "ServiceRate";
    String COLUMN_SERVICE_QTY = "ServiceQTY";
    String COLUMN_SERVICE_UNIT_ID = "ServiceUnitId";
    String COLUMN_SERVICE_UNIT_NAME = "ServiceUnitName";
    String COLUMN_SERVICE_AMOUNT = "ServiceAmount";
    String COLUMN_SERVICE_CODE = "ServiceCode";
    String COLUMN_SCHEME_ITEM_ID = "SchemeItemId";
    String COLUMN_HSN_CODE = "HSNCode";

    String COLUMN_IS_ACTIVE = "IsActive";
    String COLUMN_MAINTAIN_SERIAL_NUMBER = "MaintainSerialNumber";
    /**
     * These two are value codes, not column names, placed among the columns. Code that compares
     * against them must use the exact strings BXGY and SDQ.
     */
    String DISCOUNT_BUY_X_GET_Y = "BXGY";
    String DISCOUNT_SLAB = "SDQ";

    String COLUMN_CAMPAIGN_DATE_TIME = "CampaignDateAndTime";
    String COLUMN_CONFIDENCE = "Confidence";
    String COLUMN_COST_CENTER_ID = "CostCenterId";
    String COLUMN_COST_CENTER_NAME = "CostCenterName";
    String COLUMN_CREATED_BY_ID = "CreatedById";
    String COLUMN_CREATED_BY_NAME = "CreatedByName";
    String COLUMN_CREATED_DATE_TIME = "CreatedDateTime";
    String COLUMN_CURRENCY_ID = "CurrencyId";
    String COLUMN_DEF_PRICE_LIST_ID = "DefPriceListId";
    String COLUMN_DELIVERY_ADDRESS = "DeliveryAddress";
    String COLUMN_DELIVERY_DATE = "DeliveryDate";
    String COLUMN_DEF_DISCOUNT_PER = "DefDiscountPer";
    String COLUMN_EXPECTED_REVENUE = "ExpectedRevenue";
    String COLUMN_REQUIRE_BATCH = "RequireBatch";
    String COLUMN_ITEM_STOCK_UNIT_NAME = "ItemStockUnitName";
    /**
     * Closing, ClosingBalance and ItemClosingBal are three separate strings, as are
     * ItemStockUnitName and ItemUnitName.
     */
    String COLUMN_CLOSING = "Closing";
    String COLUMN_ITEM_CLOSING_BAL = "ItemClosingBal";
    String COLUMN_INVOICE_ID = "InvoiceId";
    String COLUMN_GI_TYPE_NAME = "GITypeName";
    String COLUMN_CITY = "City";
    String COLUMN_GI_TYPE_ID = "GITypeId";

    /**
     * This is a boxed Integer, not an int. It is read at run time rather than copied into callers,
     * and it cannot be a switch case label. Comparing two Integer objects with == compares
     * references, and 380 lies outside the -128 to 127 range for which boxing guarantees a shared
     * object, so compare with equals or unbox first.
     */
    Integer REQUIRED_SIZE = 380;
    /**
     * Also a boxed Integer. 50 lies inside the guaranteed boxing range, so == on it may seem to
     * work, yet it would not carry over to values outside that range.
     */
    Integer COMPRESS_PERCENTAGE = 50;
}
