/*
 * Lets the user mark a horizontal band of the shared bitmap Utilsmain.realBitmap with two
 * draggable thumbs, then stretch that band vertically and write the result back. onCreate places
 * the thumbs at a quarter and three quarters of the image height. The touch listeners move the
 * thumbs and update the static edges bandTop and bandBottom, each limited by the other thumb.
 * clickApply cuts the image at those rows into three strips, after which the SeekBar redraws only
 * the center strip taller. btnApply captures the stacked strips from llEditor into
 * Utilsmain.realBitmap and finishes with RESULT_OK; back or btnClose in edit mode returns to the
 * thumb view.
 */
package com.galsatro.BodyShape;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galsatro.BodyShape.Commonclasses.Appdata;
import com.galsatro.BodyShape.photoslimmerview.TouchChangeListener;

import java.io.File;

public class MakeTallActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener,TouchChangeListener {

    Bitmap src;

    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
    public static File mFileTemp;
    /**
     * These statics are shared by every instance. bandTop is the top thumb's margin and the top
     * edge of the center strip; bandBottom is the bottom edge of the center strip.
     */
    public static int bandTop = 0;
    /**
     * Lower limit for the bottom thumb: its margin must stay above this value plus thumbH.
     * onCreate sets it to bandTop, and each top-thumb drag sets it to bandTop minus 20.
     */
    public static int bottomThumbFloor = 150;
    public static int bandBottom = 180;
    ImageView iv;
    Bitmap ic;
    ImageView ivTop, ivCenter, ivBottom;
    /**
     * Offset between the finger's raw screen Y and the dragged thumb's top margin, recorded on
     * ACTION_DOWN. Both touch listeners share it, so it holds only for the thumb whose drag is in
     * progress.
     */
    private int _yDelta;
    /**
     * Source rectangle covering all of bmCenter. onProgressChanged scales it into a taller target,
     * so the center strip stretches vertically while keeping its width.
     */
    Rect bmpRect;
    SeekBar sb;
    TextView tvHeader;
    RelativeLayout rlApply, rlCropper;
    FrameLayout flSlider;
    /**
     * bmpH caps the bottom thumb's margin. thumbH is the divider drawable's height, used as the
     * minimum gap between the thumbs.
     */
    private int bmpH, thumbH;
    /**
     * True after clickApply; decides whether back leaves the activity or returns from the strip
     * editor to the thumbs.
     */
    boolean isEditMode;
    LinearLayout llEditor;
    /**
     * Middle strip between rows bandTop and bandBottom, set by clickApply. onProgressChanged reads
     * it, so it is null until Apply has been pressed once.
     */
    Bitmap bmCenter;
    Button btnBack, btnApply, btnClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // src is dereferenced below for its height, so Utilsmain.realBitmap must be set before
        // this activity starts.
        src = Utilsmain.realBitmap;
        tvHeader = (TextView) findViewById(R.id.textView1);
        btnBack = (Button) findViewById(R.id.btnBack);
        btnClose = (Button) findViewById(R.id.btnClose);
        btnApply = (Button) findViewById(R.id.btnApply);
        btnBack.setOnClickListener(this);
        btnApply.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only the size is written into opts; no pixels are decoded
        // and no bitmap is returned.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(),
                R.drawable.divider, opts);
        thumbH = opts.outHeight;

        // Highest margin the bottom thumb may take: for an 800 px image and a 40 px divider this
        // is 800 - 20 = 780.
        bmpH = src.getHeight() - opts.outHeight / 2;
        ivTop = (ImageView) findViewById(R.id.thumbTop);
        ivBottom = (ImageView) findViewById(R.id.thumbBottom);

        ivTop.setOnTouchListener(topTouch);
        ivBottom.setOnTouchListener(bottomTouch);

        ic = BitmapFactory.decodeResource(getResources(), R.drawable.appicon);

        iv = (ImageView) findViewById(R.id.imageView1);
        iv.setImageBitmap(Utilsmain.realBitmap);

        rlApply = (RelativeLayout) findViewById(R.id.rlApply);
        rlCropper = (RelativeLayout) findViewById(R.id.rl_cropper);
        llEditor = (LinearLayout) findViewById(R.id.llEditor);
        sb = (SeekBar) findViewById(R.id.seekBar1);
        sb.setOnSeekBarChangeListener(MakeTallActivity.this);
        flSlider = (FrameLayout) findViewById(R.id.flSlider);

        // initial thumb positions: a quarter of the height above and below the middle
        bandTop = src.getHeight() / 2 - src.getHeight() / 4;
        // The band's top edge starts at the top thumb. For an 800 px image the thumbs start at 200
        // and 600.
        int bottomThumbTop = src.getHeight() / 2 + src.getHeight() / 4;

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivTop
                .getLayoutParams();
        lp.topMargin = bandTop;
        ivTop.setLayoutParams(lp);

        FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) ivBottom
                .getLayoutParams();
        // bandBottom starts equal to the bottom thumb's margin, without the 20 px that a drag
        // adds.
        bandBottom = bottomThumbTop;
        lp1.topMargin = bottomThumbTop;
        ivBottom.setLayoutParams(lp1);

        // Until the top thumb is first dragged, the bottom thumb's floor is bandTop itself, so for
        // an 800 px image and a 40 px thumb its margin must stay above 240.
        bottomThumbFloor = bandTop;
    }

    /**
     * Redraws the center strip with progress / 2 extra rows, scaling the whole strip into the
     * taller bitmap while leaving the top and bottom strips as they are. Progress 40 on a 420 px
     * strip draws it into 440 px, and progress 41 gives the same result because of integer
     * division. It needs bmCenter, bmpRect and ivCenter from clickApply. Each call builds a new
     * bitmap from the unstretched strip, so stretches never accumulate.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        tvHeader.setText(progress + "%");
        RectF target = new RectF(0, 0, bmCenter.getWidth(),
                bmCenter.getHeight() + progress / 2);
        Bitmap targetBmp = Bitmap.createBitmap((int) target.right,
                (int) target.bottom, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(targetBmp);
        c.drawBitmap(bmCenter, bmpRect, target, null);
        ivCenter.setImageBitmap(targetBmp);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Once the finger lifts, the percentage shown while dragging gives way to the title text.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        tvHeader.setText("Spring");

    }

    /**
     * Enters edit mode and cuts src at rows bandTop and bandBottom into three strips for the editor
     * layout.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void clickApply(View v) {

        // Apply is enabled only here and disabled again by onBackPressed, so saving requires a cut
        // to have been made first.
        btnApply.setEnabled(true);
        btnApply.setAlpha(1f);
        rlApply.setVisibility(View.GONE);
        rlCropper.setVisibility(View.GONE);
        flSlider.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        btnClose.setVisibility(View.VISIBLE);
        llEditor.setVisibility(View.VISIBLE);
        isEditMode = true;
        sb.setVisibility(View.VISIBLE);
        int dy0 = bandTop;
        int dy1 = bandBottom;
        // Clamping to 1 keeps the top strip's height positive when bandTop is 0, since
        // createBitmap rejects a height of zero.
        if (dy0 < 1)
            dy0 = 1;
        if (dy1 < 1)
            dy1 = 1;
        // Example: an 800 px image with bandTop 200 and bandBottom 620 gives strips of 200, 420 and
        // 180 px.
        Bitmap bbTop = Bitmap.createBitmap(src, 0, 0, src.getWidth(), dy0);
        bmCenter = Bitmap.createBitmap(src, 0, dy0, src.getWidth(), dy1 - dy0);
        bmpRect = new Rect(0, 0, bmCenter.getWidth(), bmCenter.getHeight());
        Bitmap bbBottom = Bitmap.createBitmap(src, 0, dy1, src.getWidth(),
                src.getHeight() - dy1);

        // These local lookups read the editor's own ImageViews and shadow the thumb fields of the
        // same names. Only ivCenter is kept in a field, because onProgressChanged redraws it.
        ImageView ivTop = (ImageView) findViewById(R.id.ivTop);
        ivCenter = (ImageView) findViewById(R.id.ivCenter);
        ImageView ivBottom = (ImageView) findViewById(R.id.ivBottom);

        ivTop.setImageBitmap(bbTop);
        ivCenter.setImageBitmap(bmCenter);
        ivBottom.setImageBitmap(bbBottom);

    }

    /**
     * In edit mode, back undoes clickApply's visibility changes instead of leaving the activity;
     * btnClose routes here too.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onBackPressed() {
        if (!isEditMode) {
            super.onBackPressed();
            return;
        } else {
            // Resetting the progress to 0 fires onProgressChanged when the value changes, which
            // redraws ivCenter at its original height before the editor is hidden.
            sb.setProgress(0);
            btnApply.setEnabled(false);
            btnApply.setAlpha(.5f);
            tvHeader.setText("Spring");
            btnBack.setVisibility(View.VISIBLE);
            btnClose.setVisibility(View.GONE);
            isEditMode = false;
            rlApply.setVisibility(View.VISIBLE);
            rlCropper.setVisibility(View.VISIBLE);
            flSlider.setVisibility(View.VISIBLE);
            llEditor.setVisibility(View.GONE);
            sb.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                this.finish();
                break;
            case R.id.btnApply:
                Appdata.saveVariable = 1;
                // The copy is taken before caching is turned off, because disabling the drawing
                // cache discards the cached bitmap. The capture holds the strips as laid out in
                // llEditor, so a stretched center makes the saved image taller.
                llEditor.setDrawingCacheEnabled(true);
                Utilsmain.realBitmap = Bitmap.createBitmap(llEditor.getDrawingCache());
                llEditor.setDrawingCacheEnabled(false);
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.btnClose:
                onBackPressed();
                break;
        }
    }

    View.OnTouchListener topTouch = new
            View.OnTouchListener() {

                public boolean onTouch(View view,
                                       MotionEvent event) {


                    final int Y = (int) event.getRawY();
                    // ACTION_MASK strips the pointer index bits, so multi-touch actions compare
                    // equal to the plain constants.
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN:
                            view.setBackgroundResource(R.drawable.spring_up_arrow_presed);
                            FrameLayout.LayoutParams lParams =

                                    (FrameLayout.LayoutParams) view
                                            .getLayoutParams();
                            // For a thumb at margin 200 touched at raw Y 350, _yDelta is 150; a
                            // move to raw Y 380 then gives a margin of 230, so the thumb keeps its
                            // offset under the finger.
                            _yDelta = Y - lParams.topMargin;
                            break;
                        case MotionEvent.ACTION_UP:

                            view.setBackgroundResource(R.drawable.spring_up_arrow_unpresed);
                            break;
                        case MotionEvent.ACTION_POINTER_DOWN:
                            break;
                        case MotionEvent.ACTION_POINTER_UP:
                            break;
                        case MotionEvent.ACTION_MOVE:
                            int topM = Y - _yDelta;
                            // Keeps the top thumb below row 0 and at least one thumb height above
                            // bandBottom.
                            if (topM < bandBottom - thumbH && topM > 0) {
                                FrameLayout.LayoutParams layoutParams =
                                        (FrameLayout.LayoutParams) view.getLayoutParams();
                                bandTop = topM;
                                layoutParams.topMargin = topM;

                                // With bandTop 200 and a 40 px thumb, the bottom thumb must then
                                // stay below 220.
                                bottomThumbFloor = bandTop - 20;


                                view.setLayoutParams(layoutParams);
                            }
                            break;

                    }
                    // Returning true consumes ACTION_DOWN, which is what lets the view receive the
                    // following MOVE and UP events.
                    return true;
                }
            };


    View.OnTouchListener bottomTouch = new View.OnTouchListener() {
        public boolean onTouch(View view,
                               MotionEvent event) {


            final int Y = (int) event.getRawY();
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    view.setBackgroundResource(R.drawable.spring_down_arrow_presed);
                    FrameLayout.LayoutParams lParams =

                            (FrameLayout.LayoutParams) view
                                    .getLayoutParams();
                    // Same offset scheme as the top thumb, written into the shared _yDelta.
                    _yDelta = Y - lParams.topMargin;
                    break;
                case MotionEvent.ACTION_UP:

                    view.setBackgroundResource(R.drawable.spring_down_arrow_unpresed);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // With bottomThumbFloor 180, a 40 px thumb and bmpH 780, any margin from 221
                    // to 779 is accepted. Other values are ignored without moving the thumb.
                    int topM = Y - _yDelta;
                    // Keeps the bottom thumb between bottomThumbFloor + thumbH and bmpH.
                    if (topM > bottomThumbFloor + thumbH && topM < bmpH) {
                        FrameLayout.LayoutParams layoutParams =

                                (FrameLayout.LayoutParams) view
                                        .getLayoutParams();

                        bandBottom = topM;
                        layoutParams.topMargin = topM;

                        // The center strip's lower edge is stored 20 px below the thumb's margin.
                        // A margin of 600 gives bandBottom 620.
                        bandBottom = bandBottom + 20;
                        view.setLayoutParams(layoutParams);
                    }
                    break;

            }
            return true;
        }
    };


    /**
     * TouchChangeListener callback that puts the title text back in the header.
     */
    @Override
    public void TouchUP() {
        tvHeader.setText("Spring");
    }
}
