/*
 * Stand-in for me.dm7.barcodescanner:zbar's ZBarScannerView, the camera preview that decodes
 * barcodes with zbar's native libraries (Android builds, which don't load on the JVM). It keeps
 * the members BarcodeScannerActivity calls: a plain view whose camera starts and stops, and which
 * hands each decoded text to the registered ResultHandler once, until resumeCameraPreview is
 * called. What the camera and decoder would see comes in through decoded(text).
 */
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Opens no camera: startCamera and stopCamera only toggle a flag, and decoded(text) supplies what
 * the library would decode from preview frames.
 */
public class ZBarScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler mResultHandler;
    private boolean mPreviewing;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
    }

    public void startCamera() {
        mPreviewing = true;
    }

    public void stopCamera() {
        mPreviewing = false;
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
        mPreviewing = true;
    }

    /** A barcode decoded from the preview: goes to the handler while the camera runs, then the preview pauses. */
    public void decoded(String contents) {
        if (mPreviewing && mResultHandler != null) {
            mPreviewing = false;
            Result result = new Result();
            result.setContents(contents);
            mResultHandler.handleResult(result);
        }
    }
}
