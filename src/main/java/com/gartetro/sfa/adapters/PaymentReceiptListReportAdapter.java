/*
 * Shows account vouchers in a RecyclerView and lets the user open a voucher's details or its PDF.
 * onBindViewHolder fills each row from an AccountVoucherData entry. A row tap starts
 * ViewAccountVoucherDetailActivity for a result. The PDF label runs requestStoragePermission,
 * which starts a DownloadFileFromList task once storage permission is granted and a connection is
 * reported. That task shows a progress dialog, saves the file (through Utils on Android 10 and
 * later, or by streaming into external storage before that), then opens it with an ACTION_VIEW
 * intent. The adapter and its tasks share the host activity and one Utils instance.
 */
package com.gartetro.sfa.adapters;

import android.annotation.SuppressLint;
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
import com.gartetro.sfa.activities.ViewAccountVoucherDetailActivity;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.AccountVoucherData;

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

public class PaymentReceiptListReportAdapter extends RecyclerView.Adapter<PaymentReceiptListReportAdapter.MyViewHolder> {

    /**
     * Holds the very list object given to the constructor, so add() also grows the caller's list
     * and getItemCount reads its size directly.
     */
    private ArrayList<AccountVoucherData> companyList;
    private AppCompatActivity mActivity;
    private Utils utils;
    private String invTypeCode = "", reason = "", creditNoteTransactionId = "";

    /**
     * voucherList must be an ArrayList at runtime, since the cast on assignment throws
     * ClassCastException for any other List implementation.
     */
    public PaymentReceiptListReportAdapter(AppCompatActivity activity, List<AccountVoucherData> voucherList, String invTypeCode, String reason, String creditNoteTransactionId) {
        this.mActivity = activity;
        utils = new Utils();
        this.companyList = (ArrayList<AccountVoucherData>) voucherList;
        this.invTypeCode = invTypeCode;
        this.reason = reason;
        this.creditNoteTransactionId = creditNoteTransactionId;
    }

    /**
     * Holds the views of one row of list_item_online_sales_report; it is created once per inflated
     * row and reused as RecyclerView recycles rows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDocNo, tvStatus, tvDocDate, tvAmount, tvName, tvViewPDF;
        RelativeLayout relMain;

        MyViewHolder(View view) {
            super(view);
            tvDocNo = view.findViewById(R.id.tvDocNo);
            tvName = view.findViewById(R.id.tvName);
            // tvName is switched to VISIBLE for every holder, so rows show the voucher type and
            // number whatever the layout's own setting.
            tvName.setVisibility(View.VISIBLE);
            tvStatus = view.findViewById(R.id.tvStatus);
            tvDocDate = view.findViewById(R.id.tvDocDate);
            tvAmount = view.findViewById(R.id.tvAmount);
            tvViewPDF = view.findViewById(R.id.tvViewPDF);
            relMain = view.findViewById(R.id.relMain);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent for layout parameters but attachToRoot false, since RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_online_sales_report, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listeners below capture this row's voucher.
        final AccountVoucherData mInvoice = companyList.get(position);
        if (mInvoice != null) {
            // tvName shows "type - number" when both are non-blank, e.g. type "RCPT" and number
            // "12" give "RCPT - 12". With a blank number only the type is shown. With a blank type
            // the text is cleared.
            if (mInvoice.getVtypeId() != null && !mInvoice.getVtypeId().trim().equalsIgnoreCase("")) {
                if (mInvoice.getVNo() != null && !mInvoice.getVNo().trim().equalsIgnoreCase("")) {
                    holder.tvName.setText(mInvoice.getVtypeId().trim() + " - " + mInvoice.getVNo().trim());
                } else {
                    holder.tvName.setText(mInvoice.getVtypeId().trim());
                }

            } else {
                holder.tvName.setText("");
            }
            if (mInvoice.getVDate() != null && !mInvoice.getVDate().trim().equalsIgnoreCase("")) {
                holder.tvDocDate.setText(mInvoice.getVDate().trim());
            } else {
                holder.tvDocDate.setText("");
            }
            if (mInvoice.getAmount() != null) {
                // Thousands separators are stripped before parsing, e.g. "1,250.5" becomes 1250.5;
                // text that is still not numeric makes Double.valueOf throw NumberFormatException.
                double amnt = Double.valueOf(mInvoice.getAmount().replaceAll(",", "").toString());
                // The digit count is read from SessionManager.getDecimal() at bind time, e.g. with
                // 2 the pattern is "%.2f" and 1250.5 shows as "1250.50".
                holder.tvAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", amnt));
            } else {
                holder.tvAmount.setText("");
            }
            // The account name goes into tvDocNo, which is set to GONE when the name is null or
            // blank so it takes no space.
            if (mInvoice.getAccName() != null && !mInvoice.getAccName().trim().equalsIgnoreCase("")) {
                holder.tvDocNo.setVisibility(View.VISIBLE);
                holder.tvDocNo.setText(mInvoice.getAccName().trim());
            } else {
                holder.tvDocNo.setVisibility(View.GONE);
            }

            // Reset to GONE before deciding, because a recycled holder may still show the label
            // from an earlier row that had a PDF URL.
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

            holder.relMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, ViewAccountVoucherDetailActivity.class);
                    intent.putExtra("from", "view");
                    intent.putExtra("Id", mInvoice.getID());
                    // Started for a result with request code 103, so the outcome returns to the
                    // host activity's onActivityResult, not to this adapter.
                    mActivity.startActivityForResult(intent, 103);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            });


        }
    }


    @Override
    public int getItemCount() {
        return companyList.size();
    }

    /**
     * Appends the given vouchers without filtering duplicates, then notifyDataSetChanged makes the
     * RecyclerView rebind every visible row.
     */
    public void add(List<AccountVoucherData> salesInvoiceList) {
        this.companyList.addAll(salesInvoiceList);
        notifyDataSetChanged();
    }


