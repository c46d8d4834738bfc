/*
 * Stand-in for io.github.yavski:fab-speed-dial's FabSpeedDial, which no registry here serves.
 * A small working replacement with only the members this app calls: a floating button that, on
 * tap, inflates the menu named by the layout attribute app:fabMenu, lets the listener prepare it
 * (hide items) in onPrepareMenu, shows the visible items as labelled rows above the button, and
 * hands the tapped one to onMenuItemSelected.
 */
package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.NavigationMenu;

public class FabSpeedDial extends LinearLayout {

    /** Callbacks of the dial: prepare the menu before it shows, and the tapped item. */
    public interface MenuListener {
        boolean onPrepareMenu(NavigationMenu navigationMenu);

        boolean onMenuItemSelected(MenuItem menuItem);
    }

    private final int menuRes;
    private final LinearLayout itemsLayout;
    private final FloatingActionButton fab;
    private MenuListener menuListener;

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        int attr = context.getResources().getIdentifier("fabMenu", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        menuRes = a.getResourceId(0, 0);
        a.recycle();

        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(VERTICAL);
        itemsLayout.setGravity(Gravity.END);
        itemsLayout.setVisibility(GONE);
        addView(itemsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        fab = new FloatingActionButton(context);
        // The button always shows this fixed icon and description here; the library reads
        // fabDrawable and its tints from the layout attributes, which this stub ignores.
        fab.setImageResource(android.R.drawable.ic_input_add);
        fab.setContentDescription("Menu");
        LayoutParams fabParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fabParams.gravity = Gravity.END;
        addView(fab, fabParams);
        fab.setOnClickListener(v -> {
            if (isMenuOpen()) {
                closeMenu();
            } else {
                openMenu();
            }
        });
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public boolean isMenuOpen() {
        return itemsLayout.getVisibility() == VISIBLE;
    }

    /** Inflates the menu afresh, lets the listener prepare it, and shows its visible items. */
    public void openMenu() {
        NavigationMenu menu = new NavigationMenu(getContext());
        if (menuRes != 0) {
            new MenuInflater(getContext()).inflate(menuRes, menu);
        }
        if (menuListener != null && !menuListener.onPrepareMenu(menu)) {
            return;
        }
        itemsLayout.removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            // Each item is shown as a plain text row with only its title, whereas the library
            // shows a mini button with the item's icon beside an optional title card.
            TextView label = new TextView(getContext());
            label.setText(item.getTitle());
            label.setTextColor(0xFFFFFFFF);
            label.setBackgroundColor(0xFF37474F);
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            label.setPadding(2 * pad, pad, 2 * pad, pad);
            label.setOnClickListener(v -> {
                closeMenu();
                if (menuListener != null) {
                    menuListener.onMenuItemSelected(item);
                }
            });
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, pad, pad);
            itemsLayout.addView(label, params);
        }
        itemsLayout.setVisibility(VISIBLE);
    }

    public void closeMenu() {
        itemsLayout.setVisibility(GONE);
        itemsLayout.removeAllViews();
    }

    public void show() {
        fab.show();
    }

    public void hide() {
        closeMenu();
        fab.hide();
    }
}
