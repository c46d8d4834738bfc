-- Schema of src/main/assets/SFA_db.db, the database DatabaseConnectionAPI copies on first start.
-- Built with:  sqlite3 SFA_db.db < SFA_db.sql   (every table is empty).
--
-- Every table has the columns it has after DatabaseConnectionAPI.openDataBase's version 18 step:
-- AccessRights, OrderMaster and OrderTrans, which that step only alters, carry the added columns;
-- OrderServiceTrans has the rebuilt layout (with SRNo); ItemMaster has Description TEXT and
-- UnitName TEXT, and the batch/serial tables Id TEXT.
-- user_version stays 0, so the version 18 step runs once on first start: its CREATE TABLE IF NOT
-- EXISTS and guarded ALTERs then find everything in place, and it ends by clearing the session.
PRAGMA page_size = 1024;

-- Access rights of the signed-in user (LandingPageActivity fills it from CheckUserPermission)
CREATE TABLE AccessRights (
    Id TEXT, TransectionName TEXT, TransectionCode TEXT, UserId TEXT, CanAdd TEXT, CanEdit TEXT,
    CanDelete TEXT, CanView TEXT, CanBackDateEntry TEXT, BackDateEntryDays TEXT
);

-- Reports marked as favourite
CREATE TABLE FavouriteReports (
    Id TEXT, Name TEXT, UserId TEXT
);

