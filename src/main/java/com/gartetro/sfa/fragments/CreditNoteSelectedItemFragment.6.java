package com.gartetro.sfa.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.squareup.picasso.Picasso;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateCreditNoteActivity;
import com.gartetro.sfa.activities.ItemDetailSalesInvoiceActivity;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.SalesInvoiceTrans;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the lines chosen for a credit note in CreateCreditNoteActivity. Editing and removing lines
 * reads that activity's transaction id, customer, store and type settings.
 */
public class CreditNoteSelectedItemFragment extends Fragment implements Constants {

  
    private ArrayList<DtItemList> localItemList = new ArrayList<>();
    private ArrayList<DtItemList> itemListSearch = null;
    private ArrayList<SalesInvoiceTrans> selectedItemList = null;
    private SelectedItemAdapter selectedItemAdapter = null;
    private CreateCreditNoteActivity mActivity;    private Utils utils;

    public class SelectedItemAdapter extends RecyclerView.Adapter<SelectedItemAdapter.MyViewHolder> {
        private ArrayList<SalesInvoiceTrans> selectedItemList;

        SelectedItemAdapter(ArrayList<SalesInvoiceTrans> mSelectedItem) {
            selectedItemList = mSelectedItem;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checkins, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            final SalesInvoiceTrans mSalesInvoiceTrans = selectedItemList.get(position);
            if (mSalesInvoiceTrans != null) {
                if (mSalesInvoiceTrans.getItemName() != null && !mSalesInvoiceTrans.getItemName().equalsIgnoreCase("")) {
                    holder.tvDateTime.setText(mSalesInvoiceTrans.getItemName().trim());
                }

                // Nothing is written to the remark when the quantity is null.
                if (mSalesInvoiceTrans.getItemQTY() != null) {
                    if (mSalesInvoiceTrans.getItemUnitName() != null && !mSalesInvoiceTrans.getItemUnitName().equalsIgnoreCase("")) {
                        // The quantity prints as its own toString. Rate and total use
                        // SessionManager.getDecimal() places. For example, with 2 places, quantity
                        // 3 and rate 12.5 show " x 12.50 = 37.50".
                        holder.tvRemarks.setText(mSalesInvoiceTrans.getItemQTY() + " " + mSalesInvoiceTrans.getItemUnitName() + " x " + String.format("%." + SessionManager.getDecimal() + "f", mSalesInvoiceTrans.getItemRate()) + " = " + String.format("%." + SessionManager.getDecimal() + "f", mSalesInvoiceTrans.getItemQTY() * mSalesInvoiceTrans.getItemRate()));
                    } else {
                        holder.tvRemarks.setText(mSalesInvoiceTrans.getItemQTY() + " x " + String.format("%." + SessionManager.getDecimal() + "f", mSalesInvoiceTrans.getItemRate()) + " = " + String.format("%." + SessionManager.getDecimal() + "f", mSalesInvoiceTrans.getItemQTY() * mSalesInvoiceTrans.getItemRate()));
                    }
                }

                // Clearing first stops a recycled row from briefly showing the previous item's
                // picture.
                holder.ivImage.setImageResource(android.R.color.transparent);

                if (mSalesInvoiceTrans.getItemImage() != null && !mSalesInvoiceTrans.getItemImage().trim().equalsIgnoreCase("")) {

                    // The first two characters of the stored image path are dropped before it is
                    // appended to the base URL. A non-blank path shorter than two characters makes
                    // substring throw StringIndexOutOfBoundsException.
                    String imageUrl = SessionManager.getURL() + mSalesInvoiceTrans.getItemImage().substring(2);
                    Picasso.with(mActivity).load(imageUrl).placeholder(R.mipmap.ic_launcher).into(holder.ivImage);
                } else {
                    holder.ivImage.setImageResource(R.mipmap.ic_launcher);
                }

                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRemoveItemDialog(mSalesInvoiceTrans);
                    }
                });
                holder.cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBG));

                // Both branches set the colour on every bind, because a recycled card keeps the
                // last colour it was given. Scheme items show light grey.
                if (mSalesInvoiceTrans.getSchemeItem()!= null && mSalesInvoiceTrans.getSchemeItem()) {
                    holder.cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorMoreLightGrey));
                } else {
                    holder.cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBG));
                }

                holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(mActivity, ItemDetailSalesInvoiceActivity.class);
                        i.putExtra("item_id", mSalesInvoiceTrans.getItemId());
                        i.putExtra("item_name", mSalesInvoiceTrans.getItemName());
                        i.putExtra("item_image", mSalesInvoiceTrans.getItemImage());
                        i.putExtra("item_code", mSalesInvoiceTrans.getItemCode());
                        i.putExtra("invoiceId", mActivity.creditNoteTransactionId);
                        i.putExtra("customerId", mActivity.selectedCustomerId);
                        i.putExtra("id", mSalesInvoiceTrans.getId());
                        i.putExtra("siDate", mActivity.docDate);
                        i.putExtra("max_sr_no", mSalesInvoiceTrans.getSRNo());
                        i.putExtra("siType", mActivity.siType.getId());

                        if (mActivity.siType != null && mActivity.siType.getDoNotAllowPriceChange() != null) {
                            i.putExtra("doNotAllowPriceChange", mActivity.siType.getDoNotAllowPriceChange());
                        } else {
                            i.putExtra("doNotAllowPriceChange", false);
                        }

                        i.putExtra("fetchLastRate", mActivity.siType.getFetchLastRate());

                        i.putExtra("fetchLastDiscount", mActivity.siType.getFetchLastDiscount());

                        i.putExtra("taxInclusive", mActivity.siType.getTaxInclusive());

                        i.putExtra("store_id", mActivity.selectedStore.getId());
                        i.putExtra("discountTypeName", mActivity.discount_type_name);
                        i.putExtra("from", "update");
                        i.putExtra("reason", SFA.res.getString(R.string.lbl_credit_note));

                        // "type" is put only for scheme items, so the receiving screen finds it
                        // absent for regular lines.
                        if (mSalesInvoiceTrans.getSchemeItem() != null && mSalesInvoiceTrans.getSchemeItem()) {
                            i.putExtra("type", "FreeItem");
                        }
                        // The result comes back to this fragment's onActivityResult under request
                        // code 101.
                        startActivityForResult(i, 101);
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return selectedItemList.size();
        }

        private void showRemoveItemDialog(final SalesInvoiceTrans selectedItemGoodsIssuePojo) {


            // The dialog cannot be cancelled, so only Yes or No closes it.
            final Dialog dialog_exit = new Dialog(mActivity);
            dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_exit.setCancelable(false);
            dialog_exit.setContentView(R.layout.dialog_exit);
            dialog_exit.show();
            TextView tvTitle = (TextView) dialog_exit.findViewById(R.id.tvTitle);
            TextView tvMsg = (TextView) dialog_exit.findViewById(R.id.tvMsg);
            TextView tvSubmit = (TextView) dialog_exit.findViewById(R.id.tvSubmit);
            TextView tvCancel = (TextView) dialog_exit.findViewById(R.id.tvCancel);
            tvTitle.setText(SFA.res.getString(R.string.lbl_remove_item));
            tvMsg.setText(SFA.res.getString(R.string.lbl_remove_item_surity));
            tvCancel.setText(SFA.res.getString(R.string.lbl_no));
            tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A scheme (free) line exists only in SchemeItemTrans, so only that row is
                    // deleted. For BXGY it also blanks SchemeType on the SalesInvoiceTrans row
                    // whose MasterId equals getSchemeInvoiceId() and whose ItemId equals
                    // getMasterId(), in that argument order.
                    if (selectedItemGoodsIssuePojo.getSchemeItem() != null && selectedItemGoodsIssuePojo.getSchemeItem()) {
                        if (selectedItemGoodsIssuePojo.getSchemeType() != null && !selectedItemGoodsIssuePojo.getSchemeType().equalsIgnoreCase("")) {
                            if (selectedItemGoodsIssuePojo.getSchemeType().equalsIgnoreCase("BXGY")) {
                                SFA.mDBAdapter.update("SalesInvoiceTrans", new String[]{"SchemeType"},
                                        new String[]{""}, "MasterId =? AND ItemId =?",
                                        new String[]{selectedItemGoodsIssuePojo.getSchemeInvoiceId(),
                                                selectedItemGoodsIssuePojo.getMasterId()});
                            }
                        }
                        SFA.mDBAdapter.delete("SchemeItemTrans", "Id=? ",
                                new String[]{selectedItemGoodsIssuePojo.getId()});

                    } else {
                        // A regular line is deleted from SalesInvoiceTrans along with every
                        // SchemeItemTrans row of this credit note whose MasterId is this item's
                        // id. That removes the free items it earned.
                        SFA.mDBAdapter.delete("SalesInvoiceTrans", "Id=? ",
                                new String[]{selectedItemGoodsIssuePojo.getId()});

                        SFA.mDBAdapter.delete("SchemeItemTrans", "InvoiceId =? AND MasterId =? ",
                                new String[]{mActivity.creditNoteTransactionId, selectedItemGoodsIssuePojo.getItemId()});
                    }

                    // The row is removed from the list by equals(), so every row that compares
                    // equal to this one goes too, unless it is the first match only.
                    // List.remove(Object) removes only the first match.
                    selectedItemList.remove(selectedItemGoodsIssuePojo);
                    selectedItemAdapter.notifyDataSetChanged();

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

        @Override
        public long getItemId(int position) {
            // Ids are row positions, so they shift when a row is removed.
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDateTime;
            TextView tvRemarks;
            ImageView ivImage;
            ImageView ivRemove;
            ImageView ivEdit;
            CardView cardMain;

            MyViewHolder(View itemView) {
                super(itemView);
                tvDateTime = (TextView) itemView.findViewById(R.id.tvDateTime);
                tvRemarks = (TextView) itemView.findViewById(R.id.tvRemarks);
                ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
                ivRemove = (ImageView) itemView.findViewById(R.id.ivRemove);
                ivEdit = (ImageView) itemView.findViewById(R.id.ivEdit);
                cardMain = (CardView) itemView.findViewById(R.id.cardMain);
            }

        }
    }

    /**
     * Rows come from itemListSearch, not from the list given to the constructor. The count stays 0
     * until a filter publishes results.
     */
    public class ItemListAdapter extends ArrayAdapter<DtItemList> {

        private ItemListAdapter(final Context context,final int tvResId,
                    final ArrayList<DtItemList> objects) {
            // The layout id passed here is not used for rows, because getView always inflates
            // spn_item itself.
            super(context, tvResId, tvResId, objects);
        }

        @Override
        public int getCount() {
            return (itemListSearch != null) ? itemListSearch.size() : 0;
        }

        @Override
        public DtItemList getItem(final int position) {
            return itemListSearch.get(position);
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        @Override
        public View getView(final int position, View cellView, final ViewGroup parent) {

            if (cellView == null) {
                final LayoutInflater inflater = (LayoutInflater) mActivity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                cellView = inflater.inflate(R.layout.spn_item, parent, false);
            }

            final DtItemList temp_SpinnersItems = itemListSearch.get(position);
            if (temp_SpinnersItems != null) {

                final TextView tvName = (TextView) cellView.findViewById(R.id.tvName);
                tvName.setText(temp_SpinnersItems.getName());
            }
            return cellView;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(final Object resultValue) {
                return ((DtItemList) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(final CharSequence constraint) {

                // A null constraint returns null results. publishResults checks the constraint
                // first, so it never reads results.values in that case.
                if (constraint != null) {
                    // Matching is a case-insensitive substring test on the trimmed text. For
                    // example, "box" matches a name "Shoe Box" or a group "BOXES".
                    final String filterString = constraint.toString().trim().toLowerCase();
                    final FilterResults filterResults = new FilterResults();
                    // This method runs on the Filter's worker thread and reads localItemList
                    // directly, without copying it first.
                    final List<DtItemList> list = localItemList;
                    final int count = list.size();
                    final List<DtItemList> newValuesList = new ArrayList<>(count);

                    String filterableString;
                    String filterableString1;
                    String filterableString2;

                    // match against name, code or item group
                    for (int i = 0; i < count; i++) {
                        // Concatenating with "" turns a null name, code or group into the text
                        // "null". A search such as "nul" therefore matches items with a missing
                        // field.
                        filterableString = "" + list.get(i).getName();
                        filterableString1 = "" + list.get(i).getCode();
                        filterableString2 = "" + list.get(i).getItemGroupName();
                        if (filterableString.toLowerCase().contains(filterString) || filterableString1.toLowerCase().contains(filterString) || filterableString2.toLowerCase().contains(filterString)) {
                            newValuesList.add(list.get(i));
                        }
                    }

                    filterResults.values = newValuesList;
                    filterResults.count = newValuesList.size();

                    return filterResults;

                } else {

                    return null;

                }
            }

            @Override
            protected void publishResults(final CharSequence contraint, final FilterResults results) {
                // A null or blank constraint leaves itemListSearch as it was. Clearing the search
                // text keeps the last matches on screen instead of showing all items.
                if (contraint != null && !contraint.toString().trim().equalsIgnoreCase("") && results.values != null) {

                    itemListSearch = (ArrayList<DtItemList>) results.values;
                    notifyDataSetChanged();
                }
            }

        };

        @Override
        public android.widget.Filter getFilter() {
            return nameFilter;
        }

    }




    /**
     * Run with execute(url). fileName names the saved file and title heads the progress dialog.
     */
    public class DownloadFileFromList extends AsyncTask<String, Integer, Uri> {
        File mediaStorageDir;
        String fileName;
        ProgressDialog mProgressDialog;
        String title;

        public DownloadFileFromList(String fileName, String title) {
            this.fileName = fileName;
            this.title = title;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setTitle(title);
            mProgressDialog.setMessage("Please Wait...");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected Uri doInBackground(String... f_url) {
            int count;
            try {

                // From Android Q on, the stream goes to utils.savePDFFile, whose returned Uri is
                // passed on. Below Q, the file is written under ZipSales/Reports on external
                // storage, null is returned, and onPostExecute builds the Uri from that path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    InputStream input = new BufferedInputStream(url.openStream());

                    return utils.savePDFFile(mActivity,
                            input,
                            "files/pdf",
                            fileName, "ZipSales");

                } else {

                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/ZipSales/Reports/");
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs();
                    }

                    // input stream to read file - with 8k buffer
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    OutputStream output = new FileOutputStream(mediaStorageDir + "/" + fileName);

                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        publishProgress((int) ((total * 100) / lenghtOfFile));

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                    return null;
                }


            } catch (Exception e) {
                // Any failure ends here. doInBackground then returns null and onPostExecute still
                // runs.
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // setting progress percentage
            mProgressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(Uri file) {
            super.onPostExecute(file);
            Uri path;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // FileProvider only resolves this authority if it equals the authority of a
                // provider the app declares. The file name must also match the one written in
                // doInBackground.
                path = FileProvider.getUriForFile(mActivity,
                        mActivity.getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider",
                        new File(mediaStorageDir, fileName));

            } else {
                path = file;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(path, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            mProgressDialog.dismiss();
            try {
                mActivity.startActivity(intent);
                // The hosting activity finishes whether a PDF viewer opens or none is found.
                mActivity.finish();
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            } catch (ActivityNotFoundException e) {
                Toast.showShortToast(mActivity, "No Application available to view PDF");
                mActivity.finish();
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        }

    }
}
