/*
 * Builds the report menu screen: it inflates a layout of report cards, most of them paired with a
 * favourite star, lights the stars saved in the FavouriteReports table for the logged-in user, and
 * shows or hides cards from the admin flag or from static permission flags on LandingPageActivity.
 * Toggling a star inserts or deletes a FavouriteReports row keyed by the report's label text and
 * the user id, so the same string resource links the restore loop to the star listeners. Tapping a
 * card starts the matching report activity with a slide-up transition, and a few cards pass an
 * extra that picks a mode. onViewCreated must call findViews before anything else and restores
 * stars before attaching their listeners; onResume then takes over the back key.
 */
package com.gartetro.sfa.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.GoodsIssueListReportActivity;
import com.gartetro.sfa.activities.InputAgeAnalysisReceivablesActivity;
import com.gartetro.sfa.activities.InputBatchWiseStockWithSalesPriceReport;
import com.gartetro.sfa.activities.InputBillWiseLedger;
import com.gartetro.sfa.activities.InputClosingStock;
import com.gartetro.sfa.activities.InputCustomerOutstandingActivity;
import com.gartetro.sfa.activities.InputCustomerWiseItemDetailReportActivity;
import com.gartetro.sfa.activities.InputCustomerWiseSalesReportActivity;
import com.gartetro.sfa.activities.InputDailyAttendanceReport;
import com.gartetro.sfa.activities.InputDeliveryAcknowledgementReport;
import com.gartetro.sfa.activities.InputGIRegisterReport;
import com.gartetro.sfa.activities.InputGroupSummaryActivity;
import com.gartetro.sfa.activities.InputItemBranchWiseSalesReportActivity;
import com.gartetro.sfa.activities.InputItemCustomerWiseSalesReportActivity;
import com.gartetro.sfa.activities.InputItemWiseMonthWiseSalesReport;
import com.gartetro.sfa.activities.InputItemWiseSalesReportActivity;
import com.gartetro.sfa.activities.InputLedgerReportActivity;
import com.gartetro.sfa.activities.InputMyAttendance;
import com.gartetro.sfa.activities.InputPendingSalesOrderReport;
import com.gartetro.sfa.activities.InputRegionCustomerProductGroupWiseSalesReport;
import com.gartetro.sfa.activities.InputSalesExecOutstandingAgeWiseActivity;
import com.gartetro.sfa.activities.InputSalesRegisterReport;
import com.gartetro.sfa.activities.InputShipmentStatusReport;
import com.gartetro.sfa.activities.InputStockLedger;
import com.gartetro.sfa.activities.InputStockSummary;
import com.gartetro.sfa.activities.InputStoreWiseStockLedgerReport;
import com.gartetro.sfa.activities.InputStoreWiseStockSummaryReport;
import com.gartetro.sfa.activities.InputTerritoryItemWiseReport;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.OnlineSalesOrderReportActivity;
import com.gartetro.sfa.activities.PaymentReceiptListReportActivity;
import com.gartetro.sfa.activities.SalesInvoiceListReportActivity;
import com.gartetro.sfa.activities.StockTransferRequestListActivity;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;

import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * Fragment that owns the report menu; it reads and writes the FavouriteReports table through
 * SFA.mDBAdapter and reads its visibility rules from LandingPageActivity, so it only works while
 * hosted by that activity.
 */
public class AllReportFragment extends Fragment implements Constants {

	/**
	 * Star toggles, one per favouritable report; findViews binds them, the restore loop lights
	 * them from stored rows, and each later gets a listener that mirrors its state into
	 * FavouriteReports under that report's label string.
	 */
	private MaterialFavoriteButton ivAddToFavCustomerOutstanding,ivAddToFavListGI,ivAddToFavGIRegister,ivAddToFavGroupSummary,ivAddToFavItemWiseSales,ivAddToFavLedgerReport,
			ivAddToFavStockSummary,ivAddToFavStockLedger,ivAddToFavCustomerWiseSales,ivAddToFavBillWiseLedger,ivAddToFavCheckIn,ivAddToFavClosingStock,ivAddToFavDailyAttendance,
	ivAddToFavOnlineSalesOrder,ivAddToFavAgeAnalysisReceivable,ivAddToFavCheckInHistory, ivAddToFavConItemBranchWiseSales, ivAddToFavConItemCustomerWiseSales,ivAddToFavConCustomerWiseItemDetail
	,ivAddToFavSalesRegister,ivAddToFavSalesInvoice,ivAddToFavStockTransferRequest,ivAddToFavStoreWiseStockSummary,ivAddToFavStoreWiseStockLedger,ivAddToFavShipmentStatus,
			ivAddToFavTerritoryItemWiseSales,ivAddToFavCreditNote,ivAddToFavPendingSalesOrder,ivAddToFavDeliveryAcknowledgement,ivAddToFavRegionCustomerProductGroupWiseSales,
			ivAddToFavSalesExecutiveOutstandingAge,ivAddToFavPaymentReceipt,ivAddToFavItemWiseMonthWiseSales,ivAddToFavBatchWiseStockWithSalesPrice;