-- Sales order being edited (OrderId is the draft id)
CREATE TABLE OrderMaster (
    OrderId TEXT, UserId TEXT, IsInclusive TEXT, DocDate TEXT, DeliveryDate TEXT, DocTypeId TEXT,
    CustomerId TEXT, CurrencyId TEXT, SubTotalAmount TEXT, TaxTotalAmount TEXT, OtherAmount TEXT,
    RoundOffAmount TEXT, OrderTotalAmount TEXT, PlantId TEXT, PlantName TEXT
);
CREATE TABLE OrderTrans (
    Id TEXT, OrderId TEXT, SRNo TEXT, ItemId TEXT, ItemCode TEXT, ItemName TEXT, ItemImage TEXT,
    Description TEXT, Qty REAL, UnitId TEXT, UnitName TEXT, Rate REAL, AmountBeforeDiscount REAL,
    DiscountPercentage REAL, DiscountAmount REAL, AmountAfterDiscount REAL, Tax1Id TEXT,
    Tax1Name TEXT, Tax1Percentage REAL, Tax1AssesableAmount REAL, Tax1Amount REAL, Tax2Id TEXT,
    Tax2Name TEXT, Tax2Percentage REAL, Tax2AssesableAmount REAL, Tax2Amount REAL, Tax3Id TEXT,
    Tax3Name TEXT, Tax3Percentage REAL, Tax3AssesableAmount REAL, Tax3Amount REAL, Tax4Id TEXT,
    Tax4Name TEXT, Tax4Percentage REAL, Tax4AssesableAmount REAL, Tax4Amount REAL, Tax5Id TEXT,
    Tax5Name TEXT, Tax5Percentage REAL, Tax5AssesableAmount REAL, Tax5Amount REAL, Tax6Id TEXT,
    Tax6Name TEXT, Tax6Percentage REAL, Tax6AssesableAmount REAL, Tax6Amount REAL,
    RateAfterTax REAL, AmountAfterTax REAL, Tax1CalculatedOn TEXT, Tax2CalculatedOn TEXT,
    Tax3CalculatedOn TEXT, Tax4CalculatedOn TEXT, Tax5CalculatedOn TEXT, Tax6CalculatedOn TEXT,
    Tax1RoundingCode TEXT, Tax2RoundingCode TEXT, Tax3RoundingCode TEXT, Tax4RoundingCode TEXT,
    Tax5RoundingCode TEXT, Tax6RoundingCode TEXT, AmountBeforeDiscount1 TEXT,
    Discount1Percetage TEXT, Discount1Qty TEXT, Discount1Amount TEXT, AmountAfterDiscount1 TEXT,
    AmountBeforeDiscount2 TEXT, Discount2Percetage TEXT, Discount2Qty TEXT, Discount2Amount TEXT,
    AmountAfterDiscount2 TEXT, AmountBeforeDiscount3 TEXT, Discount3Percetage TEXT,
    Discount3Qty TEXT, Discount3Amount TEXT, AmountAfterDiscount3 TEXT, AmountBeforeDiscount4 TEXT,
    Discount4Percetage TEXT, Discount4Qty TEXT, Discount4Amount TEXT, AmountAfterDiscount4 TEXT,
    AmountBeforeDiscount5 TEXT, Discount5Percetage TEXT, Discount5Qty TEXT, Discount5Amount TEXT,
    AmountAfterDiscount5 TEXT, isSchemeApplied TEXT, SchemeType TEXT, SchemeItemId TEXT,
    ItemStoreId TEXT, ItemStoreName TEXT, ItemClosingBal TEXT, ItemStockUnitName TEXT,
    AltPriceQty TEXT, AltPriceUnitId TEXT, AltPriceUnitName TEXT, AltPriceRate TEXT,
    AltPriceRateAfterTax TEXT
);
CREATE TABLE OrderServiceTrans (
    Id TEXT, OrderId TEXT, SRNo TEXT, ServiceId TEXT, ServiceName TEXT, Description TEXT, Qty REAL,
    UnitId TEXT, UnitName TEXT, Rate REAL, AmountBeforeDiscount REAL, DiscountPercentage REAL,
    DiscountAmount REAL, AmountAfterDiscount REAL, Tax1Id TEXT, Tax1Percentage REAL,
    Tax1AssesableAmount REAL, Tax1Amount REAL, Tax2Id TEXT, Tax2Percentage REAL,
    Tax2AssesableAmount REAL, Tax2Amount REAL, Tax3Id TEXT, Tax3Percentage REAL,
    Tax3AssesableAmount REAL, Tax3Amount REAL, Tax4Id TEXT, Tax4Percentage REAL,
    Tax4AssesableAmount REAL, Tax4Amount REAL, Tax5Id TEXT, Tax5Percentage REAL,
    Tax5AssesableAmount REAL, Tax5Amount REAL, Tax6Id TEXT, Tax6Percentage REAL,
    Tax6AssesableAmount REAL, Tax6Amount REAL, AmountAfterTax REAL, ServiceCode TEXT, Tax1Name TEXT,
    Tax2Name TEXT, Tax3Name TEXT, Tax4Name TEXT, Tax5Name TEXT, Tax6Name TEXT, RateAfterTax REAL,
    Tax1CalculatedOn TEXT, Tax2CalculatedOn TEXT, Tax3CalculatedOn TEXT, Tax4CalculatedOn TEXT,
    Tax5CalculatedOn TEXT, Tax6CalculatedOn TEXT, Tax1RoundingCode TEXT, Tax2RoundingCode TEXT,
    Tax3RoundingCode TEXT, Tax4RoundingCode TEXT, Tax5RoundingCode TEXT, Tax6RoundingCode TEXT,
    AmountBeforeDiscount1 REAL, Discount1Percetage REAL, Discount1Qty REAL, Discount1Amount REAL,
    AmountAfterDiscount1 REAL, AmountBeforeDiscount2 REAL, Discount2Percetage REAL,
    Discount2Qty REAL, Discount2Amount REAL, AmountAfterDiscount2 REAL, AmountBeforeDiscount3 REAL,
    Discount3Percetage REAL, Discount3Qty REAL, Discount3Amount REAL, AmountAfterDiscount3 REAL,
    AmountBeforeDiscount4 REAL, Discount4Percetage REAL, Discount4Qty REAL, Discount4Amount REAL,
    AmountAfterDiscount4 REAL, AmountBeforeDiscount5 REAL, Discount5Percetage REAL,
    Discount5Qty REAL, Discount5Amount REAL, AmountAfterDiscount5 REAL, ItemStoreId TEXT,
    ItemStoreName TEXT
);
CREATE TABLE SchemeItemTrans (
    InvoiceId TEXT, Id TEXT, MasterId TEXT, SRNo TEXT, ItemCode TEXT, ItemId TEXT, ItemName TEXT,
    ItemImage TEXT, ItemQTY TEXT, ItemUnitId TEXT, ItemUnitName TEXT, RequireBatch INTEGER,
    RequireSerial INTEGER, ItemRate REAL, ItemAmount REAL, ItemDescription TEXT, Tax1Id TEXT,
    Tax1CalculatedOn TEXT, Tax1Name TEXT, Tax1Percentage REAL, Tax1AssesableAmount REAL,
    Tax1Amount REAL, Tax2Id TEXT, Tax2CalculatedOn TEXT, Tax2Name TEXT, Tax2Percentage REAL,
    Tax2AssesableAmount REAL, Tax2Amount REAL, Tax3Id TEXT, Tax3CalculatedOn TEXT, Tax3Name TEXT,
    Tax3Percentage REAL, Tax3AssesableAmount REAL, Tax3Amount REAL, Tax4Id TEXT,
    Tax4CalculatedOn TEXT, Tax4Name TEXT, Tax4Percentage REAL, Tax4AssesableAmount REAL,
    Tax4Amount REAL, Tax5Id TEXT, Tax5CalculatedOn TEXT, Tax5Name TEXT, Tax5Percentage REAL,
    Tax5AssesableAmount REAL, Tax5Amount REAL, Tax6Id TEXT, Tax6CalculatedOn TEXT, Tax6Name TEXT,
    Tax6Percentage REAL, Tax6AssesableAmount REAL, Tax6Amount REAL, RateAfterTax REAL,
    AmountAfterTax REAL, AmountBeforeDefaultDiscount REAL, DefaultDiscountPercetage REAL,
    DefaultDiscountAmount REAL, AmountAfterDefaultDiscount REAL, AmountBeforeDiscount1 REAL,
    Discount1Percetage REAL, Discount1Qty REAL, Discount1Amount REAL, AmountAfterDiscount1 REAL,
    AmountBeforeDiscount2 REAL, Discount2Percetage REAL, Discount2Qty REAL, Discount2Amount REAL,
    AmountAfterDiscount2 REAL, AmountBeforeDiscount3 REAL, Discount3Percetage REAL,
    Discount3Qty REAL, Discount3Amount REAL, AmountAfterDiscount3 REAL, AmountBeforeDiscount4 REAL,
    Discount4Percetage REAL, Discount4Qty REAL, Discount4Amount REAL, AmountAfterDiscount4 REAL,
    AmountBeforeDiscount5 REAL, Discount5Percetage REAL, Discount5Qty REAL, Discount5Amount REAL,
    AmountAfterDiscount5 REAL, Tax1RoundingCode TEXT, Tax2RoundingCode TEXT, Tax3RoundingCode TEXT,
    Tax4RoundingCode TEXT, Tax5RoundingCode TEXT, Tax6RoundingCode TEXT, isSchemeApplied TEXT,
    SchemeType TEXT, SchemeItemId TEXT
);

