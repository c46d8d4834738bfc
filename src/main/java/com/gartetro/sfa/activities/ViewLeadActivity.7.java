package com.gartetro.sfa.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.CRMQuotation;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.LstCRMLeadHistory;
import com.gartetro.sfa.pojo.LstServiceList;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the inner RecyclerView adapters and their view holders for services, items, lead
 * history and quotations.
 */
public class ViewLeadActivity extends AppCompatActivity implements Constants {
    private ViewLeadActivity mActivity;
    private TextView tvTitle;
    private TextView tvStatus;

    /**
     * While false, the product adapter shows only the first item, and the same holds for
     * isMoreServices and the service adapter.
     */
    private boolean isMoreProducts = false;
    private boolean isMoreServices = false;

    /**
     * This adapter shows quotations in the shared sales-report row layout, with the customer name
     * placed in the tvDocNo slot.
     */
    public class QuotationListAdapter extends RecyclerView.Adapter<QuotationListAdapter.MyViewHolder> {
        private ArrayList<CRMQuotation> crmQuotations;

        QuotationListAdapter(List<CRMQuotation> items) {
            // The list must really be an ArrayList, because any other List implementation fails
            // this cast with a ClassCastException when the adapter is built.
            this.crmQuotations = (ArrayList<CRMQuotation>) items;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layoutId = R.layout.list_item_online_sales_report;
            View itemview = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new MyViewHolder(itemview);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            final CRMQuotation data = this.crmQuotations.get(position);

            if (data != null) {
                if (data.getDocNo() != null && !data.getDocNo().equalsIgnoreCase("")) {
                    holder.tvName.setText(data.getDocNo());
                }
                if (data.getDocDate() != null && !data.getDocDate().equalsIgnoreCase("")) {
                    // The time part is dropped from an ISO-style timestamp, so
                    // "yyyy-MM-ddTHH:mm:ss" is shown as "yyyy-MM-dd". A value without "T" is shown
                    // unchanged.
                    String[] arrDate = data.getDocDate().split("T");
                    if (arrDate.length > 1) {
                        holder.tvDocDate.setText(arrDate[0]);
                    } else {
                        holder.tvDocDate.setText(data.getDocDate());
                    }
                }
                if (data.getQuotationTotalAmount() != null) {
                    // The precision comes from the session; with getDecimal() = 2 the pattern
                    // becomes "%.2f" and 1234.5 shows as "1234.50". The decimal separator follows
                    // the device's default locale.
                    holder.tvAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", data.getQuotationTotalAmount()));
                }

                if (data.getVendorCustomerName() != null && !data.getVendorCustomerName().equalsIgnoreCase("")) {
                    // Visibility is set in both branches because holders are recycled; a row
                    // hidden for one quotation must reappear for the next.
                    holder.tvDocNo.setVisibility(View.VISIBLE);
                    holder.tvDocNo.setText(data.getVendorCustomerName());
                } else {
                    holder.tvDocNo.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list and an empty list both give zero rows.
            if (this.crmQuotations != null && this.crmQuotations.size() > 0) {
                return this.crmQuotations.size();
            } else {
                return 0;
            }
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            CardView cardMain;

            TextView tvName;
            TextView tvDocNo;
            TextView tvStatus;
            TextView tvDocDate;
            TextView tvAmount;
            TextView tvViewPDF;
            RelativeLayout relMain;

            MyViewHolder(View view) {
                super(view);

                this.tvDocNo = (TextView) view.findViewById(R.id.tvDocNo);
                this.tvName = (TextView) view.findViewById(R.id.tvName);
                this.tvStatus = (TextView) view.findViewById(R.id.tvStatus);
                this.tvDocDate = (TextView) view.findViewById(R.id.tvDocDate);
                this.tvAmount = (TextView) view.findViewById(R.id.tvAmount);
                this.tvViewPDF = (TextView) view.findViewById(R.id.tvViewPDF);
                this.relMain = (RelativeLayout) view.findViewById(R.id.relMain);
                this.cardMain = (CardView) view.findViewById(R.id.cardMain);
                // The row layout is shared with sales reports, so this holder forces a white card,
                // always shows the name and hides the PDF link.
                this.cardMain.setCardBackgroundColor(getResources().getColor(R.color.colorWhite));

                this.tvName.setVisibility(View.VISIBLE);
                this.tvViewPDF.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This adapter shows selected services in the check-in row layout. The name goes in tvDateTime
     * and "qty x value" goes in tvRemarks.
     */
    public class SelectedServiceAdapter extends RecyclerView.Adapter<SelectedServiceAdapter.MyViewHolder> {

        private ArrayList<LstServiceList> mServiceLists;

        SelectedServiceAdapter(ArrayList<LstServiceList> myDataset) {
            mServiceLists = myDataset;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layoutId = R.layout.list_item_checkins;
            View itemview = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new MyViewHolder(itemview);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final LstServiceList data = this.mServiceLists.get(position);

            if (data != null) {
                if (data.getName() != null && !data.getName().equalsIgnoreCase("")) {
                    holder.tvDateTime.setText(data.getName());
                }

                if (data.getQty() != null)
                    holder.tvRemarks.setText(data.getQty() + " x " + String.format("%." + SessionManager.getDecimal() + "f", data.getValue()));

                // The image is cleared so that a recycled holder never carries over a picture,
                // even though the view is hidden.
                holder.ivImage.setImageResource(android.R.color.transparent);
            }
        }

        @Override
        public int getItemCount() {
            if (mServiceLists != null && mServiceLists.size() > 0) {
                // The count depends on an outer flag, so flipping isMoreServices alone does not
                // change the rows on screen until the adapter is notified of the change.
                if (isMoreServices) {
                    return mServiceLists.size();
                } else {
                    return 1;
                }
            } else {
                return 0;
            }
        }

        @Override
        public long getItemId(int position) {
            // The IDs are row positions, not item identity, so moving or removing an entry changes
            // the IDs of the rows after it.
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            CardView cardMain;

            TextView tvDateTime, tvRemarks;
            ImageView ivImage, ivRemove, ivEdit;

            MyViewHolder(View view) {
                super(view);

                tvDateTime = (TextView) view.findViewById(R.id.tvDateTime);
                tvRemarks = (TextView) view.findViewById(R.id.tvRemarks);
                ivImage = (ImageView) view.findViewById(R.id.ivImage);
                ivRemove = (ImageView) view.findViewById(R.id.ivRemove);
                ivEdit = (ImageView) view.findViewById(R.id.ivEdit);
                cardMain = (CardView) view.findViewById(R.id.cardMain);

                // The check-in layout's image, remove and edit controls are hidden; these rows are
                // read-only.
                ivImage.setVisibility(View.GONE);
                ivRemove.setVisibility(View.GONE);
                ivEdit.setVisibility(View.GONE);
                // This uses mActivity, which must already be assigned when the first holder is
                // inflated; otherwise this line throws a NullPointerException.
                cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorWhite));
            }
        }
    }

    /**
     * This adapter shows selected products in the same check-in row layout as the services.
     */
    public class SelectedItemAdapter extends RecyclerView.Adapter<SelectedItemAdapter.MyViewHolder> {

        private ArrayList<DtItemList> selectedItemList;

        SelectedItemAdapter(ArrayList<DtItemList> myDataset) {
            this.selectedItemList = myDataset;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layoutId = R.layout.list_item_checkins;
            View itemview = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new MyViewHolder(itemview);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final DtItemList data = this.selectedItemList.get(position);

            if (data != null) {
                if (data.getName() != null && !data.getName().equalsIgnoreCase("")) {
                    holder.tvDateTime.setText(data.getName());
                }

                if (data.getQty() != null)
                    holder.tvRemarks.setText(data.getQty() + " x " + String.format("%." + SessionManager.getDecimal() + "f", data.getValue()));
            }
        }

        @Override
        public int getItemCount() {
            if (selectedItemList != null && selectedItemList.size() > 0) {
                // The count follows isMoreProducts in the same way: a non-empty list shows one row
                // until the flag is set and the adapter is notified.
                if (isMoreProducts) {
                    return selectedItemList.size();
                } else {
                    return 1;
                }
            } else {
                return 0;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvDateTime, tvRemarks;
            ImageView ivImage, ivRemove, ivEdit;
            CardView cardMain;

            MyViewHolder(View view) {
                super(view);

                tvDateTime = (TextView) view.findViewById(R.id.tvDateTime);
                tvRemarks = (TextView) view.findViewById(R.id.tvRemarks);
                ivImage = (ImageView) view.findViewById(R.id.ivImage);
                ivRemove = (ImageView) view.findViewById(R.id.ivRemove);
                ivEdit = (ImageView) view.findViewById(R.id.ivEdit);
                cardMain = (CardView) view.findViewById(R.id.cardMain);

                ivImage.setVisibility(View.GONE);
                ivRemove.setVisibility(View.GONE);
                ivEdit.setVisibility(View.GONE);
                // This relies on mActivity being assigned before inflation, as the service holder
                // does.
                cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorWhite));
            }
        }
    }

    /**
     * This adapter lists the lead's stage-change history, reusing the lead row layout and placing
     * fields in differently named views.
     */
    public class LeadHistoryAdapter extends RecyclerView.Adapter<LeadHistoryAdapter.MyViewHolder> {
        private ArrayList<LstCRMLeadHistory> mLeadHistory;

        LeadHistoryAdapter(ArrayList<LstCRMLeadHistory> myDataset) {
            mLeadHistory = myDataset;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layoutId = R.layout.list_item_lead;
            View itemview = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new MyViewHolder(itemview);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final LstCRMLeadHistory data = mLeadHistory.get(position);

            if (data != null) {
                // Each field is cleared before it is filled, so a recycled holder never shows text
                // left from the previous history entry.
                holder.tvMobileNo.setText("");
                if (data.getEditedByHistory() != null && !data.getEditedByHistory().equalsIgnoreCase("")) {
                    holder.tvMobileNo.setText(data.getEditedByHistory().trim());
                } else {
                    holder.tvMobileNo.setText("");
                }

                holder.tvEmail.setText("");
                if (data.getProbabilityHistory() != null) {
                    // This gives, for example, "75(%)". The worth is appended only when a
                    // probability exists, as in "75(%) - 5000".
                    holder.tvEmail.setText(String.valueOf(data.getProbabilityHistory()).trim() + "(%)");

                    if (data.getWorthHistory() != null) {
                        holder.tvEmail.setText(holder.tvEmail.getText().toString().trim() + " - " + data.getWorthHistory());
                    }
                } else {
                    holder.tvEmail.setText("");
                }

                holder.tvCircle.setText("");
                if (data.getStageNameHistory() != null && !data.getStageNameHistory().equalsIgnoreCase("")) {
                    // This takes the first letter of the stage name, so "Proposal" becomes "P".
                    // The empty check above keeps charAt(0) in range.
                    holder.tvCircle.setText(Character.valueOf(data.getStageNameHistory().charAt(0)).toString());
                } else {
                    holder.tvCircle.setText("");
                }

                holder.tvTitle.setText("");
                if (data.getStageNameHistory() != null && !data.getStageNameHistory().equalsIgnoreCase("")) {
                    holder.tvTitle.setText(data.getStageNameHistory().trim());
                } else {
                    holder.tvTitle.setText("");
                }

                holder.tvDate.setText("");
                if (data.getEditedDateHistory() != null && !data.getEditedDateHistory().equalsIgnoreCase("")) {
                    holder.tvDate.setText(data.getEditedDateHistory().trim());
                } else {
                    holder.tvDate.setText("");
                }

                holder.tvAssignTo.setText("");
                if (data.getAssignToNameHistory() != null && !data.getAssignToNameHistory().equalsIgnoreCase("")) {
                    // This reads as "Assigned to " plus the trimmed name. The line stays blank
                    // when no assignee is recorded.
                    holder.tvAssignTo.setText("Assigned to " + data.getAssignToNameHistory().trim());
                } else {
                    holder.tvAssignTo.setText("");
                }
            }
        }

        @Override
        public int getItemCount() {
            if (mLeadHistory != null && mLeadHistory.size() > 0) {
                return mLeadHistory.size();
            } else {
                return 0;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            public CardView cardMain;
            TextView tvEdit, tvDelete;

            LinearLayout llMain;
            ImageView ivFirstHiddenView;
            ImageView ivSecondHiddenView;
            RelativeLayout relEdit, relDelete;

            TextView tvTitle;
            TextView tvMobileNo;
            TextView tvEmail, tvCircle, tvDate, tvAssignTo;
            RelativeLayout relCircle;

            MyViewHolder(View view) {
                super(view);

                this.ivFirstHiddenView = (ImageView) view.findViewById(R.id.ivFirstHiddenView);
                this.ivSecondHiddenView = (ImageView) view.findViewById(R.id.ivSecondHiddenView);
                this.tvEdit = (TextView) view.findViewById(R.id.tvEdit);
                this.tvDelete = (TextView) view.findViewById(R.id.tvDelete);
                this.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                this.tvMobileNo = (TextView) view.findViewById(R.id.tvMobileNo);
                this.tvEmail = (TextView) view.findViewById(R.id.tvEmail);
                this.tvCircle = (TextView) view.findViewById(R.id.tvCircle);
                this.tvDate = (TextView) view.findViewById(R.id.tvDate);
                this.tvAssignTo = (TextView) view.findViewById(R.id.tvAssignTo);
                this.tvAssignTo.setVisibility(View.VISIBLE);
                this.relEdit = (RelativeLayout) view.findViewById(R.id.relEdit);
                this.relCircle = (RelativeLayout) view.findViewById(R.id.relCircle);
                // The circle container is hidden, so the tvCircle letter set in onBindViewHolder
                // is not shown.
                this.relCircle.setVisibility(View.GONE);
                this.relDelete = (RelativeLayout) view.findViewById(R.id.relDelete);
                this.llMain = (LinearLayout) view.findViewById(R.id.llMain);
                this.cardMain = (CardView) view.findViewById(R.id.cardMain);

                // The holder is stored on its view so that code holding only the view can get the
                // holder back.
                view.setTag(this);
            }
        }
    }
}
