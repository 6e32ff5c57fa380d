/*
 * Lets the user pick a region of Utilsmain.realBitmap, replaces realBitmap with that region and
 * opens MakeTallActivity for a result. When that screen returns RESULT_OK and Appdata.saveVariable
 * is 1, the flag is cleared and the current realBitmap is written as a full-quality JPEG into a
 * folder named after the app on external storage. After a successful write the rate-dialog flag is
 * raised and this screen finishes with RESULT_OK; a failed write shows a toast and keeps the
 * screen open.
 */
package com.galsatro.BodyShape;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;
import com.galsatro.BodyShape.Commonclasses.Appdata;
import com.galsatro.BodyShape.Commonclasses.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows Utilsmain.realBitmap for the user to mark the part to keep, cuts realBitmap to it and
 * opens MakeTallActivity; a saved edit is written as a JPEG into the app's folder.
 */
public class CropActivity extends AppCompatActivity {

    static final int REQUEST_MAKE_TALL = 8;
    CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop);
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        // realBitmap is read only here, so it must already hold the photo when this screen starts.
        cropImageView.setImageBitmap(Utilsmain.realBitmap);
        findViewById(R.id.btnCrop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilsmain.realBitmap = cropImageView.getCroppedImage();
                startActivityForResult(new Intent(CropActivity.this, MakeTallActivity.class), REQUEST_MAKE_TALL);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MAKE_TALL && resultCode == RESULT_OK && Appdata.saveVariable == 1) {
            // The flag is cleared before the write, so even after a failed save it must be set to
            // 1 again before another result saves.
            Appdata.saveVariable = 0;
            try {
                saveImage();
                Appdata.RateDialogVariable = 1;
                setResult(RESULT_OK);
                finish();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Error saving image, try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void saveImage() throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        folder.mkdirs();
        // The millisecond timestamp gives each save its own name, so earlier saves are not
        // overwritten unless two land in the same millisecond.
        File file = new File(folder, "BodyShape_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            Utilsmain.realBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
        Logger.print("saved " + file);
    }
}
