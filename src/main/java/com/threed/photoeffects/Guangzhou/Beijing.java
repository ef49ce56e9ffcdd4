/*
 * Lists the saved works. onCreate reads the external files folder once and sorts its entries. It
 * adds one ImageView per PNG to LL_Works, or one no-work text when it added none.
 */
package com.threed.photoeffects.Guangzhou;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.threed.photoeffects.R;

import java.io.File;
import java.util.Arrays;

/** My Work: every PNG saved in the works folder, oldest first, or a "No work yet" text. */
public class Beijing extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work);
        LinearLayout LL_Works = (LinearLayout) findViewById(R.id.LL_Works);
        File[] works = getExternalFilesDir(null).listFiles();
        // File compares by path, so names like Work_<millis>.png sort in time order as long as the
        // millisecond counts have the same number of digits.
        Arrays.sort(works);
        for (File work : works) {
            if (work.getName().endsWith(".png")) {
                ImageView imageView = new ImageView(this);
                // Adjusting view bounds keeps each image's aspect ratio in the list.
                imageView.setAdjustViewBounds(true);
                imageView.setImageBitmap(BitmapFactory.decodeFile(work.getPath()));
                LL_Works.addView(imageView);
            }
        }
        if (LL_Works.getChildCount() == 0) {
            TextView noWork = new TextView(this);
            noWork.setText(R.string.no_work);
            LL_Works.addView(noWork);
        }
    }
}