-- Sales invoice and credit note being edited (MasterId is the draft id)
CREATE TABLE SalesInvoiceMaster (
    Id TEXT, CreatedById TEXT, CreatedByName TEXT, CreatedDateTime TEXT
);
CREATE TABLE SalesInvoiceTrans (
    Id TEXT, MasterId TEXT, SRNo TEXT, ItemCode TEXT, ItemId TEXT, ItemName TEXT, ItemImage TEXT,
    ItemQTY TEXT, ItemUnitId TEXT, ItemUnitName TEXT, RequireBatch INTEGER, RequireSerial INTEGER,
    ItemRate REAL, ItemAmount REAL, ItemDescription TEXT, Tax1Id TEXT, Tax1CalculatedOn TEXT,
    Tax1Name TEXT, Tax1Percentage REAL, Tax1AssesableAmount REAL, Tax1Amount REAL, Tax2Id TEXT,
    Tax2CalculatedOn TEXT, Tax2Name TEXT, Tax2Percentage REAL, Tax2AssesableAmount REAL,
    Tax2Amount REAL, Tax3Id TEXT, Tax3CalculatedOn TEXT, Tax3Name TEXT, Tax3Percentage REAL,
    Tax3AssesableAmount REAL, Tax3Amount REAL, Tax4Id TEXT, Tax4CalculatedOn TEXT, Tax4Name TEXT,
    Tax4Percentage REAL, Tax4AssesableAmount REAL, Tax4Amount REAL, Tax5Id TEXT,
    Tax5CalculatedOn TEXT, Tax5Name TEXT, Tax5Percentage REAL, Tax5AssesableAmount REAL,
    Tax5Amount REAL, Tax6Id TEXT, Tax6CalculatedOn TEXT, Tax6Name TEXT, Tax6Percentage REAL,
    Tax6AssesableAmount REAL, Tax6Amount REAL, RateAfterTax REAL, AmountAfterTax REAL,
    AmountBeforeDefaultDiscount REAL, DefaultDiscountPercetage REAL, DefaultDiscountAmount REAL,
    AmountAfterDefaultDiscount REAL, AmountBeforeDiscount1 REAL, Discount1Percetage REAL,
    Discount1Amount REAL, AmountAfterDiscount1 REAL, AmountBeforeDiscount2 REAL,
    Discount2Percetage REAL, Discount2Amount REAL, AmountAfterDiscount2 REAL,
    AmountBeforeDiscount3 REAL, Discount3Percetage REAL, Discount3Amount REAL,
    AmountAfterDiscount3 REAL, AmountBeforeDiscount4 REAL, Discount4Percetage REAL,
    Discount4Amount REAL, AmountAfterDiscount4 REAL, AmountBeforeDiscount5 REAL,
    Discount5Percetage REAL, Discount5Amount REAL, AmountAfterDiscount5 REAL, Tax1RoundingCode TEXT,
    Tax2RoundingCode TEXT, Tax3RoundingCode TEXT, Tax4RoundingCode TEXT, Tax5RoundingCode TEXT,
    Tax6RoundingCode TEXT, Discount1Qty TEXT, Discount2Qty TEXT, Discount3Qty TEXT,
    Discount4Qty TEXT, Discount5Qty TEXT, isSchemeApplied TEXT, SchemeType TEXT, SchemeItemId TEXT
);
CREATE TABLE SalesInvoiceServiceTrans (
    Id TEXT, MasterId TEXT, SRNo TEXT, ServiceCode TEXT, ServiceId TEXT, ServiceName TEXT,
    ServiceQTY TEXT, ServiceUnitId TEXT, ServiceUnitName TEXT, ServiceRate REAL, ServiceAmount REAL,
    ServiceDescription TEXT, Tax1Id TEXT, Tax1CalculatedOn TEXT, Tax1Name TEXT, Tax1Percentage REAL,
    Tax1AssesableAmount REAL, Tax1Amount REAL, Tax2Id TEXT, Tax2CalculatedOn TEXT, Tax2Name TEXT,
    Tax2Percentage REAL, Tax2AssesableAmount REAL, Tax2Amount REAL, Tax3Id TEXT,
    Tax3CalculatedOn TEXT, Tax3Name TEXT, Tax3Percentage REAL, Tax3AssesableAmount REAL,
    Tax3Amount REAL, Tax4Id TEXT, Tax4CalculatedOn TEXT, Tax4Name TEXT, Tax4Percentage REAL,
    Tax4AssesableAmount REAL, Tax4Amount REAL, Tax5Id TEXT, Tax5CalculatedOn TEXT, Tax5Name TEXT,
    Tax5Percentage REAL, Tax5AssesableAmount REAL, Tax5Amount REAL, Tax6Id TEXT,
    Tax6CalculatedOn TEXT, Tax6Name TEXT, Tax6Percentage REAL, Tax6AssesableAmount REAL,
    Tax6Amount REAL, RateAfterTax REAL, AmountAfterTax REAL, AmountBeforeDefaultDiscount REAL,
    DefaultDiscountPercetage REAL, DefaultDiscountAmount REAL, AmountAfterDefaultDiscount REAL,
    AmountBeforeDiscount1 REAL, Discount1Qty REAL, Discount1Percetage REAL, Discount1Amount REAL,
    AmountAfterDiscount1 REAL, AmountBeforeDiscount2 REAL, Discount2Qty REAL,
    Discount2Percetage REAL, Discount2Amount REAL, AmountAfterDiscount2 REAL,
    AmountBeforeDiscount3 REAL, Discount3Qty REAL, Discount3Percetage REAL, Discount3Amount REAL,
    AmountAfterDiscount3 REAL, AmountBeforeDiscount4 REAL, Discount4Qty REAL,
    Discount4Percetage REAL, Discount4Amount REAL, AmountAfterDiscount4 REAL,
    AmountBeforeDiscount5 REAL, Discount5Qty REAL, Discount5Percetage REAL, Discount5Amount REAL,
    AmountAfterDiscount5 REAL, Tax1RoundingCode TEXT, Tax2RoundingCode TEXT, Tax3RoundingCode TEXT,
    Tax4RoundingCode TEXT, Tax5RoundingCode TEXT, Tax6RoundingCode TEXT
);
CREATE TABLE SIBatchSerial (
    Id TEXT, SITransId TEXT, LineItemNo TEXT, ItemId TEXT, Closing TEXT, BatchNo TEXT, MfgDate TEXT,
    ExpDate TEXT, SerialNo TEXT, Warranty TEXT, ExtWarranty TEXT, MRP REAL, Qty REAL, Remarks TEXT
);

