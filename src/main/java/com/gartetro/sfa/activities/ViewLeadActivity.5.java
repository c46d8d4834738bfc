package com.gartetro.sfa.activities;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.CreateCRMLeadPojo;
import com.gartetro.sfa.pojo.LstCRMTimeline;
import com.gartetro.sfa.pojo.LstFollowupALL;
import com.gartetro.sfa.pojo.LstFollowupTop;
import com.gartetro.sfa.rest.ApiInterface;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewLeadActivity extends AppCompatActivity implements Constants {

    private ViewLeadActivity mActivity;

    private TextView tvTitle;

    private Utils utils;

    private String leadId = "";

    /**
     * Shows one top follow-up in the shared detail layout. A null or empty field leaves that row
     * with the layout's default text.
     */
    private void openActivityDetailDialog(final LstFollowupTop followup) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // The content view must be set before findViewById, or every lookup returns null.
        dialog.setContentView(R.layout.dialog_crm_activity_detail);
        dialog.show();

        TextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);

        RelativeLayout relTitle = dialog.findViewById(R.id.relTitle);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvTitleValue = dialog.findViewById(R.id.tvTitleValue);
        RelativeLayout relCreatedOn = dialog.findViewById(R.id.relCreatedOn);
        TextView tvCreatedOn = dialog.findViewById(R.id.tvCreatedOn);
        TextView tvCreatedOnValue = dialog.findViewById(R.id.tvCreatedOnValue);
        RelativeLayout relDoneBy = dialog.findViewById(R.id.relDoneBy);
        TextView tvDoneBy = dialog.findViewById(R.id.tvDoneBy);
        TextView tvDoneByValue = dialog.findViewById(R.id.tvDoneByValue);
        RelativeLayout relCompletedOn = dialog.findViewById(R.id.relCompletedOn);
        TextView tvCompletedOn = dialog.findViewById(R.id.tvCompletedOn);
        TextView tvCompletedOnValue = dialog.findViewById(R.id.tvCompletedOnValue);
        RelativeLayout relSpendTime = dialog.findViewById(R.id.relSpendTime);
        TextView tvSpendTime = dialog.findViewById(R.id.tvSpendTime);
        TextView tvSpendTimeValue = dialog.findViewById(R.id.tvSpendTimeValue);
        RelativeLayout relDescription = dialog.findViewById(R.id.relDescription);
        TextView tvDescription = dialog.findViewById(R.id.tvDescription);
        TextView tvDescriptionValue = dialog.findViewById(R.id.tvDescriptionValue);

        if (followup != null) {
            tvDialogTitle.setText(getString(R.string.lbl_activity_detail));

            // Only the title goes through Html.fromHtml, so markup in it is rendered. The other
            // fields are shown as plain trimmed text.
            if (followup.getFollowupTitle() != null && !followup.getFollowupTitle().equalsIgnoreCase(""))
                tvTitleValue.setText(Html.fromHtml(followup.getFollowupTitle().trim()));
            if (followup.getFollowupCreateDate() != null && !followup.getFollowupCreateDate().equalsIgnoreCase(""))
                tvCreatedOnValue.setText(followup.getFollowupCreateDate().trim());
            if (followup.getFollowupCompletedByName() != null && !followup.getFollowupCompletedByName().equalsIgnoreCase(""))
                tvDoneByValue.setText(followup.getFollowupCompletedByName().trim());
            if (followup.getCompletedDate() != null && !followup.getCompletedDate().equalsIgnoreCase(""))
                tvCompletedOnValue.setText(followup.getCompletedDate().trim());
            if (followup.getSpendTime() != null && !followup.getSpendTime().equalsIgnoreCase(""))
                tvSpendTimeValue.setText(followup.getSpendTime().trim());
            if (followup.getDisplaydescription() != null && !followup.getDisplaydescription().equalsIgnoreCase(""))
                tvDescriptionValue.setText(followup.getDisplaydescription().trim());
        }
    }

    /**
     * Same layout and rules as the follow-up version, filled from a timeline entry.
     */
    private void openActivityDetailDialog(final LstCRMTimeline timeline) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_crm_activity_detail);
        dialog.show();

        TextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);

        RelativeLayout relTitle = dialog.findViewById(R.id.relTitle);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvTitleValue = dialog.findViewById(R.id.tvTitleValue);
        RelativeLayout relCreatedOn = dialog.findViewById(R.id.relCreatedOn);
        TextView tvCreatedOn = dialog.findViewById(R.id.tvCreatedOn);
        TextView tvCreatedOnValue = dialog.findViewById(R.id.tvCreatedOnValue);
        RelativeLayout relDoneBy = dialog.findViewById(R.id.relDoneBy);
        TextView tvDoneBy = dialog.findViewById(R.id.tvDoneBy);
        TextView tvDoneByValue = dialog.findViewById(R.id.tvDoneByValue);
        RelativeLayout relCompletedOn = dialog.findViewById(R.id.relCompletedOn);
        TextView tvCompletedOn = dialog.findViewById(R.id.tvCompletedOn);
        TextView tvCompletedOnValue = dialog.findViewById(R.id.tvCompletedOnValue);
        RelativeLayout relSpendTime = dialog.findViewById(R.id.relSpendTime);
        TextView tvSpendTime = dialog.findViewById(R.id.tvSpendTime);
        TextView tvSpendTimeValue = dialog.findViewById(R.id.tvSpendTimeValue);
        RelativeLayout relDescription = dialog.findViewById(R.id.relDescription);
        TextView tvDescription = dialog.findViewById(R.id.tvDescription);
        TextView tvDescriptionValue = dialog.findViewById(R.id.tvDescriptionValue);

        if (timeline != null) {
            tvDialogTitle.setText(getString(R.string.lbl_activity_detail));

            if (timeline.getTimeLineTitle() != null && !timeline.getTimeLineTitle().equalsIgnoreCase(""))
                tvTitleValue.setText(Html.fromHtml(timeline.getTimeLineTitle().trim()));

            if (timeline.getCreatedDateSystem() != null && !timeline.getCreatedDateSystem().equalsIgnoreCase(""))
                tvCreatedOnValue.setText(timeline.getCreatedDateSystem().trim());

            if (timeline.getCompletedByName() != null && !timeline.getCompletedByName().equalsIgnoreCase(""))
                tvDoneByValue.setText(timeline.getCompletedByName().trim());

            if (timeline.getTimelineCompletedDate() != null && !timeline.getTimelineCompletedDate().equalsIgnoreCase(""))
                tvCompletedOnValue.setText(timeline.getTimelineCompletedDate().trim());

            if (timeline.getSpendTime() != null && !timeline.getSpendTime().equalsIgnoreCase(""))
                tvSpendTimeValue.setText(timeline.getSpendTime().trim());

            if (timeline.getDisplaydescriptiontimeline() != null && !timeline.getDisplaydescriptiontimeline().equalsIgnoreCase(""))
                tvDescriptionValue.setText(timeline.getDisplaydescriptiontimeline().trim());
        }
    }

    /**
     * Reuses the activity-detail layout and renames its rows. "Done by" becomes assigned to,
     * "Completed on" becomes due on, and "Spend time" becomes due/overdue.
     */
    private void openFollowupDetailDialog(final LstFollowupALL followup) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_crm_activity_detail);
        dialog.show();

        TextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);
        // The title is set before the null check, so even a null follow-up shows the follow-up
        // heading. The two activity dialogs set their heading only for a non-null item.
        tvDialogTitle.setText(getString(R.string.lbl_followup_detail));

        RelativeLayout relTitle = dialog.findViewById(R.id.relTitle);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvTitleValue = dialog.findViewById(R.id.tvTitleValue);
        RelativeLayout relCreatedOn = dialog.findViewById(R.id.relCreatedOn);
        TextView tvCreatedOn = dialog.findViewById(R.id.tvCreatedOn);
        TextView tvCreatedOnValue = dialog.findViewById(R.id.tvCreatedOnValue);
        RelativeLayout relDoneBy = dialog.findViewById(R.id.relDoneBy);
        TextView tvDoneBy = dialog.findViewById(R.id.tvDoneBy);
        tvDoneBy.setText(getString(R.string.lbl_assign_to));
        TextView tvDoneByValue = dialog.findViewById(R.id.tvDoneByValue);
        RelativeLayout relCompletedOn = dialog.findViewById(R.id.relCompletedOn);
        TextView tvCompletedOn = dialog.findViewById(R.id.tvCompletedOn);
        tvCompletedOn.setText(getString(R.string.lbl_due_on));
        TextView tvCompletedOnValue = dialog.findViewById(R.id.tvCompletedOnValue);
        RelativeLayout relSpendTime = dialog.findViewById(R.id.relSpendTime);
        TextView tvSpendTime = dialog.findViewById(R.id.tvSpendTime);
        tvSpendTime.setText(getString(R.string.lbl_due_overdue));
        TextView tvSpendTimeValue = dialog.findViewById(R.id.tvSpendTimeValue);
        RelativeLayout relDescription = dialog.findViewById(R.id.relDescription);
        TextView tvDescription = dialog.findViewById(R.id.tvDescription);
        TextView tvDescriptionValue = dialog.findViewById(R.id.tvDescriptionValue);

        if (followup != null) {
            if (followup.getFollowupTitle() != null && !followup.getFollowupTitle().equalsIgnoreCase(""))
                tvTitleValue.setText(Html.fromHtml(followup.getFollowupTitle().trim()));
            if (followup.getFollowupCreateDate() != null && !followup.getFollowupCreateDate().equalsIgnoreCase(""))
                tvCreatedOnValue.setText(followup.getFollowupCreateDate().trim());
            if (followup.getTopAssigntoName() != null && !followup.getTopAssigntoName().equalsIgnoreCase(""))
                tvDoneByValue.setText(followup.getTopAssigntoName().trim());
            if (followup.getTopDueOn() != null && !followup.getTopDueOn().equalsIgnoreCase(""))
                tvCompletedOnValue.setText(followup.getTopDueOn().trim());
            // The due-date value goes into the row relabelled as due/overdue. The due-on text goes
            // into the completed-on row.
            if (followup.getFollowupDueDate() != null && !followup.getFollowupDueDate().equalsIgnoreCase(""))
                tvSpendTimeValue.setText(followup.getFollowupDueDate().trim());
            if (followup.getTopFollowupDescription() != null && !followup.getTopFollowupDescription().equalsIgnoreCase(""))
                tvDescriptionValue.setText(followup.getTopFollowupDescription().trim());
        }
    }

    /**
     * Formats with an Android DateFormat pattern in the device's default time zone, so the same
     * instant can show a different day on devices in other zones.
     */
    public static String convertDate(long dateInMilliseconds, String dateFormat) {
        return DateFormat.format(dateFormat, dateInMilliseconds).toString();
    }

    // Formats a duration as "HH:mm"; seconds are not shown.
    private static String getSpendTime(long milliSec) {
        String min, hour;
        int second = (int) (milliSec / 1000) % 60;
        int minute = (int) ((milliSec / (1000 * 60)) % 60);
        // The modulo drops whole days; only the hour of the day is kept.
        int hours = (int) ((milliSec / (60 * 60 * 1000)) % 24);

        // Pads to two digits so hours and minutes always line up, as in "09:05".
        if (hours < 10)
            hour = "0" + hours;
        else
            hour = String.valueOf(hours);
        if (minute < 10)
            min = "0" + minute;
        else
            min = String.valueOf(minute);
        return hour + ":" + min;
    }

    /**
     * An inner (non-static) class, so rows can reach the activity's utils, leadId and API helpers.
     * It keeps the caller's list itself, not a copy.
     */
    public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.MyViewHolder> {

        private ArrayList<LstCRMTimeline> mCRMTimeline;

        TimelineAdapter(ArrayList<LstCRMTimeline> lstCRMTimeline) {
            this.mCRMTimeline = lstCRMTimeline;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_crm_trans_item, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            final LstCRMTimeline mTimeline = mCRMTimeline.get(position);
            // A null entry binds nothing and gets no click listeners.
            if (mTimeline != null) {
                // The list row shows the title as HTML without trimming, unlike the detail dialog.
                if (mTimeline.getTimeLineTitle() != null && !mTimeline.getTimeLineTitle().equalsIgnoreCase(""))
                    holder.tvName.setText(Html.fromHtml(mTimeline.getTimeLineTitle()));
                if (mTimeline.getCreatedDateSystem() != null && !mTimeline.getCreatedDateSystem().equalsIgnoreCase(""))
                    holder.tvTimeStamp.setText(Html.fromHtml(mTimeline.getCreatedDateSystem()));

                holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDeleteFollowupDialog(ViewLeadActivity.this.mActivity, getString(R.string.lbl_confirm), getString(R.string.lbl_delete_item_msg),
                                getString(R.string.lbl_no), getString(R.string.lbl_yes), position);
                    }
                });

                holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openActivityDetailDialog(mTimeline);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the adapter can be attached before data arrives.
            if (mCRMTimeline != null && mCRMTimeline.size() > 0)
                return mCRMTimeline.size();
            else
                return 0;
        }

        /**
         * The mActivity parameter hides the outer field. Here it is used only to build the dialog;
         * the API call below uses the activity's own field.
         */
        void showDeleteFollowupDialog(AppCompatActivity mActivity, String title, String msg, String strNo, String strYes, final int position) {
            final Dialog dialog_exit = new Dialog(mActivity);
            dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancellable, so the user must pick Yes or No; touching outside or pressing Back
            // does not close it.
            dialog_exit.setCancelable(false);
            dialog_exit.setContentView(R.layout.dialog_exit);
            dialog_exit.show();

            TextView tvTitle = dialog_exit.findViewById(R.id.tvTitle);
            TextView tvMsg = dialog_exit.findViewById(R.id.tvMsg);
            TextView tvSubmit = dialog_exit.findViewById(R.id.tvSubmit);
            TextView tvCancel = dialog_exit.findViewById(R.id.tvCancel);

            tvTitle.setText(title);
            tvMsg.setText(msg);
            tvCancel.setText(strNo);
            tvSubmit.setText(strYes);

            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the request, so a second Yes tap cannot send
                    // a second delete from the same dialog.
                    dialog_exit.dismiss();

                    // The index from bind time is used as is. If the list has changed since then,
                    // this reads whatever entry now sits at that position.
                    if (mCRMTimeline != null && mCRMTimeline.size() > 0) {
                        LstCRMTimeline timeline = mCRMTimeline.get(position);
                        if (timeline != null) {
                            String id = "";
                            String crmActType = "";

                            // A missing id or act type is sent as an empty string rather than
                            // skipping the call.
                            if (timeline.getActType() != null && !timeline.getActType().equalsIgnoreCase(""))
                                crmActType = timeline.getActType().trim();
                            if (timeline.getId() != null && !timeline.getId().equalsIgnoreCase(""))
                                id = timeline.getId().trim();

                            // Without a connection no request is made and the entry stays.
                            if (utils.isConnectingToInternet(mActivity))
                                deleteFollowupsNotesActivityAPICall(ViewLeadActivity.this.leadId, id, crmActType, position);
                            else
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_exit.dismiss();
                }
            });
        }

        /**
         * Deletes one timeline entry on the server and, when that succeeds, reloads the lead so
         * the list is rebuilt from fresh data instead of being edited in place.
         */
        void deleteFollowupsNotesActivityAPICall(String leadId, String txtIds, String actType, final int position) {
            final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(false);

            ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

            Call<CreateCRMLeadPojo> call = apiService.deleteFollowupsNotesActivity(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                    SessionManager.getUsersTableId(), SessionManager.getUserId(), leadId, txtIds, actType, SessionManager.getAccessToken());

            Logg.e("EnterpriseId", SessionManager.getEnterprise());
            Logg.e("TenantId", SessionManager.getTenantId());
            Logg.e("UserId", SessionManager.getUserId());
            Logg.e("UserTableId", SessionManager.getUsersTableId());
            Logg.e("LeadId", leadId);
            Logg.e("Ids", txtIds);
            Logg.e("ActType", actType);

            call.enqueue(new Callback<CreateCRMLeadPojo>() {
                @Override
                public void onResponse(@NonNull Call<CreateCRMLeadPojo> call, @NonNull Response<CreateCRMLeadPojo> response) {
                    // The loader is hidden on every outcome; otherwise it would stay over the
                    // screen.
                    if (mCustomLoaderDialog.isShowing())
                        mCustomLoaderDialog.hide();

                    // A null body, such as one from an unparsed or failed HTTP response, only
                    // shows a generic toast; the list is left unchanged.
                    if (response.body() != null) {
                        // Response code "1" means success, "-333" ends the session, and any other
                        // code shows the server's own message.
                        if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            // Connectivity is checked again before the follow-up reload, because
                            // the delete may have finished after the network dropped.
                            if (utils.isConnectingToInternet(mActivity)) {
                                resetFollowup();
                                viewLeadDetailsAPICall(ViewLeadActivity.this.leadId);
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
                        } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            mActivity.finish();
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                    }
                }

                // Network or parsing failure: hide the loader and show the throwable's message.
                // Nothing is retried.
                @Override
                public void onFailure(@NonNull Call<CreateCRMLeadPojo> call, @NonNull Throwable t) {
                    if (mCustomLoaderDialog.isShowing())
                        mCustomLoaderDialog.hide();
                    Toast.showShortToast(mActivity, t.getMessage());
                }
            });
        }

        /**
         * The id is the position, so it changes whenever rows above it are added or removed.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvName, tvTimeStamp;
            ImageView ivDelete;
            LinearLayout layoutContent;

            MyViewHolder(View view) {
                super(view);
                tvName = view.findViewById(R.id.tvName);
                tvTimeStamp = view.findViewById(R.id.tvTimeStamp);
                ivDelete = view.findViewById(R.id.ivDelete);
                layoutContent = view.findViewById(R.id.layoutContent);
            }
        }
    }
}
