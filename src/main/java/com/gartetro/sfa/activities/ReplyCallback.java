/*
 * Every way out of a Retrofit request goes through done first, which hides the dialog and stops
 * the spinner: a reply, an empty body or a failure. Subclasses implement only onReply and usually
 * call isSuccess. The static form of isSuccess serves code that uses a plain Callback. The dialog
 * appears in the constructor, so a callback should be built when its request is enqueued.
 */
package com.gartetro.sfa.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the report filter screens, the pick lists and the CRM and settings pages.
 * It shows the loader dialog while the request runs (or lets a pull-to-refresh spinner stand for
 * it), says "no response from server" for an empty body, shows the failure message, and hands a
 * body to onReply, which checks it with isSuccess.
 */
public abstract class ReplyCallback<P> implements Callback<P> {

    private final Activity mActivity;
    private final SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Null when a refreshing swipe stood in for it; done checks for that.
     */
    private CustomLoaderDialog mCustomLoaderDialog;

    /**
     * swipe may be null. When it is refreshing, it is the progress shown and is stopped at the
     * end; otherwise the loader dialog is shown now.
     */
    public ReplyCallback(Activity activity, SwipeRefreshLayout swipe) {
        mActivity = activity;
        mSwipeRefreshLayout = swipe;
        // A swipe that exists but isn't refreshing still gets the dialog, and done still calls
        // setRefreshing(false) on that swipe.
        if (swipe == null || !swipe.isRefreshing()) {
            mCustomLoaderDialog = new CustomLoaderDialog(activity);
            mCustomLoaderDialog.show(false);
        }
    }

    /**
     * Gets a non-null body.
     */
    protected abstract void onReply(P body);

    @Override
    public void onResponse(@NonNull Call<P> call, @NonNull Response<P> response) {
        // Progress is cleared before onReply runs, so a handler that starts another request or
        // leaves the screen doesn't leave the dialog up.
        done();
        if (response.body() != null) {
            onReply(response.body());
        } else {
            Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
        }
    }

    @Override
    public void onFailure(@NonNull Call<P> call, @NonNull Throwable t) {
        done();
        // A failure shows only the exception's message; onReply is not called.
        Toast.showShortToast(mActivity, t.getMessage());
    }

    private void done() {
        if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
            mCustomLoaderDialog.hide();
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    protected boolean isSuccess(String code, String msg) {
        return isSuccess(mActivity, code, msg);
    }

    /**
     * True for code "1". "-333" (expired session) signs out and opens the login screen in place of
     * the activity; any other code shows the server's message. The screens' usual reply handling.
     */
    public static boolean isSuccess(Activity activity, String code, String msg) {
        // equalsIgnoreCase is false for a null code, so a null code falls to the last branch and
        // shows msg.
        if ("1".equalsIgnoreCase(code)) {
            return true;
        } else if ("-333".equalsIgnoreCase(code)) {
            // The login flag and the stored session are cleared before the login screen starts.
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back can't return to the
            // signed-out screens.
            SessionManager.setLogin(false);
            new Utils().clearSession();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        } else {
            Toast.showShortToast(activity, msg);
        }
        // Both non-success branches return false, so callers skip their success handling after a
        // sign-out as well.
        return false;
    }
}
