/*
 * Holds one tenant record as decoded from JSON by Gson, pairing each JSON key with a private field
 * through @SerializedName, and gives plain get/set access plus a text dump. Gson fills the fields
 * when a payload is read. Callers then read or change values through the accessors, and toString
 * prints every mapped field on one line. One more flag, isSelected, is not tied to an annotated
 * key and is kept by the caller for marking an item. No method reads or changes any field other
 * than its own, so the accessors can be called in any order.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit no-argument constructor, so field initialisers run
 * first and any key missing from the JSON leaves its field at the Java default: null for Object
 * and String, false for boolean, 0 for int. For example, decoding {"Name":"A","YearKey":5} gives
 * name "A" and yearKey 5, while every other mapped field stays null, false or 0.
 */
public class LstTenantItem{

	/**
	 * Fields typed Object take whatever JSON shape arrives under their key: with Gson's default
	 * handling a string stays a String, a number becomes a Double, an object becomes a map and an
	 * array becomes a list. Code that reads them must check the runtime type before casting.
	 */
	@SerializedName("Email")
	private Object email;

	/**
	 * Each boolean field maps a JSON key onto a primitive, so a JSON null or an absent key both
	 * leave it false; the two cases cannot be told apart after decoding.
	 */
	@SerializedName("CCAllExp")
	private boolean cCAllExp;

	@SerializedName("Address")
	private Object address;

	@SerializedName("MaintainMultipleCredit")
	private boolean maintainMultipleCredit;

	@SerializedName("FixAssetsDepreciationAccName")
	private Object fixAssetsDepreciationAccName;

	/**
	 * PeriodTo and PeriodFrom are kept as Object, so no date parsing happens here; whatever text
	 * or structure the payload carries is stored as decoded.
	 */
	@SerializedName("PeriodTo")
	private Object periodTo;

	/**
	 * The strMessageType and strMessage keys use a lower-case "str" prefix in the JSON, unlike
	 * most other keys here, and the annotation must match that exact spelling for Gson to fill the
	 * field.
	 */
	@SerializedName("strMessageType")
	private Object strMessageType;

	@SerializedName("TDSNameofPerson")
	private Object tDSNameofPerson;

	@SerializedName("EnterpriseId")
	private Object enterpriseId;

	/**
	 * Name and Id are the only fields declared as String, so a JSON value under these keys is
	 * expected to be text; with Gson, a bare number under a String field is read as its text form.
	 */
	@SerializedName("Name")
	private String name;

	@SerializedName("lstBankDetailsTrans")
	private Object lstBankDetailsTrans;

	@SerializedName("TDSSonOf")
	private Object tDSSonOf;

	@SerializedName("GateInwardOutwardReq")
	private boolean gateInwardOutwardReq;

	@SerializedName("MRPBasedVat")
	private boolean mRPBasedVat;

	@SerializedName("AllowSalesScheme")
	private boolean allowSalesScheme;

	/**
	 * The tax number slots are numbered from 1 to 10 and each maps one key, so adding another slot
	 * means adding a field, its annotation, its accessors and a line in toString.
	 */
	@SerializedName("TaxNo10")
	private Object taxNo10;

	@SerializedName("lstLUTBONDTrans")
	private Object lstLUTBONDTrans;

	@SerializedName("ParentTenantId")
	private Object parentTenantId;

	@SerializedName("PeriodFrom")
	private Object periodFrom;

	@SerializedName("CostCenterReq")
	private boolean costCenterReq;

	@SerializedName("lstTaxNoSetup")
	private Object lstTaxNoSetup;

	@SerializedName("lstTenant")
	private Object lstTenant;

	/**
	 * The JSON key carries an underscore, JSON_LUTBONDTrans, while the Java field drops it; the
	 * annotation is what links the two, so renaming the field alone does not change the wire name.
	 */
	@SerializedName("JSON_LUTBONDTrans")
	private Object jSONLUTBONDTrans;

	@SerializedName("FixAssetsApplicable")
	private boolean fixAssetsApplicable;

	@SerializedName("Code")
	private Object code;

	/**
	 * yearKey is the only int field, so a JSON null or a missing key leaves it 0, and a value that
	 * is not a whole number cannot be stored in it.
	 */
	@SerializedName("YearKey")
	private int yearKey;

