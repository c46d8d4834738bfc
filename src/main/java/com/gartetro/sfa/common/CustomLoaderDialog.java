/*
 * Wraps a single Dialog built with the DialogTheme style and reuses it. show sets the cancellable
 * flag and the progress-bar layout each time before displaying the dialog, and hide cancels and
 * then dismisses it.
 */
package com.gartetro.sfa.common;

import android.app.Dialog;
import android.content.Context;

import com.gartetro.sfa.R;

public class CustomLoaderDialog {

    public Dialog dialog;
    public CustomLoaderDialog(Context c){
        dialog = new Dialog(c, R.style.DialogTheme);
    }
    public void show(Boolean cancellable){
        dialog.setCancelable(cancellable);
        dialog.setContentView(R.layout.custom_progressbar_layout);
        dialog.show();
    }
    public Boolean isShowing(){
        return dialog.isShowing();
    }
    public void hide(){
        if(dialog!=null){
            dialog.cancel();
            dialog.dismiss();
        }
    }
}
