package com.threed.photoeffects.Guangzhou;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.threed.photoeffects.Huainan.MainMenuFragment;
import com.threed.photoeffects.R;
import com.threed.photoeffects.Wenzhou.CollageFragment;

/** The launcher. Its MainContainer shows the home menu and every screen opened from it. */
public class Hangzhou extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MainMenuFragment.activity = this;
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.MainContainer, new MainMenuFragment()).commit();
        }
    }

    /** Shows the collage screen of theme pipId, on the back stack so Back returns to the theme list. */
    public static void getImages(CollageFragment collageFragment, String pipId) {
        Bundle bundle = new Bundle();
        bundle.putString("PipId", pipId);
        collageFragment.setArguments(bundle);
        ((FragmentActivity) MainMenuFragment.activity).getSupportFragmentManager().beginTransaction()
                .replace(R.id.MainContainer, collageFragment).addToBackStack(null).commit();
    }
}
