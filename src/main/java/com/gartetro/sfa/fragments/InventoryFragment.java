/*
 * Shows the inventory screen inside LandingPageActivity, with a speed-dial button for creating
 * goods issues and stock transfer requests. Whether the button and each of its items show depends
 * on the static permission flags on LandingPageActivity and on SessionManager.isAdmin().
 * onViewCreated binds the button and sets up its menu. onResume installs a back-key handler on the
 * root view.
 */
package com.gartetro.sfa.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.internal.NavigationMenu;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateGoodsIssueActivity;
import com.gartetro.sfa.activities.CreateStockTransferRequestActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Utils;

import io.github.yavski.fabspeeddial.FabSpeedDial;
import io.github.yavski.fabspeeddial.SimpleMenuListenerAdapter;

public class InventoryFragment extends Fragment implements Constants {

	/**
	 * Instance variable
	 */
	private LandingPageActivity mActivity;
	private Utils utils;
	private FabSpeedDial fabAll;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_inventory, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The cast requires the host to be a LandingPageActivity; any other host throws
		// ClassCastException.
		mActivity = (LandingPageActivity) getActivity();
		utils = new Utils();
		utils.hideKeyBoard(mActivity);
		findViews(view);

		// The button is hidden only for a non-admin with neither flag set. A non-admin with only
		// the stock-transfer flag still sees the button.
		if (!LandingPageActivity.createGooodsIssue && !LandingPageActivity.createStockTransferRequest && !SessionManager.isAdmin()) {
			fabAll.setVisibility(View.GONE);
		} else {
			fabAll.setVisibility(View.VISIBLE);
		}

		fabAll.setMenuListener(new SimpleMenuListenerAdapter() {
			@Override
			public boolean onPrepareMenu(NavigationMenu menu) {
				// Runs each time the speed dial opens. An admin always sees both items; a
				// non-admin sees an item only if its flag is set.
				if (!SessionManager.isAdmin()) {
					if (LandingPageActivity.createGooodsIssue)
						menu.findItem(R.id.action_goods_issue).setVisible(true);
					else
						menu.findItem(R.id.action_goods_issue).setVisible(false);
				} else
					menu.findItem(R.id.action_goods_issue).setVisible(true);

				if (!SessionManager.isAdmin()) {
					if (LandingPageActivity.createStockTransferRequest)
						menu.findItem(R.id.action_stock_transfer_request).setVisible(true);
					else
						menu.findItem(R.id.action_stock_transfer_request).setVisible(false);
				} else
					menu.findItem(R.id.action_stock_transfer_request).setVisible(true);
				return true;
			}

			@Override
			public boolean onMenuItemSelected(MenuItem item) {
				// Items are matched by comparing their title with the string resources, ignoring
				// case, so the menu titles must equal those labels.
				if (item.getTitle().toString().equalsIgnoreCase(SFA.res.getString(R.string.lbl_goods_issue))) {
					Intent intent = new Intent(mActivity, CreateGoodsIssueActivity.class);
					// Both screens use request code 101, so the code alone cannot tell their
					// results apart.
					startActivityForResult(intent, 101);
					mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
				} else if (item.getTitle().toString().equalsIgnoreCase(SFA.res.getString(R.string.lbl_stock_transfer_request))) {
					Intent intent = new Intent(mActivity, CreateStockTransferRequestActivity.class);
					startActivityForResult(intent, 101);
					mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
				}
				return false;
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();

		// The root view must be focusable and hold focus to receive key events. The listener is
		// set again on every resume.
		getView().setFocusableInTouchMode(true);
		getView().requestFocus();
		getView().setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event) {
				// Back closes the open drawer, otherwise returns to the home screen
				if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
					if (mActivity.drawer_layout.isDrawerOpen(GravityCompat.START)) {
						mActivity.drawer_layout.closeDrawer(GravityCompat.START);
						return true;
					} else {
						mActivity.replaceHome();
						return true;
					}
				}
				return false;
			}
		});
	}

	/**
	 * Must run before onViewCreated touches fabAll, or that field is still null.
	 */
	private void findViews(View view) {
		fabAll = (FabSpeedDial) view.findViewById(R.id.fabAll);
	}
}
