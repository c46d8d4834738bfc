/*
 * Drives the item screens end to end under Robolectric against an in-process ErpServer, then
 * checks views, result intents and the requests the server recorded. Each flow enters through the
 * helpers at the bottom: signedIn, catalog, openReport or scanner. They drive the real login,
 * drawer and report screens. signedIn stores the landing screen in lastLanding, which a later step
 * reuses to open a second report without signing in again. Screens also share static lists on
 * LandingPageActivity and the report activity, so scanner fills itemListForSI only when it is
 * empty. Work that loads asynchronously is awaited with waitUntil, and pictures with await.
 */
package com.gartetro.sfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartetro.sfa.activities.BarcodeScannerActivity;
import com.gartetro.sfa.activities.InputClosingStock;
import com.gartetro.sfa.activities.InputItemWiseMonthWiseSalesReport;
import com.gartetro.sfa.activities.InputStoreWiseStockLedgerReport;
import com.gartetro.sfa.activities.ItemDetailActivity;
import com.gartetro.sfa.activities.ItemDetailSalesInvoiceActivity;
import com.gartetro.sfa.activities.ItemGroupListActivity;
import com.gartetro.sfa.activities.ItemListActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.MyItemGroupListActivity;
import com.gartetro.sfa.activities.MyItemListActivity;
import com.gartetro.sfa.activities.PriceRatesHistoryListActivity;
import com.gartetro.sfa.activities.ProductGroupListActivity;
import com.gartetro.sfa.circleindicator.CircleIndicator;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.fragments.ItemCatalogFragment;
import com.gartetro.sfa.rest.ApiInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;

import erpstub.ErpServer;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * The item catalog (drawer › Item catalog), item detail with its pictures and prices, price
 * history, the item and group pickers of the report filters, and the barcode scan.
 */
public class ItemTest extends AppTestBase {

    //region jobs

