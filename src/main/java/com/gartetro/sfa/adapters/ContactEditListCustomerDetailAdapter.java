/*
 * Shows a customer's contacts as cards, each with its name and an edit icon. Tapping the icon
 * opens a yes/no dialog that cannot be dismissed any other way. Confirming launches the contact
 * editor for a result with request code 2. The request carries the contact, its list position and
 * the customer's id and name, so the result can be matched back to the row. A second dialog method
 * removes a contact from the list on confirmation and refreshes the view.
 */
package com.gartetro.sfa.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateContactActivity;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.pojo.DtContact;

import java.util.ArrayList;
import java.util.List;

public class ContactEditListCustomerDetailAdapter extends RecyclerView.Adapter<ContactEditListCustomerDetailAdapter.MyViewHolder> {

    private AppCompatActivity mActivity;
    /**
     * This must be an ArrayList at runtime, since the constructor casts to it; rows are bound
     * straight from this list.
     */
    private ArrayList<DtContact> companyList;
    /**
     * These are passed through to the editor unchanged, so the edited contact stays tied to this
     * customer.
     */
    private String customerId = "", customerName = "";

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDocDate, tvDocNo, tvDueDate, tvAmount;
        ImageView ivEditContact;
        public CardView cardMain;

        MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvDocDate = view.findViewById(R.id.tvDocDate);
            tvDocNo = view.findViewById(R.id.tvDocNo);
            tvDueDate = view.findViewById(R.id.tvDueDate);
            tvAmount = view.findViewById(R.id.tvAmount);
            ivEditContact = view.findViewById(R.id.ivEditContact);
            cardMain = view.findViewById(R.id.cardMain);
        }
    }


    public ContactEditListCustomerDetailAdapter(AppCompatActivity mActivity, List<DtContact> companyList,String customerId,String customerName) {
        // The cast does not copy, so this adapter and the caller share one list, and a removal
        // here also changes the caller's list. A List that is not an ArrayList throws
        // ClassCastException here.
        this.companyList = (ArrayList<DtContact>) companyList;
        this.mActivity = mActivity;
        this.customerId=customerId;
        this.customerName=customerName;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_edit_cs_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final DtContact companyDetail = companyList.get(position);
        if (companyDetail != null) {
            // A null or blank name, such as "   ", hides the name line entirely rather than
            // showing an empty line.
            if (companyDetail.getcName() != null && !companyDetail.getcName().trim().equalsIgnoreCase("")) {
                holder.tvName.setText(companyDetail.getcName());
                holder.tvName.setVisibility(View.VISIBLE);
            } else {
                holder.tvName.setVisibility(View.GONE);
            }

            // The document number and date lines of the card layout are always hidden for
            // contacts; the due date and amount lines are left as the layout sets them.
            holder.tvDocNo.setVisibility(View.GONE);
            holder.tvDocDate.setVisibility(View.GONE);

        }

        // The position is captured at bind time. The removal in showContactDeleteDialog is
        // followed by notifyDataSetChanged, which rebinds rows so the captured positions match the
        // list again.
        holder.ivEditContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached even for a null entry, but a click on such a row does
                // nothing.
                if (companyDetail != null) {
                    showEditContactDialog(mActivity, SFA.res.getString(R.string.lbl_edit_contact), SFA.res.getString(R.string.lbl_edit_contact_msg), SFA.res.getString(R.string.lbl_no), SFA.res.getString(R.string.lbl_yes), companyDetail,position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return companyList.size();
    }

    public void showContactDeleteDialog(AppCompatActivity mActivity, String title, String message, String cancelText, String submitText, int position) {
        final Dialog dialog_exit = new Dialog(mActivity);
        dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog is not cancelable, back presses and outside taps do not close it;
        // only the two buttons do.
        dialog_exit.setCancelable(false);
        dialog_exit.setContentView(R.layout.dialog_exit);
        dialog_exit.show();

        TextView tvTitle = (TextView) dialog_exit.findViewById(R.id.tvTitle);
        TextView tvMsg = (TextView) dialog_exit.findViewById(R.id.tvMsg);
        TextView tvSubmit = (TextView) dialog_exit.findViewById(R.id.tvSubmit);
        TextView tvCancel = (TextView) dialog_exit.findViewById(R.id.tvCancel);

        tvTitle.setText(title);
        tvMsg.setText(message);
        tvCancel.setText(cancelText);
        tvSubmit.setText(submitText);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_exit.dismiss();
                // Removes the entry at the position given when the dialog opened. With three
                // contacts and position 1, the middle one goes and the last moves to index 1. The
                // position must still be within the list when the user confirms.
                companyList.remove(position);
                // Rebinds every row, so the click listeners pick up the shifted positions.
                notifyDataSetChanged();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_exit.dismiss();
            }
        });

    }

    public void showEditContactDialog(AppCompatActivity mActivity, String title, String message, String cancelText, String submitText, DtContact mDtContact, int position) {
        final Dialog dialog_exit = new Dialog(mActivity);
        dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_exit.setCancelable(false);
        dialog_exit.setContentView(R.layout.dialog_exit);
        dialog_exit.show();

        TextView tvTitle = (TextView) dialog_exit.findViewById(R.id.tvTitle);
        TextView tvMsg = (TextView) dialog_exit.findViewById(R.id.tvMsg);
        TextView tvSubmit = (TextView) dialog_exit.findViewById(R.id.tvSubmit);
        TextView tvCancel = (TextView) dialog_exit.findViewById(R.id.tvCancel);

        tvTitle.setText(title);
        tvMsg.setText(message);
        tvCancel.setText(cancelText);
        tvSubmit.setText(submitText);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_exit.dismiss();
                // The from and for extras tag the request as an edit started from the customer
                // screen. The position extra lets the result point back to the same row.
                Intent mIntent = new Intent(mActivity, CreateContactActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", mDtContact);
                mIntent.putExtra("from", "editCustomer");
                mIntent.putExtra("for", "edit");
                mIntent.putExtra("position", position);
                mIntent.putExtra("customer id", customerId);
                mIntent.putExtra("customer name", customerName);
                mIntent.putExtras(bundle);
                // Request code 2 identifies this edit when the result reaches the hosting
                // activity's onActivityResult.
                mActivity.startActivityForResult(mIntent, 2);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_exit.dismiss();
                notifyDataSetChanged();
            }
        });

    }

}
