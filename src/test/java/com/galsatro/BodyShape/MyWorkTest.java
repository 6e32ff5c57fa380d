/*
 * Robolectric tests of the photo grid in MyImageViewer. The first test writes images into the
 * "Body Shape" folder under external storage, then checks which files the grid lists, how its
 * cells are sized, the intent a tap starts and the image FullScreenViewActivity then shows. The
 * second test starts the viewer first with no folder and then with an empty one, and checks the
 * message each case gives. folder() and save() give the tests and the viewer one shared path.
 */
package com.galsatro.BodyShape;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsatro.BodyShape.recommaned.Utilsrecommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import mywork.FullScreenViewActivity;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {

    static File folder() {
        // save() and both tests build the path only through this method, so the test always writes
        // where the viewer is expected to read.
        return new File(Environment.getExternalStorageDirectory(), "Body Shape");
    }

    static void save(String name, int width, int height, Bitmap.CompressFormat format) throws Exception {
        // Fresh test storage has no such folder. mkdirs just returns false when the folder already
        // exists, so calling it on every save is harmless.
        folder().mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder(), name))) {
            // The quality of 90 only affects JPEG; PNG is lossless and ignores it. photo() gives a
            // solid bitmap of exactly the given size, so a decoded size alone tells which file is
            // being shown.
            PhotoFlowTest.photo(width, height).compress(format, 90, out);
        }
    }

    @Test
    public void gridShowsTheSavedPhotosAndATapShowsOneFullScreen() throws Exception {
        // A lowercase ".jpg", an uppercase ".PNG" and a ".txt" file are written. The count of 2
        // checked below shows that the text file is skipped and that the extension case does not
        // matter.
        save("a.jpg", 30, 20, Bitmap.CompressFormat.JPEG);
        save("b.PNG", 40, 50, Bitmap.CompressFormat.PNG);
        new FileOutputStream(new File(folder(), "notes.txt")).close();
        MyImageViewer myWork = Host.start(MyImageViewer.class, null).get();
        GridView grid = myWork.findViewById(R.id.grid_view);

        assertEquals(2, grid.getAdapter().getCount());
        // Passing null as convertView makes the adapter build a new cell, whose layout params must
        // be a square the width of one grid column.
        ImageView cell = (ImageView) grid.getAdapter().getView(0, null, grid);
        assertEquals(grid.getColumnWidth(), cell.getLayoutParams().width);
        assertEquals(grid.getColumnWidth(), cell.getLayoutParams().height);

        // The grid's order comes from getFilePaths, not from the order of the saves. So the test
        // reads the second path and picks the expected size from its extension: ".PNG" means
        // 40×50, anything else 30×20.
        String second = new Utilsrecommand(myWork).getFilePaths().get(1);
        grid.performItemClick(null, 1, 1);
        Intent full = Host.next(myWork);
        // The default of -1 makes a missing "position" extra fail the check instead of passing as
        // 0.
        assertEquals(1, full.getIntExtra("position", -1));
        FullScreenViewActivity screen = Host.start(FullScreenViewActivity.class, full).get();
        assertArrayEquals(second.endsWith(".PNG") ? new int[]{40, 50} : new int[]{30, 20},
                PhotoFlowTest.shown(screen, R.id.imgDisplay));
    }

    @Test
    public void anEmptyOrMissingFolderIsSaidSo() throws Exception {
        // No folder exists yet in this test, so an alert is expected, and its message is matched
        // exactly as the app spells it.
        MyImageViewer missing = Host.start(MyImageViewer.class, null).get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Body Shape You have't added any images yet...",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, ((GridView) missing.findViewById(R.id.grid_view)).getAdapter().getCount());

        // With the folder present but empty, a second start gives a toast instead of the dialog.
        folder().mkdirs();
        Host.start(MyImageViewer.class, null);
        assertEquals("Body Shape is empty. Please load some images in it !", ShadowToast.getTextOfLatestToast());
    }
}
