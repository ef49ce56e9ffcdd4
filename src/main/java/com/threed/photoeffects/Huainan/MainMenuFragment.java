/*
 * Builds the home menu. onCreateView inflates fragment_main1 and passes the root to FindControls,
 * which looks up the logo, the seven image tiles, the MyWork button and the privacy row. It
 * registers this fragment as their click listener, reads the display size and then calls
 * setPosition, which sizes and places each view as a percentage of the screen. onClick first calls
 * AdHelper.loadAudienceAd, then either starts the Beijing activity or replaces the content of
 * MainContainer with the fragment that matches the tapped view.
 */
package com.threed.photoeffects.Huainan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.threed.photoeffects.Guangzhou.Beijing;
import com.threed.photoeffects.R;
import com.threed.photoeffects.Yancheng.AdHelper;

public class MainMenuFragment extends Fragment implements View.OnClickListener {

    public static Activity activity;

    LinearLayout LL_Privacy;
    ImageView img1, img2, img3, img4, img5, img6, img7;
    ImageView imglogo, img_MyWork;

    /**
     * Screen size in pixels, filled by FindControls before setPosition runs; every size and offset
     * in setPosition is derived from these two values.
     */
    int dispWidth, dispHeight;
    Display display;
    /**
     * Rebuilt for each view, so no two views share one params object; each view keeps the instance
     * last passed to it.
     */
    RelativeLayout.LayoutParams param;

    public MainMenuFragment() {
        // Required empty public constructor
    }

