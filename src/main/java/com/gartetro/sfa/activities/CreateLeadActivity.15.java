package com.gartetro.sfa.activities;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.DtContact;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.DtMyCustomer;
import java.util.ArrayList;
import java.util.List;

public class CreateLeadActivity extends AppCompatActivity implements Constants,
        SwipeRefreshLayout.OnRefreshListener {

    private CreateLeadActivity mActivity;
    private SelectedItemAdapter mSelectedItemAdapter;
    private ItemInsertProcessing mItemInsertProcessing;
    private ContactInsertProcessing mContactInsertProcessing;
    private CustomerInsertProcessing mCustomerInsertProcessing;
    private ItemHolderProcessing mItemHolderProcessing;
    private ContactHolderProcessing mContactHolderProcessing;
    private CustomerHolderProcessing mCustomerHolderProcessing;
    private TextView tvTitle;
    private Utils utils;



    public class SelectedItemAdapter extends RecyclerView.Adapter<SelectedItemAdapter.MyViewHolder> {

        private ArrayList<DtItemList> selectedItemList;

        class MyViewHolder extends RecyclerView.ViewHolder{
            TextView tvRemarks, tvDateTime;
            ImageView ivImage, ivRemove, ivEdit;
            CardView cardMain;

            MyViewHolder(View view){
                super(view);
                tvDateTime = view.findViewById(R.id.tvDateTime);
                tvRemarks = view.findViewById(R.id.tvRemarks);

                ivImage = view.findViewById(R.id.ivImage);
                // The checkins row layout is reused for items; the image is hidden because item
                // rows show only name and quantity.
                ivImage.setVisibility(View.GONE);

                ivRemove = view.findViewById(R.id.ivRemove);
                ivEdit = view.findViewById(R.id.ivEdit);

                cardMain = view.findViewById(R.id.cardMain);
                cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBG));
            }
        }

        SelectedItemAdapter(ArrayList<DtItemList> selectedItemList){
            this.selectedItemList = selectedItemList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checkins, parent, false);
            return new MyViewHolder(view);
        }

        /**
         * The id is the adapter position, so an id refers to a different item after a removal
         * shifts the list.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            final DtItemList mSalesInvoiceTrans = selectedItemList.get(position);
            if(mSalesInvoiceTrans != null){
                // The name is only written when it is non-empty (case is irrelevant for the empty
                // check).
                if(mSalesInvoiceTrans.getName() != null && !mSalesInvoiceTrans.getName().equalsIgnoreCase("")){
                    holder.tvDateTime.setText(mSalesInvoiceTrans.getName());
                }

                if(mSalesInvoiceTrans.getQty() != null){
                    // Prints the value with SessionManager.getDecimal() decimal places: decimal 2,
                    // qty 3, value 12.5 gives "3 x 12.50". getValue() must be a floating-point
                    // number or String.format throws IllegalFormatConversionException.
                    holder.tvRemarks.setText(mSalesInvoiceTrans.getQty() + " x " + String.format("%."+ SessionManager.getDecimal()+"f", mSalesInvoiceTrans.getValue()));
                }

                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showRemoveItemDialog(mSalesInvoiceTrans);
                    }
                });

                holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openProductQtyDialog(mSalesInvoiceTrans, true);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return selectedItemList.size();
        }

        /**
         * Asks for confirmation before removing an item from selectedItemList. The dialog cannot
         * be cancelled by back or an outside tap, so only Yes or No closes it.
         */
        private void showRemoveItemDialog(final DtItemList mSelectedItem){
            // custom dialog
            final Dialog dialog_exit = new Dialog(mActivity);
            // requestWindowFeature must come before setContentView, or Android throws when the
            // feature is requested.
            dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_exit.setCancelable(false);
            dialog_exit.setContentView(R.layout.dialog_exit);
            dialog_exit.show();

            TextView tvTitle = dialog_exit.findViewById(R.id.tvTitle);
            TextView tvMsg = dialog_exit.findViewById(R.id.tvMsg);
            TextView tvSubmit = dialog_exit.findViewById(R.id.tvSubmit);
            TextView tvCancel = dialog_exit.findViewById(R.id.tvCancel);

            tvTitle.setText(SFA.res.getString(R.string.lbl_remove_item));
            tvMsg.setText(SFA.res.getString(R.string.lbl_remove_item_surity));
            tvCancel.setText(SFA.res.getString(R.string.lbl_no));
            tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // List.remove(Object) removes the first element equal to mSelectedItem and
                    // leaves the list unchanged if none matches.
                    selectedItemList.remove(mSelectedItem);
                    mSelectedItemAdapter.notifyDataSetChanged();

                    // The dialog is dismissed before the activity's onResume is re-run from here.
                    dialog_exit.dismiss();
                    onResume();
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_exit.dismiss();
                }
            });
        }
    }

    /**
     * Runs utils.insertItemInDB off the main thread, then starts ItemHolderProcessing when
     * ItemMaster has data. mActivity must already be set when this task is constructed, because
     * the loader dialog is built in a field initializer.
     */
    private class ItemInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private List<DtItemList> mItemLists;
        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);

        private ItemInsertProcessing(List<DtItemList> mItemLists){
            this.mItemLists = mItemLists;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null) {
                if(!mCustomLoaderDialog.isShowing()){
                    mCustomLoaderDialog.show(true);
                }
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            if (mItemLists != null && mItemLists.size() > 0) {
                utils.insertItemInDB(mItemLists);
            }
            return true;
        }

        /**
         * doInBackground always returns true, so this branch always runs. An empty or null list
         * skips the insert but still reaches the ItemMaster check, so existing rows can start the
         * follow-up task.
         */
        @Override
        protected void onPostExecute(Boolean sucess) {
            if(sucess){
                // Clearing the reference lets a new ItemInsertProcessing be created for the next
                // batch.
                mItemInsertProcessing = null;
                // The follow-up is only started if this task's loader is still showing. If the
                // loader was closed before completion, nothing further runs.
                if (mCustomLoaderDialog != null) {
                    if(mCustomLoaderDialog.isShowing()){
                        mCustomLoaderDialog.hide();

                        // LIMIT 1 makes this only an "any row exists" check. A null holder, null
                        // rows or zero rows means no follow-up task.
                        DataHolder itemHolder = SFA.mDBAdapter.read("SELECT Code FROM ItemMaster LIMIT 1");
                        if (itemHolder != null && itemHolder.getmRow() != null){
                            if (itemHolder.getmRow().size() > 0){
                                mItemHolderProcessing = new ItemHolderProcessing();
                                mItemHolderProcessing.execute();
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Same flow as ItemInsertProcessing, for contacts, with ContactMaster as the existence check
     * for ContactHolderProcessing.
     */
    private class ContactInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private List<DtContact> mContacts;
        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);

        private ContactInsertProcessing(List<DtContact> mContacts){
            this.mContacts = mContacts;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null) {
                if(!mCustomLoaderDialog.isShowing()){
                    mCustomLoaderDialog.show(true);
                }
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            if (mContacts != null && mContacts.size() > 0) {
                utils.insertContactInDB(mContacts);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean sucess) {
            if(sucess){
                mContactInsertProcessing = null;
                if (mCustomLoaderDialog != null) {
                    if(mCustomLoaderDialog.isShowing()){
                        mCustomLoaderDialog.hide();

                        DataHolder contactHolder = SFA.mDBAdapter.read("SELECT Id FROM ContactMaster LIMIT 1");
                        if (contactHolder != null && contactHolder.getmRow() != null){
                            if (contactHolder.getmRow().size() > 0){
                                mContactHolderProcessing = new ContactHolderProcessing();
                                mContactHolderProcessing.execute();
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Same flow as ItemInsertProcessing, for customers, with CustomerMaster as the existence check
     * for CustomerHolderProcessing.
     */
    private class CustomerInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private List<DtMyCustomer> myCustomers;
        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);

        private CustomerInsertProcessing(List<DtMyCustomer> myCustomers){
            this.myCustomers = myCustomers;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null) {
                if(!mCustomLoaderDialog.isShowing()){
                    mCustomLoaderDialog.show(true);
                }
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            if (myCustomers != null && myCustomers.size() > 0) {
                utils.insertCustomerInDB(myCustomers);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean sucess) {
            if(sucess){
                mCustomerInsertProcessing = null;
                if (mCustomLoaderDialog != null) {
                    if(mCustomLoaderDialog.isShowing()){
                        mCustomLoaderDialog.hide();

                        DataHolder customerHolder = SFA.mDBAdapter.read("SELECT Code FROM CustomerMaster LIMIT 1");
                        if (customerHolder != null && customerHolder.getmRow() != null){
                            if (customerHolder.getmRow().size() > 0){
                                mCustomerHolderProcessing = new CustomerHolderProcessing();
                                mCustomerHolderProcessing.execute();
                            }
                        }
                    }
                }
            }
        }
    }
}
