/*
 * Gives subclasses an inner AsyncTask that downloads a file from a URL behind a blocking progress
 * dialog, saves it where the Android version allows, and opens it with an ACTION_VIEW intent as a
 * PDF. The dialog is created in onPreExecute and dismissed on every path through onPostExecute.
 * Progress is shown as a percentage only below Android Q, where the bytes are copied by hand. Any
 * failure is recorded in failed and reported with a toast instead of being thrown.
 */
package com.gartetro.sfa.baseclasses;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Base of the report screens: offers DownloadFileFromList, which fetches the report file the
 * server names and opens it in a PDF viewer.
 */
public class BaseAppCompatActivity extends AppCompatActivity {

    /**
     * Run with execute(url). fileName names the saved file and title heads the progress dialog.
     */
    public class DownloadFileFromList extends AsyncTask<String, Integer, Uri> {
        /**
         * Set only below Q; onPostExecute builds the file's location from it.
         */
        File mediaStorageDir;
        String fileName;
        ProgressDialog mProgressDialog;
        String title;
        /**
         * Written on the background thread and read in onPostExecute, which AsyncTask runs only
         * after doInBackground returns.
         */
        boolean failed;

        /**
         * As with any AsyncTask, create and execute it on the UI thread, since onPreExecute shows
         * a dialog on this activity.
         */
        public DownloadFileFromList(String fileName, String title) {
            this.fileName = fileName;
            this.title = title;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(BaseAppCompatActivity.this);
            mProgressDialog.setTitle(title);
            mProgressDialog.setMessage(getString(R.string.utils_please_wait));
            mProgressDialog.setIndeterminate(false);
            // A maximum of 100 matches the percentages sent through publishProgress.
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Not cancelable, so the user waits until onPostExecute dismisses it.
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected Uri doInBackground(String... f_url) {
            try {
                // From Android Q on, the stream goes to Utils.savePDFFile, whose Uri is passed on.
                // Below Q, the file is written under ZipSales/Reports on external storage, null is
                // returned, and onPostExecute builds the Uri from that path.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                // Connecting before the version check lets both branches read from the open
                // connection.
                connection.connect();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    InputStream input = new BufferedInputStream(connection.getInputStream());
                    // No progress is published on this path, so the bar stays at 0 until the
                    // dialog closes.
                    return new Utils().savePDFFile(BaseAppCompatActivity.this, input, "files/pdf", fileName, "ZipSales");
                } else {
                    // This is -1 when the server sends no length, and progress is then never
                    // published.
                    int lengthOfFile = connection.getContentLength();
                    mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/ZipSales/Reports/");
                    if (!mediaStorageDir.exists()) {
                        // If the directories cannot be made, the FileOutputStream below throws and
                        // the download counts as failed.
                        mediaStorageDir.mkdirs();
                    }
                    InputStream input = new BufferedInputStream(connection.getInputStream(), 8192);
                    // A file of the same name already in the folder is overwritten.
                    OutputStream output = new FileOutputStream(mediaStorageDir + "/" + fileName);
                    byte[] data = new byte[1024];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        if (lengthOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow for large files; 512
                            // of 2048 bytes gives 25.
                            publishProgress((int) ((total * 100) / lengthOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                }
            } catch (Exception e) {
                // Any failure ends here; onPostExecute still runs.
                failed = true;
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            // Below Q this is also the success result, so null alone does not mean failure there.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // Runs on the UI thread with the percentage from publishProgress.
            mProgressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(Uri file) {
            super.onPostExecute(file);
            // On Q and later, a null Uri counts as failure too, since there is no path to build
            // one from.
            if (failed || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && file == null)) {
                mProgressDialog.dismiss();
                Toast.showShortToast(BaseAppCompatActivity.this, "Download failed");
                return;
            }
            Uri path;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // A content Uri lets another app read the file; the authority must match the
                // FileProvider the app declares, or getUriForFile throws.
                path = FileProvider.getUriForFile(BaseAppCompatActivity.this,
                        getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider",
                        new File(mediaStorageDir, fileName));
            } else {
                path = file;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(path, "application/pdf");
            // Lets the viewing app read the content Uri without needing its own storage
            // permission.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The dialog closes before the viewer starts, whether or not a viewer is found.
            mProgressDialog.dismiss();
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // With no app for application/pdf, the file stays saved and only a toast is shown.
                Toast.showShortToast(BaseAppCompatActivity.this, getString(R.string.utils_no_app_to_view_pdf));
            }
        }
    }
}