	/**
	 * Report cards bound by findViews; their visibility is set in onViewCreated from the admin
	 * flag or the per-report permission flags, and each card with a click listener opens its
	 * report activity.
	 */
	private CardView cardCustomerOutstanding,cardBillWiseLedger,cardItemWiseSales,cardLedgerReport,cardGroupSummary,cardStockSummary,
			cardCustomerWiseSales,cardListGI,cardGIRegister,cardClosingStock,cardStockLedger,cardCheckIn,cardDailyAttendance,cardOnlineSalesOrder,
	cardAgeAnalysisReceivable,cardCheckInHistory,cardConItemBranchWiseSales,cardConItemCustomerWiseSales,cardConCustomerWiseItemDetail,
	cardSalesRegister,cardSalesInvoice,cardStockTransferRequest,cardStoreWiseStockSummary,cardStoreWiseStockLedger,cardShipmentStatusReport
			,cardTerritoryItemWiseSales,cardCreditNote,cardPendingSalesOrder,cardDeliveryAcknowledgement,cardRegionCustomerProductGroupWiseSales,cardSalesExecutiveOutstandingAge,
			cardPaymentReceipt,cardItemWiseMonthWiseSales,cardBatchWiseStockWithSalesPrice;
	/**
	 * The attendance regularization register ("My attendance").
	 */
	private CardView cardMyAttendance;

	/**
	 * Helper created in onViewCreated and used there only to hide the soft keyboard when the
	 * screen opens.
	 */
	private Utils utils;
	/**
	 * Host activity, cast once in onViewCreated; card clicks use it as the Intent context and for
	 * the transition, and the back-key handler uses its drawer and replaceHome.
	 */
	private LandingPageActivity mActivity;

	/**
	 * Inflates the report layout without attaching it to the container, because the fragment
	 * manager attaches the returned view itself.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_all_reports, container, false);
	}

	/**
	 * Wires the whole screen in a fixed order: bind views, restore stars from the database, apply
	 * visibility rules, attach star listeners, then attach card click listeners. The order matters
	 * because every later step dereferences the fields bound by findViews, and stars are lit
	 * before their listeners exist so that restoring state cannot write to the table.
	 */
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Must run first; every field used below is null until this binds it to the inflated view.
		findViews(view);
		// The cast fails with a ClassCastException if this fragment is hosted by any activity
		// other than LandingPageActivity, because the code below relies on its drawer, replaceHome
		// and static permission flags.
		mActivity = (LandingPageActivity) getActivity();
		utils = new Utils();
		// Hides the keyboard that may still be open from the previous screen, since this menu has
		// no text input.
		utils.hideKeyBoard(mActivity);

