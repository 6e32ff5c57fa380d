/*
 * Backs My Work's grid with one square, center-cropped ImageView per saved photo path, imageWidth
 * pixels on a side. getView reuses a recycled view when one is passed in, but it decodes the photo
 * again through decodeFile on every call; FullScreenViewActivity uses the same decoder.
 */
package mywork;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.galsatro.BodyShape.Utilsmain;

import java.util.ArrayList;

/**
 * My Work's grid: one square cell of columnWidth a saved photo, decoded down to that size.
 */
public class GridViewImageAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> filePaths;
    private int imageWidth;

    public GridViewImageAdapter(Context context, ArrayList<String> filePaths, int imageWidth) {
        this.context = context;
        this.filePaths = filePaths;
        this.imageWidth = imageWidth;
    }

    @Override
    public int getCount() {
        return filePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return filePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new GridView.LayoutParams(imageWidth, imageWidth));
        imageView.setImageBitmap(decodeFile(filePaths.get(position), imageWidth));
        return imageView;
    }

    /**
     * Decodes in two passes. The first reads only the photo's size into options;
     * calculateInSampleSize then picks a power-of-two step, and the second pass decodes at that
     * step. Example: a 4000x3000 photo with size 300 gives halves 2000 and 1500; the step doubles
     * 1, 2, 4, 8 and stops once 2000/8 = 250 falls below 300, so the photo decodes at 500x375.
     */
    static Bitmap decodeFile(String filePath, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = Utilsmain.calculateInSampleSize(options, size, size);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