	@SerializedName("ClaimProcessReq")
	private boolean claimProcessReq;

	@SerializedName("AllowItemAttr")
	private boolean allowItemAttr;

	@SerializedName("ExciseApplicable")
	private boolean exciseApplicable;

	@SerializedName("FixAssetsDisposalAccName")
	private Object fixAssetsDisposalAccName;

	@SerializedName("BankAccountType")
	private Object bankAccountType;

	/**
	 * The boolean field name starts with "is", so its getter below is named isIsBranch; Gson still
	 * maps it through the "IsBranch" key, not through the getter name.
	 */
	@SerializedName("IsBranch")
	private boolean isBranch;

	@SerializedName("lstBankAccountType")
	private Object lstBankAccountType;

	@SerializedName("Id")
	private String id;

	@SerializedName("IndianGST")
	private boolean indianGST;

	@SerializedName("TDSApplicable")
	private boolean tDSApplicable;

	@SerializedName("CCAllInc")
	private boolean cCAllInc;

	@SerializedName("TDSDeductorType")
	private Object tDSDeductorType;

	@SerializedName("StateId")
	private Object stateId;

	@SerializedName("Website")
	private Object website;

	@SerializedName("MultipleDiscountReq")
	private boolean multipleDiscountReq;

	@SerializedName("CurrencyId")
	private Object currencyId;

	@SerializedName("IsVesselEntry")
	private boolean isVesselEntry;

	@SerializedName("WeighbridgeReq")
	private boolean weighbridgeReq;

	@SerializedName("Phone")
	private Object phone;

	/**
	 * Like JSON_LUTBONDTrans, the key dt_LUTBONDTrans has an underscore that the field name drops;
	 * toString prints it under the underscored label, not the field name.
	 */
	@SerializedName("dt_LUTBONDTrans")
	private Object dtLUTBONDTrans;

	@SerializedName("FixAssetsDisposalAccId")
	private Object fixAssetsDisposalAccId;

	/**
	 * Inactive arrives from the JSON like the other flags; nothing in this class acts on it, so
	 * filtering on it is up to callers.
	 */
	@SerializedName("Inactive")
	private boolean inactive;

	@SerializedName("lstCurrency")
	private Object lstCurrency;

	@SerializedName("MobileNo")
	private Object mobileNo;

	@SerializedName("TaxNo1")
	private Object taxNo1;

	@SerializedName("AllowCCInIncome")
	private boolean allowCCInIncome;

	@SerializedName("dtBankDetailsTrans")
	private Object dtBankDetailsTrans;

	@SerializedName("lstState")
	private Object lstState;

	@SerializedName("TaxNo3")
	private Object taxNo3;

	@SerializedName("TaxNo2")
	private Object taxNo2;

	@SerializedName("TaxNo9")
	private Object taxNo9;

	@SerializedName("TaxNo8")
	private Object taxNo8;

	@SerializedName("SignUpIPAdd")
	private Object signUpIPAdd;

	@SerializedName("TaxNo5")
	private Object taxNo5;

	@SerializedName("TaxNo4")
	private Object taxNo4;

	@SerializedName("TaxNo7")
	private Object taxNo7;

	/**
	 * The field name follows the JSON key Attechments letter for letter, and the annotation must
	 * keep that exact spelling for the value to be read.
	 */
	@SerializedName("Attechments")
	private Object attechments;

	@SerializedName("TaxNo6")
	private Object taxNo6;

	@SerializedName("TenantId")
	private Object tenantId;

	@SerializedName("TDSDesignation")
	private Object tDSDesignation;

	@SerializedName("BankAccountTypeCode")
	private Object bankAccountTypeCode;

	@SerializedName("TDSIncomeTaxCircle")
	private Object tDSIncomeTaxCircle;

	@SerializedName("SendSMSOrderApprove")
	private boolean sendSMSOrderApprove;

	@SerializedName("FixAssetsPurpose")
	private Object fixAssetsPurpose;

	@SerializedName("CheckAccCreditLimit")
	private boolean checkAccCreditLimit;

	@SerializedName("FixAssetsDepreciationAccId")
	private Object fixAssetsDepreciationAccId;

