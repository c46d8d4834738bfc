/*
 * Builds a fresh AlertDialog and TimeDurationPicker each time the dialog is created; a subclass
 * supplies the start value and units and receives the result.
 */
package com.gartetro.sfa.custom.time_duration_picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Dialog holding a TimeDurationPicker with OK and Cancel. It opens at getInitialDuration() with
 * the units setTimeUnits() names; OK hands the picked duration to onDurationSet. A platform
 * DialogFragment, shown with getFragmentManager().
 */
public abstract class TimeDurationPickerDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final TimeDurationPicker picker = new TimeDurationPicker(getActivity());
        picker.setTimeUnits(setTimeUnits());
        picker.setDuration(getInitialDuration());
        // Cancel has no listener, so cancelling never calls onDurationSet, and every new dialog
        // starts again from getInitialDuration().
        return new AlertDialog.Builder(getActivity())
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onDurationSet(picker, picker.getDuration()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /**
     * The duration in milliseconds the picker opens at.
     */
    protected abstract long getInitialDuration();

    /**
     * One of TimeDurationPicker.HH_MM_SS, HH_MM and MM_SS.
     */
    protected abstract int setTimeUnits();

    /**
     * Called only from the OK button, with the picker itself and its getDuration() value in
     * milliseconds.
     */
    public abstract void onDurationSet(TimeDurationPicker view, long duration);
}