    @Test
    public void catalogShowsTheCompanysItemsAndSearchesByNameOrCode() {
        // catalog has already waited until the grid has an adapter with rows, so the count below
        // reads a loaded list rather than a null adapter.
        LandingPageActivity landing = catalog();
        RecyclerView grid = landing.findViewById(R.id.rvCustomerList);
        // Eight rows is the whole item list the server returns for tenant 1; the searches below
        // narrow this same adapter.
        assertEquals(8, grid.getAdapter().getItemCount());
        assertTrue(rowTexts(grid, R.id.tvItemName).contains("Garden Fresh Premium Tea 250 g"));
        await("the first row's picture", () -> showsPicture(grid.getChildAt(0).findViewById(R.id.ivItemImage)));
        // lastCall returns the most recent recorded request to that endpoint, so TenantId "1"
        // shows the session's tenant was sent with the catalog call.
        ErpServer.Request call = lastCall("SFAItem/ItemList");
        assertEquals("1", call.get("TenantId"));

        // The filter is applied after typing rather than at once, so the test waits on the adapter
        // count before reading rows.
        type(landing, R.id.edtSearchCustomer, "biscuit");
        waitUntil("the search", () -> grid.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Crunchy Butter Biscuits 100 g"), rowTexts(grid, R.id.tvItemName));
        // "vx-" appears in no item name, only in two item codes (VX-KTL-15 is one), so this checks
        // that the search matches codes and ignores case.
        type(landing, R.id.edtSearchCustomer, "vx-");
        waitUntil("the code search", () -> grid.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Voltix Electric Kettle 1.5 L", "Voltix Steam Iron 1000 W"), rowTexts(grid, R.id.tvItemName));

        // back to the catalog later: the whole list again, without asking the server twice
        openDrawerItem(landing, 5);
        // Index 5 leaves the catalog and index 6 reopens it; the single ItemList call counted
        // below shows the reopened grid reused the list already loaded.
        openDrawerItem(landing, 6);
        RecyclerView again = landing.findViewById(R.id.rvCustomerList);
        assertEquals(8, again.getAdapter().getItemCount());
        assertEquals(1, calls("SFAItem/ItemList"));
    }

    @Test
    public void itemDetailShowsPicturesStockPricesAndHistory() {
        LandingPageActivity landing = catalog();
        RecyclerView grid = landing.findViewById(R.id.rvCustomerList);
        // Row 0 is the first item of the unfiltered grid, and next returns the screen the landing
        // activity started for it.
        tapRow(grid, 0);
        ItemDetailActivity detail = next(landing, ItemDetailActivity.class);
        assertEquals("Garden Fresh Premium Tea 250 g", text(detail, R.id.tvItemNameValue));
        assertEquals("GF-TEA-250", text(detail, R.id.tvCodeValue));
        // The rate is formatted with two decimals and a currency suffix, unlike the price rows
        // further down.
        assertEquals("150.00 Rs", text(detail, R.id.tvRateValue));
        // stock of company 1: 100 in Pune Main Store and 30 in the second plant's store
        assertEquals("130.00", text(detail, R.id.tvClosingBalanceValue));

        // two pictures in the pager, with a dot each, drawn from the stand-in's PNGs
        ViewPager pager = detail.findViewById(R.id.viewPager);
        // The pager has one page per picture and the indicator one child per page, so both counts
        // equal the item's two pictures.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((CircleIndicator) detail.findViewById(R.id.indicator)).getChildCount());
        // This uses await rather than waitUntil so that the image loader's batch can reach the
        // main thread; see showsPicture.
        await("the first picture", () -> showsPicture(pager.getChildAt(0).findViewById(R.id.image_display)));

        RecyclerView prices = detail.findViewById(R.id.rvSalesPrice);
        // The price list gets its adapter only after the ItemListDetails answer arrives, so a null
        // adapter here means the load is still pending.
        waitUntil("the prices", () -> prices.getAdapter() != null);
        assertEquals(Arrays.asList("Standard Rate"), rowTexts(prices, R.id.tvTax));
        // Price values are printed as plain doubles ("128.0"), not with the two-decimal format of
        // the rate.
        assertEquals(Arrays.asList("128.0"), rowTexts(prices, R.id.tvValue));
        // The details request is keyed by the tapped item's id, which is "1" for the first row.
        assertEquals("1", lastCall("SFAItem/ItemListDetails").get("ItemId"));

        click(detail, R.id.tvShowPriceRatesHistory);
        // Each history row shows a rate type, a rate and its effective from and to dates as
        // day/month/year.
        PriceRatesHistoryListActivity history = next(detail, PriceRatesHistoryListActivity.class);
        RecyclerView list = history.findViewById(R.id.rvCustomerList);
        assertEquals(Arrays.asList("Sales"), rowTexts(list, R.id.tvType));
        assertEquals(Arrays.asList("120.0"), rowTexts(list, R.id.tvRate));
        assertEquals(Arrays.asList("01/04/2025"), rowTexts(list, R.id.tvEffDate));
        assertEquals(Arrays.asList("31/03/2026"), rowTexts(list, R.id.tvEffDateTo));
    }

    @Test
    public void reportPickersHandBackTheTickedItemsAndGroups() {
        // openReport signs in, opens the Reports tab and taps the given card, returning the report
        // screen it starts.
        InputItemWiseMonthWiseSalesReport report = openReport(R.id.cardItemWiseMonthWiseSales, InputItemWiseMonthWiseSalesReport.class);
        // The report fills the static LandingPageActivity.itemList and itemGroupList that the
        // pickers read, so both must be loaded before a picker opens.
        waitUntil("the report's lists", () -> LandingPageActivity.itemList.size() == 8 && LandingPageActivity.itemGroupList.size() > 0);

        click(report, R.id.iBtnSearchItems);
        MyItemListActivity items = next(report, MyItemListActivity.class);
        // "crunchy" matches two items but only one is ticked, so the handed-back selection proves
        // only ticked rows travel.
        type(items, R.id.edtSearchCustomer, "crunchy");
        RecyclerView itemRows = items.findViewById(R.id.rvCustomerList);
        waitUntil("the search", () -> itemRows.getAdapter().getItemCount() == 2);
        tick(itemRows, "Crunchy Potato Chips 150 g");
        // confirmPicks finishes the picker with its ticks and returns to the report, which then
        // lists the chosen names in layoutSelectedItems.
        confirmPicks(report, items);
        assertEquals(Arrays.asList("Crunchy Potato Chips 150 g"), ticked(report, R.id.layoutSelectedItems));

        click(report, R.id.iBtnSearchItemGroups);
        MyItemGroupListActivity groups = next(report, MyItemGroupListActivity.class);
        RecyclerView groupRows = groups.findViewById(R.id.rvCustomerList);
        tick(groupRows, "Snacks");
        tick(groupRows, "Household");
        confirmPicks(report, groups);
        // The report lists the groups in the order they were ticked.
        assertEquals(Arrays.asList("Snacks", "Household"), ticked(report, R.id.layoutSelectedItemGroups));

        click(report, R.id.iBtnProductGroup);
        ProductGroupListActivity productGroups = next(report, ProductGroupListActivity.class);
        RecyclerView productRows = productGroups.findViewById(R.id.rvCustomerList);
        // Product groups come from their own SFAMasterList/ProductGroup request, not from the
        // report's lists, hence the wait for four rows.
        waitUntil("the product groups", () -> productRows.getAdapter() != null && productRows.getAdapter().getItemCount() == 4);
        tick(productRows, "Appliances");
        confirmPicks(report, productGroups);
        assertEquals(Arrays.asList("Appliances"), ticked(report, R.id.layoutSelectedProductGroup));
        assertEquals("1", lastCall("SFAMasterList/ProductGroup").get("TenantId"));
    }

    @Test
    public void singlePickersReturnTheTappedGroupAndItem() {
        InputClosingStock closingStock = openReport(R.id.cardClosingStock, InputClosingStock.class);
        // The group field gets its adapter only once the item groups have loaded, so the picker is
        // opened only after that.
        waitUntil("the item groups", () -> ((AutoCompleteTextView) closingStock.findViewById(R.id.edtSearchItemGroup)).getAdapter() != null);
        click(closingStock, R.id.iBtnSearchItemGroup);
        ItemGroupListActivity groups = next(closingStock, ItemGroupListActivity.class);
        RecyclerView groupRows = groups.findViewById(R.id.rvCustomerList);
        type(groups, R.id.edtSearchCustomer, "house");
        waitUntil("the search", () -> groupRows.getAdapter().getItemCount() == 1);
        tapRow(groupRows, 0);
        // Tapping a row sets the picker's result intent straight away, carrying the group id as a
        // string extra; returnOk then delivers it to the report.
        assertEquals("3", shadowOf(groups).getResultIntent().getStringExtra("item_group_id"));
        returnOk(closingStock, groups);
        // The report fills the search field with the picked group's name, not its id.
        assertEquals("Household", text(closingStock, R.id.edtSearchItemGroup));

        // lastLanding is the landing screen that openReport signed in above, so the second report
        // opens without a new login.
        click(lastLanding, R.id.cardStoreWiseStockLedger);
        InputStoreWiseStockLedgerReport ledger = next(lastLanding, InputStoreWiseStockLedgerReport.class);
        click(ledger, R.id.iBtnSearchItemGroup);
        // On the ledger this button opens ItemListActivity, an item picker, and the picked item's
        // name goes into edtItemGroup.
        ItemListActivity items = next(ledger, ItemListActivity.class);
        RecyclerView itemRows = items.findViewById(R.id.rvCustomerList);
        waitUntil("the items", () -> itemRows.getAdapter().getItemCount() == 8);
        type(items, R.id.edtSearchCustomer, "floor");
        waitUntil("the search", () -> itemRows.getAdapter().getItemCount() == 1);
        // row finds the visible row by its item name, and the click goes to the row view itself.
        row(itemRows, "Sparkle Floor Cleaner 500 ml").performClick();
        assertEquals("6", shadowOf(items).getResultIntent().getStringExtra("item_id"));
        returnOk(ledger, items);
        assertEquals("Sparkle Floor Cleaner 500 ml", text(ledger, R.id.edtItemGroup));
    }

    @Test
    public void barcodeScanOpensTheScannedItemOfTheCreditNote() throws Exception {
        BarcodeScannerActivity scanner = scanner();
        ZBarScannerView camera = (ZBarScannerView) ((ViewGroup) scanner.findViewById(R.id.content_frame)).getChildAt(0);
        // decoded hands the scanner a code as if the camera had read it; the lower-case code still
        // finds CR-BIS-100, and item_code carries the stored upper-case form.
        camera.decoded("cr-bis-100");
        // started waits until the scanner has started its next screen and returns that intent.
        Intent line = started(scanner);
        assertEquals(ItemDetailSalesInvoiceActivity.class.getName(), line.getComponent().getClassName());
        assertEquals("3", line.getStringExtra("item_id"));
        assertEquals("CR-BIS-100", line.getStringExtra("item_code"));
        // stock of plant 1 (both its stores), as the credit note's item list gave it
        assertEquals(512.0, line.getDoubleExtra("availableStock", 0), 0.001);
        // invoiceId, store_id and reason are passed on from the extras the scanner was started
        // with.
        assertEquals("CN-1", line.getStringExtra("invoiceId"));
        assertEquals("1", line.getStringExtra("store_id"));
        assertEquals(scanner.getString(R.string.lbl_credit_note), line.getStringExtra("reason"));
        assertEquals("insert", line.getStringExtra("from"));
        // After handing the item on, the scanner finishes itself with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertTrue(scanner.isFinishing());
    }

    //endregion

    //region rules and error paths

    @Test
    public void expiredSessionOnTheItemScreensGoesBackToSignIn() {
        LandingPageActivity landing = catalog();
        tapRow(landing.findViewById(R.id.rvCustomerList), 0);
        // All tokens are dropped before the detail screen is created, so its first request is
        // rejected and it redirects to LoginActivity.
        server.dropAllTokens();
        ItemDetailActivity detail = next(landing, ItemDetailActivity.class);
        assertEquals(LoginActivity.class.getName(), started(detail).getComponent().getClassName());
        assertTrue(detail.isFinishing());

        // the catalog's pull-to-refresh
        ((ItemCatalogFragment) landing.getSupportFragmentManager().findFragmentById(R.id.frameContent)).onRefresh();
        assertEquals(LoginActivity.class.getName(), started(landing).getComponent().getClassName());
        assertTrue(landing.isFinishing());
    }

    @Test
    public void onlyCurrentRatesAreShownAndOnlyPastRatesMakeTheHistory() {
        LandingPageActivity landing = catalog();
        RecyclerView grid = landing.findViewById(R.id.rvCustomerList);
        type(landing, R.id.edtSearchCustomer, "chips");
        waitUntil("the search", () -> grid.getAdapter().getItemCount() == 1);
        tapRow(grid, 0);
        ItemDetailActivity detail = next(landing, ItemDetailActivity.class);
        // The rate shown is the current one; the earlier rate is left out of both the rate field
        // and the price list.
        assertEquals("50.00 Rs", text(detail, R.id.tvRateValue));
        assertEquals("300.00", text(detail, R.id.tvClosingBalanceValue));
        // one picture: no pager
        assertEquals(View.GONE, detail.findViewById(R.id.relImages).getVisibility());
        await("the picture", () -> showsPicture(detail.findViewById(R.id.ivItemImage)));
        RecyclerView prices = detail.findViewById(R.id.rvSalesPrice);
        waitUntil("the prices", () -> prices.getAdapter() != null);
        assertEquals(Arrays.asList("42.0"), rowTexts(prices, R.id.tvValue));

        // no past rate: the history link opens nothing
        click(detail, R.id.tvShowPriceRatesHistory);
        // A null next activity means the link started nothing, because the item has no past rate
        // to list.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void itemWithoutPicturesShowsNoPager() {
        // first finds the stored item by its code, and both of its image properties are
        // overwritten before the catalog loads it.
        server.store.first("items", "Code", "GF-TEA-250").addProperty("ItemImage", "");
        server.store.first("items", "Code", "GF-TEA-250").addProperty("ItemMultiImage", "");
        LandingPageActivity landing = catalog();
        tapRow(landing.findViewById(R.id.rvCustomerList), 0);
        ItemDetailActivity detail = next(landing, ItemDetailActivity.class);
        assertEquals(View.GONE, detail.findViewById(R.id.relImages).getVisibility());
    }

    @Test
    public void pickersShowTheReportsSelectionAndBackKeepsIt() {
        InputItemWiseMonthWiseSalesReport report = openReport(R.id.cardItemWiseMonthWiseSales, InputItemWiseMonthWiseSalesReport.class);
        // Only the item list is awaited, since this flow uses only the item picker.
        waitUntil("the report's items", () -> LandingPageActivity.itemList.size() == 8);
        click(report, R.id.iBtnSearchItems);
        MyItemListActivity items = next(report, MyItemListActivity.class);
        tick(items.findViewById(R.id.rvCustomerList), "Garden Fresh Instant Coffee 200 g");
        confirmPicks(report, items);

        click(report, R.id.iBtnSearchItems);
        MyItemListActivity again = next(report, MyItemListActivity.class);
        RecyclerView rows = again.findViewById(R.id.rvCustomerList);
        // The reopened picker ticks the rows already in the report's selection.
        assertTrue(((CheckBox) row(rows, "Garden Fresh Instant Coffee 200 g").findViewById(R.id.cbSelected)).isChecked());
        assertFalse(((CheckBox) row(rows, "Garden Fresh Premium Tea 250 g").findViewById(R.id.cbSelected)).isChecked());
        tick(rows, "Garden Fresh Premium Tea 250 g");
        // Going back returns RESULT_CANCELED, so the Tea tick is dropped and the selection still
        // holds only the coffee, id "2".
        again.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        assertEquals(1, InputItemWiseMonthWiseSalesReport.selectedItemList.size());
        assertEquals("2", InputItemWiseMonthWiseSalesReport.selectedItemList.get(0).getId());
        // the items came from the report's list: one call for both openings
        assertEquals(1, calls("SFAItem/ItemList"));
    }

    @Test
    public void scannerRejectsAnUnknownCodeScansAgainAfterAPauseAndBackCancels() throws Exception {
        BarcodeScannerActivity scanner = scanner();
        ZBarScannerView camera = (ZBarScannerView) ((ViewGroup) scanner.findViewById(R.id.content_frame)).getChildAt(0);
        // An unknown code shows a toast and leaves the scanner open for another try.
        camera.decoded("NO-SUCH-CODE");
        assertEquals("Item details not found", latestToast());
        assertFalse(scanner.isFinishing());
        // later(2000) advances the clock two seconds so the scanner will take the next code.
        later(2000);
        camera.decoded("VX-KTL-15");
        assertEquals("7", started(scanner).getStringExtra("item_id"));

        // itemListForSI is already filled, so this second scanner starts without signing in again.
        BarcodeScannerActivity second = scanner();
        second.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(second).getResultCode());
        assertTrue(second.isFinishing());
    }

    //endregion

    //region helpers

    /**
     * The scanner opened from a credit note's item tab, signed in as the admin: the tab's item
     * list (the stand-in's answer to its itemList call for plant 1) and the extras it sends.
     */
    private BarcodeScannerActivity scanner() throws Exception {
        // itemListForSI is static and survives between scanner() calls, so it is loaded only once.
        if (LandingPageActivity.itemListForSI.isEmpty()) {
            signedIn();
            // The call runs synchronously with execute() on the test thread, and its siType "3"
            // matches the extra passed below.
            LandingPageActivity.itemListForSI = new Utils().getRetrofitClient().create(ApiInterface.class)
                    .itemList(SessionManager.getEnterprise(), SessionManager.getTenantId(), "", SessionManager.getUsersTableId(),
                            SessionManager.getUserId(), "3", "1", "CN", SessionManager.getAccessToken())
                    .execute().body().getDtItemList();
        }
        // These extras are what a credit note's item tab sends, with siDate set to today in
        // SFA.sdf_date format.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarcodeScannerActivity.class)
                .putExtra("reason", RuntimeEnvironment.getApplication().getString(R.string.lbl_credit_note))
                .putExtra("siType", "3").putExtra("siDate", SFA.sdf_date.format(new Date()))
                .putExtra("fetchLastRate", false).putExtra("fetchLastDiscount", false).putExtra("taxInclusive", false)
                .putExtra("customerId", "1001").putExtra("store_id", "1").putExtra("invoiceId", "CN-1")
                .putExtra("discountTypeName", "");
        return start(BarcodeScannerActivity.class, intent);
    }

    /** The screen an activity starts next. */
    private Intent started(Activity from) {
        // The one-slot array lets the lambda keep the intent it reads, because
        // getNextStartedActivity removes it once read.
        Intent[] next = new Intent[1];
        waitUntil("a screen to start", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Set by signedIn, so it always holds the landing screen of the latest sign-in.
     */
    private LandingPageActivity lastLanding;

    /** The admin signed in, on the landing screen. */
    private LandingPageActivity signedIn() {
        // land logs in through the login screen with the admin credentials and returns the landing
        // screen it reaches.
        lastLanding = land(openLogin(), "admin", "admin123");
        return lastLanding;
    }

    /** Drawer › Reports, the Reports tab, then a report's card. */
    private <T extends Activity> T openReport(int cardId, Class<T> screen) {
        return openReport(signedIn(), cardId, screen);
    }

    /** The admin signed in, with the item catalog opened from the drawer and its grid filled. */
    private LandingPageActivity catalog() {
        LandingPageActivity landing = signedIn();
        // Drawer index 6 opens the item catalog fragment.
        openDrawerItem(landing, 6);
        // The grid exists only once the fragment's view is attached and gets its adapter only
        // after the list loads, hence the null checks.
        waitUntil("the item grid", () -> {
            RecyclerView grid = landing.findViewById(R.id.rvCustomerList);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0;
        });
        return landing;
    }

    /**
     * Whether an image view shows one of the stand-in's item pictures (60 × 40 pixels). Wait for
     * it with await, not waitUntil: Picasso hands its finished downloads to the main thread in
     * batches, 200 ms after the first one by its dispatcher thread's clock, which is the clock
     * the test runs; only waiting with that clock running lets the batch go.
     */
    private static boolean showsPicture(ImageView view) {
        // Only a bitmap of exactly 60 × 40 counts, so any other drawable in the view fails the
        // check.
        Drawable d = view.getDrawable();
        return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null
                && ((BitmapDrawable) d).getBitmap().getWidth() == 60 && ((BitmapDrawable) d).getBitmap().getHeight() == 40;
    }

    //endregion
}