-- Goods issue being edited
CREATE TABLE GoodsIssueMaster (
    Id TEXT, GITypeId TEXT, GITypeName TEXT, DocDate TEXT, DepartmentId TEXT, DepartmentName TEXT,
    PlantId TEXT, PlantName TEXT, ReferenceNo TEXT, CustomerId TEXT, CustomerName TEXT,
    VendorId TEXT, VendorName TEXT, CostCenterId TEXT, CostCenterName TEXT, Remarks TEXT,
    CreatedById TEXT, CreatedByName TEXT, CreatedDateTime TEXT
);
CREATE TABLE GoodsIssueTrans (
    Id TEXT, MasterId TEXT, SRNo TEXT, ItemCode TEXT, ItemId TEXT, ItemName TEXT, ItemImage TEXT,
    ItemQTY TEXT, ItemUnitId TEXT, ItemUnitName TEXT, ItemStoreId TEXT, ItemStoreName TEXT,
    RequireBatch INTEGER, RequireSerial INTEGER, ItemRate REAL, ItemAmount REAL,
    ItemDescription TEXT
);
CREATE TABLE GIBatchSerial (
    Id TEXT, GITransId TEXT, LineItemNo TEXT, ItemId TEXT, BatchNo TEXT, MfgDate TEXT, ExpDate TEXT,
    SerialNo TEXT, Warranty TEXT, ExtWarranty TEXT, MRP REAL, Qty REAL, Remarks TEXT, Closing TEXT
);

