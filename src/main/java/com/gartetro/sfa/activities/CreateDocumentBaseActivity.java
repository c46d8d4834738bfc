/*
 * Provides the shared frame for the create screens. onCreate builds the tab bar from getTabTitles,
 * wires Back and Save, and reads the back-date rights for the screen's access code. The subclass
 * then calls start(), which counts its loads with startLoad and loadDone and shows the selected
 * tab when the count returns to zero. showTab either swaps in a new fragment or shows the line
 * list. When the screen finishes with a draft id set, onDestroy drops the draft. The goods-line
 * helpers read and write GoodsIssueTrans and GIBatchSerial rows keyed by getTransactionId.
 */
package com.gartetro.sfa.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.rest.ApiInterface;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Frame shared by the create screens (sales invoice, credit note, goods issue, stock transfer
 * request): a full-screen tab bar whose tabs are fragments in ll_data_container or the screen's own
 * line list in llLines, the loads of the lists the tab fragments expect to find (the first tab is
 * shown once they end, since the fragments read them when their views are created), the back-date
 * rights the header tabs read, the cancel dialog, and the drop of a local draft that was not
 * posted. The goods lines of a goods issue or stock transfer request (GoodsIssueTrans rows entered
 * through ItemDetailGoodsIssueActivity) are handled here too.
 */
