package com.gartetro.sfa.activities;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.fragments.CRMFragment;
import com.gartetro.sfa.fragments.CheckInListFragment;
import com.gartetro.sfa.fragments.ClaimRequestListFragment;
import com.gartetro.sfa.fragments.CreateAttendanceFragment;
import com.gartetro.sfa.fragments.HomeFragment;
import com.gartetro.sfa.fragments.InventoryFragment;
import com.gartetro.sfa.fragments.ItemCatalogFragment;
import com.gartetro.sfa.fragments.MyCustomerFragment;
import com.gartetro.sfa.fragments.ReportFragment;
import com.gartetro.sfa.fragments.SalesFragment;
import com.gartetro.sfa.fragments.SettingsFragment;

public class LandingPageActivity extends AppCompatActivity implements Constants {
    private Utils utils;

    private LandingPageActivity mActivity;

    /**
     * Expects tvUserName, tvTitle and the navigationView field to be set already. replaceHome uses
     * the field, not this parameter.
     */
    private void setupDrawerContent(NavigationView navigationView) {
        tvUserName.setText(SessionManager.getUserName());
        // Shows Home before the listener is attached, so the first screen appears without any tap.
        replaceHome();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                                                             @Override
                                                             public boolean onNavigationItemSelected(MenuItem menuItem) {
                                                                 // Id 0 builds HomeFragment directly instead of going
                                                                 // through replaceFragment. Unlike that path, it does
                                                                 // not hide the keyboard.
                                                                 if (menuItem.getItemId() == 0) {
                                                                     HomeFragment fm = new HomeFragment();
                                                                     FragmentManager fragmentManager = getSupportFragmentManager();
                                                                     FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                                                     fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                                                                     fragmentTransaction.replace(R.id.frameContent, fm).commit();
                                                                     tvTitle.setText(getString(R.string.app_name));
                                                                     if (drawer_layout != null) {
                                                                         drawer_layout.closeDrawers();
                                                                     }
                                                                 } else {
                                                                     selectDrawerItem(menuItem);
                                                                 }
                                                                 // Returning true shows the tapped item as the
                                                                 // selected one.
                                                                 return true;
                                                             }
                                                         }

        );
    }

    private NavigationView navigationView;

    /**
     * Assigns icons by comparing each title, ignoring case, with the string resources. A title
     * that matches none keeps its current icon, and renaming a label in one place but not the
     * other drops its icon.
     */
    public void setIcons() {
        for (int i = 0; i < navigationView.getMenu().size(); i++) {
            MenuItem item = navigationView.getMenu().getItem(i);
            // Every item becomes checkable so the navigation view can highlight the current one.
            item.setCheckable(true);
            if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_home))) {
                item.setIcon(R.mipmap.ic_action_home);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_check_ins))) {
                item.setIcon(R.mipmap.ic_action_checkin);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_claim_request))) {
                item.setIcon(R.mipmap.ic_action_claim_request);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_daily_attendance))) {
                item.setIcon(R.mipmap.ic_attendance);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_customer))) {
                item.setIcon(R.mipmap.ic_action_customer);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_item_catalog))) {
                item.setIcon(R.mipmap.ic_action_productcatlog);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_sales))) {
                item.setIcon(R.mipmap.ic_action_sales);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_inventory))) {
                item.setIcon(R.mipmap.ic_action_inventory);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_crm))) {
                item.setIcon(R.mipmap.ic_action_crm);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_reports))) {
                item.setIcon(R.mipmap.ic_action_reports);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_settings))) {
                item.setIcon(R.mipmap.ic_settings);
            }
        }
    }

    /**
     * Only top-level menu items are visited. Items inside submenus keep their font.
     */
    public void applyFontToMenuItem() {
        Menu mi = navigationView.getMenu();
        for (int i = 0; i < mi.size(); i++) {
            MenuItem mItem = mi.getItem(i);
            // Uses SFA.tf_bold for every item, so all entries share one typeface.
            utils.applyFontToMenuItem(mItem, SFA.tf_bold);
        }
    }

    /**
     * Maps drawer item ids to screens. There is no case for id 2, so id 2 and any unknown id open
     * HomeFragment with the app name as the title.
     */
    public void selectDrawerItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case 0: {
                tvTitle.setText(R.string.app_name);
                replaceFragment(HomeFragment.class);
                break;
            }
            case 1: {
                tvTitle.setText(getString(R.string.lbl_check_ins));
                replaceFragment(CheckInListFragment.class);
                break;
            }
            case 3: {
                tvTitle.setText(getString(R.string.lbl_claim_request));
                replaceFragment(ClaimRequestListFragment.class);
                break;
            }
            case 4: {
                tvTitle.setText(getString(R.string.lbl_daily_attendance));
                replaceFragment(CreateAttendanceFragment.class);
                break;
            }
            case 5: {
                tvTitle.setText(R.string.lbl_customer);
                replaceFragment(MyCustomerFragment.class);
                break;
            }
            case 6: {
                tvTitle.setText(getString(R.string.lbl_item_catalog));
                replaceFragment(ItemCatalogFragment.class);
                break;
            }
            case 7: {
                tvTitle.setText(getString(R.string.lbl_sales));
                replaceFragment(SalesFragment.class);
                break;
            }
            case 8: {
                tvTitle.setText(getString(R.string.lbl_inventory));
                replaceFragment(InventoryFragment.class);
                break;
            }
            case 9: {
                tvTitle.setText(getString(R.string.lbl_crm));
                replaceFragment(CRMFragment.class);
                break;
            }
            case 10: {
                tvTitle.setText(getString(R.string.lbl_reports));
                replaceFragment(ReportFragment.class);
                break;
            }
            case 11: {
                tvTitle.setText(getString(R.string.lbl_settings));
                replaceFragment(SettingsFragment.class);
                break;
            }
            default: {
                tvTitle.setText(R.string.app_name);
                replaceFragment(HomeFragment.class);
                break;
            }
        }
    }

    /**
     * Instantiates the given class reflectively, so it must be a Fragment with a public
     * no-argument constructor. Any failure is only printed: the current fragment stays and the
     * drawer stays open.
     */
    public void replaceFragment(Class fragmentClass) {
        try {
            Fragment fragment = (Fragment) fragmentClass.newInstance();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The same four animations are used in every replace here, so screen changes slide the
            // same way whichever path triggers them.
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            fragmentTransaction.replace(R.id.frameContent, fragment).commit();
            if (drawer_layout != null) {
                drawer_layout.closeDrawers();
                // The keyboard is hidden only when a drawer layout is present, since this sits
                // inside the null check.
                utils.hideKeyBoard(mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method is used to select home fragment for drawer item.
     */
    public void replaceHome() {
        // Checks the item whose id is 0. This relies on the Home entry having that id.
        navigationView.setCheckedItem(0);
        HomeFragment fm = new HomeFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        fragmentTransaction.replace(R.id.frameContent, fm).commit();
        tvTitle.setText(getString(R.string.app_name));
        if (drawer_layout != null) {
            drawer_layout.closeDrawers();
        }
    }

    private TextView tvUserName;
    public TextView tvTitle;

    public DrawerLayout drawer_layout;

}
