/*
 * Robolectric tests that follow a photo from HomeScreen through CropActivity and MakeTallActivity
 * to a saved file and a rating prompt. They cover the gallery and camera inputs, EXIF rotation,
 * cropping by dragging an edge, stretching the band between MakeTall's thumbs, and saving. Between
 * screens the photo lives in the static Utilsmain.realBitmap, so a test can set it before starting
 * an activity and read it after an action. The helpers make solid red bitmaps of known sizes, so
 * comparing sizes is enough to show what reached each step.
 */
package com.galsatro.BodyShape;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.edmodo.cropper.CropImageView;
import com.galsatro.BodyShape.Commonclasses.Appdata;
import com.galsatro.BodyShape.Commonclasses.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PhotoFlowTest {

    static File jpeg(File file, int width, int height) throws Exception {
        // Creating the parent folders lets callers pass paths such as DCIM/… on empty test
        // storage.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo(width, height).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static Bitmap photo(int width, int height) {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        return photo;
    }

    static int[] size(Bitmap bitmap) {
        return new int[]{bitmap.getWidth(), bitmap.getHeight()};
    }

    static int[] shown(Activity activity, int id) {
        // This cast assumes the ImageView holds a BitmapDrawable; any other drawable throws
        // ClassCastException.
        return size(((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap());
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Each call sends one event whose down time equals its event time and whose meta state is
        // 0. Callers chain DOWN, MOVE and UP to make a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static void apply(MakeTallActivity makeTall) {
        ((ViewGroup) makeTall.findViewById(R.id.rlApply)).getChildAt(0).performClick();
    }

    @Test
    public void galleryAndCameraPhotosReachCropActivity() throws Exception {
        HomeScreen home = Host.home();

        File wide = jpeg(new File(Environment.getExternalStorageDirectory(), "DCIM/wide.jpg"), 300, 200);
        home.findViewById(R.id.ivGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        // Answering the started pick request with a file Uri plays the gallery's reply.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(wide)));
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The app starts the crop screen for a result with request code 7.
        assertEquals(7, crop.requestCode);
        // This file has no EXIF orientation, so its 300×200 size passes through unchanged.
        assertArrayEquals(new int[]{300, 200}, size(Utilsmain.realBitmap));

        home.findViewById(R.id.ivCamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        // The camera result carries no data, so the app must read HomeScreen.mFileTemp. The test
        // writes a 200×300 JPEG there before delivering the result.
        jpeg(HomeScreen.mFileTemp, 200, 300);
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // On this path CropActivity is checked through Host.next rather than through a request for
        // a result.
        assertEquals(CropActivity.class.getName(), Host.next(home).getComponent().getClassName());
        assertArrayEquals(new int[]{200, 300}, size(Utilsmain.realBitmap));
    }

    @Test
    public void aTurnedGalleryPhotoReachesCropUprightAndStaysAsItWas() throws Exception {
        HomeScreen home = Host.home();
        File turned = jpeg(new File(Environment.getExternalStorageDirectory(), "DCIM/turned.jpg"), 300, 200);
        ExifInterface exif = new ExifInterface(turned.getPath());
        // With ORIENTATION_ROTATE_90, the stored 300×200 image must reach cropping as 200×300, as
        // checked below.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // These bytes are read before the pick and compared afterwards, to show the rotation
        // touches only the app's in-memory copy and never rewrites the file.
        byte[] taken = Files.readAllBytes(turned.toPath());

        home.findViewById(R.id.ivGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(turned)));

        assertEquals(CropActivity.class.getName(), Host.next(home).getComponent().getClassName());
        assertArrayEquals(new int[]{200, 300}, size(Utilsmain.realBitmap));
        assertArrayEquals(taken, Files.readAllBytes(turned.toPath()));
    }

    @Test
    public void cropCutsThePhotoToTheMarkedPart() throws Exception {
        Utilsmain.realBitmap = photo(300, 200);
        CropActivity crop = Host.start(CropActivity.class, null).get();
        CropImageView cropView = crop.findViewById(R.id.cropImageView);
        RectF marked = cropView.getActualCropRect();
        // The touch points are in view coordinates. They assume the 300×200 bitmap is drawn
        // unscaled and centred, so half the spare width plus the rect's left edge, in bitmap
        // pixels, lands on the crop frame's left edge.
        float left = (cropView.getWidth() - 300) / 2f + marked.left;
        float middle = (cropView.getHeight() - 200) / 2f + marked.centerY();

        touch(cropView, MotionEvent.ACTION_DOWN, left, middle);
        // Moving the left edge 60 px to the right narrows the marked area.
        touch(cropView, MotionEvent.ACTION_MOVE, left + 60, middle);
        touch(cropView, MotionEvent.ACTION_UP, left + 60, middle);
        marked = cropView.getActualCropRect();
        crop.findViewById(R.id.btnCrop).performClick();

        assertEquals(Math.round(marked.left), Math.round(cropView.getActualCropRect().left));
        // The cropped bitmap must have the marked size. The next line pins it: 300 − 2·30 − width
        // = 60 gives width 180, which is a frame inset 30 px on each side, narrowed by the 60 px
        // drag.
        assertArrayEquals(new int[]{(int) marked.width(), (int) marked.height()}, size(Utilsmain.realBitmap));
        assertEquals(60, 300 - 2 * 30 - Utilsmain.realBitmap.getWidth());
        assertEquals(MakeTallActivity.class.getName(), Host.next(crop).getComponent().getClassName());
    }

    @Test
    public void makeTallStretchesTheBandBetweenTheThumbsAndBackAndCloseReturnToThem() throws Exception {
        // For a 100×200 photo with the thumbs untouched, Apply gives a 50-px top band and a 100-px
        // centre. That puts the thumbs at y 50 and y 150.
        Utilsmain.realBitmap = photo(100, 200);
        MakeTallActivity makeTall = Host.start(MakeTallActivity.class, null).get();
        apply(makeTall);
        assertArrayEquals(new int[]{100, 50}, shown(makeTall, R.id.ivTop));
        assertArrayEquals(new int[]{100, 100}, shown(makeTall, R.id.ivCenter));

        // Back from the editor returns to the thumb screen with Apply disabled, without leaving
        // the activity.
        makeTall.onBackPressed();
        assertEquals(View.VISIBLE, makeTall.findViewById(R.id.rlApply).getVisibility());
        assertEquals(View.GONE, makeTall.findViewById(R.id.llEditor).getVisibility());
        assertFalse(makeTall.findViewById(R.id.btnApply).isEnabled());
        View topThumb = makeTall.findViewById(R.id.thumbTop);
        // Dragging the top thumb from y 50 to y 70 grows the top band to 70.
        touch(topThumb, MotionEvent.ACTION_DOWN, 0, 50);
        touch(topThumb, MotionEvent.ACTION_MOVE, 0, 70);
        touch(topThumb, MotionEvent.ACTION_UP, 0, 70);
        apply(makeTall);
        makeTall.sb.setProgress(60);
        assertArrayEquals(new int[]{100, 70}, shown(makeTall, R.id.ivTop));
        // At progress 60 the centre band, 150 − 70 = 80 px, gains 30 px to become 110, while the
        // bottom band stays at 50.
        assertArrayEquals(new int[]{100, 150 - 70 + 30}, shown(makeTall, R.id.ivCenter));
        assertArrayEquals(new int[]{100, 50}, shown(makeTall, R.id.ivBottom));

        // Close resets the slider to 0, shows the thumb frame again and does not finish the
        // activity.
        makeTall.findViewById(R.id.btnClose).performClick();
        assertEquals(View.VISIBLE, makeTall.findViewById(R.id.flSlider).getVisibility());
        assertEquals(View.GONE, makeTall.findViewById(R.id.llEditor).getVisibility());
        assertEquals(0, makeTall.sb.getProgress());
        assertFalse(makeTall.isFinishing());
    }

    @Test
    public void savingWritesTheEditedPhotoAndHomeThenAsksForARating() throws Exception {
        // HomeScreen is started first so that it can be paused and resumed at the end to raise the
        // rating dialog.
        ActivityController<HomeScreen> home = Host.start(HomeScreen.class, null);
        Utilsmain.realBitmap = photo(100, 200);
        CropActivity crop = Host.start(CropActivity.class, null).get();
        crop.findViewById(R.id.btnCrop).performClick();
        Intent toMakeTall = Host.next(crop);
        MakeTallActivity makeTall = Host.start(MakeTallActivity.class, toMakeTall).get();
        apply(makeTall);
        makeTall.sb.setProgress(60);
        // Idling lets layout run, so llEditor has a measured size to record before Apply.
        Host.idle();
        int[] edited = {makeTall.llEditor.getWidth(), makeTall.llEditor.getHeight()};
        makeTall.findViewById(R.id.btnApply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(makeTall).getResultCode());

        // The result is handed to CropActivity by hand, and only after that does the test look for
        // the saved file.
        shadowOf(crop).receiveResult(toMakeTall, Activity.RESULT_OK, null);
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Body Shape").listFiles();
        assertEquals(1, saved.length);
        // The saved image has the editor's measured size, 80 by 160 + 30, not the bitmap's size.
        assertArrayEquals(new int[]{80, 160 + 30}, edited);
        assertArrayEquals(edited, size(BitmapFactory.decodeFile(saved[0].getPath())));
        // After saving, saveVariable is back to 0.
        assertEquals(0, Appdata.saveVariable);
        assertEquals(true, crop.isFinishing());

        // Resuming HomeScreen raises the rating dialog. A 5-star rating followed by the button
        // must open the app's market page.
        home.pause().resume();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(5);
        rate.findViewById(R.id.button).performClick();
        assertEquals("market://details?id=com.galsatro.BodyShape", Host.next(home.get()).getDataString());
    }
}