public abstract class CreateDocumentBaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate and used as the Context inside listeners and network callbacks.
     */
    protected CreateDocumentBaseActivity mActivity;
    protected Utils utils;
    protected TabLayout tabLayout;
    protected LinearLayout llDataContainer, llLines;
    protected AutoCompleteTextView edtLineItem;
    protected ListView lvLines;
    protected TextView tvLinesTotal;
    /**
     * The GoodsIssueTrans rows last shown by showGoodsLines.
     */
    protected DataHolder goodsLines;
    /**
     * A single loader shared by all loads in flight. It is created by the first startLoad and
     * hidden by the last loadDone.
     */
    private CustomLoaderDialog mCustomLoaderDialog;
    /**
     * The number of loads started and not yet done. The loader shows while this is above zero.
     */
    private int pendingLoads = 0;

    //region what each screen supplies
    protected abstract int getTitleRes();

    protected abstract int[] getTabTitles();

    /**
     * The fragment of a tab, or null for the tab whose lines the activity shows in llLines.
     */
    protected abstract Fragment newTabFragment(int position);

    protected abstract String getAccessCode();

    protected abstract void setBackDateRights(boolean canBackDateEntry, Integer backDateEntryDays);

    /**
     * MasterId of the document's local lines, "" while none exist.
     */
    protected abstract String getTransactionId();

    /**
     * Starts the loads the tab fragments need, each between startLoad and loadDone.
     */
    protected abstract void loadMasters();

    /**
     * Validates and posts the document (the Save button of the lines tab).
     */
    protected abstract void saveDocument();
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order cannot change.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_create_document);
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // Views are bound first because the tab setup and listeners below use tabLayout, llLines
        // and lvLines.
        findViews();
        // The first tab is selected as it is added, before the listener exists; its fragment is
        // shown when the loads end.
        for (int title : getTabTitles()) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(title);
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        findViewById(R.id.iBtnBack).setOnClickListener(view -> onBackPressed());
        // The lines tab's Save goes straight to the subclass's saveDocument.
        findViewById(R.id.tvLinesSave).setOnClickListener(view -> saveDocument());
        // This runs inside super.onCreate, before the subclass calls start(), so the back-date
        // rights are set before any tab fragment reads them.
        getAccessRights();
    }

    private void findViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((TextView) findViewById(R.id.tvTitle)).setText(getString(getTitleRes()));
        tabLayout = findViewById(R.id.tabLayout);
        llDataContainer = findViewById(R.id.ll_data_container);
        llLines = findViewById(R.id.llLines);
        edtLineItem = findViewById(R.id.edtLineItem);
        lvLines = findViewById(R.id.lvLines);
        tvLinesTotal = findViewById(R.id.tvLinesTotal);
    }

    /**
     * Runs loadMasters, then shows the first tab when its last load ends (at once offline). Called
     * by each screen at the end of its onCreate.
     */
    protected void start() {
        // The outer startLoad/loadDone pair keeps the count above zero while loadMasters starts
        // its calls. Example: outer 1, transporter 2; after loadMasters returns, loadDone gives 1,
        // and the reply gives 0, which shows the tab. If loadMasters starts nothing, the outer
        // loadDone gives 0 and shows the tab at once.
        if (utils.isConnectingToInternet(mActivity)) {
            startLoad();
            loadMasters();
            loadDone();
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            // Offline no loads are started, so the first tab is shown directly, with whatever
            // lists already exist.
            showTab(0);
        }
    }

    protected void startLoad() {
        // Post-increment means only the 0→1 step creates and shows the loader; 1→2 does nothing.
        if (pendingLoads++ == 0) {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(false);
        }
    }

    protected void loadDone() {
        // Pre-decrement means only the 1→0 step hides the loader and shows the tab.
        if (--pendingLoads == 0) {
            if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                mCustomLoaderDialog.hide();
            }
            // Redraws the selected tab, so its fragment is created after the lists it reads have
            // arrived.
            showTab(tabLayout.getSelectedTabPosition());
        }
    }

    /**
     * The usual reply handling: "1" is success, "-333" sends the user back to sign in, anything
     * else shows the server's message.
     */
    protected boolean isSuccess(Object body, String responseCode, String responseMsg) {
        // A null body means nothing could be parsed from the reply. The user gets a toast and the
        // caller gets false.
        if (body == null) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
            return false;
        }
        return ReplyCallback.isSuccess(mActivity, responseCode, responseMsg);
    }

    /**
     * Shows a tab: its fragment replaces the current one, or, for the lines tab, the current
     * fragment is removed at once (its onPause hands its values back here) and llLines is shown.
     */
    protected void showTab(int position) {
        // A new fragment is created every time, so no tab keeps its own state between switches.
        Fragment fragment = newTabFragment(position);
        if (fragment != null) {
            llLines.setVisibility(View.GONE);
            llDataContainer.setVisibility(View.VISIBLE);
            // commitAllowingStateLoss lets a tab be shown from a network callback that arrives
            // after onSaveInstanceState without an IllegalStateException.
            getSupportFragmentManager().beginTransaction().replace(R.id.ll_data_container, fragment).commitAllowingStateLoss();
        } else {
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.ll_data_container);
            if (current != null) {
                // commitNow runs the removal synchronously, so the fragment's onPause handover is
                // finished before showLines draws the lines.
                getSupportFragmentManager().beginTransaction().remove(current).commitNowAllowingStateLoss();
            }
            llDataContainer.setVisibility(View.GONE);
            llLines.setVisibility(View.VISIBLE);
            showLines();
        }
    }

    /**
     * A line editor or picker may have changed the lines.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Only the lines view is redrawn here; fragment tabs handle their own resume.
        if (llLines.getVisibility() == View.VISIBLE) {
            showLines();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly. The confirmation is left to
        // utils.showOrderCancelDialog, which receives the draft id.
        utils.showOrderCancelDialog(mActivity, getString(R.string.create_cancel_document), getString(R.string.create_cancel_document_surity),
                getString(R.string.lbl_no), getString(R.string.lbl_yes), getString(getTitleRes()), getTransactionId());
    }

    @Override
    protected void onDestroy() {
        // isFinishing is false on a configuration change, so a rotation keeps the draft. Only a
        // real exit with a draft id drops it.
        if (isFinishing() && getTransactionId() != null && !getTransactionId().equalsIgnoreCase("")) {
            dropDraft();
        }
        super.onDestroy();
    }

    private void getAccessRights() {
        boolean canBackDateEntry = false;
        Integer backDateEntryDays = 0;
        // Reads the AccessRights rows for the signed-in user and this screen's transaction code.
        DataHolder dh = SFA.mDBAdapter.read("SELECT * FROM AccessRights WHERE UserId = ? AND TransectionCode = ?",
                String.valueOf(SessionManager.getUsersTableId()), getAccessCode());
        if (dh != null && dh.getmRow() != null) {
            for (LinkedHashMap<String, String> row : dh.getmRow()) {
                // If any row says true, the result is true.
                if (row.get("CanBackDateEntry") != null && row.get("CanBackDateEntry").trim().equalsIgnoreCase("true")) {
                    canBackDateEntry = true;
                }
                if (row.get("BackDateEntryDays") != null && !row.get("BackDateEntryDays").trim().equalsIgnoreCase("")) {
                    // When several rows carry days, the last non-empty value read wins.
                    backDateEntryDays = Integer.parseInt(row.get("BackDateEntryDays").trim());
                }
            }
        }
        // With no matching rows, the subclass receives false and 0.
        setBackDateRights(canBackDateEntry, backDateEntryDays);
    }

    /**
     * The yes/no dialog of the app's other remove actions; yes runs onYes.
     */
    protected void showRemoveDialog(int title, int message, final Runnable onYes) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(getString(title));
        ((TextView) dialog.findViewById(R.id.tvMsg)).setText(getString(message));
        ((TextView) dialog.findViewById(R.id.tvCancel)).setText(getString(R.string.lbl_no));
        ((TextView) dialog.findViewById(R.id.tvSubmit)).setText(getString(R.string.lbl_yes));
        // The dialog is dismissed before onYes runs, so onYes may open other UI.
        dialog.findViewById(R.id.tvSubmit).setOnClickListener(view -> {
            dialog.dismiss();
            onYes.run();
        });
        dialog.findViewById(R.id.tvCancel).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    protected static String format(double value) {
        // The decimals come from the session. Example: getDecimal 2 turns 12.5 into "12.50".
        // String.format uses the default locale, so the separator may be a comma.
        return String.format("%." + SessionManager.getDecimal() + "f", value);
    }

    //region goods lines (GoodsIssueTrans rows under getTransactionId)
    /**
     * The plant whose stores the goods line editor offers, the store it preselects and the
     * document date it prices at; only screens with goods lines return them.
     */
    protected LstPlant getLinesPlant() {
        // These defaults make openGoodsLine stop at the plant toast on any screen that does not
        // override them.
        return null;
    }

    protected LstStore getLinesStore() {
        return null;
    }

    protected String getLinesDocDate() {
        return "";
    }

    /**
     * Items are picked by name from the item catalogue list; a line is edited by a tap and
     * removed by a long press.
     */
    protected void setupGoodsLines() {
        // The cached catalogue is used if present; otherwise it is fetched when online. Offline
        // with no catalogue, the picker has no suggestions.
        if (LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 0) {
            setItemAdapter();
        } else if (utils.isConnectingToInternet(mActivity)) {
            itemListAPICall();
        }
        edtLineItem.setOnItemClickListener((parent, view, position, id) -> {
            String name = (String) parent.getItemAtPosition(position);
            // The field is cleared so the next search starts empty.
            edtLineItem.setText("");
            for (DtItemList item : LandingPageActivity.itemList) {
                // Items are matched by the same "Name (Code)" text that setItemAdapter builds, and
                // the first match wins.
                if (name.equals(item.getName() + " (" + item.getCode() + ")")) {
                    LinkedHashMap<String, String> row = new LinkedHashMap<>();
                    row.put("ItemId", item.getId());
                    row.put("ItemName", item.getName());
                    row.put("ItemCode", item.getCode());
                    row.put("ItemImage", item.getItemImage());
                    row.put("ItemDescription", item.getDescription());
                    openGoodsLine(row, true);
                    break;
                }
            }
        });
        // The position indexes goodsLines from the last showLines, which is the same order as the
        // adapter rows.
        lvLines.setOnItemClickListener((parent, view, position, id) -> openGoodsLine(goodsLines.getmRow().get(position), false));
        lvLines.setOnItemLongClickListener((parent, view, position, id) -> {
            // The id is captured before the dialog opens because showLines may replace goodsLines
            // in the meantime.
            final String lineId = goodsLines.getmRow().get(position).get("Id");
            showRemoveDialog(R.string.lbl_remove_item, R.string.lbl_remove_item_surity, () -> {
                // The line's batch and serial rows are deleted before the line itself.
                SFA.mDBAdapter.delete("GIBatchSerial", "GITransId=?", new String[]{lineId});
                SFA.mDBAdapter.delete("GoodsIssueTrans", "Id=?", new String[]{lineId});
                showLines();
            });
            return true;
        });
    }

    /**
     * Opens ItemDetailGoodsIssueActivity for a new line or for the stored row; lines need the
     * plant first.
     */
    private void openGoodsLine(LinkedHashMap<String, String> row, boolean insert) {
        LstPlant plant = getLinesPlant();
        LstStore store = getLinesStore();
        if (plant == null || plant.getId() == null || plant.getId().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_plant));
            return;
        }
        Intent intent = new Intent(mActivity, ItemDetailGoodsIssueActivity.class);
        intent.putExtra("item_id", row.get("ItemId"));
        intent.putExtra("item_name", row.get("ItemName"));
        intent.putExtra("item_code", row.get("ItemCode"));
        intent.putExtra("item_image", row.get("ItemImage"));
        intent.putExtra("item_description", row.get("ItemDescription"));
        intent.putExtra("doc_date", getLinesDocDate());
        intent.putExtra("goods_issue_id", getTransactionId());
        intent.putExtra("plant_id", plant.getId());
        // store_pos indexes the editor's own list: a placeholder and then the plant's stores of
        // LandingPageActivity.storeList. A new line starts in the header's store; a stored line
        // keeps its own (the editor prefers a passed store to the line's).
        if (insert && store != null && store.getId() != null && !store.getId().equalsIgnoreCase("")) {
            // pos counts only this plant's stores, starting at 1 past the placeholder. Example:
            // storeList [A(p1), B(p2), C(p1)], plant p1, header store C gives pos 2. With no
            // match, no store extras are sent.
            int pos = 0;
            for (LstStore each : LandingPageActivity.storeList) {
                if (plant.getId().equalsIgnoreCase(each.getPlantId())) {
                    pos++;
                    if (each.getId().equalsIgnoreCase(store.getId())) {
                        intent.putExtra("store_id", each.getId());
                        intent.putExtra("store_pos", pos);
                        break;
                    }
                }
            }
        }
        if (insert) {
            intent.putExtra("from", "insert");
        } else {
            intent.putExtra("from", "update");
            intent.putExtra("id", row.get("Id"));
            // The line's own SRNo is passed as max_sr_no; SRNo must be numeric here.
            intent.putExtra("max_sr_no", Integer.parseInt(row.get("SRNo")));
        }
        // The editor writes straight to the table, and onResume redraws the lines when the screen
        // returns.
        startActivityForResult(intent, 101);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Fills llLines when the lines tab is shown or the screen comes back to it; here with the
     * goods lines.
     */
    protected void showLines() {
        // The result is kept in goodsLines, so taps, long presses, the total and goodsLinesJson
        // all use this same snapshot.
        goodsLines = SFA.mDBAdapter.read("SELECT * FROM GoodsIssueTrans WHERE MasterId = ? ORDER BY CAST(SRNo AS INTEGER)", getTransactionId());
        ArrayList<String> rows = new ArrayList<>();
        if (goodsLines != null) {
            for (LinkedHashMap<String, String> row : goodsLines.getmRow()) {
                rows.add(getString(R.string.create_line_row, row.get("ItemName"), row.get("ItemQTY"), row.get("ItemUnitName"), row.get("ItemRate"), row.get("ItemAmount")));
            }
        }
        lvLines.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, rows));
        // The total uses the rows just read, so it always matches the list.
        tvLinesTotal.setText(getString(R.string.create_total, format(getGoodsTotal())));
    }

    protected double getGoodsTotal() {
        double total = 0;
        if (goodsLines != null) {
            for (LinkedHashMap<String, String> row : goodsLines.getmRow()) {
                try {
                    // A missing or unparsable amount throws and is skipped, so it adds nothing to
                    // the total.
                    total += Double.parseDouble(row.get("ItemAmount"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return total;
    }

    /**
     * Drops the local lines of a document that was not posted; here the goods lines.
     */
    protected void dropDraft() {
        // Batch rows go first because their subquery finds lines through GoodsIssueTrans, which is
        // emptied next.
        SFA.mDBAdapter.delete("GIBatchSerial", "GITransId IN (SELECT Id FROM GoodsIssueTrans WHERE MasterId =?)", new String[]{getTransactionId()});
        SFA.mDBAdapter.delete("GoodsIssueTrans", "MasterId=?", new String[]{getTransactionId()});
    }

    /**
     * The goods lines as the create calls post them: SrNo, ItemId, ItemCode, ItemName,
     * Description, Qty, UOM, UOMName, with the line's store where withStore, Rate and Amount.
     */
    protected JSONArray goodsLinesJson(boolean withStore) {
        JSONArray jsonLines = new JSONArray();
        try {
            // This reads the rows of the last showLines. If goodsLines is null or a put fails, the
            // exception is caught and the lines added so far are returned.
            for (LinkedHashMap<String, String> row : goodsLines.getmRow()) {
                JSONObject line = new JSONObject();
                line.put("SrNo", row.get("SRNo"));
                line.put("ItemId", row.get("ItemId"));
                line.put("ItemCode", row.get("ItemCode"));
                line.put("ItemName", row.get("ItemName"));
                line.put("Description", row.get("ItemDescription"));
                line.put("Qty", row.get("ItemQTY"));
                line.put("UOM", row.get("ItemUnitId"));
                line.put("UOMName", row.get("ItemUnitName"));
                if (withStore) {
                    // StoreId is added only for callers that ask for it; the other keys are always
                    // sent.
                    line.put("StoreId", row.get("ItemStoreId"));
                }
                line.put("Rate", row.get("ItemRate"));
                line.put("Amount", row.get("ItemAmount"));
                jsonLines.put(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonLines;
    }

    private void setItemAdapter() {
        ArrayList<String> names = new ArrayList<>();
        for (DtItemList item : LandingPageActivity.itemList) {
            names.add(item.getName() + " (" + item.getCode() + ")");
        }
        edtLineItem.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_dropdown_item_1line, names));
    }

    /**
     * Fills the shared item catalogue, the same list the item catalogue screen keeps.
     */
    private void itemListAPICall() {
        utils.getRetrofitClient().create(ApiInterface.class).itemList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                utils.requestLocationPermission(mActivity), SessionManager.getUsersTableId(), SessionManager.getUserId(), "", "", "",
                SessionManager.getAccessToken()).enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                // The catalogue is replaced only by a "1" reply with a list. Other replies leave
                // it unchanged and show no message.
                if (response.body() != null && "1".equalsIgnoreCase(response.body().getResponseCode()) && response.body().getDtItemList() != null) {
                    // The reply's list is copied into a new ArrayList before it is shared.
                    LandingPageActivity.itemList = new ArrayList<>(response.body().getDtItemList());
                    setItemAdapter();
                }
            }

            @Override
            public void onFailure(Call<ItemListPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
    //endregion
}