	@SerializedName("BankDetailsTrans")
	private Object bankDetailsTrans;

	/**
	 * strMessage, like strMessageType, is typed Object, so a null or absent key leaves it null and
	 * toString prints it as 'null'.
	 */
	@SerializedName("strMessage")
	private Object strMessage;

	private boolean isSelected = false;
	/**
	 * Each setter stores the given reference as is, with no null check and no conversion, so a
	 * value set here is exactly what the matching getter and toString return next.
	 */
	public void setEmail(Object email){
		this.email = email;
	}

	/**
	 * Each getter returns the stored reference; for Object fields this may be a map or list built
	 * by Gson, and changes made to it through that reference are seen by every later call.
	 */
	public Object getEmail(){
		return email;
	}

	public void setCCAllExp(boolean cCAllExp){
		this.cCAllExp = cCAllExp;
	}

	public boolean isCCAllExp(){
		return cCAllExp;
	}

	public void setAddress(Object address){
		this.address = address;
	}

	public Object getAddress(){
		return address;
	}

	public void setMaintainMultipleCredit(boolean maintainMultipleCredit){
		this.maintainMultipleCredit = maintainMultipleCredit;
	}

	public boolean isMaintainMultipleCredit(){
		return maintainMultipleCredit;
	}

	public void setFixAssetsDepreciationAccName(Object fixAssetsDepreciationAccName){
		this.fixAssetsDepreciationAccName = fixAssetsDepreciationAccName;
	}

	public Object getFixAssetsDepreciationAccName(){
		return fixAssetsDepreciationAccName;
	}

	public void setPeriodTo(Object periodTo){
		this.periodTo = periodTo;
	}

	public Object getPeriodTo(){
		return periodTo;
	}

	public void setStrMessageType(Object strMessageType){
		this.strMessageType = strMessageType;
	}

	public Object getStrMessageType(){
		return strMessageType;
	}

	public void setTDSNameofPerson(Object tDSNameofPerson){
		this.tDSNameofPerson = tDSNameofPerson;
	}

	public Object getTDSNameofPerson(){
		return tDSNameofPerson;
	}

	public void setEnterpriseId(Object enterpriseId){
		this.enterpriseId = enterpriseId;
	}

	public Object getEnterpriseId(){
		return enterpriseId;
	}

	/**
	 * setName accepts null, and a later toString then shows name = 'null'.
	 */
	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setLstBankDetailsTrans(Object lstBankDetailsTrans){
		this.lstBankDetailsTrans = lstBankDetailsTrans;
	}

	public Object getLstBankDetailsTrans(){
		return lstBankDetailsTrans;
	}

	public void setTDSSonOf(Object tDSSonOf){
		this.tDSSonOf = tDSSonOf;
	}

	public Object getTDSSonOf(){
		return tDSSonOf;
	}

	public void setGateInwardOutwardReq(boolean gateInwardOutwardReq){
		this.gateInwardOutwardReq = gateInwardOutwardReq;
	}

	public boolean isGateInwardOutwardReq(){
		return gateInwardOutwardReq;
	}

	public void setMRPBasedVat(boolean mRPBasedVat){
		this.mRPBasedVat = mRPBasedVat;
	}

	public boolean isMRPBasedVat(){
		return mRPBasedVat;
	}

	public void setAllowSalesScheme(boolean allowSalesScheme){
		this.allowSalesScheme = allowSalesScheme;
	}

	public boolean isAllowSalesScheme(){
		return allowSalesScheme;
	}

	public void setTaxNo10(Object taxNo10){
		this.taxNo10 = taxNo10;
	}

	public Object getTaxNo10(){
		return taxNo10;
	}

	public void setLstLUTBONDTrans(Object lstLUTBONDTrans){
		this.lstLUTBONDTrans = lstLUTBONDTrans;
	}

	public Object getLstLUTBONDTrans(){
		return lstLUTBONDTrans;
	}

	public void setParentTenantId(Object parentTenantId){
		this.parentTenantId = parentTenantId;
	}

	public Object getParentTenantId(){
		return parentTenantId;
	}

	public void setPeriodFrom(Object periodFrom){
		this.periodFrom = periodFrom;
	}

	public Object getPeriodFrom(){
		return periodFrom;
	}

