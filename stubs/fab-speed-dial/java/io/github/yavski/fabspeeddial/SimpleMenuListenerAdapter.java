/*
 * Stand-in for io.github.yavski:fab-speed-dial's SimpleMenuListenerAdapter (see FabSpeedDial):
 * a MenuListener whose callbacks show the menu unchanged and handle no item.
 */
package io.github.yavski.fabspeeddial;

import android.view.MenuItem;

import com.google.android.material.internal.NavigationMenu;

public class SimpleMenuListenerAdapter implements FabSpeedDial.MenuListener {

    @Override
    public boolean onPrepareMenu(NavigationMenu navigationMenu) {
        return true;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }
}
