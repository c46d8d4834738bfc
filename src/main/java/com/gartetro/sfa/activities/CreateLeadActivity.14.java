package com.gartetro.sfa.activities;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.pojo.LstCRMItenTran;
import com.gartetro.sfa.pojo.LstCRMServiceTran;
import com.gartetro.sfa.pojo.LstServiceList;
import java.util.ArrayList;

// Adapters that list the selected services and items on the lead form, with their remove and
// quantity/value dialogs.
public class CreateLeadActivity extends AppCompatActivity implements Constants,
        SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView rvProducts;
    private SelectedServiceAdapter mSelectedServiceAdapter;
    private CRMServiceTransAdapter crmServiceTransAdapter;
    private CRMItemTransAdapter crmItemTransAdapter;

    private CreateLeadActivity mActivity;

    private TextView tvTitle;
    private EditText edtValue;
    private ArrayList<LstServiceList> selectedServices=new ArrayList<>();
    private ArrayList<LstCRMServiceTran> selectedServiceTrans=new ArrayList<>();
    private ArrayList<LstCRMItenTran> selectedItemTrans=new ArrayList<>();

    /**
     * Lists the services chosen on the form, with remove and edit actions per row. It keeps the
     * list it is given rather than a copy, so changes made through selectedServices show after a
     * notify.
     */
    public class SelectedServiceAdapter extends RecyclerView.Adapter<SelectedServiceAdapter.MyViewHolder> {

        private ArrayList<LstServiceList> mServiceLists;

        SelectedServiceAdapter(ArrayList<LstServiceList> mItineraryLists) {
            // Holds the caller's list by reference; removals elsewhere must be followed by
            // notifyDataSetChanged on this adapter.
            this.mServiceLists = mItineraryLists;
        }

        @Override
        public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_checkins, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final LstServiceList mSalesInvoiceTrans = mServiceLists.get(position);
            if (mSalesInvoiceTrans != null) {
                if (mSalesInvoiceTrans.getName() != null&&!mSalesInvoiceTrans.getName().equalsIgnoreCase(""))
                    holder.tvDateTime.setText(mSalesInvoiceTrans.getName());
                if (mSalesInvoiceTrans.getQty() != null) {
                    holder.tvRemarks.setText(mSalesInvoiceTrans.getQty()+" x "+String.format("%."+SessionManager.getDecimal()+"f",mSalesInvoiceTrans.getValue()));
                }

                // Clears any image a recycled row may still carry.
                holder.ivImage.setImageResource(android.R.color.transparent);

                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each click acts on the entry bound at bind time, not on the holder's
                        // current position.
                        showRemoveServiceDialog(mSalesInvoiceTrans);
                    }
                });
                holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openServiceQtyDialog(mSalesInvoiceTrans,true);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mServiceLists.size();
        }

        private void showRemoveServiceDialog(final LstServiceList mSelectedItem) {
            // mActivity must be set before any of these dialogs open.
            final Dialog dialog_exit = new Dialog(mActivity);
            dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back and outside taps are ignored, so only Yes or No closes the dialog.
            dialog_exit.setCancelable(false);
            dialog_exit.setContentView(R.layout.dialog_exit);
            dialog_exit.show();
            TextView tvTitle_ = (TextView) dialog_exit.findViewById(R.id.tvTitle);
            TextView tvMsg = (TextView) dialog_exit.findViewById(R.id.tvMsg);
            TextView tvSubmit = (TextView) dialog_exit.findViewById(R.id.tvSubmit);
            TextView tvCancel = (TextView) dialog_exit.findViewById(R.id.tvCancel);
            tvTitle_.setText(SFA.res.getString(R.string.lbl_remove_service));
            tvMsg.setText(SFA.res.getString(R.string.lbl_remove_service_surity));
            tvCancel.setText(SFA.res.getString(R.string.lbl_no));
            tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the first element equal to the bound entry. If the entry is no
                    // longer present, the list is unchanged.
                    selectedServices.remove(mSelectedItem);
                    // The whole list is redrawn because rows after the removed one shift up.
                    mSelectedServiceAdapter.notifyDataSetChanged();
                    dialog_exit.dismiss();
                    // Calls the activity's onResume directly so the screen refreshes after the
                    // removal, without a real lifecycle transition.
                    onResume();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_exit.dismiss();
                }
            });

        }

        @Override
        public long getItemId(int position) {
            // Ids follow position, so a row's id changes when an earlier row is removed.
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
                // The image slot is never shown in these rows.
                ivImage.setVisibility(View.GONE);
                ivRemove = (ImageView) view.findViewById(R.id.ivRemove);
                ivEdit = (ImageView) view.findViewById(R.id.ivEdit);
                cardMain = (CardView) view.findViewById(R.id.cardMain);
                // Gives the card the shared background colour so the rows match the form.
                cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBG));
            }
        }
    }

    /**
     * Lists the service transactions on the lead. Rows hide their remove and edit icons, so this
     * list is display-only.
     */
    public class CRMServiceTransAdapter extends RecyclerView.Adapter<CRMServiceTransAdapter.MyViewHolder> {

        private ArrayList<LstCRMServiceTran> mServiceLists;

        CRMServiceTransAdapter(ArrayList<LstCRMServiceTran> mItineraryLists) {
            this.mServiceLists = mItineraryLists;
        }

        @Override
        public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_checkins, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final LstCRMServiceTran mSalesInvoiceTrans = mServiceLists.get(position);
            if (mSalesInvoiceTrans != null) {
                if (mSalesInvoiceTrans.getServiceName() != null&&!mSalesInvoiceTrans.getServiceName().equalsIgnoreCase(""))
                    holder.tvDateTime.setText(mSalesInvoiceTrans.getServiceName());
                if (mSalesInvoiceTrans.getQty() != null) {
                    // Same format as the other rows: quantity, " x ", then value with
                    // SessionManager.getDecimal() decimal places.
                    holder.tvRemarks.setText(mSalesInvoiceTrans.getQty()+" x "+String.format("%."+SessionManager.getDecimal()+"f",mSalesInvoiceTrans.getValue()));
                }

                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showRemoveServiceDialog(mSalesInvoiceTrans);
                    }
                });
                holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openServiceQtyDialog(mSalesInvoiceTrans,true);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mServiceLists.size();
        }

        private void showRemoveServiceDialog(final LstCRMServiceTran mSelectedItem) {
            final Dialog dialog_exit = new Dialog(mActivity);
            dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_exit.setCancelable(false);
            dialog_exit.setContentView(R.layout.dialog_exit);
            dialog_exit.show();
            TextView tvTitle_ = (TextView) dialog_exit.findViewById(R.id.tvTitle);
            TextView tvMsg = (TextView) dialog_exit.findViewById(R.id.tvMsg);
            TextView tvSubmit = (TextView) dialog_exit.findViewById(R.id.tvSubmit);
            TextView tvCancel = (TextView) dialog_exit.findViewById(R.id.tvCancel);
            tvTitle_.setText(SFA.res.getString(R.string.lbl_remove_service));
            tvMsg.setText(SFA.res.getString(R.string.lbl_remove_service_surity));
            tvCancel.setText(SFA.res.getString(R.string.lbl_no));
            tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes from the activity's selectedServiceTrans, which this adapter shares
                    // by reference.
                    selectedServiceTrans.remove(mSelectedItem);
                    crmServiceTransAdapter.notifyDataSetChanged();
                    dialog_exit.dismiss();
                    onResume();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_exit.dismiss();
                }
            });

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
                ivImage.setVisibility(View.GONE);
                ivRemove = (ImageView) view.findViewById(R.id.ivRemove);
                // Hiding both icons makes each row read-only.
                ivRemove.setVisibility(View.GONE);
                ivEdit = (ImageView) view.findViewById(R.id.ivEdit);
                ivEdit.setVisibility(View.GONE);
                cardMain = (CardView) view.findViewById(R.id.cardMain);
                cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBG));
            }
        }
    }

    /**
     * Lists the item transactions on the lead and owns the item quantity/value dialog that adds or
     * updates entries in selectedItemTrans.
     */
    public class CRMItemTransAdapter extends RecyclerView.Adapter<CRMItemTransAdapter.MyViewHolder> {

        private ArrayList<LstCRMItenTran> selectedItemList;

        CRMItemTransAdapter(ArrayList<LstCRMItenTran> mItineraryLists) {
            // Shares selectedItemTrans by reference. A new adapter is created over the same list
            // after each submit.
            this.selectedItemList = mItineraryLists;
        }

        @Override
        public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_checkins, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final LstCRMItenTran mSalesInvoiceTrans = selectedItemList.get(position);
            if (mSalesInvoiceTrans != null) {
                if (mSalesInvoiceTrans.getItemName() != null&&!mSalesInvoiceTrans.getItemName().equalsIgnoreCase(""))
                    holder.tvDateTime.setText(mSalesInvoiceTrans.getItemName());
                if (mSalesInvoiceTrans.getQty() != null) {
                    // Shows quantity, then value with SessionManager.getDecimal() decimal places.
                    // For example, qty 2.0, value 15.5 and 2 decimals give "2.0 x 15.50".
                    holder.tvRemarks.setText(mSalesInvoiceTrans.getQty()+" x "+String.format("%."+SessionManager.getDecimal()+"f",mSalesInvoiceTrans.getValue()));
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
                        openItemQtyDialog(mSalesInvoiceTrans,true);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return selectedItemList.size();
        }

        private void showRemoveItemDialog(final LstCRMItenTran mSelectedItem) {
            final Dialog dialog_exit = new Dialog(mActivity);
            dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_exit.setCancelable(false);
            dialog_exit.setContentView(R.layout.dialog_exit);
            dialog_exit.show();
            TextView tvTitle_ = (TextView) dialog_exit.findViewById(R.id.tvTitle);
            TextView tvMsg = (TextView) dialog_exit.findViewById(R.id.tvMsg);
            TextView tvSubmit = (TextView) dialog_exit.findViewById(R.id.tvSubmit);
            TextView tvCancel = (TextView) dialog_exit.findViewById(R.id.tvCancel);
            tvTitle_.setText(SFA.res.getString(R.string.lbl_remove_item));
            tvMsg.setText(SFA.res.getString(R.string.lbl_remove_item_surity));
            tvCancel.setText(SFA.res.getString(R.string.lbl_no));
            tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes from the activity's list and then redraws this adapter; the order
                    // keeps the row count in step with the list.
                    selectedItemTrans.remove(mSelectedItem);
                    crmItemTransAdapter.notifyDataSetChanged();
                    dialog_exit.dismiss();
                    onResume();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_exit.dismiss();
                }
            });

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
                ivImage.setVisibility(View.GONE);
                ivRemove = (ImageView) view.findViewById(R.id.ivRemove);
                // Remove and edit icons are hidden, so item rows are display-only in this list.
                ivRemove.setVisibility(View.GONE);
                ivEdit = (ImageView) view.findViewById(R.id.ivEdit);
                ivEdit.setVisibility(View.GONE);
                cardMain = (CardView) view.findViewById(R.id.cardMain);
                cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBG));
            }
        }

        /**
         * Opens the quantity/value dialog for an item. With isEdit true, dtItem is expected to
         * already be in selectedItemTrans, so only its fields change. With isEdit false, it is
         * added, or it replaces the entry with the same item id.
         */
        private void openItemQtyDialog(final LstCRMItenTran dtItem,final boolean isEdit) {
            final Dialog dialogQtyValue = new Dialog(mActivity);
            dialogQtyValue.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogQtyValue.setCancelable(false);
            dialogQtyValue.setContentView(R.layout.dialog_qty_value);
            TextView tvTitle_ = (TextView) dialogQtyValue.findViewById(R.id.tvTitle);
            TextView tvSubmit = (TextView) dialogQtyValue.findViewById(R.id.tvSubmit);
            TextView tvCancel = (TextView) dialogQtyValue.findViewById(R.id.tvCancel);

            final EditText edtQty = (EditText) dialogQtyValue.findViewById(R.id.edtQty);
            final EditText edtValue = (EditText) dialogQtyValue.findViewById(R.id.edtValue);
            if(dtItem!=null){
                if(dtItem.getItemName()!=null&&!dtItem.getItemName().equalsIgnoreCase(""))
                    tvTitle_.setText(dtItem.getItemName().trim());
                // Only a positive quantity is prefilled, so null or zero leaves the field empty
                // for fresh entry.
                if(dtItem.getQty()!=null&&dtItem.getQty() > 0){
                    edtQty.setText(String.valueOf(dtItem.getQty()));
                    // Places the cursor after the prefilled text.
                    edtQty.setSelection(edtQty.getText().toString().trim().length());
                }

                // The same rule applies to value: null or non-positive values are not shown.
                if(dtItem.getValue()!=null&&dtItem.getValue() > 0){
                    edtValue.setText(String.valueOf(dtItem.getValue()));
                    edtValue.setSelection(edtValue.getText().toString().trim().length());
                }
            }
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Quantity is checked before value, and both must be non-blank and greater
                    // than zero. Only the first failing field's toast is shown, and nothing on
                    // dtItem changes.
                    if (!edtQty.getText().toString().trim().equalsIgnoreCase("") && !(Double.parseDouble(edtQty.getText().toString().trim()) <= 0)) {
                        if (!edtValue.getText().toString().trim().equalsIgnoreCase("") && !(Double.parseDouble(edtValue.getText().toString().trim()) <= 0)) {
                            if(dtItem!=null) {
                                dtItem.setQty(Double.parseDouble(edtQty.getText().toString().trim()));
                                dtItem.setValue(Double.parseDouble(edtValue.getText().toString().trim()));

                                // In edit mode the object in the list was mutated above, so the
                                // list itself is left unchanged.
                                if(!isEdit) {
                                    boolean isRecipientAlready = false;
                                    int pos=0;
                                    if (selectedItemTrans != null && selectedItemTrans.size() > 0) {
                                        for (int i = 0; i < selectedItemTrans.size(); i++) {
                                            // Item ids match case-insensitively. An entry or
                                            // dtItem with a null or blank id never matches, so
                                            // such items are always appended.
                                            if (selectedItemTrans.get(i).getItemId() != null && !selectedItemTrans.get(i).getItemId().equalsIgnoreCase("") && dtItem.getItemId() != null && !dtItem.getItemId().equalsIgnoreCase("") && selectedItemTrans.get(i).getItemId().equalsIgnoreCase(dtItem.getItemId())) {
                                                isRecipientAlready = true;
                                                pos=i;
                                                break;
                                            }
                                        }
                                    }
                                    if (!isRecipientAlready) {
                                        // The list is created on first add if the field has been
                                        // set to null.
                                        if (selectedItemTrans != null) {
                                            selectedItemTrans.add(dtItem);
                                        } else {
                                            selectedItemTrans = new ArrayList<>();
                                            selectedItemTrans.add(dtItem);
                                        }
                                    }else{
                                        // Replacing in place keeps one row per item id and
                                        // preserves its position.
                                        selectedItemTrans.set(pos,dtItem);
                                    }
                                }

                            }
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_value));
                        }
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_quantity));
                    }
                    // This runs after every submit, even when validation failed. A fresh adapter
                    // is built over the shared list. When the list is empty, the RecyclerView
                    // keeps whatever adapter it had.
                    if (selectedItemTrans != null && selectedItemTrans.size() > 0) {
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
                        rvProducts.setLayoutManager(layoutManager);
                        rvProducts.setItemAnimator(new DefaultItemAnimator());
                        crmItemTransAdapter = new CRMItemTransAdapter(selectedItemTrans);
                        rvProducts.setAdapter(crmItemTransAdapter);
                        crmItemTransAdapter.notifyDataSetChanged();
                    }
                    // The dialog closes on submit whatever the validation outcome was.
                    dialogQtyValue.dismiss();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogQtyValue.dismiss();
                }
            });
            dialogQtyValue.show();
        }
    }
}