	public void setCostCenterReq(boolean costCenterReq){
		this.costCenterReq = costCenterReq;
	}

	public boolean isCostCenterReq(){
		return costCenterReq;
	}

	public void setLstTaxNoSetup(Object lstTaxNoSetup){
		this.lstTaxNoSetup = lstTaxNoSetup;
	}

	public Object getLstTaxNoSetup(){
		return lstTaxNoSetup;
	}

	public void setLstTenant(Object lstTenant){
		this.lstTenant = lstTenant;
	}

	public Object getLstTenant(){
		return lstTenant;
	}

	/**
	 * The accessor names keep the upper-case JSON from the field name, giving setJSONLUTBONDTrans
	 * and getJSONLUTBONDTrans.
	 */
	public void setJSONLUTBONDTrans(Object jSONLUTBONDTrans){
		this.jSONLUTBONDTrans = jSONLUTBONDTrans;
	}

	public Object getJSONLUTBONDTrans(){
		return jSONLUTBONDTrans;
	}

	public void setFixAssetsApplicable(boolean fixAssetsApplicable){
		this.fixAssetsApplicable = fixAssetsApplicable;
	}

	public boolean isFixAssetsApplicable(){
		return fixAssetsApplicable;
	}

	public void setCode(Object code){
		this.code = code;
	}

	public Object getCode(){
		return code;
	}

	/**
	 * Any int is accepted without a range check, including 0 and negative values.
	 */
	public void setYearKey(int yearKey){
		this.yearKey = yearKey;
	}

	public int getYearKey(){
		return yearKey;
	}

	public void setClaimProcessReq(boolean claimProcessReq){
		this.claimProcessReq = claimProcessReq;
	}

	public boolean isClaimProcessReq(){
		return claimProcessReq;
	}

	public void setAllowItemAttr(boolean allowItemAttr){
		this.allowItemAttr = allowItemAttr;
	}

	public boolean isAllowItemAttr(){
		return allowItemAttr;
	}

	public void setExciseApplicable(boolean exciseApplicable){
		this.exciseApplicable = exciseApplicable;
	}

	public boolean isExciseApplicable(){
		return exciseApplicable;
	}

	public void setFixAssetsDisposalAccName(Object fixAssetsDisposalAccName){
		this.fixAssetsDisposalAccName = fixAssetsDisposalAccName;
	}

	public Object getFixAssetsDisposalAccName(){
		return fixAssetsDisposalAccName;
	}

	public void setBankAccountType(Object bankAccountType){
		this.bankAccountType = bankAccountType;
	}

	public Object getBankAccountType(){
		return bankAccountType;
	}

	/**
	 * The setter is setIsBranch while the getter is isIsBranch; both act on the same isBranch
	 * field.
	 */
	public void setIsBranch(boolean isBranch){
		this.isBranch = isBranch;
	}

	public boolean isIsBranch(){
		return isBranch;
	}

	public void setLstBankAccountType(Object lstBankAccountType){
		this.lstBankAccountType = lstBankAccountType;
	}

	public Object getLstBankAccountType(){
		return lstBankAccountType;
	}

	/**
	 * setId accepts any String, including null or empty; no uniqueness is checked here.
	 */
	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setIndianGST(boolean indianGST){
		this.indianGST = indianGST;
	}

	public boolean isIndianGST(){
		return indianGST;
	}

	public void setTDSApplicable(boolean tDSApplicable){
		this.tDSApplicable = tDSApplicable;
	}

	public boolean isTDSApplicable(){
		return tDSApplicable;
	}

	public void setCCAllInc(boolean cCAllInc){
		this.cCAllInc = cCAllInc;
	}

	public boolean isCCAllInc(){
		return cCAllInc;
	}

	public void setTDSDeductorType(Object tDSDeductorType){
		this.tDSDeductorType = tDSDeductorType;
	}

	public Object getTDSDeductorType(){
		return tDSDeductorType;
	}

	public void setStateId(Object stateId){
		this.stateId = stateId;
	}

	public Object getStateId(){
		return stateId;
	}

	public void setWebsite(Object website){
		this.website = website;
	}

	public Object getWebsite(){
		return website;
	}

	public void setMultipleDiscountReq(boolean multipleDiscountReq){
		this.multipleDiscountReq = multipleDiscountReq;
	}

