/*
 * Shows one saved photo full screen. The "position" extra (0 when absent) picks a path from
 * Utilsrecommand.getFilePaths, and GridViewImageAdapter.decodeFile decodes it with the sample size
 * that keeps both sides at least the screen width.
 */
package mywork;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.galsatro.BodyShape.R;
import com.galsatro.BodyShape.recommaned.Utilsrecommand;

/**
 * Shows, full screen, the saved photo at the "position" extra of My Work's list.
 */
public class FullScreenViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fullscreen_view);
        Utilsrecommand utils = new Utilsrecommand(this);
        // The index must lie within the path list returned here.
        String path = utils.getFilePaths().get(getIntent().getIntExtra("position", 0));
        ImageView image = (ImageView) findViewById(R.id.imgDisplay);
        image.setImageBitmap(GridViewImageAdapter.decodeFile(path, utils.getScreenWidth()));
    }
}
