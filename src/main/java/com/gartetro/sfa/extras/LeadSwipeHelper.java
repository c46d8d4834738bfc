/*
 * Extends ItemTouchHelper's swipe callback so a left swipe reveals buttons instead of removing the
 * row. onChildDraw shrinks the swipe offset to the buttons' total width and paints them, and each
 * button records where it was drawn. A touch listener registered ahead of the ItemTouchHelper
 * hit-tests those rectangles on the open row. swipedPos and buttonsBuffer are the shared state:
 * onSwiped sets the open row, and closeSwipedRow resets both.
 */
package com.gartetro.sfa.extras;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Swiping a row to the left opens it as far as the width of its buttons and draws them in the
 * space it leaves. A tap on a button reports the row's adapter position and closes the row; a
 * touch on any other row closes it too. The buttons of a row come from instantiateUnderlayButton;
 * a row given none cannot be swiped. The helper attaches itself to the RecyclerView.
 */
public abstract class LeadSwipeHelper extends ItemTouchHelper.SimpleCallback {

    private static final int BUTTON_WIDTH_DP = 80;

    private RecyclerView recyclerView;
    private int buttonWidth;
    /**
     * Buttons of the rows drawn since a row was last closed, by adapter position.
     */
    private Map<Integer, List<UnderlayButton>> buttonsBuffer = new HashMap<>();
    /**
     * Adapter position of the open row, or -1 when none is open.
     */
    private int swipedPos = -1;
    /**
     * Button under the finger between ACTION_DOWN and ACTION_UP, or null.
     */
    private UnderlayButton pressedButton;

    public LeadSwipeHelper(Context context, RecyclerView recyclerView) {
        // No drag directions and only left swipes.
        super(0, ItemTouchHelper.LEFT);
        this.recyclerView = recyclerView;
        // 80 dp in pixels, for example 220 at a density of 2.75.
        buttonWidth = (int) (BUTTON_WIDTH_DP * context.getResources().getDisplayMetrics().density);
        recyclerView.addOnItemTouchListener(onItemTouchListener);
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    /**
     * Adds the buttons of the given row to underlayButtons, rightmost last.
     */
    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    private List<UnderlayButton> getButtons(RecyclerView.ViewHolder viewHolder) {
        // Caching keeps the same button objects for drawing and hit-testing, since draw stores
        // each clickRegion on the object itself; instantiateUnderlayButton runs once per position
        // until the buffer is cleared.
        int pos = viewHolder.getAdapterPosition();
        List<UnderlayButton> list = buttonsBuffer.get(pos);
        if (list == null) {
            list = new ArrayList<>();
            instantiateUnderlayButton(viewHolder, list);
            buttonsBuffer.put(pos, list);
        }
        return list;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Returning 0 blocks swiping for rows without an adapter position or without buttons; the
        // getButtons call also fills the cache before the first draw.
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION || getButtons(viewHolder).isEmpty()) {
            return 0;
        }
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Dragging is disabled, so no move is ever accepted.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int pos = viewHolder.getAdapterPosition();
        // Only one row stays open: a different row that is already open is closed before the new
        // one is recorded.
        if (swipedPos >= 0 && swipedPos != pos) {
            closeSwipedRow();
        }
        swipedPos = pos;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        float translationX = dX;
        View itemView = viewHolder.itemView;
        // Only a leftward swipe of a row with a position and a measured width is rescaled; any
        // other drawing passes dX through unchanged.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0
                && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION && itemView.getWidth() > 0) {
            List<UnderlayButton> list = getButtons(viewHolder);
            // A full swipe moves the row only by the total width of its buttons.
            translationX = dX * list.size() * buttonWidth / itemView.getWidth();
            float right = itemView.getRight();
            // Example: a 1080 px row with two 220 px buttons, fully swiped to dX = -1080, moves by
            // -1080·2·220/1080 = -440, so each button gets 220 px; at dX = -540 each gets 110. The
            // max keeps the division defined for an empty list.
            float width = -translationX / Math.max(list.size(), 1);
            // Each rectangle spans the row's height and ends where the button to its right begins.
            for (int i = list.size() - 1; i >= 0; i--) {
                float left = right - width;
                list.get(i).draw(c, new RectF(left, itemView.getTop(), right, itemView.getBottom()));
                right = left;
            }
        }
        // The reduced translationX is what ItemTouchHelper applies to the row view, so the row
        // slides only as far as the buttons reach.
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Redraws the open row in its place.
     */
    private void closeSwipedRow() {
        // Items may have been removed since the row opened, so the position is checked against the
        // item count before notifying; clearing the buffer makes the next draw build buttons
        // afresh.
        if (swipedPos >= 0 && recyclerView.getAdapter() != null && swipedPos < recyclerView.getAdapter().getItemCount()) {
            recyclerView.getAdapter().notifyItemChanged(swipedPos);
        }
        swipedPos = -1;
        buttonsBuffer.clear();
    }