	public boolean isMultipleDiscountReq(){
		return multipleDiscountReq;
	}

	public void setCurrencyId(Object currencyId){
		this.currencyId = currencyId;
	}

	public Object getCurrencyId(){
		return currencyId;
	}

	public void setIsVesselEntry(boolean isVesselEntry){
		this.isVesselEntry = isVesselEntry;
	}

	public boolean isIsVesselEntry(){
		return isVesselEntry;
	}

	public void setWeighbridgeReq(boolean weighbridgeReq){
		this.weighbridgeReq = weighbridgeReq;
	}

	public boolean isWeighbridgeReq(){
		return weighbridgeReq;
	}

	public void setPhone(Object phone){
		this.phone = phone;
	}

	public Object getPhone(){
		return phone;
	}

	public void setDtLUTBONDTrans(Object dtLUTBONDTrans){
		this.dtLUTBONDTrans = dtLUTBONDTrans;
	}

	public Object getDtLUTBONDTrans(){
		return dtLUTBONDTrans;
	}

	public void setFixAssetsDisposalAccId(Object fixAssetsDisposalAccId){
		this.fixAssetsDisposalAccId = fixAssetsDisposalAccId;
	}

	public Object getFixAssetsDisposalAccId(){
		return fixAssetsDisposalAccId;
	}

	public void setInactive(boolean inactive){
		this.inactive = inactive;
	}

	public boolean isInactive(){
		return inactive;
	}

	public void setLstCurrency(Object lstCurrency){
		this.lstCurrency = lstCurrency;
	}

	public Object getLstCurrency(){
		return lstCurrency;
	}

	public void setMobileNo(Object mobileNo){
		this.mobileNo = mobileNo;
	}

	public Object getMobileNo(){
		return mobileNo;
	}

	public void setTaxNo1(Object taxNo1){
		this.taxNo1 = taxNo1;
	}

	public Object getTaxNo1(){
		return taxNo1;
	}

	public void setAllowCCInIncome(boolean allowCCInIncome){
		this.allowCCInIncome = allowCCInIncome;
	}

	public boolean isAllowCCInIncome(){
		return allowCCInIncome;
	}

	public void setDtBankDetailsTrans(Object dtBankDetailsTrans){
		this.dtBankDetailsTrans = dtBankDetailsTrans;
	}

	public Object getDtBankDetailsTrans(){
		return dtBankDetailsTrans;
	}

	public void setLstState(Object lstState){
		this.lstState = lstState;
	}

	public Object getLstState(){
		return lstState;
	}

	public void setTaxNo3(Object taxNo3){
		this.taxNo3 = taxNo3;
	}

	public Object getTaxNo3(){
		return taxNo3;
	}

	public void setTaxNo2(Object taxNo2){
		this.taxNo2 = taxNo2;
	}

	public Object getTaxNo2(){
		return taxNo2;
	}

	public void setTaxNo9(Object taxNo9){
		this.taxNo9 = taxNo9;
	}

	public Object getTaxNo9(){
		return taxNo9;
	}

	public void setTaxNo8(Object taxNo8){
		this.taxNo8 = taxNo8;
	}

	public Object getTaxNo8(){
		return taxNo8;
	}

	public void setSignUpIPAdd(Object signUpIPAdd){
		this.signUpIPAdd = signUpIPAdd;
	}

	public Object getSignUpIPAdd(){
		return signUpIPAdd;
	}

	public void setTaxNo5(Object taxNo5){
		this.taxNo5 = taxNo5;
	}

	public Object getTaxNo5(){
		return taxNo5;
	}

	public void setTaxNo4(Object taxNo4){
		this.taxNo4 = taxNo4;
	}

	public Object getTaxNo4(){
		return taxNo4;
	}

	public void setTaxNo7(Object taxNo7){
		this.taxNo7 = taxNo7;
	}

	public Object getTaxNo7(){
		return taxNo7;
	}

	public void setAttechments(Object attechments){
		this.attechments = attechments;
	}

	public Object getAttechments(){
		return attechments;
	}

	public void setTaxNo6(Object taxNo6){
		this.taxNo6 = taxNo6;
	}

	public Object getTaxNo6(){
		return taxNo6;
	}

