/*
 * Builds three NumberPicker wheels and two colon separators in one horizontal row and converts
 * between their values and a millisecond duration. setTimeUnits hides a wheel together with the
 * colon beside it. setDuration splits a duration across all three wheels whatever is shown, and
 * getDuration adds them back, counting hidden wheels as zero.
 */
package com.gartetro.sfa.custom.time_duration_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Picks a duration as hours (0 to 23), minutes and seconds on wheels side by side; setTimeUnits
 * chooses which of the three are shown. The duration is in milliseconds.
 */
public class TimeDurationPicker extends LinearLayout {

    /**
     * Values for setTimeUnits; any other value leaves all three wheels shown and all three
     * counted.
     */
    public static final int HH_MM_SS = 0;
    public static final int HH_MM = 1;
    public static final int MM_SS = 2;

    private NumberPicker npHours, npMinutes, npSeconds;
    private TextView tvSeparatorHours, tvSeparatorMinutes;
    private int timeUnits = HH_MM_SS;

    public TimeDurationPicker(Context context) {
        this(context, null);
    }

    public TimeDurationPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Children are added in display order: hours, colon, minutes, colon, seconds.
        npHours = addWheel(23);
        tvSeparatorHours = addSeparator();
        npMinutes = addWheel(59);
        tvSeparatorMinutes = addSeparator();
        npSeconds = addWheel(59);
        setTimeUnits(HH_MM_SS);
    }

    private NumberPicker addWheel(int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(0);
        picker.setMaxValue(max);
        // Pads each shown value to two digits, so 5 reads as 05.
        picker.setFormatter(value -> String.format("%02d", value));
        addView(picker);
        return picker;
    }

    private TextView addSeparator() {
        TextView textView = new TextView(getContext());
        textView.setText(":");
        textView.setPadding(16, 0, 16, 0);
        addView(textView);
        return textView;
    }

    /**
     * One of HH_MM_SS, HH_MM and MM_SS. A hidden unit counts as 0 in getDuration.
     */
    public void setTimeUnits(int timeUnits) {
        this.timeUnits = timeUnits;
        // The hours wheel goes with the colon after it and the seconds wheel with the colon before
        // it, so no stray colon is left at either end.
        int hours = timeUnits == MM_SS ? GONE : VISIBLE;
        int seconds = timeUnits == HH_MM ? GONE : VISIBLE;
        npHours.setVisibility(hours);
        tvSeparatorHours.setVisibility(hours);
        npSeconds.setVisibility(seconds);
        tvSeparatorMinutes.setVisibility(seconds);
    }

    /**
     * Whole days are dropped, and so are the units the picker does not show.
     */
    public void setDuration(long millis) {
        long totalSeconds = millis / 1000;
        // For 90061000 ms, 90061 s gives 25 h mod 24 = 1, 1501 min mod 60 = 1 and 1 s, so the
        // wheels read 01:01:01; the modulo steps keep every value inside its wheel's range.
        npHours.setValue((int) ((totalSeconds / 3600) % 24));
        npMinutes.setValue((int) ((totalSeconds / 60) % 60));
        npSeconds.setValue((int) (totalSeconds % 60));
    }

    public long getDuration() {
        long hours = timeUnits == MM_SS ? 0 : npHours.getValue();
        long seconds = timeUnits == HH_MM ? 0 : npSeconds.getValue();
        // With HH_MM_SS, 01:30:15 gives ((1·60 + 30)·60 + 15)·1000 = 5415000; with MM_SS the hours
        // wheel is ignored, so the result stays under one hour.
        return ((hours * 60 + npMinutes.getValue()) * 60 + seconds) * 1000;
    }
}
