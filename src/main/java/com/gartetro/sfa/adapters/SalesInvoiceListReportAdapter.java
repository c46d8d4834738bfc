/*
 * Shows a list of invoices from a report, each row giving document type and number, customer, date
 * and amount, with an optional link to the invoice PDF. Tapping a row opens
 * ViewSalesInvoiceReportDetailActivity for that invoice, passing along the invoice type, reason
 * and credit note id given to the constructor. Tapping the PDF link first asks for storage
 * permissions through Dexter. If they are granted, the device is online and the URL is not empty,
 * it runs DownloadFileFromList, which shows a progress dialog, downloads the file off the main
 * thread and hands it to an external PDF viewer. The adapter keeps the caller's list by reference
 * and appends to it in add.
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
import com.gartetro.sfa.activities.ViewSalesInvoiceReportDetailActivity;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.DtListInvoice;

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

/**
 * Binds DtListInvoice rows to list_item_online_sales_report views and owns the permission request
 * and PDF download started from each row.
 */
public class SalesInvoiceListReportAdapter extends RecyclerView.Adapter<SalesInvoiceListReportAdapter.MyViewHolder> {
    private ArrayList<DtListInvoice> companyList;
    private AppCompatActivity mActivity;
    private Utils utils;
    /**
     * None of these is displayed; each is only forwarded unchanged as an extra to the detail
     * screen when a row is tapped.
     */
    private String invTypeCode = "",reason="",creditNoteTransactionId="";

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDocNo, tvName, tvStatus, tvDocDate, tvAmount, tvViewPDF;
        RelativeLayout relMain;

