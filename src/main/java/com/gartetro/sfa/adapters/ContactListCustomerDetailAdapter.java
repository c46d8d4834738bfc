/*
 * Lists a customer's contacts as cards and filters them by name. In "select" mode, tapping a card
 * hands the contact back to the calling screen as a result and closes it. In any other mode, the
 * tap opens a detail screen with the contact's fields passed as extras. An edit icon leads through
 * a confirmation dialog to the contact editor with request code 1; it shows only when the current
 * user's access rights allow editing, and never in select mode. The filter always searches the
 * full list, while the rows show whatever the filter last produced.
 */
package com.gartetro.sfa.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.ContactDetailActivity;
import com.gartetro.sfa.activities.CreateContactActivity;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.DtContact;

import java.util.ArrayList;
import java.util.List;

public class ContactListCustomerDetailAdapter extends RecyclerView.Adapter<ContactListCustomerDetailAdapter.MyViewHolder> implements Constants, Filterable {

    private AppCompatActivity mActivity;
    /**
     * mContacts is the full list the filter always searches. mLocalContacts is what the rows show:
     * first the same list, and later each filter result.
     */
    private ArrayList<DtContact> mContacts, mLocalContacts;
    private String customerId = "", customerName = "";
    /**
     * This must be non-null, because every holder and bind compares it with equalsIgnoreCase. The
     * value "select" switches card taps to returning a result.
     */
    private String from = "";
    private ContactFilter mFilter = new ContactFilter();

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
            // Each new holder runs one database read that looks up this user's rights for the
            // AccountCS transaction. Single quotes in the id are doubled so the SQL string literal
            // stays intact.
            String qry = "SELECT * FROM AccessRights WHERE TransectionCode = 'AccountCS' AND UserId = '" + String.valueOf(SessionManager.getUsersTableId()).replace("'", "''") + "'";
            DataHolder mDataHolder = SFA.mDBAdapter.read(qry);
            // With no matching row the icon keeps the layout's visibility. Otherwise the first
            // row's CanEdit value decides, and the icon shows only when that value is "true",
            // ignoring case.
            if (mDataHolder != null && mDataHolder.getmRow().size() > 0) {
                if (mDataHolder.getmRow().get(0).get("CanEdit").equalsIgnoreCase("true")) {
                    ivEditContact.setVisibility(View.VISIBLE);
                } else {
                    ivEditContact.setVisibility(View.GONE);
                }
            }