-- Credit note tables of the version 18 step (kept so that step finds them; the app writes credit notes to the SalesInvoice tables)
CREATE TABLE CreditNoteMaster (
    Id TEXT, CreatedById TEXT, CreatedByName TEXT, CreatedDateTime TEXT
);
CREATE TABLE CreditNoteTrans (
    Id TEXT, MasterId TEXT, SRNo TEXT, ItemCode TEXT, ItemId TEXT, ItemName TEXT, ItemImage TEXT,
    ItemQTY TEXT, ItemUnitId TEXT, ItemUnitName TEXT, RequireBatch INTEGER, RequireSerial INTEGER,
    ItemRate REAL, ItemAmount REAL, ItemDescription TEXT, Tax1Id TEXT, Tax1CalculatedOn TEXT,
    Tax1Name TEXT, Tax1Percentage REAL, Tax1AssesableAmount REAL, Tax1Amount REAL, Tax2Id TEXT,
    Tax2CalculatedOn TEXT, Tax2Name TEXT, Tax2Percentage REAL, Tax2AssesableAmount REAL,
    Tax2Amount REAL, Tax3Id TEXT, Tax3CalculatedOn TEXT, Tax3Name TEXT, Tax3Percentage REAL,
    Tax3AssesableAmount REAL, Tax3Amount REAL, Tax4Id TEXT, Tax4CalculatedOn TEXT, Tax4Name TEXT,
    Tax4Percentage REAL, Tax4AssesableAmount REAL, Tax4Amount REAL, Tax5Id TEXT,
    Tax5CalculatedOn TEXT, Tax5Name TEXT, Tax5Percentage REAL, Tax5AssesableAmount REAL,
    Tax5Amount REAL, Tax6Id TEXT, Tax6CalculatedOn TEXT, Tax6Name TEXT, Tax6Percentage REAL,
    Tax6AssesableAmount REAL, Tax6Amount REAL, RateAfterTax REAL, AmountAfterTax REAL,
    AmountBeforeDefaultDiscount REAL, DefaultDiscountPercetage REAL, DefaultDiscountAmount REAL,
    AmountAfterDefaultDiscount REAL, AmountBeforeDiscount1 REAL, Discount1Percetage REAL,
    Discount1Qty REAL, Discount1Amount REAL, AmountAfterDiscount1 REAL, AmountBeforeDiscount2 REAL,
    Discount2Percetage REAL, Discount2Qty REAL, Discount2Amount REAL, AmountAfterDiscount2 REAL,
    AmountBeforeDiscount3 REAL, Discount3Percetage REAL, Discount3Qty REAL, Discount3Amount REAL,
    AmountAfterDiscount3 REAL, AmountBeforeDiscount4 REAL, Discount4Percetage REAL,
    Discount4Qty REAL, Discount4Amount REAL, AmountAfterDiscount4 REAL, AmountBeforeDiscount5 REAL,
    Discount5Percetage REAL, Discount5Qty REAL, Discount5Amount REAL, AmountAfterDiscount5 REAL,
    Tax1RoundingCode TEXT, Tax2RoundingCode TEXT, Tax3RoundingCode TEXT, Tax4RoundingCode TEXT,
    Tax5RoundingCode TEXT, Tax6RoundingCode TEXT, isSchemeApplied TEXT, SchemeType TEXT,
    SchemeItemId TEXT
);
CREATE TABLE CreditNoteServiceTrans (
    Id TEXT, MasterId TEXT, SRNo TEXT, ServiceCode TEXT, ServiceId TEXT, ServiceName TEXT,
    ServiceQTY TEXT, ServiceUnitId TEXT, ServiceUnitName TEXT, ServiceRate REAL, ServiceAmount REAL,
    ServiceDescription TEXT, Tax1Id TEXT, Tax1CalculatedOn TEXT, Tax1Name TEXT, Tax1Percentage REAL,
    Tax1AssesableAmount REAL, Tax1Amount REAL, Tax2Id TEXT, Tax2CalculatedOn TEXT, Tax2Name TEXT,
    Tax2Percentage REAL, Tax2AssesableAmount REAL, Tax2Amount REAL, Tax3Id TEXT,
    Tax3CalculatedOn TEXT, Tax3Name TEXT, Tax3Percentage REAL, Tax3AssesableAmount REAL,
    Tax3Amount REAL, Tax4Id TEXT, Tax4CalculatedOn TEXT, Tax4Name TEXT, Tax4Percentage REAL,
    Tax4AssesableAmount REAL, Tax4Amount REAL, Tax5Id TEXT, Tax5CalculatedOn TEXT, Tax5Name TEXT,
    Tax5Percentage REAL, Tax5AssesableAmount REAL, Tax5Amount REAL, Tax6Id TEXT,
    Tax6CalculatedOn TEXT, Tax6Name TEXT, Tax6Percentage REAL, Tax6AssesableAmount REAL,
    Tax6Amount REAL, RateAfterTax REAL, AmountAfterTax REAL, AmountBeforeDefaultDiscount REAL,
    DefaultDiscountPercetage REAL, DefaultDiscountAmount REAL, AmountAfterDefaultDiscount REAL,
    AmountBeforeDiscount1 REAL, Discount1Qty REAL, Discount1Percetage REAL, Discount1Amount REAL,
    AmountAfterDiscount1 REAL, AmountBeforeDiscount2 REAL, Discount2Qty REAL,
    Discount2Percetage REAL, Discount2Amount REAL, AmountAfterDiscount2 REAL,
    AmountBeforeDiscount3 REAL, Discount3Qty REAL, Discount3Percetage REAL, Discount3Amount REAL,
    AmountAfterDiscount3 REAL, AmountBeforeDiscount4 REAL, Discount4Qty REAL,
    Discount4Percetage REAL, Discount4Amount REAL, AmountAfterDiscount4 REAL,
    AmountBeforeDiscount5 REAL, Discount5Qty REAL, Discount5Percetage REAL, Discount5Amount REAL,
    AmountAfterDiscount5 REAL, Tax1RoundingCode TEXT, Tax2RoundingCode TEXT, Tax3RoundingCode TEXT,
    Tax4RoundingCode TEXT, Tax5RoundingCode TEXT, Tax6RoundingCode TEXT
);

