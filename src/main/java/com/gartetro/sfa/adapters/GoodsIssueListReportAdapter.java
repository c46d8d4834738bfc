/*
 * Shows goods-issue documents in a RecyclerView, lets the user narrow them with a text filter,
 * opens a detail screen when a row is tapped, and downloads and opens a document's PDF. Two list
 * references are kept: companyList is what is displayed, and mAllGIList is the full set that
 * filtering searches; they start as the same object and part ways once the first filter result is
 * published. Tapping the PDF label asks for storage permissions through Dexter, builds a file name
 * and starts DownloadFileFromList, which saves the file in the background and then hands it to a
 * PDF viewer.
 */
package com.gartetro.sfa.adapters;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.ViewGoodsIssueReportDetailActivity;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.DtListGI;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoodsIssueListReportAdapter extends RecyclerView.Adapter<GoodsIssueListReportAdapter.MyViewHolder>
        implements Filterable {

    /**
     * Host activity, used to start the detail screen, show dialogs and toasts, ask for permissions
     * and resolve the FileProvider Uri.
     */
    private AppCompatActivity mActivity;

    /**
     * Rows currently displayed; replaced by each published filter result.
     */
    private ArrayList<DtListGI> companyList;
    /**
     * Full unfiltered set that performFiltering searches.
     */
    private ArrayList<DtListGI> mAllGIList;
    private Utils utils;

    public GoodsIssueListReportAdapter(AppCompatActivity activityParent, List<DtListGI> itemList) {
        this.mActivity = activityParent;
        // The list is cast, so callers must pass an ArrayList; it is shared, not copied.
        this.companyList = (ArrayList<DtListGI>) itemList;
        // Both fields point at one list until a filter publishes, which is why add checks identity
        // before appending to the full list.
        this.mAllGIList = this.companyList;
        utils = new Utils();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDocNo, tvName, tvStatus, tvDocDate, tvAmount, tvViewPDF;
        RelativeLayout relMain;

        MyViewHolder(View view) {
            super(view);
            tvDocNo = (TextView) view.findViewById(R.id.tvDocNo);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvName.setVisibility(View.VISIBLE);
            tvStatus = (TextView) view.findViewById(R.id.tvStatus);
            tvDocDate = (TextView) view.findViewById(R.id.tvDocDate);
            tvAmount = (TextView) view.findViewById(R.id.tvAmount);
            tvViewPDF = (TextView) view.findViewById(R.id.tvViewPDF);
            relMain = (RelativeLayout) view.findViewById(R.id.relMain);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_online_sales_report, parent, false);

        return new GoodsIssueListReportAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GoodsIssueListReportAdapter.MyViewHolder holder, int position) {
        DtListGI inbox = companyList.get(position);
        // The label is the document type name and number joined by " - ".
        holder.tvName.setText(inbox.getDocTypeName() + " - " + inbox.getDocNo());

        // The document date, trimmed, is preferred; when it is null or empty the row falls back to
        // getDate.
        if (inbox.getDocDate() != null && !inbox.getDocDate().equalsIgnoreCase("")) {
            holder.tvDocDate.setText(inbox.getDocDate().trim());

        } else {
            holder.tvDocDate.setText(inbox.getDate());
        }

        if (inbox.getTotalAmount() != null) {
            // Commas are stripped before parsing, so the text must be numeric once they are gone;
            // the result is printed with SessionManager.getDecimal() decimals, e.g. "1,234.5" with
            // 2 gives 1234.50 in a locale that uses a dot.
            double amount = Double.valueOf(inbox.getTotalAmount().replaceAll(",", "").toString());
            holder.tvAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", amount));
        } else {
            holder.tvAmount.setText("");
        }

        // The customer name is shown in the tvDocNo view, which is hidden when there is no name so
        // that line collapses.
        if (inbox.getGICustomerName() != null && !inbox.getGICustomerName().equalsIgnoreCase("")) {
            holder.tvDocNo.setVisibility(View.VISIBLE);
            holder.tvDocNo.setText(inbox.getGICustomerName());
        } else {
            holder.tvDocNo.setVisibility(View.GONE);
        }

        holder.tvViewPDF.setVisibility(View.GONE);
        // The label is shown only for a non-empty PDF URL, and tapping it asks for storage
        // permission before any download starts.
        if (inbox.getPDFURL() != null && !inbox.getPDFURL().equalsIgnoreCase("")) {
            holder.tvViewPDF.setVisibility(View.VISIBLE);
            holder.tvViewPDF.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestStoragePermission(inbox);
                }
            });
        } else {
            holder.tvViewPDF.setVisibility(View.GONE);

        }

        // Opens the detail screen for this document with request code 101, passing "from" =
        // "report" and the id under "OrderId", then plays a slide-up transition.
        holder.relMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mActivity, ViewGoodsIssueReportDetailActivity.class);
                mIntent.putExtra("from", "report");
                mIntent.putExtra("OrderId", inbox.getId());
                mActivity.startActivityForResult(mIntent, 101);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    @Override
    public Filter getFilter() {
        // Every caller gets the same nameFilter instance.
        return nameFilter;
    }

    /**
     * As with any Filter, performFiltering runs on a worker thread and publishResults on the UI
     * thread; only publishResults assigns companyList.
     */
    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Turns a chosen result into its date text.
            return ((DtListGI) resultValue).getDate();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Both sides are lowercased for a substring test, so an empty constraint keeps every
            // item.
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            List<DtListGI> list = mAllGIList;
            int count = list.size();
            // Sized to the full count, the most items a match can return.
            final List<DtListGI> nameList = new ArrayList<DtListGI>(count);
            int i = 0;
            String filterableString;
            for (i = 0; i < count; i++) {
                // Plant name, department name and doc date are each prefixed with "" so a null
                // field becomes the text "null" rather than throwing; an item is kept if any of
                // the three contains the query.
                filterableString = "" + list.get(i).getPlantName();
                String departmentName = "" + (list.get(i).getDepartmentName());
                String name = "" + list.get(i).getDocDate();
                if (filterableString.toLowerCase().contains(filterString) || departmentName.toLowerCase().contains(filterString) || name.toLowerCase().contains(filterString)) {
                    nameList.add(list.get(i));
                }
            }
            results.values = nameList;
            results.count = nameList.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The result list becomes the displayed list, leaving mAllGIList untouched for the
            // next search.
            companyList = (ArrayList<DtListGI>) results.values;
            notifyDataSetChanged();
        }
    };

    @Override
    public int getItemCount() {
        return companyList.size();
    }

    /**
     * Appends to the list currently shown and, after filtering, to the full list as well.
     */
    public void add(List<DtListGI> models) {
        // While the two fields are the same object, one addAll updates both; after filtering, the
        // new items are also shown in the current filtered view whether or not they match the
        // query.
        if (mAllGIList != companyList) mAllGIList.addAll(models);
        companyList.addAll(models);
        notifyDataSetChanged();
    }

    public void removeAllChildViews(ViewGroup parent) {
        // Walks the children depth-first: plain views are removed and i is stepped back because
        // removal shifts the next child into the same index; nested ViewGroups are descended into
        // but kept; the first AdapterView met is removed and this call returns at once, leaving
        // later siblings at that level unvisited.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                if (child instanceof AdapterView<?>) {
                    parent.removeView(child);
                    return;
                } else {
                    removeAllChildViews((ViewGroup) child);
                }
            } else {
                parent.removeView(child);
                i--;
            }
        }
    }

    private void requestStoragePermission(DtListGI inbox) {
        // Dexter requests every permission in utils.getStoragePermissionArray(); the download
        // starts only when all are granted and a network is available, with a toast for a missing
        // URL or no connection.
        Dexter.withActivity(mActivity)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                String url = "";
                                if (inbox.getPDFURL() != null && !inbox.getPDFURL().equalsIgnoreCase("")) {
                                    // Spaces are removed from the URL rather than encoded, e.g. "a
                                    // b.pdf" becomes "ab.pdf".
                                    if (inbox.getPDFURL().contains(" ")) {
                                        url = inbox.getPDFURL().replace(" ", "");
                                    } else {
                                        url = inbox.getPDFURL();
                                    }
                                }
                                if (!url.equalsIgnoreCase("")) {
                                    // Math.random() lies in [0, 1), so the cast gives 0 to 899999
                                    // and the sum is 1000 to 900999; the number only helps keep
                                    // file names apart.
                                    int randomNum = (int) (Math.random() * 900000.0) + 1000;

                                    String idCode = String.valueOf(randomNum);

                                    Date dt = new Date();
                                    // The date is formatted dd-MM-yyyy and its dashes swapped for
                                    // underscores, giving names shaped like
                                    // GoodsIssue_<number>_dd_MM_yyyy.pdf.
                                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                                    String date = sdf.format(dt);
                                    date = date.replace("-", "_");

                                    String fileName = "GoodsIssue_" + idCode + "_" + date + ".pdf";

                                    // The document number becomes the progress dialog title.
                                    new DownloadFileFromList(fileName, inbox.getDocNo()).execute(url);

                                } else {
                                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_pdf_url_not_found));
                                }
                            } else {
                                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                            }
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // permission is denied permanently, navigate user to app settings
                            Utils.showSettingsDialog(mActivity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight on to the system prompt without showing a rationale first.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                // Dexter errors are only reported to the user as a toast.
                Toast.showShortToast(mActivity, "Error occurred! " + error.toString());
            }
        })
                .onSameThread()
                .check();
    }

    /**
     * Downloads one PDF off the UI thread while a progress dialog is shown, then opens it with an
     * ACTION_VIEW intent. On Android Q and later the stream is handed to utils.savePDFFile and its
     * returned Uri is used; below Q the bytes are written under external storage in
     * ZipSales/Reports and a FileProvider Uri is made from that file in onPostExecute.
     */
    public class DownloadFileFromList extends AsyncTask<String, Integer, Uri> {

        ProgressDialog mProgressDialog;
        /**
         * Set only on the pre-Q path; onPostExecute reads it to rebuild the file path.
         */
        File mediaStorageDir;
        String fileName, title;
        /**
         * Set by the catch block; onPostExecute checks it before anything else.
         */
        boolean downloadFailed;

        public DownloadFileFromList(String fileName, String name) {
            this.fileName = fileName;
            this.title = name;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A non-cancelable horizontal bar from 0 to 100 that stays up until onPostExecute
            // dismisses it; only the pre-Q path publishes progress to it.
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
        protected Uri doInBackground(String... strings) {
            int count;
            try {
                // utils.savePDFFile receives the stream together with the "files/pdf" and
                // "ZipSales" arguments, and its Uri is returned as the task result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    URL url = new URL(strings[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // download the file
                    InputStream input = new BufferedInputStream(url.openStream());
                    Uri uri = utils.savePDFFile(mActivity, input, "files/pdf", fileName, "ZipSales");
                    return uri;
                } else {
                    URL url = new URL(strings[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // getting file length
                    int lengthOfFile = connection.getContentLength();
                    // Creates ZipSales/Reports under external storage when it does not exist yet.
                    mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/ZipSales/Reports/");
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs();
                    }

                    // input stream to read file - with 8k buffer
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);
                    // Output stream to write file
                    OutputStream output = new FileOutputStream(mediaStorageDir + "/" + fileName);

                    // Bytes are copied in 1 KB chunks from the 8 KB buffered stream.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        // Progress is total * 100 / lengthOfFile in long arithmetic so large files
                        // do not overflow int; e.g. 512000 of 1024000 bytes publishes 50.
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        publishProgress((int) ((total * 100) / lengthOfFile));
                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                }

            } catch (Exception e) {
                // Any failure is logged and marked, and the task then returns null.
                downloadFailed = true;
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            // Reached after the pre-Q copy or after a failure; both return null, and only the Q
            // path returns a Uri from inside the try.
            return null;
        }

        /**
         * Runs on the UI thread for each publishProgress call.
         */
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // setting progress percentage
            mProgressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(Uri uri) {
            super.onPostExecute(uri);
            // A failed download only dismisses the dialog and shows a toast; no viewer is opened.
            if (downloadFailed) {
                mProgressDialog.dismiss();
                Toast.showShortToast(mActivity, "Unable to download PDF");
                return;
            }
            Uri path = null;
            // Below Q the Uri is built from the file written above. The FileProvider authority
            // (package name + ".com.gartetro.sfa.provider") must match the provider declared in
            // the manifest.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                path = FileProvider.getUriForFile(mActivity, mActivity.getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider", new File(mediaStorageDir, fileName));
            } else {
                // On Q and later the Uri returned by doInBackground is used as is.
                path = uri;
            }
            Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
            pdfOpenintent.setDataAndType(path, "application/pdf");
            pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_GRANT_READ_URI_PERMISSION lets the chosen viewer read the content Uri.
            pdfOpenintent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Dismissed before the launch attempt so the dialog closes whether or not a viewer
            // exists.
            mProgressDialog.dismiss();
            try {
                mActivity.startActivity(pdfOpenintent);
            } catch (ActivityNotFoundException e) {
                Toast.showShortToast(mActivity, "No Application available to view PDF");
            }

        }
    }
}
