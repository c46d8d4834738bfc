package com.gartetro.sfa.activities;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.custom.time_duration_picker.TimeDurationPicker;
import com.gartetro.sfa.custom.time_duration_picker.TimeDurationPickerDialogFragment;
import com.gartetro.sfa.pojo.CreateCRMLeadPojo;
import com.gartetro.sfa.pojo.LstFollowupALL;
import com.gartetro.sfa.pojo.LstFollowupTop;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewLeadActivity extends AppCompatActivity implements Constants {
    private ViewLeadActivity mActivity;
    private Utils utils;
    private String leadId = "";
    /**
     * Static so that the static PickerDialogFragment, which holds no reference to this activity,
     * can read and write it. It must be assigned before that fragment is shown, because
     * getInitialDuration and onDurationSet both dereference it without a null check.
     */
    private static TextView edtSpendTime;
    private TextView tvTitle;
    /**
     * Shows LstFollowupALL rows with title and due date. Tapping a row opens
     * openFollowupDetailDialog, and the delete icon asks for confirmation before calling the
     * server.
     */
    public class UpcomingFollowupsNotesAdapter extends RecyclerView.Adapter<UpcomingFollowupsNotesAdapter.MyViewHolder> {

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvName, tvTimeStamp;
            ImageView ivDelete;
            LinearLayout layoutContent;

            MyViewHolder(View view) {
                super(view);
                tvName = (TextView) view.findViewById(R.id.tvName);
                tvTimeStamp = (TextView) view.findViewById(R.id.tvTimeStamp);
                ivDelete = (ImageView) view.findViewById(R.id.ivDelete);
                layoutContent = (LinearLayout) view.findViewById(R.id.layoutContent);
            }
        }

        private ArrayList<LstFollowupALL> mFollowupTops;

        UpcomingFollowupsNotesAdapter(ArrayList<LstFollowupALL> mFollowupTops) {
            this.mFollowupTops = mFollowupTops;
        }

        @Override
        public UpcomingFollowupsNotesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_crm_trans_item, parent, false);

            return new UpcomingFollowupsNotesAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final UpcomingFollowupsNotesAdapter.MyViewHolder holder, final int position) {
            final LstFollowupALL mFollowupALL = mFollowupTops.get(position);
            if (mFollowupALL != null) {
                // Title and date are rendered as HTML. A null or empty value skips setText,
                // leaving whatever text the view already holds.
                if (mFollowupALL.getFollowupTitle() != null && !mFollowupALL.getFollowupTitle().equalsIgnoreCase(""))
                    holder.tvName.setText(Html.fromHtml(mFollowupALL.getFollowupTitle()));
                if (mFollowupALL.getFollowupDueDate() != null && !mFollowupALL.getFollowupDueDate().equalsIgnoreCase(""))
                    holder.tvTimeStamp.setText(Html.fromHtml(mFollowupALL.getFollowupDueDate()));

                holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position captured when this row was bound is what identifies the
                        // item to delete.
                        showDeleteFollowupDialog(getOuterActivity().mActivity, getString(R.string.lbl_confirm), getString(R.string.lbl_delete_item_msg), getString(R.string.lbl_no), getString(R.string.lbl_yes), position);
                    }
                });

                holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openFollowupDetailDialog(mFollowupALL);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter can exist before any data is set.
            return (mFollowupTops != null && mFollowupTops.size() > 0) ? mFollowupTops.size() : 0;
        }

        /**
         * The mActivity parameter shadows the outer field inside this method. The dialog is not
         * cancelable, so only the two buttons close it.
         */
        void showDeleteFollowupDialog(final AppCompatActivity mActivity, String title, String message, String cancel, String submit, final int position) {
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_exit);
            dialog.show();

            TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
            TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMsg);
            TextView tvSubmit = (TextView) dialog.findViewById(R.id.tvSubmit);
            TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

            tvTitle.setText(title);
            tvMessage.setText(message);
            tvCancel.setText(cancel);
            tvSubmit.setText(submit);

            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    // The row is looked up again by the position captured at bind time, not by a
                    // stored reference to the item.
                    if (mFollowupTops != null && mFollowupTops.size() > 0) {
                        LstFollowupALL mFollowupALL = mFollowupTops.get(position);
                        if (mFollowupALL != null) {
                            // A null or blank type or id is sent as an empty string; the call is
                            // still made.
                            String strActType = (mFollowupALL.getActType() != null && !mFollowupALL.getActType().equalsIgnoreCase("")) ? mFollowupALL.getActType().trim() : "";
                            String strId = (mFollowupALL.getId() != null && !mFollowupALL.getId().equalsIgnoreCase("")) ? mFollowupALL.getId().trim() : "";
                            if (utils.isConnectingToInternet(mActivity))
                                deleteFollowupsNotesActivityAPICall(getOuterActivity().leadId, strId, strActType, position);
                            else
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        /**
         * Here mActivity is the outer activity's field, not the dialog method's parameter; both
         * the loader and the toasts use it. The loader is hidden on both outcomes, response and
         * failure.
         */
        void deleteFollowupsNotesActivityAPICall(String strLeadId, String strId, String strActType, final int position) {
            final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(false);
            Call<CreateCRMLeadPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                    .deleteFollowupsNotesActivity(SessionManager.getEnterprise(),
                            SessionManager.getTenantId(),
                            SessionManager.getUsersTableId(),
                            SessionManager.getUserId(),
                            strLeadId,
                            strId,
                            strActType,
                            SessionManager.getAccessToken());

            Logg.e("EnterpriseId", SessionManager.getEnterprise());
            Logg.e("TenantId", SessionManager.getTenantId());
            Logg.e("UserId", SessionManager.getUserId());
            Logg.e("UserTableId", SessionManager.getUsersTableId());
            Logg.e("LeadId", strLeadId);
            Logg.e("Ids", strId);
            Logg.e("ActType", strActType);
            call.enqueue(new Callback<CreateCRMLeadPojo>() {
                @Override
                public void onResponse(Call<CreateCRMLeadPojo> call, Response<CreateCRMLeadPojo> response) {
                    if (mCustomLoaderDialog.isShowing())
                        mCustomLoaderDialog.hide();

                    if (response.body() != null) {
                        // A successful delete does not remove the row from mFollowupTops here.
                        // Instead resetFollowup runs and the lead details are requested again.
                        // Connectivity is checked again first, because the reload is a second
                        // network call.
                        if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                resetFollowup();
                                viewLeadDetailsAPICall(leadId);
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
                        } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            mActivity.finish();
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                    }
                }

                @Override
                public void onFailure(Call<CreateCRMLeadPojo> call, Throwable t) {
                    if (mCustomLoaderDialog.isShowing())
                        mCustomLoaderDialog.hide();
                    Toast.showShortToast(mActivity, t.getMessage());
                }
            });
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so an item's id changes whenever rows before it are added or
            // removed.
            return position;
        }

        /**
         * Lets the listeners and dialogs reach the enclosing activity's leadId and mActivity.
         */
        final ViewLeadActivity getOuterActivity() {
            return ViewLeadActivity.this;
        }
    }

    /**
     * Same structure as UpcomingFollowupsNotesAdapter, but over LstFollowupTop rows. It shows the
     * creation date instead of the due date, and a tap opens openActivityDetailDialog.
     */
    public class RecentFollowupsNotesAdapter extends RecyclerView.Adapter<RecentFollowupsNotesAdapter.MyViewHolder> {

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvName, tvTimeStamp;
            ImageView ivDelete;
            LinearLayout layoutContent;

            MyViewHolder(View view) {
                super(view);
                tvName = (TextView) view.findViewById(R.id.tvName);
                tvTimeStamp = (TextView) view.findViewById(R.id.tvTimeStamp);
                ivDelete = (ImageView) view.findViewById(R.id.ivDelete);
                layoutContent = (LinearLayout) view.findViewById(R.id.layoutContent);
            }
        }

        private ArrayList<LstFollowupTop> mFollowupTops;

        RecentFollowupsNotesAdapter(ArrayList<LstFollowupTop> mFollowupTops) {
            this.mFollowupTops = mFollowupTops;
        }

        @Override
        public RecentFollowupsNotesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_crm_trans_item, parent, false);
            return new RecentFollowupsNotesAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final RecentFollowupsNotesAdapter.MyViewHolder holder, final int position) {
            final LstFollowupTop mFollowupTop = mFollowupTops.get(position);

            if (mFollowupTop != null) {
                // Unlike the upcoming adapter, title and date are trimmed before HTML rendering.
                if (mFollowupTop.getFollowupTitle() != null && !mFollowupTop.getFollowupTitle().equalsIgnoreCase(""))
                    holder.tvName.setText(Html.fromHtml(mFollowupTop.getFollowupTitle().trim()));
                if (mFollowupTop.getFollowupCreateDate() != null && !mFollowupTop.getFollowupCreateDate().equalsIgnoreCase(""))
                    holder.tvTimeStamp.setText(Html.fromHtml(mFollowupTop.getFollowupCreateDate().trim()));

                holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeleteFollowupDialog(getOuterActivity().mActivity, getString(R.string.lbl_confirm), getString(R.string.lbl_delete_item_msg), getString(R.string.lbl_no), getString(R.string.lbl_yes), position);
                    }
                });

                holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openActivityDetailDialog(mFollowupTop);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return (mFollowupTops != null && mFollowupTops.size() > 0) ? mFollowupTops.size() : 0;
        }

        void showDeleteFollowupDialog(final AppCompatActivity mActivity, String title, String message, String cancel, String submit, final int position) {
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_exit);
            dialog.show();

            TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
            TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMsg);
            TextView tvSubmit = (TextView) dialog.findViewById(R.id.tvSubmit);
            TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

            tvTitle.setText(title);
            tvMessage.setText(message);
            tvCancel.setText(cancel);
            tvSubmit.setText(submit);

            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    // Same guard as the upcoming adapter: nothing is sent when the list is null or
                    // empty, or when the row at this position is null.
                    if (mFollowupTops != null && mFollowupTops.size() > 0) {
                        LstFollowupTop mFollowupTop = mFollowupTops.get(position);
                        if (mFollowupTop != null) {
                            String strActType = (mFollowupTop.getActType() != null && !mFollowupTop.getActType().equalsIgnoreCase("")) ? mFollowupTop.getActType().trim() : "";
                            String strId = (mFollowupTop.getId() != null && !mFollowupTop.getId().equalsIgnoreCase("")) ? mFollowupTop.getId().trim() : "";
                            if (utils.isConnectingToInternet(mActivity))
                                deleteFollowupsNotesActivityAPICall(getOuterActivity().leadId, strId, strActType, position);
                            else
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        void deleteFollowupsNotesActivityAPICall(String strLeadId, String strId, String strActType, final int position) {
            final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(false);
            Call<CreateCRMLeadPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                    .deleteFollowupsNotesActivity(SessionManager.getEnterprise(),
                            SessionManager.getTenantId(),
                            SessionManager.getUsersTableId(),
                            SessionManager.getUserId(),
                            strLeadId,
                            strId,
                            strActType,
                            SessionManager.getAccessToken());

            Logg.e("EnterpriseId", SessionManager.getEnterprise());
            Logg.e("TenantId", SessionManager.getTenantId());
            Logg.e("UserId", SessionManager.getUserId());
            Logg.e("UserTableId", SessionManager.getUsersTableId());
            Logg.e("LeadId", strLeadId);
            Logg.e("Ids", strId);
            Logg.e("ActType", strActType);
            call.enqueue(new Callback<CreateCRMLeadPojo>() {
                @Override
                public void onResponse(Call<CreateCRMLeadPojo> call, Response<CreateCRMLeadPojo> response) {
                    if (mCustomLoaderDialog.isShowing())
                        mCustomLoaderDialog.hide();

                    if (response.body() != null) {
                        // Same response handling as the upcoming adapter: "1" triggers the reset
                        // and reload, "-333" logs out, and any other code shows the server's
                        // message.
                        if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                resetFollowup();
                                viewLeadDetailsAPICall(leadId);
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
                        } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            mActivity.finish();
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                    }
                }

                @Override
                public void onFailure(Call<CreateCRMLeadPojo> call, Throwable t) {
                    if (mCustomLoaderDialog.isShowing())
                        mCustomLoaderDialog.hide();
                    Toast.showShortToast(mActivity, t.getMessage());
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        final ViewLeadActivity getOuterActivity() {
            return ViewLeadActivity.this;
        }
    }

    /**
     * Duration picker whose only state is the static edtSpendTime; it reads the current text as
     * the starting value and writes the result back into it.
     */
    public static class PickerDialogFragment extends TimeDurationPickerDialogFragment {

        @Override
        protected int setTimeUnits() {
            return 1;
        }

        @Override
        protected long getInitialDuration() {
            // Zero is the result for both blank text and text that fails to parse, so the picker
            // then opens with no initial duration.
            long initDuration = 0;
            if (!edtSpendTime.getText().toString().trim().equalsIgnoreCase("")) {
                try {
                    // The stored "HH:mm" text is read as a UTC time so that it parses to a plain duration.
                    SimpleDateFormat simpleDateFormatOutput = new SimpleDateFormat("HH:mm");
                    simpleDateFormatOutput.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // Read as a UTC time, the clock value comes out as milliseconds since
                    // midnight. For example, "01:30" gives 1 × 3,600,000 + 30 × 60,000 =
                    // 5,400,000.
                    initDuration = simpleDateFormatOutput.parse(edtSpendTime.getText().toString().trim()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            return initDuration;
        }

        @Override
        public void onDurationSet(TimeDurationPicker view, long duration) {
            Log.e("duration", "" + duration);
            edtSpendTime.setText(getSpendTime(duration));
        }
    }
}