    /**
     * Places every view by percentages with integer arithmetic that truncates. On a 480x800
     * display the logo becomes 288x160 at (86, 88), and img1 becomes 144x240 at (38, 216). Both
     * branches currently assign the same values, so a layout change meant for every screen must be
     * made in both.
     */
    private void setPosition() {
        // Adjusting each image as per Screen Sizes
        if (dispWidth <= 500) {
            param = new
                    RelativeLayout.LayoutParams(dispWidth * 60 / 100, dispHeight * 20 / 100);
            imglogo.setX(dispWidth * 18 / 100);
            imglogo.setY(dispHeight * 11 / 100);
            imglogo.setLayoutParams(param);

            param = new
                    RelativeLayout.LayoutParams(dispWidth * 30 / 100, dispHeight * 30 / 100);
            // The six tiles sit in columns at 8%, 34% and 64% of the width, each 30% of the width
            // and height. Tiles in one column whose y offsets differ by less than 30% have
            // overlapping boxes, for example img1 at 27% and img4 at 48%.
            img1.setX(dispWidth * 8 / 100);
            img1.setY(dispHeight * 27 / 100);
            img1.setLayoutParams(param);

            param = new
                    RelativeLayout.LayoutParams(dispWidth * 30 / 100, dispHeight * 30 / 100);
            img2.setX(dispWidth * 64 / 100);
            img2.setY(dispHeight * 28 / 100);
            img2.setLayoutParams(param);

            param = new
                    RelativeLayout.LayoutParams(dispWidth * 30 / 100, dispHeight * 30 / 100);
            img3.setX(dispWidth * 34 / 100);
            img3.setY(dispHeight * 39 / 100);
            img3.setLayoutParams(param);

            param = new
                    RelativeLayout.LayoutParams(dispWidth * 30 / 100, dispHeight * 30 / 100);
            img4.setX(dispWidth * 8 / 100);
            img4.setY(dispHeight * 48 / 100);
            img4.setLayoutParams(param);

            param = new
                    RelativeLayout.LayoutParams(dispWidth * 30 / 100, dispHeight * 30 / 100);
            img5.setX(dispWidth * 64 / 100);
            img5.setY(dispHeight * 48 / 100);
            img5.setLayoutParams(param);

            param = new
                    RelativeLayout.LayoutParams(dispWidth * 30 / 100, dispHeight * 30 / 100);
            img6.setX(dispWidth * 34 / 100);
            img6.setY(dispHeight * 62 / 100);
            img6.setLayoutParams(param);

            // WRAP_CONTENT: the privacy row sizes to its content and only its position
            // scales with the display.
            param = new
                    RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            LL_Privacy.setX(dispWidth * 34 / 100);
            LL_Privacy.setY(dispHeight * 86 / 100);
            LL_Privacy.setLayoutParams(param);

            param = new
                    RelativeLayout.LayoutParams(dispWidth * 22 / 100, dispHeight * 12 / 100);
            // img7 and img_MyWork get only an x offset, so their vertical position stays whatever
            // the XML layout gives them.
            img7.setX(dispWidth * 80 / 100);
            img7.setLayoutParams(param);

            param = new
                    RelativeLayout.LayoutParams(dispWidth * 22 / 100, dispHeight * 12 / 100);
            img_MyWork.setX(dispWidth * 60 / 100);
            img_MyWork.setLayoutParams(param);

        } else {
            param = new
                    RelativeLayout.LayoutParams(dispWidth * 60 / 100, dispHeight * 20 / 100);
            imglogo.setX(dispWidth * 18 / 100);
            imglogo.setY(dispHeight * 11 / 100);
            imglogo.setLayoutParams(param);

            param = new
                    RelativeLayout.LayoutParams(dispWidth * 30 / 100, dispHeight * 30 / 100);
            img1.setX(dispWidth * 8 / 100);
            img1.setY(dispHeight * 27 / 100);
            img1.setLayoutParams(param);

            param = new
                    RelativeLayout.LayoutParams(dispWidth * 30 / 100, dispHeight * 30 / 100);
            img2.setX(dispWidth * 64 / 100);
            img2.setY(dispHeight * 28 / 100);
            img2.setLayoutParams(param);

            param = new
                    RelativeLayout.LayoutParams(dispWidth * 30 / 100, dispHeight * 30 / 100);
            img3.setX(dispWidth * 34 / 100);
            img3.setY(dispHeight * 39 / 100);
            img3.setLayoutParams(param);

            param = new
                    RelativeLayout.LayoutParams(dispWidth * 30 / 100, dispHeight * 30 / 100);
            img4.setX(dispWidth * 8 / 100);
            img4.setY(dispHeight * 48 / 100);
            img4.setLayoutParams(param);

            param = new
                    RelativeLayout.LayoutParams(dispWidth * 30 / 100, dispHeight * 30 / 100);
            img5.setX(dispWidth * 64 / 100);
            img5.setY(dispHeight * 48 / 100);
            img5.setLayoutParams(param);

            param = new
                    RelativeLayout.LayoutParams(dispWidth * 30 / 100, dispHeight * 30 / 100);
            img6.setX(dispWidth * 34 / 100);
            img6.setY(dispHeight * 62 / 100);
            img6.setLayoutParams(param);

            param = new
                    RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            LL_Privacy.setX(dispWidth * 34 / 100);
            LL_Privacy.setY(dispHeight * 86 / 100);
            LL_Privacy.setLayoutParams(param);

            param = new
                    RelativeLayout.LayoutParams(dispWidth * 22 / 100, dispHeight * 12 / 100);
            img7.setX(dispWidth * 80 / 100);
            img7.setLayoutParams(param);

            param = new
                    RelativeLayout.LayoutParams(dispWidth * 22 / 100, dispHeight * 12 / 100);
            img_MyWork.setX(dispWidth * 60 / 100);
            img_MyWork.setLayoutParams(param);
        }


    }

