/*
 * Produces upload-sized JPEG copies of photos. getFilename picks a fresh file path; compressImage
 * decodes the source downsampled, scales and rotates it with one Matrix, and writes the result to
 * another fresh path from getFilename. The context given to the constructor is the one
 * compressImage uses for that path, and filePath is only stored and returned.
 */
package com.gartetro.sfa.extras;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Names the files photos are taken into and writes scaled-down JPEG copies of them for upload.
 * Files live in the app's external pictures folder (its internal files folder when there is no
 * external storage), which the app's FileProvider shares with the camera.
 */
public class ImageCompressionUtil {

    /**
     * The longer side of a compressed image, in pixels. Smaller images are not enlarged.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * On Bitmap.compress's 0 to 100 scale, where higher keeps more detail and makes larger files.
     */
    private static final int JPEG_QUALITY = 80;

    private Context context;
    private String filePath;

    public ImageCompressionUtil(Context context) {
        this.context = context;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Returns the path of a new, not yet existing JPEG file named by the current time. Its folder
     * is created when missing.
     */
    public String getFilename(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback
        // to internal storage.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // When the name is taken, tries _1, _2 and so on until a free name turns up; the path is
        // returned without creating the file.
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + i + ".jpg");
        }
        return file.getAbsolutePath();
    }

    /**
     * Writes a copy of the image at imagePath, turned upright by its EXIF orientation and scaled
     * so that its longer side is at most MAX_SIDE, as a JPEG file under a new name, and returns
     * that file's path. Returns null when the image cannot be read or the copy cannot be written.
     * The original file is left as it is. This reads and writes files, so it belongs off the
     * main thread.
     */
    public String compressImage(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads only the size into outWidth and outHeight; no pixels are decoded yet.
        BitmapFactory.decodeFile(imagePath, options);

        // A power of two keeps the decoder's downsampling fast; the exact size is set below.
        int inSampleSize = 1;
        // Example: a 4000×3000 photo stops at 2, since 4000/4 = 1000 and 3000/4 = 750 are both
        // below 1280, so about 2000×1500 is decoded. An unreadable file leaves the sizes at -1,
        // the loop stays at 1, and the decode below returns null.
        while (options.outWidth / (inSampleSize * 2) >= MAX_SIDE || options.outHeight / (inSampleSize * 2) >= MAX_SIDE) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            return null;
        }

        Matrix matrix = new Matrix();
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Continuing the example, 1280/2000 = 0.64 turns 2000×1500 into 1280×960.
        if (longer > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longer;
            matrix.postScale(scale, scale);
        }
        try {
            // Rotation is posted after the scale, so it turns the already scaled image. Other
            // orientation values, such as mirrored ones, and an unreadable EXIF block leave the
            // image unturned.
            int orientation = new ExifInterface(imagePath).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // createBitmap may hand back the source itself when the matrix changes nothing, which is
        // why the finally block recycles scaled only when it differs from bitmap.
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        String outPath = getFilename(context);
        // The stream is closed before the finally block frees both bitmaps, on success and failure
        // alike.
        try (FileOutputStream out = new FileOutputStream(outPath)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (scaled != bitmap) {
                scaled.recycle();
            }
            bitmap.recycle();
        }
        return outPath;
    }
}