		// Selects every saved favourite of the current user; the user id comes from
		// SessionManager, so the same device shows different stars for different logins.
		String query = "SELECT * FROM FavouriteReports WHERE UserId = '"+ SessionManager.getUsersTableId()+"'";
		// DataHolder exposes the result as a list of rows, each row a map from column name to
		// string value, which is how the loop below reads the Name column.
		DataHolder dataHolder = SFA.mDBAdapter.read(query);
		// Skips restoration when the read returns null or no rows; in that case every star keeps
		// its layout default.
		if (dataHolder != null && dataHolder.getmRow().size() > 0) {
			// Each stored row is compared against every report label in turn, so a row lights at
			// most the stars whose label text matches it, and duplicate rows for one report simply
			// set the same star again. Example: a row whose Name equals the stock summary label
			// ignoring case lights only ivAddToFavStockSummary; a row whose Name matches no label
			// lights nothing.
			for (int i = 0; i < dataHolder.getmRow().size(); i++) {
				// Each check first skips null and empty names, then compares case-insensitively
				// with the label string; the stored key is the label text itself, so a row saved
				// under different label text will not match any star.
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_customer_outstanding))) {
					ivAddToFavCustomerOutstanding.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_customer_wise_sales))) {
					ivAddToFavCustomerWiseSales.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_bill_wise_ledger))) {
					ivAddToFavBillWiseLedger.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_goods_issue))) {
					ivAddToFavListGI.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_goods_issue_register))) {
					ivAddToFavGIRegister.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_group_summary))) {
					ivAddToFavGroupSummary.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_item_wise_sales))) {
					ivAddToFavItemWiseSales.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_ledger_report))) {
					ivAddToFavLedgerReport.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_stock_summary))) {
					ivAddToFavStockSummary.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_stock_ledger))) {
					ivAddToFavStockLedger.setFavorite(true);
				}
				// The check-ins label lights the CheckIn star, the one beside the card that opens
				// InputMyAttendance in check-in mode; check-in history is matched separately
				// below.
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_check_ins))) {
					ivAddToFavCheckIn.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_closing_stock))) {
					ivAddToFavClosingStock.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_daily_attendance))) {
					ivAddToFavDailyAttendance.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_online_sales_order))) {
					ivAddToFavOnlineSalesOrder.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_age_analysis_receivable))) {
					ivAddToFavAgeAnalysisReceivable.setFavorite(true);
				}
				// The check-in history label has its own star, distinct from the check-ins star
				// above.
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_check_in_history))) {
					ivAddToFavCheckInHistory.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_consolidated_item_branch_wise_sales))) {
					ivAddToFavConItemBranchWiseSales.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_consolidated_item_customer_wise_sales))) {
					ivAddToFavConItemCustomerWiseSales.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_consolidated_customer_wise_item_detail))) {
					ivAddToFavConCustomerWiseItemDetail.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_sales_register))) {
					ivAddToFavSalesRegister.setFavorite(true);
				}
				// Sales invoice and credit note cards open the same list activity, yet each has
				// its own label here, so their favourite states stay independent.
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_sales_invoice))) {
					ivAddToFavSalesInvoice.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_payment_receipt))) {
					ivAddToFavPaymentReceipt.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_credit_note))) {
					ivAddToFavCreditNote.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_stock_transfer_request))) {
					ivAddToFavStockTransferRequest.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_store_wise_stock_summary))) {
					ivAddToFavStoreWiseStockSummary.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_store_wise_stock_ledger))) {
					ivAddToFavStoreWiseStockLedger.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_shipment_status_report))) {
					ivAddToFavShipmentStatus.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_territory_item_wise_sales))) {
					ivAddToFavTerritoryItemWiseSales.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_pending_sales_order))) {
					ivAddToFavPendingSalesOrder.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_delivery_acknowledgement))) {
					ivAddToFavDeliveryAcknowledgement.setFavorite(true);
				}
				// Last group of matches; each pairs a label resource with the star whose listener
				// below stores that same resource, which keeps restore and save in step.
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_region_customer_product_group_wise_sales_report))) {
					ivAddToFavRegionCustomerProductGroupWiseSales.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_sales_executive_wise_outstanding_age_wise))) {
					ivAddToFavSalesExecutiveOutstandingAge.setFavorite(true);
				}
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_item_wise_month_wise_sales))) {
					ivAddToFavItemWiseMonthWiseSales.setFavorite(true);
				}
				// Final label check; adding a new favouritable report needs a matching block here,
				// a listener below, and a binding in findViews.
				if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase("") &&
						dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(SFA.res.getString(R.string.lbl_batch_wise_stock_with_sales_price))) {
					ivAddToFavBatchWiseStockWithSalesPrice.setFavorite(true);
				}
			}
		}

		// Administrators see every report card without checking permission flags; within this
		// branch the shipment status card is the only conditional one.
		if (SessionManager.isAdmin()) {
			cardCustomerOutstanding.setVisibility(View.VISIBLE);
			cardBillWiseLedger.setVisibility(View.VISIBLE);
			cardListGI.setVisibility(View.VISIBLE);
			cardGIRegister.setVisibility(View.VISIBLE);
			cardStockSummary.setVisibility(View.VISIBLE);
			cardStockLedger.setVisibility(View.VISIBLE);
			cardClosingStock.setVisibility(View.VISIBLE);
			cardOnlineSalesOrder.setVisibility(View.VISIBLE);
			cardConItemBranchWiseSales.setVisibility(View.VISIBLE);
			cardConItemCustomerWiseSales.setVisibility(View.VISIBLE);
			cardConCustomerWiseItemDetail.setVisibility(View.VISIBLE);
			cardSalesRegister.setVisibility(View.VISIBLE);
			cardSalesInvoice.setVisibility(View.VISIBLE);
			cardCreditNote.setVisibility(View.VISIBLE);
			cardStockTransferRequest.setVisibility(View.VISIBLE);
			cardStoreWiseStockSummary.setVisibility(View.VISIBLE);
			cardStoreWiseStockLedger.setVisibility(View.VISIBLE);
			cardCheckIn.setVisibility(View.VISIBLE);
			cardDailyAttendance.setVisibility(View.VISIBLE);
			cardMyAttendance.setVisibility(View.VISIBLE);
			cardCustomerWiseSales.setVisibility(View.VISIBLE);
			cardItemWiseSales.setVisibility(View.VISIBLE);
			cardLedgerReport.setVisibility(View.VISIBLE);
			cardGroupSummary.setVisibility(View.VISIBLE);
			cardAgeAnalysisReceivable.setVisibility(View.VISIBLE);
			cardPaymentReceipt.setVisibility(View.VISIBLE);
			cardSalesExecutiveOutstandingAge.setVisibility(View.VISIBLE);
			// The shipment status card depends on the session enterprise matching the
			// R.string.lbl_devdeep text ignoring case, for admins as well as others.
			if (SessionManager.getEnterprise().equalsIgnoreCase(SFA.res.getString(R.string.lbl_devdeep))) {
				cardShipmentStatusReport.setVisibility(View.VISIBLE);
			} else {
				cardShipmentStatusReport.setVisibility(View.GONE);
			}
			cardTerritoryItemWiseSales.setVisibility(View.VISIBLE);
			cardPendingSalesOrder.setVisibility(View.VISIBLE);
			cardDeliveryAcknowledgement.setVisibility(View.VISIBLE);
			cardRegionCustomerProductGroupWiseSales.setVisibility(View.VISIBLE);
			cardItemWiseMonthWiseSales.setVisibility(View.VISIBLE);
			cardBatchWiseStockWithSalesPrice.setVisibility(View.VISIBLE);
		} else {
			// Non-admin users get one card per permission flag, read from static fields on
			// LandingPageActivity; those fields must already hold the user's rights when this view
			// is created, because they are read once here and not rechecked later.
			if (LandingPageActivity.customerOutStandings) {
				cardCustomerOutstanding.setVisibility(View.VISIBLE);
			} else {
				cardCustomerOutstanding.setVisibility(View.GONE);
			}
			if (LandingPageActivity.billWiseLedger) {
				cardBillWiseLedger.setVisibility(View.VISIBLE);
			} else {
				cardBillWiseLedger.setVisibility(View.GONE);
			}
			if (LandingPageActivity.listGIReport) {
				cardListGI.setVisibility(View.VISIBLE);
			} else {
				cardListGI.setVisibility(View.GONE);
			}
			if (LandingPageActivity.listGIRegisterReport) {
				cardGIRegister.setVisibility(View.VISIBLE);
			} else {
				cardGIRegister.setVisibility(View.GONE);
			}
			if (LandingPageActivity.stockSummary) {
				cardStockSummary.setVisibility(View.VISIBLE);
			} else {
				cardStockSummary.setVisibility(View.GONE);
			}
			if (LandingPageActivity.stockLedger) {
				cardStockLedger.setVisibility(View.VISIBLE);
			} else {
				cardStockLedger.setVisibility(View.GONE);
			}
			// The checkIn flag controls the card that opens InputMyAttendance with the check-in
			// extra.
			if (LandingPageActivity.checkIn) {
				cardCheckIn.setVisibility(View.VISIBLE);
			} else {
				cardCheckIn.setVisibility(View.GONE);
			}
			if (LandingPageActivity.closingStock) {
				cardClosingStock.setVisibility(View.VISIBLE);
			} else {
				cardClosingStock.setVisibility(View.GONE);
			}
			if (LandingPageActivity.onlineSalesOrder) {
				cardOnlineSalesOrder.setVisibility(View.VISIBLE);
			} else {
				cardOnlineSalesOrder.setVisibility(View.GONE);
			}
			if (LandingPageActivity.consItemBranchWiseSales) {
				cardConItemBranchWiseSales.setVisibility(View.VISIBLE);
			} else {
				cardConItemBranchWiseSales.setVisibility(View.GONE);
			}
			if (LandingPageActivity.consItemCustomerWiseSales) {
				cardConItemCustomerWiseSales.setVisibility(View.VISIBLE);
			} else {
				cardConItemCustomerWiseSales.setVisibility(View.GONE);
			}
			if (LandingPageActivity.consCustomerWiseItemDetail) {
				cardConCustomerWiseItemDetail.setVisibility(View.VISIBLE);
			} else {
				cardConCustomerWiseItemDetail.setVisibility(View.GONE);
			}
			if (LandingPageActivity.salesRegister) {
				cardSalesRegister.setVisibility(View.VISIBLE);
			} else {
				cardSalesRegister.setVisibility(View.GONE);
			}
			// listSIReport controls the sales invoice card, which opens the invoice list with
			// InvTypeCode SI.
			if (LandingPageActivity.listSIReport) {
				cardSalesInvoice.setVisibility(View.VISIBLE);
			} else {
				cardSalesInvoice.setVisibility(View.GONE);
			}
			// The payment receipt card uses its own flag even though it opens a list screen much
			// like the invoice one.
			if (LandingPageActivity.listPaymentReceiptReport) {
				cardPaymentReceipt.setVisibility(View.VISIBLE);
			} else {
				cardPaymentReceipt.setVisibility(View.GONE);
			}
			// Credit notes have a separate flag from sales invoices, although both cards launch
			// SalesInvoiceListReportActivity with a different InvTypeCode.
			if (LandingPageActivity.listCreditNoteReport) {
				cardCreditNote.setVisibility(View.VISIBLE);
			} else {
				cardCreditNote.setVisibility(View.GONE);
			}
			if (LandingPageActivity.stockTransferRequest) {
				cardStockTransferRequest.setVisibility(View.VISIBLE);
			} else {
				cardStockTransferRequest.setVisibility(View.GONE);
			}
			if (LandingPageActivity.storeWiseStockSummary) {
				cardStoreWiseStockSummary.setVisibility(View.VISIBLE);
			} else {
				cardStoreWiseStockSummary.setVisibility(View.GONE);
			}
			if (LandingPageActivity.storeWiseStockLedger) {
				cardStoreWiseStockLedger.setVisibility(View.VISIBLE);
			} else {
				cardStoreWiseStockLedger.setVisibility(View.GONE);
			}
			// Daily attendance and My attendance are gated by different flags, so a user can see
			// one without the other.
			if (LandingPageActivity.listDailyAttendance) {
				cardDailyAttendance.setVisibility(View.VISIBLE);
			} else {
				cardDailyAttendance.setVisibility(View.GONE);
			}
			// My attendance follows listAttendanceReport (the attendance regularization rights).
			if (LandingPageActivity.listAttendanceReport) {
				cardMyAttendance.setVisibility(View.VISIBLE);
			} else {
				cardMyAttendance.setVisibility(View.GONE);
			}
			if (LandingPageActivity.customerWiseSales) {
				cardCustomerWiseSales.setVisibility(View.VISIBLE);
			} else {
				cardCustomerWiseSales.setVisibility(View.GONE);
			}
			if (LandingPageActivity.itemWiseSales) {
				cardItemWiseSales.setVisibility(View.VISIBLE);
			} else {
				cardItemWiseSales.setVisibility(View.GONE);
			}
			if (LandingPageActivity.ledgerReport) {
				cardLedgerReport.setVisibility(View.VISIBLE);
			} else {
				cardLedgerReport.setVisibility(View.GONE);
			}
			if (LandingPageActivity.groupSummary) {
				cardGroupSummary.setVisibility(View.VISIBLE);
			} else {
				cardGroupSummary.setVisibility(View.GONE);
			}
			if (LandingPageActivity.ageAnalysisReceivables) {
				cardAgeAnalysisReceivable.setVisibility(View.VISIBLE);
			} else {
				cardAgeAnalysisReceivable.setVisibility(View.GONE);
			}
			if (LandingPageActivity.salesExecutiveWiseOutstandingAgeWise) {
				cardSalesExecutiveOutstandingAge.setVisibility(View.VISIBLE);
			} else {
				cardSalesExecutiveOutstandingAge.setVisibility(View.GONE);
			}

			// Both conditions must hold: the shipmentStatusUpdate permission and the enterprise
			// match used in the admin branch; failing either hides the card.
			if (LandingPageActivity.shipmentStatusUpdate &&
					SessionManager.getEnterprise().equalsIgnoreCase(SFA.res.getString(R.string.lbl_devdeep))) {
				cardShipmentStatusReport.setVisibility(View.VISIBLE);
			} else {
				cardShipmentStatusReport.setVisibility(View.GONE);
			}

			if (LandingPageActivity.territoryItemWiseSales) {
				cardTerritoryItemWiseSales.setVisibility(View.VISIBLE);
			} else {
				cardTerritoryItemWiseSales.setVisibility(View.GONE);
			}
			if (LandingPageActivity.pendingSalesOrder) {
				cardPendingSalesOrder.setVisibility(View.VISIBLE);
			} else {
				cardPendingSalesOrder.setVisibility(View.GONE);
			}
			if (LandingPageActivity.deliveryAcknowledgement) {
				cardDeliveryAcknowledgement.setVisibility(View.VISIBLE);
			} else {
				cardDeliveryAcknowledgement.setVisibility(View.GONE);
			}
			if (LandingPageActivity.regionCustomerProductGroupWiseSales) {
				cardRegionCustomerProductGroupWiseSales.setVisibility(View.VISIBLE);
			} else {
				cardRegionCustomerProductGroupWiseSales.setVisibility(View.GONE);
			}
			if (LandingPageActivity.itemWiseMonthWiseSalesReport) {
				cardItemWiseMonthWiseSales.setVisibility(View.VISIBLE);
			} else {
				cardItemWiseMonthWiseSales.setVisibility(View.GONE);
			}
			// Last flag check; a report added to the screen needs a line here as well as in the
			// admin branch, otherwise its card keeps the layout's visibility for one kind of user.
			if (LandingPageActivity.batchWiseStockWithSalesPriceReport) {
				cardBatchWiseStockWithSalesPrice.setVisibility(View.VISIBLE);
			} else {
				cardBatchWiseStockWithSalesPrice.setVisibility(View.GONE);
			}
		}

		// Each star listener mirrors one report's favourite state into FavouriteReports. Example:
		// lighting this star inserts a row with a new random UUID as Id, the customer outstanding
		// label as Name and the session user id as UserId; the next time the screen is built, the
		// restore loop finds that row and lights the star again.
		ivAddToFavCustomerOutstanding.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						// The Id is a fresh random UUID on every insert, so Id never identifies a
						// report; Name plus UserId is what the restore loop and the delete use.
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_customer_outstanding),
										SessionManager.getUsersTableId()});
					} else {
						// Deletes by label and user with bound parameters, which removes every row
						// that user has for this report, duplicates included, so one unstar clears
						// the report completely.
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{SFA.res.getString(R.string.lbl_customer_outstanding),
								SessionManager.getUsersTableId()});
					}
				});

		// Same insert/delete pattern for customer wise sales; from here on only the label resource
		// differs between listeners, and it must match the label used in the restore loop.
		ivAddToFavCustomerWiseSales.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_customer_wise_sales),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{SFA.res.getString(R.string.lbl_customer_wise_sales),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavBillWiseLedger.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_bill_wise_ledger),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{SFA.res.getString(R.string.lbl_bill_wise_ledger),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavListGI.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_goods_issue),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{SFA.res.getString(R.string.lbl_goods_issue),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavGIRegister.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_goods_issue_register),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{SFA.res.getString(R.string.lbl_goods_issue_register),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavGroupSummary.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_group_summary),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{SFA.res.getString(R.string.lbl_group_summary),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavItemWiseSales.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_item_wise_sales),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{SFA.res.getString(R.string.lbl_item_wise_sales),
								SessionManager.getUsersTableId()});
					}
				});
		// The ledger report delete sits on one line but binds the same two parameters, label then
		// user id, in the order of the Name and UserId placeholders.
		ivAddToFavLedgerReport.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_ledger_report),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{SFA.res.getString(R.string.lbl_ledger_report),SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavStockSummary.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_stock_summary),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{SFA.res.getString(R.string.lbl_stock_summary),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavStockLedger.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_stock_ledger),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{SFA.res.getString(R.string.lbl_stock_ledger),
								SessionManager.getUsersTableId()});
					}
				});
		// Starring check-ins stores the check-ins label, which the restore loop maps back to
		// ivAddToFavCheckIn.
		ivAddToFavCheckIn.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_check_ins),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{SFA.res.getString(R.string.lbl_check_ins),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavClosingStock.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_closing_stock),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{SFA.res.getString(R.string.lbl_closing_stock),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavOnlineSalesOrder.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_online_sales_order),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{SFA.res.getString(R.string.lbl_online_sales_order),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavAgeAnalysisReceivable.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(), SFA.res.getString(R.string.lbl_age_analysis_receivable),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{SFA.res.getString(R.string.lbl_age_analysis_receivable),
								SessionManager.getUsersTableId()});
					}
				});
		// The check-in history star keeps its own row under its own label, separate from the
		// check-ins star.
		ivAddToFavCheckInHistory.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_check_in_history),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{SFA.res.getString(R.string.lbl_check_in_history),
								SessionManager.getUsersTableId()});
					}
				});
		// The consolidated reports store their consolidated label strings; findViews binds these
		// stars from ids spelled with Consolidated in full.
		ivAddToFavConItemBranchWiseSales.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_consolidated_item_branch_wise_sales),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_consolidated_item_branch_wise_sales),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavConItemCustomerWiseSales.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_consolidated_item_customer_wise_sales),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_consolidated_item_customer_wise_sales),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavConCustomerWiseItemDetail.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(), SFA.res.getString(R.string.lbl_consolidated_customer_wise_item_detail),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_consolidated_customer_wise_item_detail),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavSalesRegister.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_sales_register),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_sales_register),
								SessionManager.getUsersTableId()});
					}
				});
		// Sales invoice favourites store the sales invoice label, while credit note favourites
		// below store the credit note label, although both cards open the same activity.
		ivAddToFavSalesInvoice.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_sales_invoice),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_sales_invoice),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavPaymentReceipt.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_payment_receipt),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_payment_receipt),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavStockTransferRequest.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_stock_transfer_request),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_stock_transfer_request),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavStoreWiseStockSummary.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_store_wise_stock_summary),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_store_wise_stock_summary),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavStoreWiseStockLedger.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_store_wise_stock_ledger),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_store_wise_stock_ledger),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavDailyAttendance.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_daily_attendance),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_daily_attendance),
								SessionManager.getUsersTableId()});
					}
				});
		// The shipment status star can be toggled whenever its card is visible, which depends on
		// the enterprise check above.
		ivAddToFavShipmentStatus.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_shipment_status_report),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_shipment_status_report),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavTerritoryItemWiseSales.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_territory_item_wise_sales),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_territory_item_wise_sales),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavPendingSalesOrder.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_pending_sales_order),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_pending_sales_order),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavCreditNote.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(),SFA.res.getString(R.string.lbl_credit_note),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_credit_note),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavDeliveryAcknowledgement.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(), SFA.res.getString(R.string.lbl_delivery_acknowledgement),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_delivery_acknowledgement),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavRegionCustomerProductGroupWiseSales.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(), SFA.res.getString(R.string.lbl_region_customer_product_group_wise_sales_report),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_region_customer_product_group_wise_sales_report),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavSalesExecutiveOutstandingAge.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(), SFA.res.getString(R.string.lbl_sales_executive_wise_outstanding_age_wise),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_sales_executive_wise_outstanding_age_wise),
								SessionManager.getUsersTableId()});
					}
				});
		ivAddToFavItemWiseMonthWiseSales.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(), SFA.res.getString(R.string.lbl_item_wise_month_wise_sales),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_item_wise_month_wise_sales),
								SessionManager.getUsersTableId()});
					}
				});
		// Last star listener; like the others it reads the user id at toggle time, so a change of
		// session while the screen is open affects which user the row is saved under.
		ivAddToFavBatchWiseStockWithSalesPrice.setOnFavoriteChangeListener(
				(buttonView, favorite) -> {
					if (favorite){
						SFA.mDBAdapter.insert("FavouriteReports",new String[]{"Id","Name","UserId"},
								new String[]{UUID.randomUUID().toString(), SFA.res.getString(R.string.lbl_batch_wise_stock_with_sales_price),
										SessionManager.getUsersTableId()});
					} else {
						SFA.mDBAdapter.delete("FavouriteReports","Name =? AND UserId =? ",new String[]{
								SFA.res.getString(R.string.lbl_batch_wise_stock_with_sales_price),
								SessionManager.getUsersTableId()});
					}
				});

		// Each card listener builds an explicit Intent with the host activity as context, starts
		// the report screen, then overrides the transition; only the target class and any extras
		// differ between cards.
		cardOnlineSalesOrder.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, OnlineSalesOrderReportActivity.class);
			startActivity(intent);
			// Called right after startActivity so the slide-up animations apply to this launch
			// instead of the default activity transition.
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		cardBillWiseLedger.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputBillWiseLedger.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		// The from extra set to checkIn makes InputMyAttendance open in check-in mode; the My
		// attendance card below launches the same activity without it.
		cardCheckIn.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputMyAttendance.class);
			intent.putExtra("from", "checkIn");
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		cardClosingStock.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputClosingStock.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		cardCustomerOutstanding.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputCustomerOutstandingActivity.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		// Daily attendance opens its own report input screen, separate from InputMyAttendance.
		cardDailyAttendance.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputDailyAttendanceReport.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		// Without a "from" extra InputMyAttendance opens the attendance regularization register.
		cardMyAttendance.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputMyAttendance.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		cardAgeAnalysisReceivable.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputAgeAnalysisReceivablesActivity.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		cardSalesExecutiveOutstandingAge.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputSalesExecOutstandingAgeWiseActivity.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		// Stock ledger and stock summary open separate input screens, each launched with the same
		// slide-up transition.
		cardStockLedger.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputStockLedger.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		cardStockSummary.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputStockSummary.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		// The consolidated cards open the item-branch, item-customer and customer-item input
		// screens respectively.
		cardConItemBranchWiseSales.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputItemBranchWiseSalesReportActivity.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		cardConItemCustomerWiseSales.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputItemCustomerWiseSalesReportActivity.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});
		cardConCustomerWiseItemDetail.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputCustomerWiseItemDetailReportActivity.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		// The goods issue card opens the list report activity directly, while the GI register card
		// below opens an input screen first.
		cardListGI.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, GoodsIssueListReportActivity.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		cardGIRegister.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputGIRegisterReport.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		cardGroupSummary.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputGroupSummaryActivity.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		cardItemWiseSales.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputItemWiseSalesReportActivity.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		cardLedgerReport.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputLedgerReportActivity.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});

		cardSalesRegister.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputSalesRegisterReport.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		});
		// InvTypeCode SI selects sales invoices in SalesInvoiceListReportActivity; the credit note
		// card reuses the same activity with SR.
		cardSalesInvoice.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, SalesInvoiceListReportActivity.class);
			intent.putExtra("InvTypeCode", "SI");
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
		});
		// Payment receipts use a separate list activity but still pass an InvTypeCode, here PR.
		cardPaymentReceipt.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, PaymentReceiptListReportActivity.class);
			intent.putExtra("InvTypeCode", "PR");
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
		});

		// Same activity as the sales invoice card; InvTypeCode SR is the only thing that
		// distinguishes the credit note list.
		cardCreditNote.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, SalesInvoiceListReportActivity.class);
			intent.putExtra("InvTypeCode", "SR");
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
		});

		// Stock transfer requests open a list activity directly rather than an input screen.
		cardStockTransferRequest.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, StockTransferRequestListActivity.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
		});

		cardStoreWiseStockSummary.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputStoreWiseStockSummaryReport.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
		});

		cardStoreWiseStockLedger.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputStoreWiseStockLedgerReport.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
		});

		cardCustomerWiseSales.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputCustomerWiseSalesReportActivity.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
		});

		// This listener is attached regardless of visibility, but a card set to GONE cannot be
		// tapped, so it only fires when the enterprise and permission checks allowed the card.
		cardShipmentStatusReport.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputShipmentStatusReport.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
		});

		cardTerritoryItemWiseSales.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputTerritoryItemWiseReport.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
		});

		cardPendingSalesOrder.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputPendingSalesOrderReport.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
		});

		cardDeliveryAcknowledgement.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputDeliveryAcknowledgementReport.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
		});

		cardRegionCustomerProductGroupWiseSales.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputRegionCustomerProductGroupWiseSalesReport.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
		});

		cardItemWiseMonthWiseSales.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputItemWiseMonthWiseSalesReport.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
		});

		cardBatchWiseStockWithSalesPrice.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, InputBatchWiseStockWithSalesPriceReport.class);
			startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
		});
	}

	/**
	 * Re-registers the back-key handling each time the fragment resumes, so returning from a
	 * report activity restores it.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// The root view must be focusable in touch mode and hold focus, otherwise key events are
		// not delivered to its OnKeyListener and back would fall through to the activity's default
		// handling.
		getView().setFocusableInTouchMode(true);
		getView().requestFocus();

		// Only the back key is handled; the listener is replaced on every resume, so only one is
		// active on the view.
		getView().setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Acting only on ACTION_UP handles one back press once; the matching ACTION_DOWN
				// reaches the end of the method and returns false.
				if (event.getAction() == KeyEvent.ACTION_UP) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						// An open navigation drawer takes priority: the first back press closes it
						// and leaves the report screen showing.
						if (mActivity.drawer_layout.isDrawerOpen(GravityCompat.START)) {
							mActivity.drawer_layout.closeDrawer(GravityCompat.START);
						} else {
							// With the drawer closed, back returns to the home content through the
							// host activity instead of popping this fragment.
							mActivity.replaceHome();
						}
						// Returning true consumes the back key so the activity does not also
						// handle it.
						return true;
					}
				}
				// Any other key or action is not consumed, so normal handling continues.
				return false;
			}
		});
	}
	/**
	 * Binds every card and star field to the inflated layout; a missing id yields null and the
	 * first use in onViewCreated then fails.
	 */
	private void findViews(View view) {
		cardCustomerOutstanding = (CardView) view.findViewById(R.id.cardCustomerOutstanding);
		cardBillWiseLedger = (CardView) view.findViewById(R.id.cardBillWiseLedger);
		cardStockSummary = (CardView) view.findViewById(R.id.cardStockSummary);
		cardStockLedger = (CardView) view.findViewById(R.id.cardStockLedger);
		cardClosingStock = (CardView) view.findViewById(R.id.cardClosingStock);
		cardOnlineSalesOrder = (CardView) view.findViewById(R.id.cardOnlineSalesOrder);
		cardCheckInHistory = (CardView) view.findViewById(R.id.cardCheckInHistory);
		// The Con fields bind ids spelled with Consolidated in full; the field names are shorter
		// than the layout ids.
		cardConItemBranchWiseSales = (CardView) view.findViewById(R.id.cardConsolidatedItemBranchWiseSales);
		cardConItemCustomerWiseSales = (CardView) view.findViewById(R.id.cardConsolidatedItemCustomerWiseSales);
		cardConCustomerWiseItemDetail = (CardView) view.findViewById(R.id.cardConsolidatedCustomerWiseItemDetail);
		cardListGI = (CardView) view.findViewById(R.id.cardListGI);
		cardSalesRegister = (CardView) view.findViewById(R.id.cardSalesRegister);
		cardSalesInvoice = (CardView) view.findViewById(R.id.cardSalesInvoice);
		cardStockTransferRequest = (CardView) view.findViewById(R.id.cardStockTransferRequest);
		cardStoreWiseStockLedger = (CardView) view.findViewById(R.id.cardStoreWiseStockLedger);
		cardStoreWiseStockSummary = (CardView) view.findViewById(R.id.cardStoreWiseStockSummary);
		cardGIRegister = (CardView) view.findViewById(R.id.cardGIRegister);
		cardCheckIn = (CardView) view.findViewById(R.id.cardCheckIn);
		cardDailyAttendance = (CardView) view.findViewById(R.id.cardDailyAttendance);
		cardMyAttendance = (CardView) view.findViewById(R.id.cardMyAttendance);
		cardCustomerWiseSales = (CardView) view.findViewById(R.id.cardCustomerWiseSales);
		cardItemWiseSales = (CardView) view.findViewById(R.id.cardItemWiseSales);
		cardLedgerReport = (CardView) view.findViewById(R.id.cardLedgerReport);
		cardGroupSummary = (CardView) view.findViewById(R.id.cardGroupSummary);
		cardAgeAnalysisReceivable = (CardView) view.findViewById(R.id.cardAgeAnalysisReceivable);
		cardShipmentStatusReport = (CardView) view.findViewById(R.id.cardShipmentStatusReport);
		cardTerritoryItemWiseSales = (CardView) view.findViewById(R.id.cardTerritoryItemWiseSales);
		cardPendingSalesOrder = (CardView) view.findViewById(R.id.cardPendingSalesOrder);
		cardCreditNote = (CardView) view.findViewById(R.id.cardCreditNote);
		cardDeliveryAcknowledgement = (CardView) view.findViewById(R.id.cardDeliveryAcknowledgement);
		cardRegionCustomerProductGroupWiseSales = (CardView) view.findViewById(R.id.cardRegionCustomerProductGroupWiseSales);
		cardSalesExecutiveOutstandingAge = (CardView) view.findViewById(R.id.cardSalesExecutiveOutstandingAge);
		cardPaymentReceipt = (CardView) view.findViewById(R.id.cardPaymentReceipt);
		cardItemWiseMonthWiseSales = (CardView) view.findViewById(R.id.cardItemWiseMonthWiseSales);
		cardBatchWiseStockWithSalesPrice = (CardView) view.findViewById(R.id.cardBatchWiseStockWithSalesPrice);

		// Star buttons are cast to MaterialFavoriteButton, so each id here must belong to that
		// widget type in the layout or the cast fails.
		ivAddToFavPaymentReceipt = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavPaymentReceipt);
		ivAddToFavCustomerOutstanding = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavCustomerOutstanding);
		ivAddToFavBillWiseLedger = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavBillWiseLedger);
		ivAddToFavStockSummary = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavStockSummary);
		ivAddToFavStockLedger = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavStockLedger);
		ivAddToFavClosingStock = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavClosingStock);
		ivAddToFavOnlineSalesOrder = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavOnlineSalesOrder);
		ivAddToFavCheckInHistory = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavCheckInHistory);
		ivAddToFavConItemBranchWiseSales = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavConsolidatedItemBranchWiseSales);
		ivAddToFavConItemCustomerWiseSales = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavConsolidatedItemCustomerWiseSales);
		ivAddToFavConCustomerWiseItemDetail = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavConsolidatedCustomerWiseItemDetail);
		ivAddToFavListGI = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavListGI);
		ivAddToFavSalesRegister = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavSalesRegister);
		ivAddToFavSalesInvoice = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavSalesInvoice);
		ivAddToFavStockTransferRequest = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavStockTransferRequest);
		ivAddToFavStoreWiseStockLedger = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavStoreWiseStockLedger);
		ivAddToFavStoreWiseStockSummary = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavStoreWiseStockSummary);
		ivAddToFavGIRegister = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavGIRegister);
		ivAddToFavCheckIn = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavCheckIn);
		ivAddToFavDailyAttendance = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavDailyAttendance);
		ivAddToFavCustomerWiseSales = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavCustomerWiseSales);
		ivAddToFavItemWiseSales = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavItemWiseSales);
		ivAddToFavLedgerReport = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavLedgerReport);
		ivAddToFavGroupSummary = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavGroupSummary);
		ivAddToFavAgeAnalysisReceivable = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavAgeAnalysisReceivable);
		ivAddToFavShipmentStatus = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavShipmentStatus);
		ivAddToFavTerritoryItemWiseSales = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavTerritoryItemWiseSales);
		ivAddToFavPendingSalesOrder = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavPendingSalesOrder);
		ivAddToFavCreditNote = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavCreditNote);
		ivAddToFavDeliveryAcknowledgement = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavDeliveryAcknowledgement);
		ivAddToFavRegionCustomerProductGroupWiseSales = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavRegionCustomerProductGroupWiseSales);
		ivAddToFavSalesExecutiveOutstandingAge = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavSalesExecutiveOutstandingAge);
		ivAddToFavItemWiseMonthWiseSales = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavItemWiseMonthWiseSales);
		ivAddToFavBatchWiseStockWithSalesPrice = (MaterialFavoriteButton) view.findViewById(R.id.ivAddToFavBatchWiseStockWithSalesPrice);
	}
}
