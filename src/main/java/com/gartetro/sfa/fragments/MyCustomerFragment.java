/*
 * Shows the signed-in user's customers in a list that can be filtered, and lets the user create,
 * edit, call, email or open a customer. The rows come from the static cache
 * LandingPageActivity.myCustomerList. customerListAPICall fills that cache when it is empty on
 * entry, and every later successful load replaces it and builds a fresh CustomerListAdapter. Seven
 * search fields feed one ItemFilter, which reads all of them on every run. State, city, area,
 * region and territory values arrive from picker screens through onActivityResult. mastersAPICall
 * fills LandingPageActivity's static master lists, and the local AccessRights table decides
 * whether the add button and the edit icons appear.
 */
package com.gartetro.sfa.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.internal.NavigationMenu;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CityListActivity;
import com.gartetro.sfa.activities.CreateContactActivity;
import com.gartetro.sfa.activities.CreateCustomerActivity;
import com.gartetro.sfa.activities.CustomerDetailActivity;
import com.gartetro.sfa.activities.EditCustomerActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.SalesAreaListActivity;
import com.gartetro.sfa.activities.SalesRegionListActivity;
import com.gartetro.sfa.activities.SalesTerritoryListActivity;
import com.gartetro.sfa.activities.StateListActivity;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.pojo.CustomerListPojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtAgent;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCity;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstSalesArea;
import com.gartetro.sfa.pojo.LstSalesRegion;
import com.gartetro.sfa.pojo.LstSalesTerritory;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import io.github.yavski.fabspeeddial.FabSpeedDial;
import io.github.yavski.fabspeeddial.SimpleMenuListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment registers itself as the SwipeRefreshLayout listener in findViews, so a pull gesture
 * calls onRefresh. Views and listeners are rebuilt in onViewCreated each time the view is created.
 * The customer and master data live in static fields elsewhere, so they outlive this fragment's
 * view.
 */