	public void setTenantId(Object tenantId){
		this.tenantId = tenantId;
	}

	public Object getTenantId(){
		return tenantId;
	}

	public void setTDSDesignation(Object tDSDesignation){
		this.tDSDesignation = tDSDesignation;
	}

	public Object getTDSDesignation(){
		return tDSDesignation;
	}

	public void setBankAccountTypeCode(Object bankAccountTypeCode){
		this.bankAccountTypeCode = bankAccountTypeCode;
	}

	public Object getBankAccountTypeCode(){
		return bankAccountTypeCode;
	}

	public void setTDSIncomeTaxCircle(Object tDSIncomeTaxCircle){
		this.tDSIncomeTaxCircle = tDSIncomeTaxCircle;
	}

	public Object getTDSIncomeTaxCircle(){
		return tDSIncomeTaxCircle;
	}

	public void setSendSMSOrderApprove(boolean sendSMSOrderApprove){
		this.sendSMSOrderApprove = sendSMSOrderApprove;
	}

	public boolean isSendSMSOrderApprove(){
		return sendSMSOrderApprove;
	}

	public void setFixAssetsPurpose(Object fixAssetsPurpose){
		this.fixAssetsPurpose = fixAssetsPurpose;
	}

	public Object getFixAssetsPurpose(){
		return fixAssetsPurpose;
	}

	public void setCheckAccCreditLimit(boolean checkAccCreditLimit){
		this.checkAccCreditLimit = checkAccCreditLimit;
	}

	public boolean isCheckAccCreditLimit(){
		return checkAccCreditLimit;
	}

	public void setFixAssetsDepreciationAccId(Object fixAssetsDepreciationAccId){
		this.fixAssetsDepreciationAccId = fixAssetsDepreciationAccId;
	}

	public Object getFixAssetsDepreciationAccId(){
		return fixAssetsDepreciationAccId;
	}

	public void setBankDetailsTrans(Object bankDetailsTrans){
		this.bankDetailsTrans = bankDetailsTrans;
	}

	public Object getBankDetailsTrans(){
		return bankDetailsTrans;
	}

	public void setStrMessage(Object strMessage){
		this.strMessage = strMessage;
	}

	public Object getStrMessage(){
		return strMessage;
	}