    @Override
    public void onClick(View v) {
        // Runs on every tap, before the switch picks the destination.
        AdHelper.loadAudienceAd();
        FragmentManager fragmentManager = getFragmentManager();
        switch (v.getId()) {

            case R.id.img_MyWork:
                // Opens the Beijing activity instead of swapping fragments;
                // overridePendingTransition must follow startActivity to apply the slide to this
                // launch.
                startActivity(new Intent(getActivity(), Beijing.class));
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.img1:
                OneFrameFragment oneFrameFragment = new OneFrameFragment();
                // Each tile replaces MainContainer's content with a new fragment and records the
                // transaction on the back stack, so popping it brings this menu back.
                fragmentManager.beginTransaction().replace(R.id.MainContainer, oneFrameFragment).addToBackStack(null).commit();
                break;
            case R.id.img2:
                TwoFrameFragment twoFrameFragment = new TwoFrameFragment();
                fragmentManager.beginTransaction().replace(R.id.MainContainer, twoFrameFragment).addToBackStack(null).commit();
                break;
            case R.id.img3:
                ThreeFrameFragment threeFrameFragment = new ThreeFrameFragment();
                fragmentManager.beginTransaction().replace(R.id.MainContainer, threeFrameFragment).addToBackStack(null).commit();
                break;
            case R.id.img4:
                FourFrameFragment fourFrameFragment = new FourFrameFragment();
                fragmentManager.beginTransaction().replace(R.id.MainContainer, fourFrameFragment).addToBackStack(null).commit();
                break;
            case R.id.img5:
                // img5 opens the theme grid with its default frame value "five".
                ThemeListFragment fiveFrameFragment = new ThemeListFragment();
                fragmentManager.beginTransaction().replace(R.id.MainContainer, fiveFrameFragment).addToBackStack(null).commit();
                break;
            case R.id.img6:
                SixFrameFragment sixFrameFragment = new SixFrameFragment();
                fragmentManager.beginTransaction().replace(R.id.MainContainer, sixFrameFragment).addToBackStack(null).commit();
                break;
            case R.id.img7:
                SettingFragment settingFragment = new SettingFragment();
                Bundle bundle = new Bundle();
                // Passed to SettingFragment as its only argument, under the key "Dialog".
                bundle.putString("Dialog", "onClick");
                settingFragment.setArguments(bundle);
                // Unlike the other destinations, this replace is not added to the back stack, so
                // no pop restores this menu from it.
                fragmentManager.beginTransaction().replace(R.id.MainContainer, settingFragment).commit();
                break;
            case R.id.LL_Privacy:
                PrivacyPolicyFragment privacyPolicyFragment = new PrivacyPolicyFragment();
                fragmentManager.beginTransaction().replace(R.id.MainContainer, privacyPolicyFragment).addToBackStack(null).commit();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_main1, container, false);
        // Any exception while wiring or positioning is only printed, such as a view id missing
        // from the layout. The inflated view is still returned, partly wired or unpositioned.
        try {
            FindControls(rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Wires the views, then measures, then positions, in that order. Listeners use this fragment's
     * onClick.
     */
    private void FindControls(View rootView) {
        img1 = (ImageView) rootView.findViewById(R.id.img1);
        img2 = (ImageView) rootView.findViewById(R.id.img2);
        img3 = (ImageView) rootView.findViewById(R.id.img3);
        img4 = (ImageView) rootView.findViewById(R.id.img4);
        img5 = (ImageView) rootView.findViewById(R.id.img5);
        img6 = (ImageView) rootView.findViewById(R.id.img6);
        img7 = (ImageView) rootView.findViewById(R.id.img7);
        imglogo = (ImageView) rootView.findViewById(R.id.imglogo);
        img_MyWork = (ImageView) rootView.findViewById(R.id.img_MyWork);
        LL_Privacy = (LinearLayout) rootView.findViewById(R.id.LL_Privacy);

        // imglogo gets no listener, so tapping the logo does nothing.
        img1.setOnClickListener(this);
        img2.setOnClickListener(this);
        img3.setOnClickListener(this);
        img4.setOnClickListener(this);
        img5.setOnClickListener(this);
        img6.setOnClickListener(this);
        img7.setOnClickListener(this);
        img_MyWork.setOnClickListener(this);
        LL_Privacy.setOnClickListener(this);

        // Needs the fragment attached to its activity. The size must be read before setPosition;
        // otherwise both dimensions stay 0 and every size and offset is 0.
        display = getActivity().getWindowManager().getDefaultDisplay();
        dispHeight = display.getHeight();
        dispWidth = display.getWidth();

        setPosition();
    }
}
