package com.galsatro.BodyShape;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;

/**
 * The photo being edited, handed from HomeScreen to CropActivity and MakeTallActivity, the app's
 * font and the screen size, with the sample size that decodes a photo to fit it.
 */
public class Utilsmain {

    public static Bitmap realBitmap;
    public static Typeface tf;
    public static int w, h;

    /**
     * The largest power of two that keeps the decoded photo at least reqWidth x reqHeight.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            int halfHeight = options.outHeight / 2;
            int halfWidth = options.outWidth / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