	/**
	 * Builds one line by joining every annotated field as label = 'value', in field declaration
	 * order. Concatenation turns null into the text null, so a missing email prints as email =
	 * 'null'. Booleans print as true or false, and a Double held in an Object field prints with a
	 * decimal point, so a JSON 7 decoded by Gson shows as '7.0'. Nested maps or lists print
	 * through their own toString. Labels follow the field names except jSON_LUTBONDTrans and
	 * dt_LUTBONDTrans, which keep an underscore. isSelected is not printed.
	 */
	@Override
 	public String toString(){
		// The whole string is built in one expression each time the method runs, so its cost grows
		// with the size of any nested Object values.
		return 
			"LstTenantItem{" + 
			"email = '" + email + '\'' + 
			",cCAllExp = '" + cCAllExp + '\'' + 
			",address = '" + address + '\'' + 
			",maintainMultipleCredit = '" + maintainMultipleCredit + '\'' + 
			",fixAssetsDepreciationAccName = '" + fixAssetsDepreciationAccName + '\'' + 
			",periodTo = '" + periodTo + '\'' + 
			",strMessageType = '" + strMessageType + '\'' + 
			",tDSNameofPerson = '" + tDSNameofPerson + '\'' + 
			",enterpriseId = '" + enterpriseId + '\'' + 
			",name = '" + name + '\'' + 
			",lstBankDetailsTrans = '" + lstBankDetailsTrans + '\'' + 
			",tDSSonOf = '" + tDSSonOf + '\'' + 
			",gateInwardOutwardReq = '" + gateInwardOutwardReq + '\'' + 
			",mRPBasedVat = '" + mRPBasedVat + '\'' + 
			",allowSalesScheme = '" + allowSalesScheme + '\'' + 
			",taxNo10 = '" + taxNo10 + '\'' + 
			",lstLUTBONDTrans = '" + lstLUTBONDTrans + '\'' + 
			",parentTenantId = '" + parentTenantId + '\'' + 
			",periodFrom = '" + periodFrom + '\'' + 
			",costCenterReq = '" + costCenterReq + '\'' + 
			",lstTaxNoSetup = '" + lstTaxNoSetup + '\'' + 
			",lstTenant = '" + lstTenant + '\'' + 
			",jSON_LUTBONDTrans = '" + jSONLUTBONDTrans + '\'' + 
			",fixAssetsApplicable = '" + fixAssetsApplicable + '\'' + 
			",code = '" + code + '\'' + 
			",yearKey = '" + yearKey + '\'' + 
			",claimProcessReq = '" + claimProcessReq + '\'' + 
			",allowItemAttr = '" + allowItemAttr + '\'' + 
			",exciseApplicable = '" + exciseApplicable + '\'' + 
			",fixAssetsDisposalAccName = '" + fixAssetsDisposalAccName + '\'' + 
			",bankAccountType = '" + bankAccountType + '\'' + 
			",isBranch = '" + isBranch + '\'' + 
			",lstBankAccountType = '" + lstBankAccountType + '\'' + 
			",id = '" + id + '\'' + 
			",indianGST = '" + indianGST + '\'' + 
			",tDSApplicable = '" + tDSApplicable + '\'' + 
			",cCAllInc = '" + cCAllInc + '\'' + 
			",tDSDeductorType = '" + tDSDeductorType + '\'' + 
			",stateId = '" + stateId + '\'' + 
			",website = '" + website + '\'' + 
			",multipleDiscountReq = '" + multipleDiscountReq + '\'' + 
			",currencyId = '" + currencyId + '\'' + 
			",isVesselEntry = '" + isVesselEntry + '\'' + 
			",weighbridgeReq = '" + weighbridgeReq + '\'' + 
			",phone = '" + phone + '\'' + 
			",dt_LUTBONDTrans = '" + dtLUTBONDTrans + '\'' + 
			",fixAssetsDisposalAccId = '" + fixAssetsDisposalAccId + '\'' + 
			",inactive = '" + inactive + '\'' + 
			",lstCurrency = '" + lstCurrency + '\'' + 
			",mobileNo = '" + mobileNo + '\'' + 
			",taxNo1 = '" + taxNo1 + '\'' + 
			",allowCCInIncome = '" + allowCCInIncome + '\'' + 
			",dtBankDetailsTrans = '" + dtBankDetailsTrans + '\'' + 
			",lstState = '" + lstState + '\'' + 
			",taxNo3 = '" + taxNo3 + '\'' + 
			",taxNo2 = '" + taxNo2 + '\'' + 
			",taxNo9 = '" + taxNo9 + '\'' + 
			",taxNo8 = '" + taxNo8 + '\'' + 
			",signUpIPAdd = '" + signUpIPAdd + '\'' + 
			",taxNo5 = '" + taxNo5 + '\'' + 
			",taxNo4 = '" + taxNo4 + '\'' + 
			",taxNo7 = '" + taxNo7 + '\'' + 
			",attechments = '" + attechments + '\'' + 
			",taxNo6 = '" + taxNo6 + '\'' + 
			",tenantId = '" + tenantId + '\'' + 
			",tDSDesignation = '" + tDSDesignation + '\'' + 
			",bankAccountTypeCode = '" + bankAccountTypeCode + '\'' + 
			",tDSIncomeTaxCircle = '" + tDSIncomeTaxCircle + '\'' + 
			",sendSMSOrderApprove = '" + sendSMSOrderApprove + '\'' + 
			",fixAssetsPurpose = '" + fixAssetsPurpose + '\'' + 
			",checkAccCreditLimit = '" + checkAccCreditLimit + '\'' + 
			",fixAssetsDepreciationAccId = '" + fixAssetsDepreciationAccId + '\'' + 
			",bankDetailsTrans = '" + bankDetailsTrans + '\'' + 
			",strMessage = '" + strMessage + '\'' + 
			"}";
		}

	/**
	 * Returns the caller-kept selection flag, false until setSelected(true) is called on this
	 * instance.
	 */
	public boolean isSelected(){return isSelected;}

	/**
	 * Sets only the selection flag; no other field changes, and the new value is not part of
	 * toString's output.
	 */
	public void setSelected(boolean selected){isSelected = selected;}
}