-- Offline CRM masters (CreateLeadActivity, ViewLeadActivity, CRMContactFragment)
CREATE TABLE CRMCampaignMaster (
    Id TEXT, CampaignNo TEXT, Name TEXT, Status TEXT, Description TEXT, CampaignTypeId TEXT,
    CampaignTypeName TEXT, StartDate TEXT, EndDate TEXT, AssignToId TEXT, AssignToName TEXT,
    AllocationBudget TEXT, ExpectedRevenue TEXT, OpenCount TEXT, GrandTotal TEXT,
    CampLeadCount TEXT, CloseWonCount TEXT, CloseLostCount TEXT, CampaignStatusId TEXT,
    CampaignStatusName TEXT, CampaignDateAndTime TEXT
);
CREATE TABLE CRMCampaignType (
    Id TEXT, Code TEXT, Name TEXT
);
CREATE TABLE CRMFollowUp (
    Id TEXT, Name TEXT
);
CREATE TABLE CRMLeadSource (
    Id TEXT, Name TEXT, Code TEXT
);
CREATE TABLE CRMLeadStage (
    Id TEXT, Name TEXT, BasicType TEXT, Confidence TEXT, TenantId TEXT, ColorCode TEXT,
    SortOrder TEXT
);
CREATE TABLE CRMLeadStatus (
    Id TEXT, Name TEXT
);
CREATE TABLE CRMLeadsStageType (
    Code TEXT, Name TEXT, Identification TEXT
);
CREATE TABLE CRMProjectMaster (
    Id TEXT, Code TEXT, Name TEXT
);
CREATE TABLE CRMRecieveBy (
    Id TEXT, Name TEXT, UserId TEXT, UserName TEXT, TenantUserId TEXT, IsAdmin TEXT,
    IsSalesman TEXT, IsCRMAdmin TEXT, IsActive TEXT
);
CREATE TABLE CRMService (
    Id TEXT, Code TEXT, Name TEXT
);
CREATE TABLE CRMUser (
    Id TEXT, Name TEXT, UserId TEXT, UserName TEXT, TenantUserId TEXT, IsAdmin TEXT,
    IsSalesman TEXT, IsCRMAdmin TEXT, IsActive TEXT
);
CREATE TABLE CountryMaster (
    Id TEXT, Name TEXT
);
CREATE TABLE StateMaster (
    Id TEXT, Name TEXT, StateCode TEXT, CountryId TEXT
);
CREATE TABLE CityMaster (
    Id TEXT, Name TEXT, StateId TEXT, StateName TEXT, CountryId TEXT, CountryName TEXT
);
CREATE TABLE ContactMaster (
    Id TEXT, Name TEXT, SRNo TEXT, TenantId TEXT, Address TEXT, Pin TEXT, CityId TEXT,
    CityName TEXT, StateId TEXT, StateName TEXT, CountryId TEXT, CountryName TEXT, Phone1 TEXT,
    Phone2 TEXT, Mobile1 TEXT, Mobile2 TEXT, Email TEXT, WebSite TEXT, Designation TEXT,
    Department TEXT, ObjectTypeCode TEXT, ObjectId TEXT, IsPrimary TEXT, BirthDate TEXT,
    AnniDate TEXT
);
CREATE TABLE CustomerMaster (
    AccountId TEXT, Code TEXT, CustomerName TEXT, ParentGroup TEXT, ContactName TEXT, City TEXT,
    State TEXT, Mobile TEXT, Phone TEXT, Email TEXT, ClosingBalance TEXT, DefPriceListId TEXT,
    DefDiscountPer TEXT, SalesArea TEXT, SalesRegionId TEXT, SalesRegion TEXT,
    SalesTerritoriesId TEXT, SalesTerritory TEXT
);
CREATE TABLE ItemMaster (
    Id TEXT, Name TEXT, Code TEXT, Description TEXT, UnitName TEXT, Remarks TEXT, HSNCode TEXT,
    BatchRequired TEXT, MaintainSerialNumber TEXT, ItemGroupId TEXT, ItemGroupName TEXT,
    ProductGroupId TEXT, ProductGroupName TEXT, SDWithoutSO TEXT, Inactive TEXT, MRP TEXT,
    ItemClosingBal TEXT, ItemImage TEXT, AvailableStock TEXT
);