        /**
         * The layout is also inflated by the other report adapters here; this adapter forces
         * tvName visible and fills all five text fields.
         */
        MyViewHolder(View view) {
            super(view);
            tvDocNo = (TextView) view.findViewById(R.id.tvDocNo);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvName.setVisibility(View.VISIBLE);
            tvStatus = (TextView) view.findViewById(R.id.tvStatus);
            tvDocDate = (TextView) view.findViewById(R.id.tvDocDate);
            tvAmount = (TextView) view.findViewById(R.id.tvAmount);
            tvViewPDF = view.findViewById(R.id.tvViewPDF);
            relMain = view.findViewById(R.id.relMain);
        }
    }

    /**
     * The list must be an ArrayList because it is cast. The cast keeps the caller's own list, so
     * later add calls change the list the caller holds too.
     */
    public SalesInvoiceListReportAdapter(AppCompatActivity activity, List<DtListInvoice> companyList,String invTypeCode,String reason,String creditNoteTransactionId) {
        this.mActivity = activity;
        utils = new Utils();
        this.companyList = (ArrayList<DtListInvoice>) companyList;
        this.invTypeCode = invTypeCode;
        this.reason = reason;
        this.creditNoteTransactionId = creditNoteTransactionId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_online_sales_report, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final DtListInvoice mInvoice = companyList.get(position);
        holder.tvName.setText(mInvoice.getDocTypeName() + " - " + mInvoice.getDocNo());

        // A null or empty date shows blank. Otherwise only the text before the first "T" is shown,
        // so a date-time value loses its time part, and a value with no "T" is shown whole.
        if (mInvoice.getDocDate() != null && !mInvoice.getDocDate().equalsIgnoreCase("")) {
            String[] strDate = mInvoice.getDocDate().split("T");
            if (strDate.length > 1) {
                holder.tvDocDate.setText(strDate[0]);
            } else {
                holder.tvDocDate.setText(mInvoice.getDocDate());
            }
        } else {
            holder.tvDocDate.setText("");
        }
        if (mInvoice.getInvoiceTotalAmount() != null) {
            // Commas are stripped before parsing, so "1,234.5" with a decimal setting of 2 shows
            // "1234.50". Text that is still not numeric makes Double.valueOf throw
            // NumberFormatException.
            double amount = Double.valueOf(mInvoice.getInvoiceTotalAmount().replaceAll(",","").toString());
            final double finalAmount = amount;
            holder.tvAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", finalAmount));
        } else {
            holder.tvAmount.setText("");
        }
        // The customer name goes in tvDocNo, which is hidden when the name is null or blank.
        if (mInvoice.getVendorCustomerName() != null && !mInvoice.getVendorCustomerName().trim().equalsIgnoreCase("") ) {
            holder.tvDocNo.setVisibility(View.VISIBLE);
            holder.tvDocNo.setText(mInvoice.getVendorCustomerName().trim());
        } else {
            holder.tvDocNo.setVisibility(View.GONE);
        }
        // Hidden first because holders are recycled: a row without a PDF URL must not keep the
        // link shown for an earlier row.
        holder.tvViewPDF.setVisibility(View.GONE);
        if (mInvoice.getPDFURL() != null && !mInvoice.getPDFURL().equalsIgnoreCase("")) {
            holder.tvViewPDF.setVisibility(View.VISIBLE);
            holder.tvViewPDF.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestStoragePermission(mInvoice);
                }
            });
        } else {
            holder.tvViewPDF.setVisibility(View.GONE);
        }

        // Each bind replaces the listener, so a tap always uses this position's invoice.
        holder.relMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ViewSalesInvoiceReportDetailActivity.class);
                intent.putExtra("from", "report");
                intent.putExtra("InvoiceId", mInvoice.getId());
                intent.putExtra("InvTypeCode", invTypeCode);
                intent.putExtra("reason", reason);
                intent.putExtra("creditNoteTransactionId", creditNoteTransactionId);
                // Request code 103 routes the detail screen's result back to mActivity's
                // onActivityResult.
                mActivity.startActivityForResult(intent, 103);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

    }

    /**
     * Asks for the permissions from utils.getStoragePermissionArray. Only when all are granted and
     * the device is online does it start the download for mInvoice. A missing URL or no connection
     * shows a toast, and a permanently denied permission opens the settings dialog.
     */
    private void requestStoragePermission(DtListInvoice mInvoice) {
        Dexter.withActivity(mActivity)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                String url = "";
                                if (mInvoice.getPDFURL() != null && !mInvoice.getPDFURL().equalsIgnoreCase("")) {
                                    // Spaces are removed, not percent-encoded, before the URL is
                                    // used.
                                    if (mInvoice.getPDFURL().contains(" ")) {
                                        url = mInvoice.getPDFURL().replace(" ", "");
                                    } else {
                                        url = mInvoice.getPDFURL();
                                    }
                                }

                                if (!url.equalsIgnoreCase("")) {
                                    // Math.random() lies in [0,1), so this yields 1000 to 900999.
                                    // Combined with the day, month and year joined by underscores,
                                    // it gives each download its own file name in most cases.
                                    int i_1 = (int) (Math.random() * 900000) + 1000;
                                    Date date = new Date();
                                    SimpleDateFormat fmt_Date = new SimpleDateFormat("dd-MM-yyyy");
                                    String fileName = "Invoice" + "_" + String.valueOf(i_1) + "_" + fmt_Date.format(date).replace("-", "_") + ".pdf";
                                    // The document number becomes the progress dialog's title, and
                                    // the download runs as an AsyncTask.
                                    new DownloadFileFromList(fileName, mInvoice.getDocNo()).execute(url);
                                } else {
                                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_pdf_url_not_found));
                                }
                            } else {
                                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                            }
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            Utils.showSettingsDialog(mActivity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, final PermissionToken token) {
                        // Goes straight on to the system prompt without showing any custom
                        // rationale.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                // Reached on errors raised by Dexter itself, not on permission denials.
                Toast.showShortToast(mActivity, "Error occurred! " + error.toString());
            }
        }).onSameThread().check();
    }

    @Override
    public int getItemCount() {
        return companyList.size();
    }

    /**
     * Appends to the caller's list in place and redraws every row, since notifyDataSetChanged
     * reports no positions.
     */
    public void add(List<DtListInvoice> r) {
        companyList.addAll(r);
        notifyDataSetChanged();
    }

    /**
     * Removes leaf views from v in place and recurses into nested groups, keeping the groups
     * themselves. The first AdapterView met at a level is removed and ends that level's loop.
     */
    public void removeAllChildViews(ViewGroup v) {
        for (int i = 0; i < v.getChildCount(); i++) {
            View child = v.getChildAt(i);
            if (child instanceof ViewGroup) {
                if (child instanceof AdapterView) {
                    v.removeView(child);

                    break;
                }

                removeAllChildViews((ViewGroup) child);
            } else {
                v.removeView(child);
                // Stepping back keeps the child that shifted into slot i from being skipped.
                i--;
            }
        }
    }

    /**
     * onPreExecute shows the dialog on the UI thread and doInBackground fetches the file.
     * onProgressUpdate and onPostExecute then run on the UI thread to move the bar and open the
     * result.
     */
    public class DownloadFileFromList extends AsyncTask<String, Integer, Uri> {
        ProgressDialog mProgressDialog;
        File mediaStorageDir;
        String fileName, title;
        /**
         * Set only in doInBackground's catch block; onPostExecute reads it to choose the error
         * toast over opening the file.
         */
        boolean failed;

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
                // On Android 10 (Q) and later, the stream goes to utils.savePDFFile, whose
                // returned Uri is the task's result. Older versions write straight to a
                // ZipSales/Reports folder on external storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    InputStream inputStream = new BufferedInputStream(url.openStream());
                    return utils.savePDFFile(mActivity, inputStream, "files/pdf", fileName, "ZipSales");
                } else {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // The server-reported byte count, used as the denominator of the progress
                    // percentage.
                    int lenghtOfFile = conection.getContentLength();
                    // Kept in a field because onPostExecute rebuilds the file path from it.
                    mediaStorageDir = new File(Environment.
                            getExternalStorageDirectory() + "/ZipSales/Reports/");
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs();
                    }

                    // input stream to read file - with 8k buffer
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    OutputStream output = new FileOutputStream(mediaStorageDir + "/" + fileName);

                    // Copies 1 KB at a time. Progress is the share of bytes read so far: 512 of
                    // 2048 bytes gives 25.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        publishProgress((int) ((total * 100) / lenghtOfFile));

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
                failed = true;
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            // Pre-Q downloads return null here; onPostExecute builds their Uri from
            // mediaStorageDir and fileName instead.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(Integer... progress) {
            // progress[0] is the percentage published by doInBackground.
            super.onProgressUpdate(progress);
            // setting progress percentage
            mProgressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(Uri myPdfUri) {
            super.onPostExecute(myPdfUri);
            // After any download exception, the dialog closes and a toast shows instead of a
            // viewer.
            if (failed) {
                mProgressDialog.dismiss();
                Toast.showShortToast(mActivity, "Unable to download PDF");
                return;
            }
            Uri path;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // FileProvider turns the saved file into a content Uri that another app can read.
                // Its authority, the package name plus ".com.gartetro.sfa.provider", has to match
                // a provider declared in the app manifest.
                path = FileProvider.getUriForFile(mActivity, mActivity.getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider", new File(mediaStorageDir, fileName));
            } else {
                path = myPdfUri;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The PDF MIME type lets Android choose an app that can show PDFs.
            intent.setDataAndType(path, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Gives the chosen viewer read access to the content Uri.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Dismissed before the viewer starts, whether or not a viewer is found.
            mProgressDialog.dismiss();
            try {
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Shown when no installed app handles the PDF intent.
                Toast.showShortToast(mActivity, "No Application available to view PDF");
            }
        }
    }
}