public class MyCustomerFragment extends Fragment implements Constants, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Stays null until a list is first shown, from the cache or from a successful load, and is
     * replaced on each later load. This is why every text watcher, the cancel button and onResume
     * check it for null before use.
     */
    public CustomerListAdapter customerListAdapter;
    private LandingPageActivity mActivity;
    private Utils utils;
    private EditText edtSearchCustomer;
    private EditText edtSearchContact;
    private EditText edtSearchCity;
    private RelativeLayout relSearchState;
    private EditText edtSearchState;
    private EditText edtSearchArea;
    private EditText edtSearchRegion;
    private EditText edtSearchTerritory;
    private RecyclerView rvCustomerList;
    /**
     * Each selected*Id and selected*Name pair holds the last valid pick from a picker screen, and
     * an empty string means nothing was chosen. The ids scope the dependent pickers: state scopes
     * cities, area scopes regions, and region scopes territories. The names are written into the
     * matching search fields.
     */
    private String selectedStateId = "";
    private String selectedStateName = "";
    private String selectedCityId = "";
    private String selectedCityName = "";
    private String selectedAreaId = "";
    private String selectedAreaName = "";
    private String selectedRegionId = "";
    private String selectedRegionName = "";
    private String selectedTerritoryId = "";
    private String selectedTerritoryName = "";
    /**
     * Request codes matched in onActivityResult. CREATE_CUSTOMER is also used for the edit screen,
     * so a RESULT_OK from either reloads the list. Contact creation uses the literal 101 instead,
     * and onActivityResult has no branch for it.
     */
    private final int CREATE_CUSTOMER = 1;
    private final int SELECT_STATE = 2;
    private final int SELECT_CITY = 3;
    private final int SELECT_AREA = 4;
    private final int SELECT_REGION = 5;
    private final int SELECT_TERRITORY = 6;

    private FabSpeedDial fabAll;
    /**
     * Cities handed to the city picker. It holds a default select entry plus the cities of the
     * chosen state, or the whole master city list when a master load finishes with no state
     * chosen. It starts empty, and when the master lists are already cached on entry no master
     * call runs, so it stays empty until a state is picked.
     */
    private ArrayList<DtCity> cityListLocal = new ArrayList<>();
    private ImageButton ibtnSearchState;
    private ImageButton ibtnSearchCity;
    private ImageButton ibtnSearchArea;
    private ImageButton ibtnSearchRegion;
    private ImageButton ibtnSearchTerritory;
    private RelativeLayout relSearchCity;
    private RelativeLayout relSearchArea;
    private RelativeLayout relSearchRegion;
    private RelativeLayout relSearchTerritory;
    private TextView tvNoDataFound;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * An empty public constructor lets the framework recreate the fragment from saved state.
     */
    public MyCustomerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_customers, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound before any code below touches them. findViews also wires the
        // pull-to-refresh listener and its colours.
        findViews(view);
        // The cast assumes the host is LandingPageActivity. The drawer, replaceHome and all the
        // shared static lists used in this class come from that activity.
        mActivity = ((LandingPageActivity) getActivity());
        utils = new Utils();
        // Hides the soft keyboard that may still be open from the previous screen, so the list is
        // visible on arrival.
        utils.hideKeyBoard(mActivity);

        // Admins always see the add button. Other users see it only when the first AccessRights
        // row for code AccountCS and their user id has CanAdd equal to true, ignoring case. When
        // no row exists the button is hidden.
        if (SessionManager.isAdmin())
            fabAll.show();
        else {
            String query = "SELECT * FROM AccessRights WHERE TransectionCode = 'AccountCS'" + " AND UserId = '" + SessionManager.getUsersTableId() + "'";
            DataHolder mDataHolder1 = SFA.mDBAdapter.read(query);
            if (mDataHolder1 != null && mDataHolder1.getmRow().size() > 0) {
                if (mDataHolder1.getmRow().get(0).get("CanAdd").equalsIgnoreCase("true")) {
                    fabAll.show();
                } else {
                    fabAll.hide();
                }
            } else {
                fabAll.hide();
            }
        }

        // A non-empty cached list is shown at once with no network call, so coming back to this
        // screen shows the customers loaded last time. Only a null or empty cache triggers a
        // fetch.
        if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size() > 0) {
            rvCustomerList.setVisibility(View.VISIBLE);
            edtSearchCustomer.setVisibility(View.VISIBLE);
            edtSearchContact.setVisibility(View.VISIBLE);
            relSearchState.setVisibility(View.VISIBLE);
            relSearchCity.setVisibility(View.VISIBLE);
            relSearchTerritory.setVisibility(View.VISIBLE);
            relSearchArea.setVisibility(View.VISIBLE);
            relSearchRegion.setVisibility(View.VISIBLE);
            tvNoDataFound.setVisibility(View.GONE);
            // The layout manager, animator and adapter are set up here only on the cache path. On
            // the fetch path customerListAPICall sets them when its response arrives.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            rvCustomerList.setLayoutManager(mLayoutManager);
            rvCustomerList.setItemAnimator(new DefaultItemAnimator());
            customerListAdapter = new CustomerListAdapter(mActivity, LandingPageActivity.myCustomerList);
            rvCustomerList.setAdapter(customerListAdapter);
            customerListAdapter.notifyDataSetChanged();
        } else {
            // When there is no cache and no connection, the list and every search row are hidden
            // and the no-data text is shown. The load failures further down use this same layout.
            if (utils.isConnectingToInternet(mActivity))
                customerListAPICall();
            else {
                rvCustomerList.setVisibility(View.GONE);
                edtSearchCustomer.setVisibility(View.GONE);
                edtSearchContact.setVisibility(View.GONE);
                relSearchState.setVisibility(View.GONE);
                relSearchCity.setVisibility(View.GONE);
                relSearchTerritory.setVisibility(View.GONE);
                relSearchArea.setVisibility(View.GONE);
                relSearchRegion.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        // Only the customer and contact fields get a search icon in the right drawable slot. The
        // five picker-driven fields get no drawable at all.
        edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        edtSearchContact.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        edtSearchState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        edtSearchCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        edtSearchTerritory.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        edtSearchArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        edtSearchRegion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // Each text change asks the adapter's filter to run. ItemFilter ignores the text passed
        // here and instead reads the current text of all seven fields, so this field is always
        // combined with the others. The right icon then switches to a cancel icon while the field
        // has text, and back to the search icon when it is empty.
        edtSearchCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (customerListAdapter != null) {
                    customerListAdapter.getFilter().filter(s.toString());
                }
                if (s.length() > 0) {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A finger lift over the right drawable is treated as a tap on the cancel icon, and the
        // field is cleared. The threshold is the view width minus the icon width minus the left
        // compound padding. For example, with a field 400 px wide, a 48 px icon and 16 px padding,
        // lifts at x 336 or more clear the text. Returning false lets the EditText still handle
        // the touch, so cursor placement keeps working.
        edtSearchCustomer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchCustomer.getCompoundDrawables()[2] != null) {
                        if (event.getX() >= (edtSearchCustomer.getRight() - edtSearchCustomer.getLeft() - edtSearchCustomer.getCompoundDrawables()[2].getBounds().width() - edtSearchCustomer.getCompoundPaddingLeft())) {
                            edtSearchCustomer.setText("");
                        }
                    }
                }
                return false;
            }
        });
        // Follows the same pattern as the customer field, applied to the contact name. Clearing it
        // with the icon also fires the watcher, which refilters the list.
        edtSearchContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (customerListAdapter != null) {
                    customerListAdapter.getFilter().filter(s.toString());
                }
                if (s.length() > 0) {
                    edtSearchContact.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchContact.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtSearchContact.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchContact.getCompoundDrawables()[2] != null) {
                        if (event.getX() >= (edtSearchContact.getRight() - edtSearchContact.getLeft() - edtSearchContact.getCompoundDrawables()[2].getBounds().width() - edtSearchContact.getCompoundPaddingLeft())) {
                            edtSearchContact.setText("");
                        }
                    }
                }
                return false;
            }
        });
        // The state, city, territory, area and region watchers refilter the same way as the
        // others. Both branches set empty drawables, so these fields never show an icon.
        edtSearchState.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (customerListAdapter != null) {
                    customerListAdapter.getFilter().filter(s.toString());
                }
                if (s.length() > 0) {
                    edtSearchState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    edtSearchState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // No right drawable is ever set on this field, so getCompoundDrawables()[2] stays null and
        // this handler never clears it. Its text changes only through a picker result or a pull
        // refresh.
        edtSearchState.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchState.getCompoundDrawables()[2] != null) {
                        if (event.getX() >= (edtSearchState.getRight() - edtSearchState.getLeft() - edtSearchState.getCompoundDrawables()[2].getBounds().width() - edtSearchState.getCompoundPaddingLeft())) {
                            edtSearchState.setText("");
                        }
                    }
                }
                return false;
            }
        });
        // Opens the state picker. The chosen DtState comes back under the extra key data and is
        // handled in the SELECT_STATE branch.
        ibtnSearchState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(mActivity, StateListActivity.class);
                startActivityForResult(i, SELECT_STATE);
            }
        });
        edtSearchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (customerListAdapter != null) {
                    customerListAdapter.getFilter().filter(s.toString());
                }
                if (s.length() > 0) {
                    edtSearchCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    edtSearchCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edtSearchCity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchCity.getCompoundDrawables()[2] != null) {
                        if (event.getX() >= (edtSearchCity.getRight() - edtSearchCity.getLeft() - edtSearchCity.getCompoundDrawables()[2].getBounds().width() - edtSearchCity.getCompoundPaddingLeft())) {
                            edtSearchCity.setText("");
                        }
                    }
                }
                return false;
            }
        });
        ibtnSearchCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the current cityListLocal and the selected state id so the picker can
                // offer that state's cities. The list is sent as a Serializable extra.
                Intent i = new Intent(mActivity, CityListActivity.class);
                i.putExtra("cityList", cityListLocal);
                i.putExtra("stateId", selectedStateId);
                startActivityForResult(i, SELECT_CITY);
            }
        });
        // The territory field follows the same watcher pattern as state and city.
        edtSearchTerritory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (customerListAdapter != null) {
                    customerListAdapter.getFilter().filter(s.toString());
                }
                if (s.length() > 0) {
                    edtSearchTerritory.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    edtSearchTerritory.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtSearchTerritory.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchTerritory.getCompoundDrawables()[2] != null) {
                        if (event.getX() >= (edtSearchTerritory.getRight() - edtSearchTerritory.getLeft() - edtSearchTerritory.getCompoundDrawables()[2].getBounds().width() - edtSearchTerritory.getCompoundPaddingLeft())) {
                            edtSearchTerritory.setText("");
                        }
                    }
                }
                return false;
            }
        });
        // Territories are scoped by the selected region id, which is an empty string when no
        // region has been chosen.
        ibtnSearchTerritory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mActivity, SalesTerritoryListActivity.class);
                i.putExtra("regionId", selectedRegionId);
                startActivityForResult(i, SELECT_TERRITORY);
            }
        });
        edtSearchArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (customerListAdapter != null) {
                    customerListAdapter.getFilter().filter(s.toString());
                }
                if (s.length() > 0) {
                    edtSearchArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    edtSearchArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtSearchArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchArea.getCompoundDrawables()[2] != null) {
                        if (event.getX() >= (edtSearchArea.getRight() - edtSearchArea.getLeft() - edtSearchArea.getCompoundDrawables()[2].getBounds().width() - edtSearchArea.getCompoundPaddingLeft())) {
                            edtSearchArea.setText("");
                        }
                    }
                }
                return false;
            }
        });
        // Area is the top of the area, region and territory chain, so the area picker gets no
        // parent id.
        ibtnSearchArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected area comes back in the SELECT_AREA branch, which also clears region
                // and territory.
                Intent i = new Intent(mActivity, SalesAreaListActivity.class);
                startActivityForResult(i, SELECT_AREA);
            }
        });
        edtSearchRegion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (customerListAdapter != null) {
                    customerListAdapter.getFilter().filter(s.toString());
                }
                if (s.length() > 0) {
                    edtSearchRegion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    edtSearchRegion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtSearchRegion.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchRegion.getCompoundDrawables()[2] != null) {
                        if (event.getX() >= (edtSearchRegion.getRight() - edtSearchRegion.getLeft() - edtSearchRegion.getCompoundDrawables()[2].getBounds().width() - edtSearchRegion.getCompoundPaddingLeft())) {
                            edtSearchRegion.setText("");
                        }
                    }
                }
                return false;
            }
        });
        // Regions are scoped by the selected area id.
        ibtnSearchRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mActivity, SalesRegionListActivity.class);
                i.putExtra("areaId", selectedAreaId);
                startActivityForResult(i, SELECT_REGION);
            }
        });

        // Hides the add button while the list scrolls down (dy > 0) and shows it again while it
        // scrolls up (dy < 0). The visibility check stops repeated hide or show calls on every
        // scroll step.
        rvCustomerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (SessionManager.isAdmin()) {
                    if (dy > 0 && fabAll.getVisibility() == View.VISIBLE) {
                        fabAll.setVisibility(View.GONE);
                        fabAll.hide();
                    } else if (dy < 0 && fabAll.getVisibility() != View.VISIBLE) {
                        fabAll.setVisibility(View.VISIBLE);
                        fabAll.show();
                    }
                } else {
                    // For non-admins, the AccessRights row is read again on every scroll event. A
                    // user without CanAdd, or with no row, keeps the button hidden in both scroll
                    // directions.
                    String query = "SELECT * FROM AccessRights WHERE TransectionCode = 'AccountCS'" + " AND UserId = '" + SessionManager.getUsersTableId() + "'";
                    DataHolder mDataHolder1 = SFA.mDBAdapter.read(query);
                    if (mDataHolder1 != null && mDataHolder1.getmRow().size() > 0) {
                        if (mDataHolder1.getmRow().get(0).get("CanAdd").equalsIgnoreCase("true")) {
                            if (dy > 0 && fabAll.getVisibility() == View.VISIBLE) {
                                fabAll.hide();
                                fabAll.setVisibility(View.GONE);
                            } else if (dy < 0 && fabAll.getVisibility() != View.VISIBLE) {
                                fabAll.show();
                                fabAll.setVisibility(View.VISIBLE);
                            }
                        } else {
                            fabAll.hide();
                            fabAll.setVisibility(View.GONE);
                        }
                    } else {
                        fabAll.hide();
                        fabAll.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Menu items are told apart by comparing their titles to string resources, ignoring case.
        // A title that matches neither string does nothing.
        fabAll.setMenuListener(new SimpleMenuListenerAdapter() {
            @Override
            public boolean onPrepareMenu(NavigationMenu navigationMenu) {
                // Returning true lets the speed-dial menu open with its items unchanged.
                return true;
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                if (menuItem.getTitle().toString().equalsIgnoreCase(SFA.res.getString(R.string.lbl_create_customer))) {
                    Intent intent = new Intent(mActivity, CreateCustomerActivity.class);
                    // When the create screen returns RESULT_OK, onActivityResult reloads the list.
                    startActivityForResult(intent, CREATE_CUSTOMER);
                    (mActivity).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if (menuItem.getTitle().toString().equalsIgnoreCase(SFA.res.getString(R.string.lbl_create_contact))) {
                    Intent intent = new Intent(mActivity, CreateContactActivity.class);
                    intent.putExtra("from", "Customer fragment");
                    // The from extra tells the contact screen where it was opened from. Request
                    // code 101 has no branch in onActivityResult, so nothing here reacts when that
                    // screen returns.
                    startActivityForResult(intent, 101);
                    (mActivity).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
                return false;
            }
        });

        // Master data is fetched only when the cached state list or the cached city list is empty.
        // The two checks are independent, so when both are empty two master requests with record
        // type CS are sent, each with its own loader.
        if (LandingPageActivity.stateList == null || LandingPageActivity.stateList.size() <= 0) {
            if (utils.isConnectingToInternet(mActivity))
                mastersAPICall(mActivity, "CS");
            else
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }


        if (LandingPageActivity.cityList == null || LandingPageActivity.cityList.size() <= 0) {
            if (utils.isConnectingToInternet(mActivity))
                mastersAPICall(mActivity, "CS");
            else
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each picker branch reads the returned object from the data extra and accepts it only
        // when both its id and name are non-empty. Otherwise the previous selection is kept, and
        // its name is written back into the field if it has one. Writing a field's text fires its
        // watcher, which refilters the list.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CREATE_CUSTOMER) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful create or edit refetches the whole list with the loader. Offline,
                // the stale list is hidden behind the no-data layout instead of being shown.
                if (utils.isConnectingToInternet(mActivity))
                    customerListAPICall();
                else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                    rvCustomerList.setVisibility(View.GONE);
                    edtSearchCustomer.setVisibility(View.GONE);
                    edtSearchContact.setVisibility(View.GONE);
                    relSearchState.setVisibility(View.GONE);
                    relSearchCity.setVisibility(View.GONE);
                    relSearchTerritory.setVisibility(View.GONE);
                    relSearchArea.setVisibility(View.GONE);
                    relSearchRegion.setVisibility(View.GONE);
                    tvNoDataFound.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == SELECT_TERRITORY) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getExtras() != null) {
                    // The territory comes back as a Serializable under the key data, so the picker
                    // must send an LstSalesTerritory for this cast to work.
                    LstSalesTerritory territory = (LstSalesTerritory) data.getExtras().getSerializable("data");
                    if (territory != null) {

                        if (territory.getId() != null && !territory.getId().equalsIgnoreCase("") && territory.getName() != null && !territory.getName().equalsIgnoreCase("")) {
                            selectedTerritoryId = territory.getId();
                            selectedTerritoryName = territory.getName();
                        }
                    }

                    // Only the field text changes here. The area and region picks above the
                    // territory are left as they are.
                    if (selectedTerritoryName != null && !selectedTerritoryName.equalsIgnoreCase(""))
                        edtSearchTerritory.setText(selectedTerritoryName.trim());
                }
            }
        } else if (requestCode == SELECT_AREA) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getExtras() != null) {
                    // The area comes back as an LstSalesArea under the same data key.
                    LstSalesArea area = (LstSalesArea) data.getExtras().getSerializable("data");
                    if (area != null) {

                        if (area.getId() != null && !area.getId().equalsIgnoreCase("") && area.getName() != null && !area.getName().equalsIgnoreCase("")) {
                            selectedAreaId = area.getId();
                            selectedAreaName = area.getName();
                        }
                    }

                    if (selectedAreaName != null && !selectedAreaName.equalsIgnoreCase(""))
                        edtSearchArea.setText(selectedAreaName.trim());
                    // Picking an area clears the region and territory below it, because the region
                    // picker is scoped by the area id. This reset runs on every RESULT_OK with
                    // extras, even when the same area is picked again.
                    selectedRegionId = "";
                    selectedRegionName = "";
                    edtSearchRegion.setText("");
                    selectedTerritoryId = "";
                    selectedTerritoryName = "";
                    edtSearchTerritory.setText("");
                }
            }
        } else if (requestCode == SELECT_REGION) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getExtras() != null) {
                    // The region comes back as an LstSalesRegion under the data key.
                    LstSalesRegion region = (LstSalesRegion) data.getExtras().getSerializable("data");
                    if (region != null) {

                        if (region.getId() != null && !region.getId().equalsIgnoreCase("") && region.getName() != null && !region.getName().equalsIgnoreCase("")) {
                            selectedRegionId = region.getId();
                            selectedRegionName = region.getName();
                        }
                    }

                    if (selectedRegionName != null && !selectedRegionName.equalsIgnoreCase(""))
                        edtSearchRegion.setText(selectedRegionName.trim());

                    // A new region invalidates the territory pick, since the territory picker is
                    // scoped by the region id.
                    selectedTerritoryId = "";
                    selectedTerritoryName = "";
                    edtSearchTerritory.setText("");
                }
            }
        } else if (requestCode == SELECT_STATE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getExtras() != null) {
                    // The state comes back as a DtState under the data key.
                    DtState object = (DtState) data.getExtras().getSerializable("data");
                    if (object != null) {
                        if (object.getId() != null && !object.getId().equalsIgnoreCase("") && object.getName() != null && !object.getName().equalsIgnoreCase("")) {
                            selectedStateId = object.getId();
                            selectedStateName = object.getName();
                        }
                    }

                    if (selectedStateName != null && !selectedStateName.equalsIgnoreCase(""))
                        edtSearchState.setText(selectedStateName.trim());

                    // With a cached city list, cityListLocal is rebuilt for the state right away.
                    // Without one, mastersAPICall fetches the cities and rebuilds the list from
                    // selectedStateId, which has already been updated above.
                    if (LandingPageActivity.cityList != null && LandingPageActivity.cityList.size() > 0) {
                        getCityListFromState(object);
                    } else {
                        if (utils.isConnectingToInternet(mActivity))
                            mastersAPICall(mActivity, "CS");
                        else {
                            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                        }
                    }
                    // The city belonged to the old state, so it is cleared whenever a state result
                    // returns, even when the same state was chosen again.
                    selectedCityId = "";
                    selectedCityName = "";
                    edtSearchCity.setText("");
                }
            }
        } else if (requestCode == SELECT_CITY) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getExtras() != null) {
                    // The city comes back as a DtCity under the data key. A city pick leaves the
                    // state and the sales fields untouched.
                    DtCity object = (DtCity) data.getExtras().getSerializable("data");
                    if (object != null) {
                        if (object.getId() != null && !object.getId().equalsIgnoreCase("") && object.getName() != null && !object.getName().equalsIgnoreCase("")) {
                            selectedCityId = object.getId();
                            selectedCityName = object.getName();
                        }
                    }

                    if (selectedCityName != null && !selectedCityName.equalsIgnoreCase(""))
                        edtSearchCity.setText(selectedCityName.trim());

                }
            }

        }


    }

    /**
     * Rebuilds cityListLocal from scratch. It puts a default select entry with empty ids first,
     * then each cached city whose state id equals the given state's id, ignoring case. For
     * example, for state id 7 and cached cities with state ids 7, 9 and 7, the result is the
     * default entry plus the two cities of state 7. An empty state id yields only the default
     * entry.
     */
    private void getCityListFromState(DtState object) {
        cityListLocal = new ArrayList<>();

        // The default entry keeps the picker's first row a prompt rather than a real city. Its
        // empty id is what the picker result check in onActivityResult rejects.
        DtCity selectDefault = new DtCity();
        selectDefault.setId("");
        selectDefault.setStateId("");
        selectDefault.setCountryId("");
        selectDefault.setName(SFA.res.getString(R.string.lbl_default_select));
        cityListLocal.add(selectDefault);

        if (LandingPageActivity.cityList != null && LandingPageActivity.cityList.size() > 0) {
            for (int i = 0; i < LandingPageActivity.cityList.size(); i++) {
                if (object.getId().equalsIgnoreCase(LandingPageActivity.cityList.get(i).getStateId()) && !object.getId().equalsIgnoreCase(""))
                    cityListLocal.add(LandingPageActivity.cityList.get(i));
            }
        }
    }

    /**
     * Redraws bound rows in case a customer changed while another screen was in front. It then
     * makes the root view focusable and focused so that its key listener receives the back key.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (customerListAdapter != null)
            customerListAdapter.notifyDataSetChanged();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up event is acted on, so a single press is not handled twice, once
                // for down and once for up.
                if (event.getAction() != KeyEvent.ACTION_UP)
                    return false;

                // Back first closes an open drawer. Otherwise it goes to the home content through
                // replaceHome instead of leaving the activity. Both cases consume the key.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mActivity.drawer_layout.isDrawerOpen(GravityCompat.START)) {
                        mActivity.drawer_layout.closeDrawer(GravityCompat.START);
                        return true;
                    } else {
                        mActivity.replaceHome();
                        return true;
                    }
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Binds every view the fragment uses and sets up the refresh spinner. onViewCreated must call
     * this before any listener setup or visibility change.
     */
    private void findViews(View view) {

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner cycles through these four colours while refreshing.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources().getColor(R.color.blue), getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));

        edtSearchCustomer = (EditText) view.findViewById(R.id.edtSearchCustomer);
        edtSearchContact = (EditText) view.findViewById(R.id.edtSearchContact);
        edtSearchState = (EditText) view.findViewById(R.id.edtSearchState);
        edtSearchCity = (EditText) view.findViewById(R.id.edtSearchCity);
        edtSearchTerritory = (EditText) view.findViewById(R.id.edtSearchTerritory);
        edtSearchArea = (EditText) view.findViewById(R.id.edtSearchArea);
        edtSearchRegion = (EditText) view.findViewById(R.id.edtSearchRegion);

        relSearchState = (RelativeLayout) view.findViewById(R.id.relSearchState);
        ibtnSearchState = (ImageButton) view.findViewById(R.id.ibtnSearchState);

        relSearchCity = (RelativeLayout) view.findViewById(R.id.relSearchCity);
        ibtnSearchCity = (ImageButton) view.findViewById(R.id.ibtnSearchCity);

        relSearchArea = (RelativeLayout) view.findViewById(R.id.relSearchArea);
        ibtnSearchArea = (ImageButton) view.findViewById(R.id.ibtnSearchArea);

        relSearchRegion = (RelativeLayout) view.findViewById(R.id.relSearchRegion);
        ibtnSearchRegion = (ImageButton) view.findViewById(R.id.ibtnSearchRegion);

        relSearchTerritory = (RelativeLayout) view.findViewById(R.id.relSearchTerritory);
        ibtnSearchTerritory = (ImageButton) view.findViewById(R.id.ibtnSearchTerritory);


        rvCustomerList = (RecyclerView) view.findViewById(R.id.rvCustomerList);
        // fabAll is the speed-dial add button whose visibility the access-rights checks control.
        fabAll = (FabSpeedDial) view.findViewById(R.id.fabAll);
        tvNoDataFound = (TextView) view.findViewById(R.id.tvNoDataFound);
    }

    @Override
    public void onRefresh() {
        if (utils.isConnectingToInternet(mActivity)) {
            customerListPullRefreshAPICall();

        } else {

            mSwipeRefreshLayout.setRefreshing(false);

            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));

        }
    }

    /**
     * Asks for confirmation before opening the edit screen for one customer. The mActivity
     * parameter hides the field of the same name inside this method and its listeners.
     */
    public void showEditCustomerDialog(final AppCompatActivity mActivity, String title, String message, String cancel, String submit, final DtMyCustomer mDtMyCustomer) {
        final Dialog dialog_exit = new Dialog(mActivity);
        dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so back presses and outside taps do not close it; only the
        // two buttons do.
        dialog_exit.setCancelable(false);
        dialog_exit.setContentView(R.layout.dialog_exit);
        // The dialog is shown before its views are looked up. Looking them up works once
        // setContentView has run.
        dialog_exit.show();

        TextView tvTitle = dialog_exit.findViewById(R.id.tvTitle);
        TextView tvMsg = dialog_exit.findViewById(R.id.tvMsg);
        TextView tvSubmit = dialog_exit.findViewById(R.id.tvSubmit);
        TextView tvCancel = dialog_exit.findViewById(R.id.tvCancel);

        tvTitle.setText(title);
        tvMsg.setText(message);
        tvCancel.setText(cancel);
        tvSubmit.setText(submit);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_exit.dismiss();

                // The edit screen receives the account id and the whole customer object. The
                // fragment starts it with CREATE_CUSTOMER, so a RESULT_OK reloads the list just as
                // a create does.
                Intent intent = new Intent(mActivity, EditCustomerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", mDtMyCustomer.getAccountId());
                bundle.putSerializable("data", mDtMyCustomer);
                intent.putExtras(bundle);
                startActivityForResult(intent, CREATE_CUSTOMER);
                (mActivity).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_exit.dismiss();
                // Cancelling changes no data; it only redraws the rows.
                if (customerListAdapter != null)
                    customerListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches the full customer list while a loader dialog is shown. The request sends the session
     * identifiers, the sales-executive flag as the text true or false, and the location string
     * from requestLocationPermission. The response code decides the outcome: 1 with rows shows the
     * list, 1 without rows or any code other than 1 and -333 shows the no-data layout, and -333
     * ends the session.
     */
    public void customerListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        String location = utils.requestLocationPermission(mActivity);
        Call<CustomerListPojo> mCall = utils.getRetrofitClient().create(ApiInterface.class).customerList(SessionManager.getEnterprise(), SessionManager.getTenantId(), String.valueOf(SessionManager.isSalesExecutive()), SessionManager.getUsersTableId(), SessionManager.getUserId(), location, SessionManager.getAccessToken());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        mCall.enqueue(new Callback<CustomerListPojo>() {
            @Override
            public void onResponse(Call<CustomerListPojo> call, Response<CustomerListPojo> response) {
                // The loader is hidden before any branch, so every outcome, including the logout
                // path, removes it.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getDtMyCustomer() != null && response.body().getDtMyCustomer().size() > 0) {

                            // A successful response with rows replaces the shared static cache,
                            // which both onViewCreated and ItemFilter read from.
                            LandingPageActivity.myCustomerList = response.body().getDtMyCustomer();

                            if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size() > 0) {
                                rvCustomerList.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.VISIBLE);
                                edtSearchContact.setVisibility(View.VISIBLE);
                                relSearchState.setVisibility(View.VISIBLE);
                                relSearchCity.setVisibility(View.VISIBLE);
                                relSearchTerritory.setVisibility(View.VISIBLE);
                                relSearchArea.setVisibility(View.VISIBLE);
                                relSearchRegion.setVisibility(View.VISIBLE);
                                tvNoDataFound.setVisibility(View.GONE);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvCustomerList.setLayoutManager(mLayoutManager);
                                rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                                // A new adapter resets Utils.filteredCustomerList to the full
                                // list, so any filter applied before is dropped even though the
                                // search fields keep their text.
                                customerListAdapter = new CustomerListAdapter(mActivity, LandingPageActivity.myCustomerList);
                                rvCustomerList.setAdapter(customerListAdapter);
                                customerListAdapter.notifyDataSetChanged();
                            } else {
                                rvCustomerList.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                edtSearchContact.setVisibility(View.GONE);
                                relSearchState.setVisibility(View.GONE);
                                relSearchCity.setVisibility(View.GONE);
                                relSearchTerritory.setVisibility(View.GONE);
                                relSearchArea.setVisibility(View.GONE);
                                relSearchRegion.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A code of 1 with a null or empty list leaves the old cache in place,
                            // but hides it behind the no-data text.
                            rvCustomerList.setVisibility(View.GONE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            edtSearchContact.setVisibility(View.GONE);
                            relSearchState.setVisibility(View.GONE);
                            relSearchCity.setVisibility(View.GONE);
                            relSearchTerritory.setVisibility(View.GONE);
                            relSearchArea.setVisibility(View.GONE);
                            relSearchRegion.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // A response code of -333 signs the user out. It clears the session,
                        // starts the login screen as a fresh task and finishes the host activity.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        rvCustomerList.setVisibility(View.GONE);
                        edtSearchCustomer.setVisibility(View.GONE);
                        edtSearchContact.setVisibility(View.GONE);
                        relSearchState.setVisibility(View.GONE);
                        relSearchCity.setVisibility(View.GONE);
                        relSearchTerritory.setVisibility(View.GONE);
                        relSearchArea.setVisibility(View.GONE);
                        relSearchRegion.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A null response body, which Retrofit returns for a non-success HTTP status,
                    // gets the no-data layout plus a no-response message.
                    rvCustomerList.setVisibility(View.GONE);
                    edtSearchCustomer.setVisibility(View.GONE);
                    edtSearchContact.setVisibility(View.GONE);
                    relSearchState.setVisibility(View.GONE);
                    relSearchCity.setVisibility(View.GONE);
                    relSearchTerritory.setVisibility(View.GONE);
                    relSearchArea.setVisibility(View.GONE);
                    relSearchRegion.setVisibility(View.GONE);
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CustomerListPojo> call, Throwable t) {
                // Network or parsing failures show the exception message as the toast text.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                rvCustomerList.setVisibility(View.GONE);
                edtSearchCustomer.setVisibility(View.GONE);
                edtSearchContact.setVisibility(View.GONE);
                relSearchState.setVisibility(View.GONE);
                relSearchCity.setVisibility(View.GONE);
                relSearchTerritory.setVisibility(View.GONE);
                relSearchArea.setVisibility(View.GONE);
                relSearchRegion.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Sends the same request and handles the same outcomes as customerListAPICall. Progress is
     * shown by the swipe spinner instead of a loader dialog.
     */
    public void customerListPullRefreshAPICall() {
        mSwipeRefreshLayout.setRefreshing(true);
        String location = utils.requestLocationPermission(mActivity);
        // The location is requested again on each refresh, so the request sends the value at
        // refresh time.
        Call<CustomerListPojo> mCall = utils.getRetrofitClient().create(ApiInterface.class).customerList(SessionManager.getEnterprise(), SessionManager.getTenantId(), String.valueOf(SessionManager.isSalesExecutive()), SessionManager.getUsersTableId(), SessionManager.getUserId(), location, SessionManager.getAccessToken());
        mCall.enqueue(new Callback<CustomerListPojo>() {
            @Override
            public void onResponse(Call<CustomerListPojo> call, Response<CustomerListPojo> response) {
                // All search fields are emptied before the response is read, so a refresh always
                // ends unfiltered. Each setText fires that field's watcher and a filter run on the
                // current adapter. The selected ids are not cleared, so the pickers stay scoped to
                // the earlier picks.
                mSwipeRefreshLayout.setRefreshing(false);
                edtSearchCustomer.setText("");
                edtSearchContact.setText("");
                edtSearchState.setText("");
                edtSearchCity.setText("");
                edtSearchTerritory.setText("");
                edtSearchArea.setText("");
                edtSearchRegion.setText("");

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getDtMyCustomer() != null && response.body().getDtMyCustomer().size() > 0) {

                            // The cache is replaced only when the response has rows. Otherwise the
                            // previous list stays in memory while the no-data text is shown.
                            LandingPageActivity.myCustomerList = response.body().getDtMyCustomer();

                            if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size() > 0) {
                                rvCustomerList.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.VISIBLE);
                                edtSearchContact.setVisibility(View.VISIBLE);
                                relSearchState.setVisibility(View.VISIBLE);
                                relSearchCity.setVisibility(View.VISIBLE);
                                relSearchTerritory.setVisibility(View.VISIBLE);
                                relSearchArea.setVisibility(View.VISIBLE);
                                relSearchRegion.setVisibility(View.VISIBLE);
                                tvNoDataFound.setVisibility(View.GONE);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvCustomerList.setLayoutManager(mLayoutManager);
                                rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                                // Building a new adapter points Utils.filteredCustomerList at the
                                // new cache, matching the search fields that were just cleared.
                                customerListAdapter = new CustomerListAdapter(mActivity, LandingPageActivity.myCustomerList);
                                rvCustomerList.setAdapter(customerListAdapter);
                                customerListAdapter.notifyDataSetChanged();
                            } else {
                                rvCustomerList.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                edtSearchContact.setVisibility(View.GONE);
                                relSearchState.setVisibility(View.GONE);
                                relSearchCity.setVisibility(View.GONE);
                                relSearchTerritory.setVisibility(View.GONE);
                                relSearchArea.setVisibility(View.GONE);
                                relSearchRegion.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvCustomerList.setVisibility(View.GONE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            edtSearchContact.setVisibility(View.GONE);
                            relSearchState.setVisibility(View.GONE);
                            relSearchCity.setVisibility(View.GONE);
                            relSearchTerritory.setVisibility(View.GONE);
                            relSearchArea.setVisibility(View.GONE);
                            relSearchRegion.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // The logout path is the same as in customerListAPICall.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        rvCustomerList.setVisibility(View.GONE);
                        edtSearchCustomer.setVisibility(View.GONE);
                        edtSearchContact.setVisibility(View.GONE);
                        relSearchState.setVisibility(View.GONE);
                        relSearchCity.setVisibility(View.GONE);
                        relSearchTerritory.setVisibility(View.GONE);
                        relSearchArea.setVisibility(View.GONE);
                        relSearchRegion.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    rvCustomerList.setVisibility(View.GONE);
                    edtSearchCustomer.setVisibility(View.GONE);
                    edtSearchContact.setVisibility(View.GONE);
                    relSearchState.setVisibility(View.GONE);
                    relSearchCity.setVisibility(View.GONE);
                    relSearchTerritory.setVisibility(View.GONE);
                    relSearchArea.setVisibility(View.GONE);
                    relSearchRegion.setVisibility(View.GONE);
                    tvNoDataFound.setVisibility(View.VISIBLE);

                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CustomerListPojo> call, Throwable t) {
                // On failure the spinner stops, the no-data layout is shown and all search text is
                // cleared, matching the success path.
                mSwipeRefreshLayout.setRefreshing(false);
                rvCustomerList.setVisibility(View.GONE);
                edtSearchCustomer.setVisibility(View.GONE);
                edtSearchContact.setVisibility(View.GONE);
                relSearchState.setVisibility(View.GONE);
                relSearchCity.setVisibility(View.GONE);
                relSearchTerritory.setVisibility(View.GONE);
                relSearchArea.setVisibility(View.GONE);
                relSearchRegion.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);
                edtSearchCustomer.setText("");
                edtSearchContact.setText("");
                edtSearchState.setText("");
                edtSearchCity.setText("");
                edtSearchTerritory.setText("");
                edtSearchArea.setText("");
                edtSearchRegion.setText("");
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Loads the master lists for one record type, which is CS from this screen, into
     * LandingPageActivity's static fields. In a code-1 response, each list that is present and
     * non-empty is rebuilt with a default select entry at index 0 followed by the server items.
     * Cities are the exception and get no default entry. Lists that are absent or empty keep
     * whatever they held before.
     */
    public void mastersAPICall(final AppCompatActivity mActivity, String recordTypeCode) {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // The call runs without a Call reference being kept, so it cannot be cancelled from here.
        utils.getRetrofitClient().create(ApiInterface.class).masterListAPICall(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(), recordTypeCode, SessionManager.getAccessToken()).enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(Call<MasterDataListPojo> call, Response<MasterDataListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null) {
                    // Unlike the customer calls, this checks the response code for null. A null
                    // code falls through to the toast showing the server message.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            LandingPageActivity.parentGroupsList = new ArrayList<>();
                            DtAccountGroup selectDefault = new DtAccountGroup();
                            selectDefault.setId("");
                            selectDefault.setCode("");
                            selectDefault.setCrDr("");
                            selectDefault.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(selectDefault);
                            // The default entry keeps index 0 as a prompt, so server items start
                            // at index 1 in every list built this way.
                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());
                        }
                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<>();
                            DtCountry selectDefault = new DtCountry();
                            selectDefault.setId("");
                            selectDefault.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(selectDefault);
                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());
                        }
                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {
                            // The state list with its default entry is what the state picker and
                            // the empty-cache check in onViewCreated rely on.
                            LandingPageActivity.stateList = new ArrayList<>();
                            DtState selectDefault = new DtState();
                            selectDefault.setId("");
                            selectDefault.setStateCode("");
                            selectDefault.setCountryId("");
                            selectDefault.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.stateList.add(selectDefault);
                            LandingPageActivity.stateList.addAll(response.body().getDtState());
                            if (LandingPageActivity.stateList != null)
                                LandingPageActivity.stateList.size();

                        }
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            // The city list holds only server items. The default entry is added to
                            // cityListLocal by getCityListFromState instead.
                            LandingPageActivity.cityList = new ArrayList<>();
                            LandingPageActivity.cityList.addAll(response.body().getDtCity());

                            if (LandingPageActivity.cityList != null && LandingPageActivity.cityList.size() > 0) {

                                // When a state is already chosen, cityListLocal is rebuilt for it
                                // using a DtState that carries only the selected id and name.
                                if (selectedStateId != null && !selectedStateId.trim().equalsIgnoreCase("")) {
                                    DtState dtState = new DtState();
                                    dtState.setId(selectedStateId);
                                    dtState.setStateCode("");
                                    dtState.setCountryId("");
                                    dtState.setName(selectedStateName.trim());
                                    getCityListFromState(dtState);
                                } else {
                                    // clear empties the list object that cityListLocal held
                                    // before. The field is then pointed at the same list object as
                                    // LandingPageActivity.cityList, so the picker sees every city
                                    // with no default entry.
                                    cityListLocal.clear();
                                    cityListLocal = LandingPageActivity.cityList;
                                }

                            }

                        }
                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            LandingPageActivity.statutoryList = new ArrayList<>();

                            DtStatutoryDetail selectDefault = new DtStatutoryDetail();
                            selectDefault.setTaxNoField("");
                            selectDefault.setTaxNoFieldSorted(0);
                            selectDefault.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));

                            LandingPageActivity.statutoryList.add(selectDefault);

                            // Statutory entries with a null TaxNoValue are dropped, so the stored
                            // list can be shorter than the response. The default entry uses sort
                            // order 0 and the select label as its value.
                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null) {
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                                }

                            }
                        }
                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {
                            LandingPageActivity.businessAreaList = new ArrayList<>();
                            DtBusinessArea selectDefault = new DtBusinessArea();
                            selectDefault.setId("");
                            selectDefault.setEnterpriseId("");
                            selectDefault.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.businessAreaList.add(selectDefault);
                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());
                        }
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            // The plant default entry sets its id and text fields to empty and its
                            // object fields to null, and marks itself active.
                            LandingPageActivity.plantList = new ArrayList<>();

                            LstPlant selectDefault = new LstPlant();
                            selectDefault.setId("");
                            selectDefault.setIds(null);
                            selectDefault.setTenantId(null);
                            selectDefault.setName(SFA.res.getString(R.string.lbl_default_select));
                            selectDefault.setAddress("");
                            selectDefault.setPhone("");
                            selectDefault.setMobileNo("");
                            selectDefault.setEmail("");
                            selectDefault.setWebsite("");
                            selectDefault.setTaxNo1("");
                            selectDefault.setTaxNo2("");
                            selectDefault.setTaxNo3("");
                            selectDefault.setTaxNo4("");
                            selectDefault.setTaxNo5("");
                            selectDefault.setTaxNo6("");
                            selectDefault.setTaxNo7("");
                            selectDefault.setTaxNo8("");
                            selectDefault.setTaxNo9("");
                            selectDefault.setTaxNo10("");
                            selectDefault.setBatchType("");
                            selectDefault.setStrAction(null);
                            selectDefault.setProjectId("");
                            selectDefault.setProjectSiteId("");
                            selectDefault.setInActive(false);
                            selectDefault.setLstTaxNoSetup(null);
                            selectDefault.setStrMessage(null);
                            selectDefault.setStrMessageType(null);

                            LandingPageActivity.plantList.add(selectDefault);
                            LandingPageActivity.plantList.addAll(response.body().getLstPlant());
                        }
                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            // The store default entry uses an empty id and plant id, with null for
                            // the other text and list fields.
                            LandingPageActivity.storeList = new ArrayList<>();
                            LstStore selectDefault = new LstStore();
                            selectDefault.setId("");
                            selectDefault.setIds(null);
                            selectDefault.setName(SFA.res.getString(R.string.lbl_default_select));
                            selectDefault.setAddress(null);
                            selectDefault.setEmail(null);
                            selectDefault.setInActive(false);
                            selectDefault.setLstPlant(null);
                            selectDefault.setMobileNo(null);
                            selectDefault.setPhone(null);
                            selectDefault.setPlantId("");
                            selectDefault.setPlantName(null);
                            selectDefault.setStrAction(null);
                            selectDefault.setStrMessage(null);
                            selectDefault.setStrMessageType(null);
                            selectDefault.setTenantId(null);
                            selectDefault.setWebsite(null);

                            LandingPageActivity.storeList.add(selectDefault);
                            LandingPageActivity.storeList.addAll(response.body().getLstStore());
                        }
                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {
                            LandingPageActivity.currencyList = new ArrayList<>();
                            // The currency default entry shows the select label as both its formal
                            // name and its symbol, with zero decimal places.
                            DtCurrency selectDefault = new DtCurrency();
                            selectDefault.setId("");
                            selectDefault.setDecimalPlaces(0);
                            selectDefault.setEnterpriseId("");
                            selectDefault.setFormalName(SFA.res.getString(R.string.lbl_default_select));
                            selectDefault.setShowAmountMillions(false);
                            selectDefault.setSymbol(SFA.res.getString(R.string.lbl_default_select));
                            selectDefault.setSymbolDecimalPortion("");
                            LandingPageActivity.currencyList.add(selectDefault);
                            LandingPageActivity.currencyList.addAll(response.body().getDtCurrency());
                        }
                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {
                            LandingPageActivity.costCenterList = new ArrayList<>();

                            // The cost-center default entry sits at level 0 with an empty parent.
                            LstCostCenter selectDefault = new LstCostCenter();
                            selectDefault.setId("");
                            selectDefault.setIds(null);
                            selectDefault.setLevel(0);
                            selectDefault.setName(SFA.res.getString(R.string.lbl_default_select));
                            selectDefault.setParentId("");
                            selectDefault.setParentName("");
                            selectDefault.setStrAction(null);
                            selectDefault.setStrMessage(null);
                            selectDefault.setStrMessageType(null);
                            selectDefault.setParentName("");
                            selectDefault.setTenantId("");
                            selectDefault.setTreeNode(null);

                            LandingPageActivity.costCenterList.add(selectDefault);
                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());
                        }
                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<>();

                            LstDepartment selectDefault = new LstDepartment();
                            selectDefault.setId("");
                            selectDefault.setEnterpriseId(null);
                            selectDefault.setIds(null);
                            selectDefault.setName(SFA.res.getString(R.string.lbl_default_select));
                            selectDefault.setStrAction(null);
                            selectDefault.setStrMessage(null);
                            selectDefault.setStrMessageType(null);

                            LandingPageActivity.departmentList.add(selectDefault);
                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                        }
                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {
                            // Agents use the setID and setNAME accessors. The default entry has an
                            // empty code and id.
                            LandingPageActivity.mAgentList = new ArrayList<>();
                            DtAgent selectDefault = new DtAgent();
                            selectDefault.setCode("");
                            selectDefault.setID("");
                            selectDefault.setNAME(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.mAgentList.add(selectDefault);
                            LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other code shows the server's message in a long toast and leaves
                        // every master list unchanged.
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }


            @Override
            public void onFailure(Call<MasterDataListPojo> call, Throwable t) {
                // The failure toast is shown before the loader is hidden. No master list changes.
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        });


    }

    /**
     * Adapter whose rows come from the static Utils.filteredCustomerList rather than from an
     * instance field. Constructing a new adapter therefore overwrites the list that the previous
     * one showed. Being an inner class, it reads the fragment's search fields and calls
     * showEditCustomerDialog directly.
     */
    public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.MyViewHolder> implements Filterable {

        private AppCompatActivity mActivity;
        /**
         * A single ItemFilter is reused for every filter request from the seven watchers.
         */
        private ItemFilter mFilter = new ItemFilter();
        private Utils utils;

        /**
         * The list passed in becomes the shown list by reference. Every call in this class passes
         * the cache itself, so the first display is unfiltered.
         */
        public CustomerListAdapter(AppCompatActivity mActivity, List<DtMyCustomer> filteredCustomerList) {
            Utils.filteredCustomerList = filteredCustomerList;
            this.mActivity = mActivity;
            utils = new Utils();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated from list_item_customer_list without attaching, leaving
            // RecyclerView to add it.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_customer_list, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The position indexes the filtered list, not the full cache.
            final DtMyCustomer customerDetail = Utils.filteredCustomerList.get(position);

            // The text is reset first because holders are recycled. A customer with a blank name
            // or city then shows empty text rather than the previous row's value.
            holder.tvCustomerName.setText("");
            if (customerDetail.getCustomerName() != null && !customerDetail.getCustomerName().trim().equalsIgnoreCase(""))
                holder.tvCustomerName.setText(customerDetail.getCustomerName());
            else
                holder.tvCustomerName.setText("");

            holder.tvCustomerCity.setText("");
            if (customerDetail.getCity() != null && !customerDetail.getCity().trim().equalsIgnoreCase(""))
                holder.tvCustomerCity.setText(customerDetail.getCity());
            else
                holder.tvCustomerCity.setText("");


            holder.ivCustomerMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Mobile is preferred over phone, and values that are blank after trimming
                    // count as missing. When neither is present, a toast reports that no contact
                    // number was found.
                    if (customerDetail.getMobile() != null && !customerDetail.getMobile().trim().equalsIgnoreCase("")) {
                        Utils.makeCall(mActivity, customerDetail.getMobile().trim());
                    } else if (customerDetail.getPhone() != null && !customerDetail.getPhone().trim().equalsIgnoreCase("")) {
                        Utils.makeCall(mActivity, customerDetail.getPhone().trim());
                    } else {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_contact_no_not_found));
                    }
                }
            });

            holder.ivCustomerEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An email address that is blank after trimming counts as missing and shows a
                    // not-found toast instead of opening the mail action.
                    if (customerDetail.getEmail() != null && !customerDetail.getEmail().trim().equalsIgnoreCase("")) {
                        Utils.emailToAddress(mActivity, customerDetail.getEmail().trim());
                    } else {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_email_id_no_not_found));
                    }
                }
            });

            holder.relNameCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The detail screen is started through the activity, not the fragment, so its
                    // result for request 101 goes to the activity's onActivityResult and not this
                    // fragment's.
                    Intent intent = new Intent(mActivity, CustomerDetailActivity.class);
                    Logg.e("Contact Name", customerDetail.getContactName());
                    intent.putExtra("primary_contact_name", customerDetail.getContactName());
                    intent.putExtra("customerId", customerDetail.getAccountId());
                    intent.putExtra("customerName", customerDetail.getCustomerName());
                    (mActivity).startActivityForResult(intent, 101);
                    (mActivity).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

                }
            });
            holder.ivEditCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog labels come from string resources: No is the cancel button and
                    // Yes opens the edit screen.
                    showEditCustomerDialog(mActivity, SFA.res.getString(R.string.lbl_edit_customer), SFA.res.getString(R.string.lbl_edit_customer_msg), SFA.res.getString(R.string.lbl_no), SFA.res.getString(R.string.lbl_yes), customerDetail);

                }
            });
        }


        @Override
        public int getItemCount() {
            // A null or empty filtered list reports zero rows.
            if (Utils.filteredCustomerList != null && Utils.filteredCustomerList.size() > 0) {
                return Utils.filteredCustomerList.size();
            }
            return 0;
        }

        @Override
        public Filter getFilter() {
            // Filter runs performFiltering on a worker thread and publishResults on the main
            // thread. A new request cancels any earlier one that has not started yet.
            return mFilter;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            /**
             * The holder keeps direct references to the row views so binding needs no lookups.
             */
            TextView tvCustomerName;
            RelativeLayout relNameCity;
            TextView tvCustomerCity;
            ImageView ivCustomerEmail;
            ImageView ivCustomerMobile;
            LinearLayout llMobileEmail;
            ImageView ivEditCustomer;
            public CardView cardMain;
            private ClickListener clicklistener = null;

            /**
             * The whole row is registered as a click target that reports the adapter position.
             */
            MyViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);

                cardMain = (CardView) view.findViewById(R.id.cardMain);
                tvCustomerName = (TextView) view.findViewById(R.id.tvCustomerName);
                tvCustomerCity = (TextView) view.findViewById(R.id.tvCustomerCity);
                ivCustomerEmail = (ImageView) view.findViewById(R.id.ivCustomerEmail);
                ivCustomerMobile = (ImageView) view.findViewById(R.id.ivCustomerMobile);
                ivEditCustomer = (ImageView) view.findViewById(R.id.ivEditCustomer);
                llMobileEmail = (LinearLayout) view.findViewById(R.id.llMobileEmail);
                relNameCity = (RelativeLayout) view.findViewById(R.id.relNameCity);
                // The edit icon starts visible and is hidden only when an AccessRights row exists
                // and its CanEdit is not true; with no row it stays visible. This query runs once
                // per created holder, not per bind, and admin status is not consulted here.
                ivEditCustomer.setVisibility(View.VISIBLE);
                String query = "SELECT * FROM AccessRights WHERE TransectionCode = 'AccountCS'" + " AND UserId = '" + SessionManager.getUsersTableId() + "'";
                DataHolder mDataHolder1 = SFA.mDBAdapter.read(query);
                if (mDataHolder1 != null && mDataHolder1.getmRow().size() > 0) {
                    if (mDataHolder1.getmRow().get(0).get("CanEdit").equalsIgnoreCase("true")) {
                        ivEditCustomer.setVisibility(View.VISIBLE);
                    } else {
                        ivEditCustomer.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onClick(View view) {
                if (clicklistener != null) {
                    clicklistener.onClick(view, getAdapterPosition());
                }
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Builds the shown subset from the full cache using the current text of all seven search
         * fields.
         */
        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Always filters the full cache, not the subset currently shown, so deleting
                // characters widens the result again.
                final ArrayList<DtMyCustomer> list = LandingPageActivity.myCustomerList;
                // Sized to the full list so that adding every match never needs a resize.
                final List<DtMyCustomer> filterList = new ArrayList<>(list.size());

                String customer = "";
                String contact = "";
                String state = "";
                String city = "";
                String areaName = "";
                String regionName = "";
                String territoryName = "";
                for (int i = 0; i < list.size(); i++) {
                    // Concatenating with an empty string turns a null value into the text null, so
                    // the substring tests cannot throw. The isFieldFilled pass below rejects such
                    // nulls whenever their field is searched.
                    customer = "" + list.get(i).getCustomerName();
                    contact = "" + list.get(i).getContactName();
                    state = "" + list.get(i).getState();
                    city = "" + list.get(i).getCity();
                    // The territory, area and region values are copied only when present and their
                    // text is neither empty nor the literal null.
                    if (list.get(i).getSalesTerritory() != null && !list.get(i).getSalesTerritory().toString().equalsIgnoreCase("") && !list.get(i).getSalesTerritory().toString().equalsIgnoreCase("null"))
                        territoryName = "" + list.get(i).getSalesTerritory();

                    if (list.get(i).getSalesArea() != null && !list.get(i).getSalesArea().toString().equalsIgnoreCase("") && !list.get(i).getSalesArea().toString().equalsIgnoreCase("null"))
                        areaName = "" + list.get(i).getSalesArea();

                    if (list.get(i).getSalesRegion() != null && !list.get(i).getSalesRegion().toString().equalsIgnoreCase("") && !list.get(i).getSalesRegion().toString().equalsIgnoreCase("null"))
                        regionName = "" + list.get(i).getSalesRegion();

                    // isMatched starts true, and each non-empty search field can only turn it
                    // false. The filter is therefore an AND of case-insensitive substring tests
                    // against trimmed input. For example, customer text ac with city text pun
                    // keeps a customer Acme in Pune and drops Acme in Delhi. With all fields
                    // empty, every customer passes.
                    boolean isMatched = true;
                    boolean isCustomerSearched = false;
                    boolean isContactSearched = false;
                    boolean isStateOrCitySearched = false;
                    boolean isAreaSearched = false;
                    boolean isRegionSearched = false;
                    boolean isTerritorySearched = false;

                    // A field counts as searched only when its trimmed text is non-empty. Its
                    // *Searched flag feeds the second pass below.
                    if (!edtSearchCustomer.getText().toString().trim().equalsIgnoreCase("")) {
                        if (!customer.toLowerCase().contains(edtSearchCustomer.getText().toString().trim().toLowerCase()))
                            isMatched = false;
                        isCustomerSearched = true;
                    }
                    if (!edtSearchContact.getText().toString().trim().equalsIgnoreCase("")) {
                        if (!contact.toLowerCase().contains(edtSearchContact.getText().toString().trim().toLowerCase()))
                            isMatched = false;
                        isContactSearched = true;
                    }
                    // State and city both set the same flag. A city search therefore also requires
                    // the state field to be filled in the second pass.
                    if (!edtSearchState.getText().toString().trim().equalsIgnoreCase("")) {
                        if (!state.toLowerCase().contains(edtSearchState.getText().toString().trim().toLowerCase()))
                            isMatched = false;
                        isStateOrCitySearched = true;
                    }
                    if (!edtSearchCity.getText().toString().trim().equalsIgnoreCase("")) {
                        if (!city.toLowerCase().contains(edtSearchCity.getText().toString().trim().toLowerCase()))
                            isMatched = false;
                        isStateOrCitySearched = true;
                    }
                    if (!edtSearchArea.getText().toString().trim().equalsIgnoreCase("")) {
                        // The area text is matched against the sales area value kept for this
                        // customer.
                        if (!areaName.toLowerCase().contains(edtSearchArea.getText().toString().trim().toLowerCase()))
                            isMatched = false;
                        isAreaSearched = true;
                    }
                    if (!edtSearchRegion.getText().toString().trim().equalsIgnoreCase("")) {
                        if (!regionName.toLowerCase().contains(edtSearchRegion.getText().toString().trim().toLowerCase()))
                            isMatched = false;
                        isRegionSearched = true;
                    }
                    if (!edtSearchTerritory.getText().toString().trim().equalsIgnoreCase("")) {
                        if (!territoryName.toLowerCase().contains(edtSearchTerritory.getText().toString().trim().toLowerCase()))
                            isMatched = false;
                        isTerritorySearched = true;
                    }

                    // The second pass runs only for rows that passed the substring tests. It drops
                    // a row whose searched field is null or empty on the customer itself.
                    if (isMatched) {
                        DtMyCustomer item = list.get(i);
                        // a searched field must also be filled in on the customer itself
                        boolean isFieldFilled = !(isCustomerSearched && (item.getCustomerName() == null || item.getCustomerName().equalsIgnoreCase("")));
                        if (isContactSearched && (item.getContactName() == null || item.getContactName().equalsIgnoreCase("")))
                            isFieldFilled = false;
                        // a state or city search only checks the state field
                        if (isStateOrCitySearched && (item.getState() == null || item.getState().equalsIgnoreCase("")))
                            isFieldFilled = false;
                        if (isAreaSearched && (item.getSalesArea() == null || item.getSalesArea().toString().equalsIgnoreCase("")))
                            isFieldFilled = false;
                        if (isRegionSearched && (item.getSalesRegion() == null || item.getSalesRegion().toString().equalsIgnoreCase("")))
                            isFieldFilled = false;
                        if (isTerritorySearched && (item.getSalesTerritory() == null || item.getSalesTerritory().toString().equalsIgnoreCase("")))
                            isFieldFilled = false;
                        // Only rows passing both passes are added, in cache order.
                        if (isFieldFilled) {
                            filterList.add(item);
                        }
                    }
                }
                results.values = filterList;
                // The count is set alongside the values, although publishResults reads only the
                // values.
                results.count = filterList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // This runs on the main thread. Replacing the static list and notifying redraws
                // the rows from the new subset.
                Utils.filteredCustomerList = (List<DtMyCustomer>) results.values;
                notifyDataSetChanged();
            }
        }
    }
}
