/*
 * Lists online sales orders in a RecyclerView and lets the user open an order's detail screen or
 * download and view its PDF. onBindViewHolder fills each row from a DtOnlineOrderMonitoring and
 * sets up two clicks. Tapping the row starts ViewOnlineOrderDetailActivity with the order Id.
 * Tapping the PDF label goes through requestStoragePermission, which checks storage permission and
 * connectivity, builds a file name and runs DownloadFileFromList. That task shows a progress
 * dialog and saves the PDF through Utils on Android Q and later, or streams it into external
 * storage below Q. It then hands the Uri to an app that handles application/pdf.
 */
package com.gartetro.sfa.adapters;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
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
import com.gartetro.sfa.activities.ViewOnlineOrderDetailActivity;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.DtOnlineOrderMonitoring;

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

public class OnlineSalesOrderReportAdapter extends RecyclerView.Adapter<OnlineSalesOrderReportAdapter.MyViewHolder> {

    /**
     * Backing rows; this is the caller's own list object, so add() also appends to the list the
     * caller holds.
     */
    private ArrayList<DtOnlineOrderMonitoring> companyList;
    private AppCompatActivity mActivity;
    private Utils utils;

    public OnlineSalesOrderReportAdapter(AppCompatActivity mActivity, List<DtOnlineOrderMonitoring> companyList) {
        this.mActivity = mActivity;
        utils = new Utils();
        // The cast does not copy, and it needs the runtime list to be an ArrayList; any other List
        // type throws ClassCastException here.
        this.companyList = (ArrayList<DtOnlineOrderMonitoring>) companyList;
    }

    public OnlineSalesOrderReportAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.list_item_online_sales_report, parent, false);
        MyViewHolder myViewHolder = new OnlineSalesOrderReportAdapter.MyViewHolder(v);
        return myViewHolder;
    }

    public void onBindViewHolder(OnlineSalesOrderReportAdapter.MyViewHolder holder, int position) {
        final DtOnlineOrderMonitoring orderMonitoring = companyList.get(position);
        if (orderMonitoring != null) {
            // Only three status codes, compared ignoring case, change the colour: pending is blue,
            // approved is green and rejected is red; any other code leaves the text colour as it
            // already was.
            if (orderMonitoring.getStatusCode().equalsIgnoreCase("APPROVALPENDING")) {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
            } else if (orderMonitoring.getStatusCode().equalsIgnoreCase("APPROVED")) {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.green));
            } else if (orderMonitoring.getStatusCode().equalsIgnoreCase("REJECTED")) {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
            }
            holder.tvStatus.setText(" - " + orderMonitoring.getStatus());
            holder.tvDocNo.setText(orderMonitoring.getDocTypeName() + " - " + orderMonitoring.getDocNo());
            if (orderMonitoring.getDocDate() != null && !orderMonitoring.getDocDate().equalsIgnoreCase("")) {
                // A timestamp containing 'T' shows only the part before the first 'T'; a value
                // with no 'T' splits into one piece and is shown whole.
                String[] separated = orderMonitoring.getDocDate().split("T");
                if (separated.length > 1)
                    holder.tvDocDate.setText(separated[0]);
                else
                    holder.tvDocDate.setText(orderMonitoring.getDocDate());
            } else {
                holder.tvDocDate.setText("");
            }
            if (orderMonitoring.getTotalAmount() != null) {
                // The pattern is built from the session's decimal count, so with 2 it becomes %.2f
                // and an amount of 1234.5 shows as 1234.50.
                holder.tvAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", orderMonitoring.getTotalAmount()));
            } else {
                holder.tvAmount.setText("");
            }
            // A name made only of spaces counts as missing and clears the field, so a recycled
            // holder does not keep an older name.
            if (orderMonitoring.getVendorCustomerName() != null && !orderMonitoring.getVendorCustomerName().trim().equalsIgnoreCase("")) {
                holder.tvName.setText(orderMonitoring.getVendorCustomerName().trim());
            } else {
                holder.tvName.setText("");
            }
            // Hidden first so a recycled holder from a row that had a PDF stops showing the label;
            // it is shown again just below when this order has a URL.
            holder.tvViewPDF.setVisibility(View.GONE);
            if (orderMonitoring.getPDFURL() != null && !orderMonitoring.getPDFURL().equalsIgnoreCase("")) {
                holder.tvViewPDF.setVisibility(View.VISIBLE);

                holder.tvViewPDF.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures this row's order, and each bind replaces the
                        // previous listener on the holder.
                        requestStoragePermission(orderMonitoring);
                    }
                });
            } else {
                holder.tvViewPDF.setVisibility(View.GONE);
            }
            holder.relMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows without a non-blank Id ignore the tap. The detail screen receives
                    // from=report and the trimmed Id, and its result returns to the host activity
                    // with request code 101.
                    if (orderMonitoring.getId() != null && !orderMonitoring.getId().trim().equalsIgnoreCase("")) {
                        Intent intent = new Intent(mActivity, ViewOnlineOrderDetailActivity.class);
                        intent.putExtra("from", "report");
                        intent.putExtra("Id", orderMonitoring.getId().trim());
                        mActivity.startActivityForResult(intent, 101);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return companyList.size();
    }

    /**
     * Appends to the existing rows and redraws the whole list rather than notifying a range;
     * passing null throws from addAll.
     */
    public void add(List<DtOnlineOrderMonitoring> orders) {
        companyList.addAll(orders);
        notifyDataSetChanged();
    }

    /**
     * Walks v's children. Each non-group child is removed and i is stepped back, so the sibling
     * that slides into slot i is not skipped. Each nested group is walked recursively, while an
     * AdapterView child is removed whole and ends the walk of v at once.
     */
    public void removeAllChildViews(ViewGroup v) {
        for (int i = 0; i < v.getChildCount(); ++i) {
            View child = v.getChildAt(i);
            if (child instanceof ViewGroup) {
                // Remove all views
                // there will be a recursive call
                if(child instanceof AdapterView){
                    v.removeView(child);
                    return;
                }else{
                    removeAllChildViews((ViewGroup) child);
                }
            } else {
                v.removeView(child);
                --i;
            }
        }
    }

    /**
     * Starts the download only when every requested storage permission is granted and Utils
     * reports a connection; a missing URL or no connection shows a toast instead.
     */
    private void requestStoragePermission(final DtOnlineOrderMonitoring orderMonitoring) {
        Dexter.withActivity(mActivity).withPermissions(utils.getStoragePermissionArray()).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {
                    if (utils.isConnectingToInternet(mActivity)) {
                        String fileUrl = "";
                        if (orderMonitoring.getPDFURL() != null && !orderMonitoring.getPDFURL().equalsIgnoreCase("")) {
                            // Spaces are stripped rather than encoded, so "Order 12.pdf" is
                            // requested as "Order12.pdf".
                            if (orderMonitoring.getPDFURL().contains(" ")) {
                                fileUrl = orderMonitoring.getPDFURL().replace(" ", "");
                            } else {
                                fileUrl = orderMonitoring.getPDFURL();
                            }
                        }
                        if (!fileUrl.equalsIgnoreCase("")) {
                            int min = 1000;
                            int max = 900000;
                            // Math.random() is in [0,1), so randomNum falls between 1000 and
                            // 900999; a draw of 0.005 gives 4500 + 1000 = 5500.
                            int randomNum = (int) (Math.random() * max) + min;
                            Date c = new Date();
                            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                            String formattedDate = df.format(c);
                            // Dashes become underscores, giving a name of the form
                            // Order_5500_dd_MM_yyyy.pdf built from the current date.
                            formattedDate = formattedDate.replace("-", "_");
                            String fileName = "Order_" + randomNum + "_" + formattedDate + ".pdf";
                            // The document number becomes the progress dialog's title.
                            DownloadFileFromList downloadFileFromList = new DownloadFileFromList(fileName, orderMonitoring.getDocNo());
                            downloadFileFromList.execute(fileUrl);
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
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues straight to the system prompt without showing an explanation of its
                // own.
                token.continuePermissionRequest();
            }
        }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                // Errors raised by Dexter itself end the request with a toast showing the error.
                Toast.showShortToast(mActivity, "Error occurred! " + error.toString());
            }
        }).onSameThread().check();
    }

    /**
     * Looks up the row's views once per inflated layout so binding does not search the view tree
     * again; tvName is set visible on every new holder.
     */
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

    /**
     * Downloads the PDF off the main thread and then opens it. Its fields carry state across the
     * AsyncTask callbacks: below Android Q, doInBackground sets mediaStorageDir and onPostExecute
     * reads it, and downloadFailed tells onPostExecute to skip the viewer.
     */
    public class DownloadFileFromList extends AsyncTask<String, Integer, Uri> {
        String fileName;
        String title;
        ProgressDialog mProgressDialog;
        File mediaStorageDir;
        boolean downloadFailed;

        public DownloadFileFromList(String fileName, String title) {
            this.fileName = fileName;
            this.title = title;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            //Create a progress bar
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setTitle(title);
            mProgressDialog.setMessage("Please Wait...");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Not cancelable, so the dialog stays up until onPostExecute dismisses it on either
            // the failure or the success path.
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected Uri doInBackground(String... f_url) {
            Uri savedIn = null;
            try {
                // On Q and later the stream goes to Utils.savePDFFile, which returns the Uri to
                // open; no progress is published on this path, so the bar stays at 0.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // download the file
                    InputStream input = new BufferedInputStream(url.openStream());

                    savedIn = utils.savePDFFile(mActivity, input, "files/pdf", fileName, "ZipSales");
                } else {
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // this will be useful so that you can show a typical 0-100% progress bar
                    int lenghtOfFile = connection.getContentLength();

                    // Below Q the file is written under ZipSales/Reports on external storage and
                    // savedIn stays null; onPostExecute rebuilds the Uri from this directory and
                    // fileName.
                    mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/ZipSales/Reports/");
                    // Create the storage directory if it does not exist
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs();
                    }
                    // download the file
                    InputStream input = new BufferedInputStream(url.openStream());

                    // Output stream
                    OutputStream output = new FileOutputStream(mediaStorageDir + "/" + fileName);

                    byte data[] = new byte[1024];

                    long total = 0;

                    int count;
                    while ((count = input.read(data)) != -1) {
                        // total is a long so total * 100 cannot overflow, as an int product would
                        // past about 21.4 million bytes. Halfway through a 1,048,576-byte file,
                        // 524,288 * 100 / 1,048,576 gives 50.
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
                }
            } catch (Exception e) {
                // A failure is logged and marked, so onPostExecute does not open the viewer.
                downloadFailed = true;
                Logg.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return savedIn;
        }

        // Progress Update
        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // setting progress percentage
            mProgressDialog.setProgress(progress[0]);
        }

        // After Completing Task
        @Override
        protected void onPostExecute(Uri outputUri) {
            super.onPostExecute(outputUri);
            // Any exception in doInBackground ends here with a toast, and no viewer is started.
            if (downloadFailed) {
                mProgressDialog.dismiss();
                Toast.showShortToast(mActivity, "Unable to download PDF");
                return;
            }
            Uri uriPath = outputUri;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                File imageFile = new File(mediaStorageDir, fileName);
                // The authority must match a FileProvider declared for this app, or getUriForFile
                // throws IllegalArgumentException; the content Uri lets the viewer app read the
                // saved file.
                uriPath = FileProvider.getUriForFile(mActivity, mActivity.getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider", imageFile);
            }
            //Open the PDF which is download
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uriPath, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Dismissed before launching so the dialog is gone when the viewer appears; if no app
            // handles application/pdf, the exception is caught and a toast is shown.
            mProgressDialog.dismiss();
            try {
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException ane) {
                Toast.showShortToast(mActivity, "No Application available to view PDF");
            }
        }
    }

}
