/*
 * Builds a square collage for the theme whose index arrives as the PipId argument. onCreate looks
 * the theme up in ThemeHolder.themes, reads the image count from AppPrefs and starts the system
 * image picker. onCreateView sizes FL_Collage to the screen width and loads the background asset.
 * onActivityResult places one cropped ImageView per picked image on the mask of the same index,
 * and Save renders FL_Collage into a PNG, both using side and FL_Collage from onCreateView.
 */
package com.threed.photoeffects.Wenzhou;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.threed.photoeffects.Nanjing.MaskBean;
import com.threed.photoeffects.Nanjing.ThemeBean;
import com.threed.photoeffects.R;
import com.threed.photoeffects.Yancheng.AppPrefs;
import com.threed.photoeffects.Yancheng.ThemeHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Collage screen of the theme picked in a theme list. It asks the system for as many images as the
 * theme has masks, fills each mask's rectangle with one of them over the theme's background, and
 * Save writes the result as a PNG into the works folder.
 */
public class CollageFragment extends Fragment implements View.OnClickListener {
    /**
     * Request code the result handler checks, so results of other requests are ignored.
     */
    static final int PICK_IMAGES = 1;
    AppPrefs appPrefs;
    ThemeBean theme;
    int noOfImages, side;
    FrameLayout FL_Collage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPrefs = new AppPrefs(getActivity());
        // PipId is an index into ThemeHolder.themes, so the holder must still hold the list the
        // theme was picked from.
        theme = ThemeHolder.themes.get(Integer.parseInt(getArguments().getString("PipId")));
        noOfImages = Integer.parseInt(appPrefs.getcurrentNoOfImages());
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Multiple selection is asked for only when the theme takes more than one image.
        if (noOfImages > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(intent, PICK_IMAGES);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_collage, container, false);
        // side is the display width in pixels, and the frame is made a side by side square, e.g.
        // 480 by 480 on a 480 px wide screen.
        side = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        FL_Collage = (FrameLayout) rootView.findViewById(R.id.FL_Collage);
        FL_Collage.setLayoutParams(new LinearLayout.LayoutParams(side, side));
        ImageView img_Background = (ImageView) rootView.findViewById(R.id.img_Background);
        try {
            // The path is frame type, theme folder and background file, e.g. one/T1/bg.png; a
            // failed read only prints the stack trace and leaves the background empty.
            InputStream is = getActivity().getAssets().open(appPrefs.getFrameType() + "/" + theme.getDirName() + "/" + theme.getBackground());
            img_Background.setImageBitmap(BitmapFactory.decodeStream(is));
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        rootView.findViewById(R.id.btn_Save).setOnClickListener(this);
        return rootView;
    }

    /** Several images come in the ClipData, a single one in getData. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGES || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else {
            uris.add(data.getData());
        }
        // Extra images are ignored and fewer images leave later masks empty; the theme must have a
        // mask at each index used.
        for (int i = 0; i < Math.min(noOfImages, uris.size()); i++) {
            // L, T, R and B are percents of the frame's side; multiplying first keeps them in
            // integer math.
            MaskBean mask = theme.getArrayList().get(i);
            int left = side * Integer.parseInt(mask.getX()) / 100;
            int top = side * Integer.parseInt(mask.getY()) / 100;
            // Width and height are the right and bottom edges minus left and top: with side 480, L
            // 2 and R 98 give 9 and 470, so the width is 461.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    side * Integer.parseInt(mask.getW()) / 100 - left, side * Integer.parseInt(mask.getH()) / 100 - top);
            params.leftMargin = left;
            params.topMargin = top;
            ImageView imageView = new ImageView(getActivity());
            // CENTER_CROP fills the mask rectangle, keeps the image's aspect and trims what
            // overflows.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            try {
                InputStream is = getActivity().getContentResolver().openInputStream(uris.get(i));
                imageView.setImageBitmap(BitmapFactory.decodeStream(is));
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A FrameLayout draws later children over earlier ones, so each image draws over the
            // frame's existing children.
            FL_Collage.addView(imageView, params);
        }
    }

    /** Save: draws the frame into a Bitmap and writes it as a PNG into the works folder. */
    @Override
    public void onClick(View v) {
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        // draw renders the frame and its children, at their current layout, into the side by side
        // bitmap.
        FL_Collage.draw(new Canvas(bitmap));
        // The Work_<millis>.png names are what the My Work screen sorts into time order.
        File work = new File(getActivity().getExternalFilesDir(null), "Work_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(work);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            Toast.makeText(getActivity(), getString(R.string.saved, work.getName()), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