    /**
     * Removes views under viewGroup: each non-ViewGroup child is removed, each nested ViewGroup is
     * searched recursively and kept, and the first AdapterView met at a level is removed and ends
     * that level's walk. For children [TextView, LinearLayout, ListView], the TextView is removed,
     * the LinearLayout, now at index 0, is searched, then the ListView is removed and the call
     * returns.
     */
    public void removeAllChildViews(ViewGroup viewGroup) {
        for (int index = 0; index < viewGroup.getChildCount(); index++) {
            View view = viewGroup.getChildAt(index);
            if (view instanceof ViewGroup) {
                if (view instanceof AdapterView) {
                    viewGroup.removeView(view);
                    // This return ends the walk of the current ViewGroup only; a caller one level
                    // up goes on with its own next child.
                    return;
                }
                removeAllChildViews((ViewGroup) view);
            } else {
                viewGroup.removeView(view);
                // Removing a child shifts the following ones down by one, so index steps back to
                // visit the child that moved into this slot.
                index--;
            }
        }
    }

    /**
     * Asks through Dexter for the storage permissions listed by Utils, and onSameThread delivers
     * the callbacks on the thread that called check. A file name is built and DownloadFileFromList
     * started only when every permission is granted and Utils reports a connection. A permanent
     * denial also opens the settings dialog from Utils.
     */
    private void requestStoragePermission(AccountVoucherData obj) {
        Dexter.withActivity(mActivity)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                String pdfUrl = "";
                                if (obj.getPDFURL() != null && !obj.getPDFURL().equalsIgnoreCase("")) {
                                    // Spaces are removed from the URL, not encoded, e.g. "files/a
                                    // b.pdf" becomes "files/ab.pdf".
                                    if (obj.getPDFURL().contains(" ")) {
                                        pdfUrl = obj.getPDFURL().replace(" ", "");
                                    } else {
                                        pdfUrl = obj.getPDFURL();
                                    }

                                }
                                // pdfUrl stays empty when the voucher has no URL, which leads to
                                // the not-found toast instead of a download.
                                if (!pdfUrl.equalsIgnoreCase("")) {
                                    // Math.random() lies in [0, 1), so the product truncates to
                                    // 0..899999 and adding 1000 gives a value in 1000..900999.
                                    String order = String.valueOf((int) (Math.random() * 900000) + 1000);
                                    Date c = new Date();
                                    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                                    // The date comes out as dd-MM-yyyy with the dashes turned into
                                    // underscores, so names take the form
                                    // AccountVoucher_<order>_<dd_MM_yyyy>.pdf.
                                    String datestr = df.format(c).replace("-", "_");
                                    String fileName = "AccountVoucher" + "_" + order + "_" + datestr + ".pdf";
                                    // The voucher number becomes the progress dialog's title.
                                    new DownloadFileFromList(fileName, obj.getVNo()).execute(pdfUrl);
                                } else {
                                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_pdf_url_not_found));
                                }
                            } else {
                                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                            }
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // permission is permanently denied navigate user to app settings

                            Utils.showSettingsDialog(mActivity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   PermissionToken token) {
                        // Continues to the system permission prompt without showing any rationale
                        // first.
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        Toast.showShortToast(mActivity, "Error occurred! " + error.toString());
                    }
                })
                .onSameThread()
                .check();
    }


    /**
     * Runs one PDF download: onPreExecute shows the dialog on the UI thread, doInBackground
     * fetches and saves the file off it, onProgressUpdate moves the bar, and onPostExecute opens
     * the file or reports failure. Like any AsyncTask, an instance can be executed once.
     */
    public class DownloadFileFromList extends AsyncTask<String, Integer, Uri> {
        String fileName;
        String title;
        ProgressDialog mProgressDialog;
        /**
         * Set only on the pre-Android 10 path of doInBackground, and read in onPostExecute on that
         * same path to locate the saved file.
         */
        File mediaStorageDir;
        /**
         * Set when doInBackground catches an exception; onPostExecute checks it before using the
         * result.
         */
        boolean downloadFailed;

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
            // Not cancelable, so the dialog stays up until onPostExecute dismisses it; the 0 to
            // 100 range matches the percentages published during the copy.
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected Uri doInBackground(String... f_url) {
            try {
                URL url;
                URLConnection connection;

                // From Android 10 the stream goes to Utils.savePDFFile and the Uri it returns is
                // the task result. Earlier versions write into external storage and return null,
                // leaving onPostExecute to build a FileProvider Uri.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    url = new URL(f_url[0]);
                    connection = url.openConnection();
                    connection.connect();


                    // Bytes are read from url.openStream(), a separate stream from the URL rather
                    // than the connection opened above; this path publishes no progress.
                    BufferedInputStream input = new BufferedInputStream(url.openStream());


                    return utils.savePDFFile(mActivity, input, "files/pdf", fileName, "ZipSales");

                } else {
                    url = new URL(f_url[0]);
                    connection = url.openConnection();
                    connection.connect();
                    // this will be useful so that you can show a typical 0-100% progress bar
                    int lenghtOfFile = connection.getContentLength();

                    // Files go under ZipSales/Reports in the external storage root, and mkdirs
                    // also creates any missing parent folders.
                    mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/ZipSales/Reports/");
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs();
                    }

                    // Output stream
                    InputStream input = new BufferedInputStream(url.openStream());
                    // Opening the output replaces any existing file of the same name.
                    OutputStream output = new FileOutputStream(mediaStorageDir + "/" + fileName);

                    byte data[] = new byte[1024];

                    // total is a long so total * 100 stays exact past about 21 MB, where an int
                    // product would overflow.
                    long total = 0;
                    int count;

                    // Copies in chunks of up to 1024 bytes and publishes the share read so far,
                    // e.g. 2048 of 8192 bytes gives 2048 * 100 / 8192 = 25.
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
                }


            } catch (Exception e) {
                // Any exception on either path, including URL parsing, network and file errors,
                // ends here so onPostExecute can report it.
                downloadFailed = true;
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();

            }

            // The pre-Android 10 path and the failure path both reach this null; only the Android
            // 10+ path returns a Uri earlier.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);

            mProgressDialog.setProgress(progress[0]);


        }

        @Override
        protected void onPostExecute(Uri contentUri) {
            super.onPostExecute(contentUri);

            // On failure the dialog is closed, a toast shown, and no viewer started.
            if (downloadFailed) {
                mProgressDialog.dismiss();
                Toast.showShortToast(mActivity, "Unable to download PDF");
                return;
            }

            Uri photoURI = null;

            // On Android 10 and later the Uri from doInBackground is used as is.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                photoURI = contentUri;
            } else {
                // The authority must equal the FileProvider authority declared for the app: the
                // package name followed by ".com.gartetro.sfa.provider".
                photoURI = FileProvider.getUriForFile(mActivity, mActivity.getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider", new File(mediaStorageDir, fileName));
            }


            // ACTION_VIEW with type application/pdf lets the system choose an installed app that
            // views PDFs.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(photoURI, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Dismissed before launching, so the dialog is gone even when no viewer is found.
            mProgressDialog.dismiss();

            try {
                // ActivityNotFoundException arises when no installed app handles the intent; the
                // user then gets a toast instead of a crash.
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.showShortToast(mActivity, "No Application available to view PDF");
            }
        }
    }

}