            // This check runs after the rights check, so select mode hides the icon even for users
            // allowed to edit. The from field is already set, because holders are created only
            // after the constructor has run.
            if (from.equalsIgnoreCase("select")) {
                ivEditContact.setVisibility(View.GONE);
            }

        }
    }

    public ContactListCustomerDetailAdapter(AppCompatActivity mActivity, List<DtContact> mContacts, String customerId, String customerName, String from) {
        this.mContacts = (ArrayList<DtContact>) mContacts;
        // Both fields point at the same list until the first filter result replaces
        // mLocalContacts.
        this.mLocalContacts = this.mContacts;
        this.mActivity = mActivity;
        this.customerId = customerId;
        this.customerName = customerName;
        this.from = from;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_edit_cs_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // This indexes the displayed list, so positions refer to filtered rows, not to the full
        // list.
        final DtContact mContact = mLocalContacts.get(position);
        if (mContact != null) {
            if (mContact.getcName() != null && !mContact.getcName().trim().equalsIgnoreCase("")) {
                holder.tvName.setText(mContact.getcName());
                holder.tvName.setVisibility(View.VISIBLE);
            } else {
                holder.tvName.setVisibility(View.GONE);
            }

            holder.tvDocNo.setVisibility(View.GONE);
            holder.tvDocDate.setVisibility(View.GONE);

            // Text and click listeners are set only for non-null entries.
            holder.ivEditContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEditContactDialog(mActivity, SFA.res.getString(R.string.lbl_edit_contact), SFA.res.getString(R.string.lbl_edit_contact_msg), SFA.res.getString(R.string.lbl_no), SFA.res.getString(R.string.lbl_yes), mContact);
                }
            });

            if (from.equalsIgnoreCase("select")) {
                holder.cardMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent resultIntent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", mContact);
                        resultIntent.putExtras(bundle);
                        // Returns the contact as a serialized "data" extra with RESULT_OK, then
                        // closes the hosting screen to end the selection.
                        mActivity.setResult(Activity.RESULT_OK, resultIntent);
                        mActivity.finish();
                    }
                });
            } else {
                holder.cardMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent(mActivity, ContactDetailActivity.class);
                        // Each string field the contact lacks is sent as an empty string, so the
                        // detail screen always receives every key.
                        if (mContact.getcName() != null) {
                            mIntent.putExtra("name", mContact.getcName());
                        } else {
                            mIntent.putExtra("name", "");
                        }

                        if (mContact.getcAddress() != null) {
                            mIntent.putExtra("address", mContact.getcAddress());
                        } else {
                            mIntent.putExtra("address", "");
                        }

                        if (mContact.getpIN() != null) {
                            mIntent.putExtra("pincode", mContact.getpIN());
                        } else {
                            mIntent.putExtra("pincode", "");
                        }

                        if (mContact.getcCityName() != null) {
                            mIntent.putExtra("city", mContact.getcCityName());
                        } else {
                            mIntent.putExtra("city", "");
                        }

                        if (mContact.getcStateName() != null) {
                            mIntent.putExtra("state", mContact.getcStateName());
                        } else {
                            mIntent.putExtra("state", "");
                        }

                        if (mContact.getC_CountryName() != null) {
                            mIntent.putExtra("country", mContact.getC_CountryName());
                        } else {
                            mIntent.putExtra("country", "");
                        }

                        if (mContact.getcEmail() != null) {
                            mIntent.putExtra("email", mContact.getcEmail());
                        } else {
                            mIntent.putExtra("email", "");
                        }

                        if (mContact.getcPhone1() != null) {
                            mIntent.putExtra("phone1", mContact.getcPhone1());
                        } else {
                            mIntent.putExtra("phone1", "");
                        }

                        if (mContact.getcPhone2() != null) {
                            mIntent.putExtra("phone2", mContact.getcPhone2());
                        } else {
                            mIntent.putExtra("phone2", "");
                        }

                        if (mContact.getcMobile1() != null) {
                            mIntent.putExtra("mobile1", mContact.getcMobile1());
                        } else {
                            mIntent.putExtra("mobile1", "");
                        }

                        if (mContact.getcMobile2() != null) {
                            mIntent.putExtra("mobile2", mContact.getcMobile2());
                        } else {
                            mIntent.putExtra("mobile2", "");
                        }

                        if (mContact.getcWebSite() != null) {
                            mIntent.putExtra("website", mContact.getcWebSite());
                        } else {
                            mIntent.putExtra("website", "");
                        }

                        if (mContact.getDesignation() != null) {
                            mIntent.putExtra("designation", mContact.getDesignation());
                        } else {
                            mIntent.putExtra("designation", "");
                        }

                        if (mContact.getDepartment() != null) {
                            mIntent.putExtra("department", mContact.getDepartment());
                        } else {
                            mIntent.putExtra("department", "");
                        }

                        // The primary flag and the two dates fall back to false rather than to an
                        // empty string when they are missing.
                        if (mContact.getPrimary() != null) {
                            mIntent.putExtra("isPrimary", mContact.getPrimary());
                        } else {
                            mIntent.putExtra("isPrimary", false);
                        }

                        if (mContact.getC_AnniDate() != null) {
                            mIntent.putExtra("aniversory", mContact.getC_AnniDate());
                        } else {
                            mIntent.putExtra("aniversory", false);
                        }

                        if (mContact.getC_BirthDate() != null) {
                            mIntent.putExtra("birthday", mContact.getC_BirthDate());
                        } else {
                            mIntent.putExtra("birthday", false);
                        }

                        mActivity.startActivity(mIntent);
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                });
            }
        }


    }

    @Override
    public int getItemCount() {
        return mLocalContacts.size();
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    /**
     * Opens a yes/no dialog that cannot be cancelled; choosing yes opens the contact editor for
     * this contact.
     */
    private void showEditContactDialog(AppCompatActivity mActivity, String title, String message, String cancelText, String submitText, DtContact mDtContact) {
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
                Intent mIntent = new Intent(mActivity, CreateContactActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", mDtContact);
                // Tags the editor request with "edit", unlike the "editCustomer" tag in the other
                // customer adapter, and sends no position.
                mIntent.putExtra("from", "edit");
                mIntent.putExtra("customer id", customerId);
                mIntent.putExtra("customer name", customerName);
                mIntent.putExtras(bundle);
                // Request code 1 lets the hosting activity tell this edit's result apart in
                // onActivityResult.
                mActivity.startActivityForResult(mIntent, 1);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_exit.dismiss();
                // Cancelling still rebinds every row.
                notifyDataSetChanged();
            }
        });

    }

    private class ContactFilter extends Filter {
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // The filter always searches the full list, so both narrowing and widening a search
            // work. After "jo" and then "j", the second run still sees every contact.
            ArrayList<DtContact> mList = mContacts;
            // The result list is sized to the full list, the largest number of matches possible.
            ArrayList<DtContact> resultList = new ArrayList<DtContact>(mList.size());
            for (int i = 0; i < mList.size(); i++) {
                // Prepending "" turns a null name into the text "null" instead of throwing. The
                // prefix itself must be non-null.
                String text = "" + mList.get(i).getcName();
                // This is a case-insensitive substring test: the prefix "an" keeps "Anand" and
                // "Joan". An empty prefix keeps every contact, which restores the full list.
                if (text.toLowerCase().contains(prefix.toString().toLowerCase())) {
                    resultList.add(mList.get(i));
                }
            }
            results.values = resultList;
            results.count = resultList.size();

            return results;
        }

        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence prefix, FilterResults results) {
            // Replaces only the displayed list, even when there are zero matches, in which case no
            // rows show. The full list stays untouched for the next search.
            mLocalContacts = (ArrayList<DtContact>) results.values;
            notifyDataSetChanged();
        }
    }

}
