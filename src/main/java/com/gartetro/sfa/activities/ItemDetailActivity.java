/*
 * Shows one item's details from the launching intent's extras and adds its current sales prices
 * fetched from the server. onCreate looks up the views, then fills them from the extras, so
 * findViews must run before receiveIntentData. A comma-separated image list starts a Timer whose
 * background task posts mRunnable to a main-thread Handler, which pages the ViewPager every five
 * seconds until onDestroy cancels it. The price request splits the returned sales prices: current
 * ones go to a two-column grid, and the rest are copied into the price history screen when the
 * user taps the history link.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.ImageAdapter;
import com.gartetro.sfa.adapters.SalesPriceAdapter;
import com.gartetro.sfa.circleindicator.CircleIndicator;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.LstItemPurchasePriceDetail;
import com.gartetro.sfa.pojo.LstItemSalesPriceDetail;
import com.gartetro.sfa.pojo.PriceDetailsPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemDetailActivity extends AppCompatActivity {

    /**
     * Same object as this, kept so anonymous listeners and callbacks can pass the activity as a
     * Context without writing ItemDetailActivity.this.
     */
    private ItemDetailActivity mActivity;
    private Utils utils;
    private Toolbar toolbar;
    private ImageButton iBtnBack;
    private TextView tvTitle, tvItemNameValue, tvCodeValue, tvClosingBalanceValue, tvUnitValue, tvRateValue,
            tvDescriptionValue, tvShowPriceRatesHistory;
    private RecyclerView rvPurchasePrice, rvSalesPrice;
    private RelativeLayout layoutSalesPrice, layoutPurchasePrice, relImages;
    private CardView cardPriceDetail, cardClosingBalance;
    private ImageView ivItemImage;
    /**
     * Both stay empty when the extras lack them, and an empty id means the price request is
     * skipped.
     */
    private String id = "", itemMultiImage = "";
    private ArrayList<LstItemSalesPriceDetail> mLstItemSalesPriceDetails = new ArrayList<>();
    private ArrayList<LstItemPurchasePriceDetail> mLstItemPurchasePriceDetails = new ArrayList<>();
    private ViewPager viewPager;
    private CircleIndicator indicator;
    private Handler handler;
    private Timer timer;
    private int currentPage = 0;
    private final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
    private final long PERIOD_MS = 5000; // time in milliseconds between successive task executions.
    private Runnable mUpdate;
    /**
     * Runs on the Timer's own thread, so it only posts mUpdate to handler and lets the ViewPager
     * change on the main thread. handler and mUpdate are set in receiveIntentData before the timer
     * is scheduled, so neither is null when this runs.
     */
    private TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            handler.post(mUpdate);
        }
    };

    /**
     * Full image URLs for the pager, each built as the session base URL plus the image path minus
     * its first two characters. mRunnable wraps around using this list's size.
     */
    ArrayList<String> imageUrl = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so these calls have to stay
        // above it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_item_detail);

        mActivity = ItemDetailActivity.this;
        utils = new Utils();

        utils.hideKeyBoard(mActivity);

        findViews();

        setSupportActionBar(toolbar);

        // Runs after setSupportActionBar and findViews because it writes into the looked-up views
        // and may start the image timer and the network request.
        receiveIntentData();

        // The toolbar back button does the same as onBackPressed: it finishes with the slide
        // animation and does not return a result.
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; finish plus the custom transition replaces the
        // default back handling.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    protected void onDestroy() {
        // handler is set before timer, so both are non-null here when the timer was started.
        if (timer != null) {
            // Cancelling the Timer stops new posts, and removeCallbacks drops any swipe already
            // queued on the main thread, so nothing touches the pager after destruction.
            timer.cancel();
            handler.removeCallbacks(mUpdate);
        }
        super.onDestroy();
    }

    // look up the views of the layout
    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_item_detail));

        tvItemNameValue = (TextView) findViewById(R.id.tvItemNameValue);
        tvCodeValue = (TextView) findViewById(R.id.tvCodeValue);
        tvClosingBalanceValue = (TextView) findViewById(R.id.tvClosingBalanceValue);
        tvUnitValue = (TextView) findViewById(R.id.tvUnitValue);
        tvRateValue = (TextView) findViewById(R.id.tvRateValue);
        tvDescriptionValue = (TextView) findViewById(R.id.tvDescriptionValue);
        ivItemImage = (ImageView) findViewById(R.id.ivItemImage);

        layoutSalesPrice = (RelativeLayout) findViewById(R.id.layoutSalesPrice);
        layoutPurchasePrice = (RelativeLayout) findViewById(R.id.layoutPurchasePrice);

        rvPurchasePrice = (RecyclerView) findViewById(R.id.rvPurchasePrice);
        rvSalesPrice = (RecyclerView) findViewById(R.id.rvSalesPrice);
        relImages = (RelativeLayout) findViewById(R.id.relImages);

        cardPriceDetail = (CardView) findViewById(R.id.cardPriceDetail);
        cardClosingBalance = (CardView) findViewById(R.id.cardClosingBalance);
        tvShowPriceRatesHistory = (TextView) findViewById(R.id.tvShowPriceRatesHistory);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        indicator = (CircleIndicator) findViewById(R.id.indicator);
    }

    // receive values from previous activity
    private void receiveIntentData() {
        // Each extra is used only when present, non-null and not blank after trimming. A blank
        // closing balance or rate shows "-", while other blank fields keep the layout's default
        // text.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("id") && getIntent().getExtras().get("id") != null
                    && !getIntent().getExtras().get("id").toString().trim().equalsIgnoreCase("")) {
                id = getIntent().getExtras().get("id").toString();
            }
            if (getIntent().getExtras().containsKey("name") && getIntent().getExtras().get("name") != null
                    && !getIntent().getExtras().get("name").toString().trim().equalsIgnoreCase("")) {
                tvItemNameValue.setText(getIntent().getExtras().get("name").toString());
            }
            if (getIntent().getExtras().containsKey("code") && getIntent().getExtras().get("code") != null
                    && !getIntent().getExtras().get("code").toString().trim().equalsIgnoreCase("")) {
                tvCodeValue.setText(getIntent().getExtras().get("code").toString());
            }
            if (getIntent().getExtras().containsKey("closing_balance") && getIntent().getExtras().get("closing_balance") != null
                    && !getIntent().getExtras().get("closing_balance").toString().trim().equalsIgnoreCase("")) {
                // The decimal count from the session is built into the format pattern. For
                // example, 2 gives "%.2f", so "12.5" shows as "12.50". The text must parse as a
                // double, or parseDouble throws NumberFormatException.
                tvClosingBalanceValue.setText(String.format("%." + SessionManager.getDecimal() + "f", Double.parseDouble(getIntent().getExtras().get("closing_balance").toString())));
            } else {
                tvClosingBalanceValue.setText("-");
            }
            if (getIntent().getExtras().containsKey("unit_name") && getIntent().getExtras().get("unit_name") != null
                    && !getIntent().getExtras().get("unit_name").toString().trim().equalsIgnoreCase("")) {
                tvUnitValue.setText(getIntent().getExtras().get("unit_name").toString());
            }
            if (getIntent().getExtras().containsKey("rate") && getIntent().getExtras().get("rate") != null
                    && !getIntent().getExtras().get("rate").toString().trim().equalsIgnoreCase("")) {
                tvRateValue.setText(getIntent().getExtras().get("rate").toString());
            } else {
                tvRateValue.setText("-");
            }
            if (getIntent().getExtras().containsKey("description") && getIntent().getExtras().get("description") != null
                    && !getIntent().getExtras().get("description").toString().trim().equalsIgnoreCase("")) {
                tvDescriptionValue.setText(getIntent().getExtras().get("description").toString());
            }
            if (getIntent().getExtras().containsKey("image") && getIntent().getExtras().get("image") != null
                    && !getIntent().getExtras().get("image").toString().trim().equalsIgnoreCase("")) {
                Logg.e("received image", getIntent().getExtras().get("image").toString());
                // The first two characters of the trimmed path are dropped before it is appended
                // to the base URL. For example, "ab/p.png" becomes base + "/p.png". A path shorter
                // than two characters makes substring throw.
                String url = SessionManager.getURL() + getIntent().getExtras().get("image").toString().trim().substring(2);
                Picasso.with(mActivity).load(url).into(ivItemImage);
            }
            if (getIntent().getExtras().containsKey("itemMultiImage") && getIntent().getExtras().get("itemMultiImage") != null
                    && !getIntent().getExtras().get("itemMultiImage").toString().trim().equalsIgnoreCase("")) {
                itemMultiImage = getIntent().getExtras().get("itemMultiImage").toString();
                // Only a value containing a comma is treated as a list for the pager. A single
                // path is shown in the plain ImageView instead.
                if (itemMultiImage.contains(",")) {
                    // split drops trailing empty strings, so a value made only of commas gives an
                    // empty array and falls to the single-image branch below.
                    String[] images = itemMultiImage.split(",");
                    if (images.length > 0) {
                        for (String imagesn : images) {
                            // Empty entries, such as the middle of "a,,b", are skipped, so
                            // imageUrl can be shorter than the split array.
                            if (imagesn != null && !imagesn.equalsIgnoreCase("")) {
                                imageUrl.add(SessionManager.getURL() + imagesn.substring(2));
                            }
                        }
                        // The indicator watches the adapter's data set so its dots follow the page
                        // count.
                        ImageAdapter adapterView = new ImageAdapter(mActivity, imageUrl);
                        viewPager.setAdapter(adapterView);
                        indicator.setViewPager(viewPager);
                        adapterView.registerDataSetObserver(indicator.getDataSetObserver());
                        currentPage = 0;
                        //Auto start of viewpager
                        handler = new Handler();
                        // mRunnable is assigned here instead of at field initialization because it
                        // is declared after mTimerTask and mUpdate.
                        mUpdate = mRunnable;

                        timer = new Timer();
                        // First swipe after one second, then every five seconds. The single
                        // mTimerTask instance can be scheduled only once, which holds because
                        // receiveIntentData runs once per onCreate.
                        timer.schedule(mTimerTask, DELAY_MS, PERIOD_MS);
                        // The pager area replaces the single image view, including any image
                        // loaded earlier from the "image" extra.
                        relImages.setVisibility(View.VISIBLE);
                        ivItemImage.setVisibility(View.GONE);
                    } else {
                        String url = SessionManager.getURL() + itemMultiImage.trim().substring(2);
                        Picasso.with(mActivity).load(url).into(ivItemImage);
                        relImages.setVisibility(View.GONE);
                        ivItemImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    String url = SessionManager.getURL() + itemMultiImage.trim().substring(2);
                    Picasso.with(mActivity).load(url).into(ivItemImage);
                    relImages.setVisibility(View.GONE);
                    ivItemImage.setVisibility(View.VISIBLE);
                }
            }
        }

        // The request needs a non-empty item id and a connection. Without a connection only a
        // toast is shown and the price card keeps its layout state.
        if (!id.equalsIgnoreCase("")) {
            if (utils.isConnectingToInternet(mActivity)) {
                getItemPriceDetails(id);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // The closing balance card is hidden for three enterprise names from string resources,
        // compared case-insensitively. Any other name, or a null enterprise, shows it.
        if (SessionManager.getEnterprise() != null &&
                (SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_curevet)) ||
                        SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dony_triumph)) ||
                        SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dony_2023)))) {
            cardClosingBalance.setVisibility(View.GONE);
        } else {
            cardClosingBalance.setVisibility(View.VISIBLE);
        }
    }

    // Auto Swipe Image View
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Reset before use, then post-increment. With 3 images the pages shown are 0, 1, 2,
            // then currentPage reaches 3, is reset to 0, and the cycle repeats.
            if (currentPage == imageUrl.size()) {
                currentPage = 0;
            }
            viewPager.setCurrentItem(currentPage++, true);
        }
    };

    // get item price details form server
    private void getItemPriceDetails(String id) {
        // The loader is shown before the asynchronous call and hidden in both callbacks.
        // show(false) is passed by the shown code without further explanation.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // The enterprise, tenant id, user table id, item id and access token all come from the
        // session, with the item id passed in.
        Call<PriceDetailsPojo> call = utils.getRetrofitClient().create(ApiInterface.class).priceDetails(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(), id, SessionManager.getAccessToken());
        // Retrofit on Android delivers these callbacks on the main thread, so the views can be
        // changed directly inside them.
        call.enqueue(new Callback<PriceDetailsPojo>() {
            @Override
            public void onResponse(Call<PriceDetailsPojo> call, final Response<PriceDetailsPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    // "1" means success, "-333" leads to a forced logout, and any other code shows
                    // the server's message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstItemSalesPriceDetails() != null && response.body().getLstItemSalesPriceDetails().size() > 0) {
                            // The list is cleared before refilling, so a second response does not
                            // duplicate rows. The adapter below is given this same list.
                            mLstItemSalesPriceDetails.clear();
                            for (int i = 0; i < response.body().getLstItemSalesPriceDetails().size(); i++) {
                                // Only entries whose getCDuration is true go into the grid.
                                // Entries where it is false are used for the history screen.
                                if (response.body().getLstItemSalesPriceDetails().get(i).getCDuration()) {
                                    mLstItemSalesPriceDetails.add(response.body().getLstItemSalesPriceDetails().get(i));
                                }
                            }
                            // If no entry passes the filter, the sales section is hidden. If the
                            // response list is null or empty, neither the card nor the section
                            // visibility is changed here.
                            if (mLstItemSalesPriceDetails != null && mLstItemSalesPriceDetails.size() > 0) {
                                cardPriceDetail.setVisibility(View.VISIBLE);
                                layoutSalesPrice.setVisibility(View.VISIBLE);
                                rvSalesPrice.setLayoutManager(new GridLayoutManager(mActivity, 2));
                                rvSalesPrice.setItemAnimator(new DefaultItemAnimator());
                                SalesPriceAdapter salesPriceAdapter = new SalesPriceAdapter(mLstItemSalesPriceDetails);
                                rvSalesPrice.setAdapter(salesPriceAdapter);
                                salesPriceAdapter.notifyDataSetChanged();
                            } else {
                                layoutSalesPrice.setVisibility(View.GONE);
                            }
                        }
                        // The purchase price section is hidden after every successful response,
                        // whatever the response holds.
                        layoutPurchasePrice.setVisibility(View.GONE);

                        // for showing price rate history
                        tvShowPriceRatesHistory.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Built again on each tap from the captured response, so every tap
                                // makes a new list.
                                ArrayList<LstItemSalesPriceDetail> data = new ArrayList<>();
                                if (response.body().getLstItemSalesPriceDetails() != null && response.body().getLstItemSalesPriceDetails().size() > 0) {
                                    for (int u = 0; u < response.body().getLstItemSalesPriceDetails().size(); u++) {
                                        // The copy keeps only the rate type name, rate and the two
                                        // effective dates, and sets the rate type to the sales
                                        // label.
                                        if (!response.body().getLstItemSalesPriceDetails().get(u).getCDuration()) {
                                            LstItemSalesPriceDetail lstItemSalesPriceDetail = new LstItemSalesPriceDetail();
                                            lstItemSalesPriceDetail.setRateType(getString(R.string.lbl_sales));
                                            lstItemSalesPriceDetail.setRateTypeName(response.body().getLstItemSalesPriceDetails().get(u).getRateTypeName());
                                            lstItemSalesPriceDetail.setRate(response.body().getLstItemSalesPriceDetails().get(u).getRate());
                                            lstItemSalesPriceDetail.setEffDate(response.body().getLstItemSalesPriceDetails().get(u).getEffDate());
                                            lstItemSalesPriceDetail.setEffDateTo(response.body().getLstItemSalesPriceDetails().get(u).getEffDateTo());

                                            data.add(lstItemSalesPriceDetail);
                                        }
                                    }
                                }
                                // With no non-current entries the tap does nothing and no screen
                                // opens.
                                if (data.size() > 0) {
                                    Intent intent = new Intent(mActivity, PriceRatesHistoryListActivity.class);
                                    Bundle bundle = new Bundle();
                                    // The list is passed as a Serializable, so the receiving
                                    // activity must read the "data" extra as an ArrayList of
                                    // LstItemSalesPriceDetail.
                                    bundle.putSerializable("data", data);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                                }
                            }
                        });
                    } else {
                        // The login flag and session are cleared before LoginActivity starts. The
                        // new-task and clear-task flags remove this activity's task, so back
                        // cannot return to it.
                        if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            mActivity.finish();
                        } else {
                            // Any other non-success code hides the whole price card and shows the
                            // server's message.
                            cardPriceDetail.setVisibility(View.GONE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    }
                } else {
                    // Reached when the response or its body is null, for example when the HTTP
                    // status is not successful.
                    cardPriceDetail.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<PriceDetailsPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // On a network or conversion failure the card is hidden, and the toast shows the
                // exception's message.
                cardPriceDetail.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
}