    /**
     * Added before the ItemTouchHelper's own listener, so a press on a button of the open row is
     * taken here before the helper could start dragging the row.
     */
    private RecyclerView.OnItemTouchListener onItemTouchListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Only the start of a gesture is examined, and only while a row is open.
            if (swipedPos < 0 || e.getAction() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(swipedPos);
            List<UnderlayButton> list = buttonsBuffer.get(swipedPos);
            // If the open row is no longer laid out, or its buttons were never drawn, the row is
            // closed and the touch passes on.
            if (holder == null || list == null) {
                closeSwipedRow();
                return false;
            }
            for (UnderlayButton button : list) {
                if (button.clickRegion != null && button.clickRegion.contains(e.getX(), e.getY())) {
                    pressedButton = button;
                    // Claiming the gesture sends its later events to onTouchEvent instead of to
                    // the ItemTouchHelper or the list.
                    return true;
                }
            }
            // A press on the open row outside its buttons leaves it open, while a press above or
            // below it closes it; either way the touch is not consumed.
            if (e.getY() < holder.itemView.getTop() || e.getY() > holder.itemView.getBottom()) {
                closeSwipedRow();
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (pressedButton == null) {
                return;
            }
            if (e.getAction() == MotionEvent.ACTION_UP) {
                UnderlayButton button = pressedButton;
                pressedButton = null;
                // The click counts only when the finger is lifted on the same button.
                if (button.clickRegion.contains(e.getX(), e.getY())) {
                    // The position is copied first because closeSwipedRow resets swipedPos to -1,
                    // and the row is closed before the listener runs.
                    int pos = swipedPos;
                    closeSwipedRow();
                    button.clickListener.onClick(pos);
                }
            } else if (e.getAction() == MotionEvent.ACTION_CANCEL) {
                pressedButton = null;
            }
        }
    };

    public interface UnderlayButtonClickListener {
        void onClick(int pos);
    }

    /**
     * One button behind a row: its label (or image, when imageResId is not 0) on a plain colour.
     */
    public static class UnderlayButton {
        private String text;
        private int imageResId;
        private int color;
        private UnderlayButtonClickListener clickListener;
        private Context context;
        /**
         * Last rectangle the button was drawn in, in RecyclerView coordinates; it stays null until
         * the first draw, and the hit test skips such buttons.
         */
        private RectF clickRegion;

        public UnderlayButton(String text, int imageResId, int color, UnderlayButtonClickListener clickListener, Context context) {
            this.text = text;
            this.imageResId = imageResId;
            this.color = color;
            this.clickListener = clickListener;
            this.context = context;
        }

        private void draw(Canvas c, RectF rect) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(color);
            c.drawRect(rect, p);

            // The image is drawn at its intrinsic size, centred in the rectangle, and takes the
            // place of the text; text is drawn only when there is no drawable.
            Drawable image = imageResId != 0 ? ContextCompat.getDrawable(context, imageResId) : null;
            if (image != null) {
                int w = image.getIntrinsicWidth(), h = image.getIntrinsicHeight();
                int left = (int) (rect.centerX() - w / 2f), top = (int) (rect.centerY() - h / 2f);
                image.setBounds(left, top, left + w, top + h);
                image.draw(c);
            } else if (text != null) {
                p.setColor(Color.WHITE);
                // 14 sp in pixels, so the label follows the user's font size setting.
                p.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
                Rect bounds = new Rect();
                p.getTextBounds(text, 0, text.length(), bounds);
                // The label is centred horizontally by its measured width, and putting the
                // baseline half the text height below the centre roughly centres it vertically.
                c.drawText(text, rect.centerX() - p.measureText(text) / 2f, rect.centerY() + bounds.height() / 2f, p);
            }
            clickRegion = rect;
        }
    }
}
