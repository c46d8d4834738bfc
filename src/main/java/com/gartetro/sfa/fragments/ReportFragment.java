/*
 * Shows a two-tab reports screen whose tabs swap a child fragment between FavouriteReportFragment
 * and AllReportFragment. The TabLayout comes from this fragment's layout but is stored on
 * LandingPageActivity.tabContainer. findViews must therefore run before setupTabIcons and before
 * the selection listener is attached.
 */
package com.gartetro.sfa.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.Utils;

public class ReportFragment extends Fragment {

    private LandingPageActivity mActivity;
    private Utils utils;

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reports, container, false);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = (LandingPageActivity) getActivity();
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        findViews(view);
        // setupTabIcons adds both tabs and shows the favourites child explicitly, because the
        // selection listener is attached only after the tabs exist.
        setupTabIcons();

        mActivity.tabContainer.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are told apart by comparing their trimmed visible text with the string
                // resources, ignoring case. The labels set in setupTabIcons must therefore stay
                // equal to these resources.
                if (tab.getText().toString().trim().equalsIgnoreCase(SFA.res.getString(R.string.lbl_favourite))) {
                    replaceFragment(new FavouriteReportFragment());
                } else if (tab.getText().toString().trim().equalsIgnoreCase(SFA.res.getString(R.string.lbl_reports))) {
                    replaceFragment(new AllReportFragment());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view is made focusable and focused so it receives key events. On Back release,
        // it closes an open drawer or else returns to home, and consumes the key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (mActivity.drawer_layout.isDrawerOpen(GravityCompat.START)) {
                            mActivity.drawer_layout.closeDrawer(GravityCompat.START);
                        } else {
                            mActivity.replaceHome();
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void findViews(View view) {
        mActivity.tabContainer = view.findViewById(R.id.tabContainer);
    }

    private void setupTabIcons() {
        TabLayout.Tab tab1 = mActivity.tabContainer.newTab();
        tab1.setText(R.string.lbl_favourite);
        mActivity.tabContainer.addTab(tab1);

        TabLayout.Tab tab2 = mActivity.tabContainer.newTab();
        tab2.setText(R.string.lbl_reports);
        mActivity.tabContainer.addTab(tab2);

        replaceFragment(new FavouriteReportFragment());
    }

    private void replaceFragment(Fragment fragment) {
        // Uses the child fragment manager, so the report fragments live inside this fragment's
        // lifecycle. commitAllowingStateLoss does not throw when state is already saved, but the
        // change may then not be restored.
        FragmentManager fragmentManager = this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
