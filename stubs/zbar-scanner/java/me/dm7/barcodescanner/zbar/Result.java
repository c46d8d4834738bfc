/*
 * Stand-in for me.dm7.barcodescanner:zbar's Result (see ZBarScannerView): the decoded text.
 */
package me.dm7.barcodescanner.zbar;

/**
 * Carries only the decoded text, with no barcode format.
 */
public class Result {

    private String mContents;

    public void setContents(String contents) {
        mContents = contents;
    }

    public String getContents() {
        return mContents;
    }
}
