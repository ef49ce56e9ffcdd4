/*
 * Drives the app under Robolectric. Each test starts Hangzhou or Beijing, clicks through helpers
 * that then run the main looper, and checks the shown fragment, started intents, preferences,
 * ThemeHolder, view geometry, files and toasts. Interstitial loads are counted as log entries
 * under the InterstitialAd tag.
 */
package com.threed.photoeffects.Huainan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.threed.photoeffects.Guangzhou.Beijing;
import com.threed.photoeffects.Guangzhou.Hangzhou;
import com.threed.photoeffects.Nanjing.ThemeBean;
import com.threed.photoeffects.R;
import com.threed.photoeffects.Wenzhou.CollageFragment;
import com.threed.photoeffects.Yancheng.AppPrefs;
import com.threed.photoeffects.Yancheng.ThemeHolder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The mdpi qualifier gives density 1, so dp equal pixels and the display is 480 px wide, the side
 * every collage size below is computed from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class PhotoEffectsAppTest {

    private Hangzhou start() {
        return Robolectric.buildActivity(Hangzhou.class).setup().get();
    }

    private Fragment shown(Hangzhou activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
    }

    /**
     * Idling the main looper runs fragment transactions the click committed and anything posted,
     * such as a banner's loaded callback, before the test asserts.
     */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    @Test
    public void startShowsTheHomeMenuPlacedBySetPosition() {
        Hangzhou activity = start();
        assertTrue(shown(activity) instanceof MainMenuFragment);
        View img1 = activity.findViewById(R.id.img1);
        // These sizes and offsets are pixels on the 480dp by 800dp configuration set on the class.
        assertEquals(144, img1.getLayoutParams().width);
        assertEquals(240, img1.getLayoutParams().height);
        assertEquals(38f, img1.getX(), 0f);
        assertEquals(216f, img1.getY(), 0f);
    }

    @Test
    public void menuRoutesEveryItemAndLoadsTheInterstitial() {
        Hangzhou activity = start();
        click(activity, R.id.img_MyWork);
        // My Work opens an activity rather than a fragment, so it is checked through the next
        // started intent.
        assertEquals(Beijing.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        int[] ids = {R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.LL_Privacy};
        Class<?>[] screens = {OneFrameFragment.class, TwoFrameFragment.class, ThreeFrameFragment.class,
                FourFrameFragment.class, ThemeListFragment.class, SixFrameFragment.class, PrivacyPolicyFragment.class};
        for (int i = 0; i < ids.length; i++) {
            // The log count is taken before each click, so each item must itself add at least one
            // InterstitialAd entry.
            int loads = ShadowLog.getLogsForTag("InterstitialAd").size();
            click(activity, ids[i]);
            assertTrue(ShadowLog.getLogsForTag("InterstitialAd").size() > loads);
            assertEquals(screens[i], shown(activity).getClass());
            // Each of these seven screens is one back-stack entry, so one Back returns to the home
            // menu before the next item.
            assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown(activity) instanceof MainMenuFragment);
        }
        click(activity, R.id.img7);
        // Settings, unlike the other items, is expected to carry a Dialog argument of onClick and
        // leave the back stack empty.
        assertEquals("onClick", ((SettingFragment) shown(activity)).getArguments().getString("Dialog"));
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void settingsSharesAndRatesTheApp() {
        Hangzhou activity = start();
        click(activity, R.id.img7);
        click(activity, R.id.txt_ShareApp);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.threed.photoeffects",
                share.getStringExtra(Intent.EXTRA_TEXT));
        click(activity, R.id.txt_RateApp);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.threed.photoeffects", rate.getDataString());
    }

    @Test
    public void privacyPolicyShowsThePolicyText() {
        Hangzhou activity = start();
        click(activity, R.id.LL_Privacy);
        TextView policy = activity.findViewById(R.id.txt_PrivacyPolicy);
        assertEquals(activity.getString(R.string.privacy_policy_text), policy.getText().toString());
    }

    @Test
    public void themeListsShowTheirOwnAssetWithTheBanner() {
        Hangzhou activity = start();
        click(activity, R.id.img5);
        RecyclerView grid = activity.findViewById(R.id.mainPip);
        assertEquals(2, grid.getChildCount());
        ImageView preview = grid.getChildAt(1).findViewById(R.id.ThemePreviewImage);
        assertNotNull(preview.getDrawable());
        // The list's themes are the same as ThemeHolder.themes, where the collage screen looks
        // them up by index.
        assertEquals(((ThemeListFragment) shown(activity)).arrayList, ThemeHolder.themes);
        assertEquals("T1", ThemeHolder.themes.get(0).getDirName());
        assertEquals(5, ThemeHolder.themes.get(1).getArrayList().size());
        ViewGroup banner = activity.findViewById(R.id.RL_BannerAd);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        activity.onBackPressed();
        click(activity, R.id.img1);
        // Two themes of one mask each, not four, shows that opening another list replaces
        // ThemeHolder's contents instead of appending.
        assertEquals(2, ThemeHolder.themes.size());
        for (ThemeBean theme : ThemeHolder.themes) {
            assertEquals(1, theme.getArrayList().size());
        }
    }

    @Test
    public void aThemeOrMaskThatFailsToReadIsStillAddedAtItsIndex() {
        // loadJSONFromAsset is overridden so decoding runs on inline JSON without any asset or
        // view.
        ThemeListFragment list = new ThemeListFragment() {
            @Override
            public String loadJSONFromAsset() {
                return """
                        {"THEMES":[{"TNAME":"A"},{"TNAME":"B","DO":"","BG":"","Prev":"","flag":"",
                        "Masks":[{"MN":"m"},{"MN":"m","L":"1","T":"2","R":"3","B":"4"}]}]}""";
            }
        };
        list.arrayList = new ArrayList<>();
        list.startDecodingThemes();
        // Theme A lacks the other keys and theme B's first mask has no edges, yet both are kept,
        // so list indexes match JSON indexes.
        assertEquals(2, list.arrayList.size());
        assertEquals("A", list.arrayList.get(0).getDirName());
        assertEquals(2, list.arrayList.get(1).getArrayList().size());
        assertNull(list.arrayList.get(1).getArrayList().get(0).getX());
        // The JSON keys L, T, R and B land in MaskBean's X, Y, W and H, so R 3 reads back through
        // getW.
        assertEquals("3", list.arrayList.get(1).getArrayList().get(1).getW());
    }

    @Test
    public void pickingAThemeFillsItsMasksAndSavesAPng() throws Exception {
        Hangzhou activity = start();
        click(activity, R.id.img2);
        RecyclerView grid = activity.findViewById(R.id.mainPip);
        click(grid.getChildAt(1).findViewById(R.id.ThemePreviewImage));
        AppPrefs appPrefs = new AppPrefs(activity);
        // Picking the second theme of the two-frame list stores its index, frame type and image
        // count as strings.
        assertEquals("1", appPrefs.getPipId());
        assertEquals("two", appPrefs.getFrameType());
        assertEquals("2", appPrefs.getcurrentNoOfImages());
        assertTrue(shown(activity) instanceof CollageFragment);
        assertNotNull(((ImageView) activity.findViewById(R.id.img_Background)).getDrawable());

        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        // The theme takes two images, so the picker request allows multiple selection.
        assertTrue(request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Uri first = Uri.parse("content://images/1"), second = Uri.parse("content://images/2");
        shadowOf(activity.getContentResolver()).registerInputStream(first, activity.getAssets().open("one/T1/bg.png"));
        shadowOf(activity.getContentResolver()).registerInputStream(second, activity.getAssets().open("one/T2/bg.png"));
        ClipData images = ClipData.newRawUri("", first);
        images.addItem(new ClipData.Item(second));
        Intent result = new Intent();
        result.setClipData(images);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();

        // Theme T2 of two: its second mask is L 2, T 51, R 98, B 98 percent of the 480 px frame.
        FrameLayout frame = activity.findViewById(R.id.FL_Collage);
        // Three children: the one the layout gives the frame plus one ImageView per picked image.
        assertEquals(3, frame.getChildCount());
        FrameLayout.LayoutParams mask = (FrameLayout.LayoutParams) frame.getChildAt(2).getLayoutParams();
        // With side 480: left 480 * 2 / 100 = 9, top 480 * 51 / 100 = 244, right and bottom 480 *
        // 98 / 100 = 470, so width 470 - 9 = 461 and height 470 - 244 = 226.
        assertEquals(9, mask.leftMargin);
        assertEquals(244, mask.topMargin);
        assertEquals(461, mask.width);
        assertEquals(226, mask.height);
        assertNotNull(((ImageView) frame.getChildAt(1)).getDrawable());

        click(activity, R.id.btn_Save);
        File[] works = activity.getExternalFilesDir(null).listFiles();
        // Robolectric gives each test a fresh files folder, so the single file is the one Save
        // wrote.
        assertEquals(1, works.length);
        assertTrue(works[0].getName().endsWith(".png") && works[0].length() > 0);
        assertEquals("Saved " + works[0].getName(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myWorkShowsTheSavedWorksOrNoWorkYet() throws Exception {
        // Beijing reads the folder only in onCreate, so the empty case is checked before any file
        // exists.
        Beijing empty = Robolectric.buildActivity(Beijing.class).setup().get();
        ViewGroup works = empty.findViewById(R.id.LL_Works);
        assertEquals("No work yet", ((TextView) works.getChildAt(0)).getText().toString());

        Files.copy(empty.getAssets().open("one/T1/bg.png"), new File(empty.getExternalFilesDir(null), "Work_1.png").toPath());
        // A new activity is built because the first one only read the folder when it was created.
        works = Robolectric.buildActivity(Beijing.class).setup().get().findViewById(R.id.LL_Works);
        assertEquals(1, works.getChildCount());
        assertNotNull(((ImageView) works.getChildAt(0)).getDrawable());
    }
}
