/*
 * Lists the themes of one frame folder in a three-column grid. onCreateView fills a list through
 * startDecodingThemes, which parses the THEMES array of the asset text returned by
 * loadJSONFromAsset into ThemeBean objects with their MaskBean entries. It then appends that list
 * to ThemeHolder.themes and gives the same list to GridAdapter. Each cell shows its preview from
 * assets, and a banner ad is shown only after it loads.
 */
package com.threed.photoeffects.Huainan;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.threed.photoeffects.Guangzhou.Hangzhou;
import com.threed.photoeffects.Nanjing.MaskBean;
import com.threed.photoeffects.Nanjing.ThemeBean;
import com.threed.photoeffects.R;
import com.threed.photoeffects.Wenzhou.CollageFragment;
import com.threed.photoeffects.Yancheng.AdHelper;
import com.threed.photoeffects.Yancheng.AdIds;
import com.threed.photoeffects.Yancheng.AppPrefs;
import com.threed.photoeffects.Yancheng.ThemeHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Grid of themes read from the asset <frame>/defcollage.json, frame being "five" unless a subclass
 * names another. Tapping one stores its index, the frame type and its mask count in appPrefs, then
 * calls Hangzhou.getImages.
 */
public class ThemeListFragment extends Fragment {
    private static String path = Environment.getExternalStorageDirectory().toString();
    RecyclerView mainPip;
    public GridAdapter gridAdapter;
    GridLayoutManager gridLayoutManager;
    LinearLayout LL_Done;
    AppPrefs appPrefs;
    /**
     * GridAdapter stores this same list reference, so clearing or refilling it changes what the
     * adapter reads.
     */
    ArrayList<ThemeBean> arrayList;
    /**
     * Scratch slot for the theme object being parsed; overwritten on each loop pass.
     */
    JSONObject jsonObject;
    protected String frame = "five";


    /*BANNER AD*/
    AdView adView;
    RelativeLayout adViewContainer;
    /*BANNER AD*/

    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open(frame + "/defcollage.json");
            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Rebuilds the list from the asset on each call. Order of themes and masks follows the JSON
     * arrays.
     */
    public void startDecodingThemes() {
        try {
            // Clearing first keeps a repeated call from duplicating themes.
            if (arrayList.size() > 0) {
                arrayList.clear();
            }


            // A null or malformed asset text, or a missing THEMES array, throws here, and the
            // outer catch leaves the list empty.
            JSONObject jsonObjects = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArrays = jsonObjects.getJSONArray("THEMES");
            for (int i = 0; i < jsonArrays.length(); i++) {
                jsonObject = jsonArrays.getJSONObject(i);
                // Defaults of empty strings and no masks survive for any field the JSON lacks.
                ThemeBean tempObject = new ThemeBean("", "", "", "", "", new ArrayList<MaskBean>());
                // A missing key stops parsing this theme at that key. The theme is still added
                // with the fields set so far and the rest left empty.
                try {

                    tempObject.setDirName(jsonObject.getString("TNAME"));
                    tempObject.setDefaultBack(jsonObject.getString("DO"));
                    tempObject.setBackground(jsonObject.getString("BG"));
                    tempObject.setPreview(jsonObject.getString("Prev"));
                    tempObject.setFlag(jsonObject.getString("flag"));

                    // Masks is read last, so a theme missing an earlier key ends up with no masks
                    // and a mask count of 0.
                    JSONArray jsonArray = jsonObject.getJSONArray("Masks");
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        MaskBean maskBeen = new MaskBean();
                        // A mask with a missing key is still added, with only the fields read
                        // before the failure.
                        try {

                            // The keys L, T, R and B go through setX, setY, setW and setH as raw
                            // strings; no conversion happens here.
                            maskBeen.setMN(obj.getString("MN"));
                            maskBeen.setX(obj.getString("L"));
                            maskBeen.setY(obj.getString("T"));
                            maskBeen.setW(obj.getString("R"));
                            maskBeen.setH(obj.getString("B"));

                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        tempObject.arrayList.add(maskBeen);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
                arrayList.add(tempObject);
            }

            Log.e("Size : ", "" + arrayList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {
        private Context mContext;
        private ArrayList<ThemeBean> arrayList;
        Display display;
        private Activity activity;
        int height, width, w;

        /**
         * mContext must be an Activity, since the constructor casts it to read the display size.
         */
        public GridAdapter(Context mContext, ArrayList<ThemeBean> arrayList) {
            this.mContext = mContext;
            this.arrayList = arrayList;
            activity = (Activity) mContext;
            display = activity.getWindowManager().getDefaultDisplay();
            height = display.getHeight();
            width = display.getWidth();
            w = width * 28 / 100;
        }

        @Override
        public GridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pip_home_sub_adapter_layout, parent, false);
            // Replaced by the RecyclerView's context, which getBitmapFromAssets then uses to open
            // assets.
            this.mContext = parent.getContext();
            return new ViewHolder(rowView);
        }

        @Override
        public void onBindViewHolder(final GridAdapter.ViewHolder holder, final int position) {
            try {

                // The preview path is <frame>/<TNAME>/<Prev>.
                holder.imageView.setImageBitmap(getBitmapFromAssets(frame + "/" + arrayList.get(position).getDirName() + "/" + arrayList.get(position).getPreview()));

                // The listener reads the index back from this tag.
                holder.imageView.setTag(Integer.valueOf(position));
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Tapping the third cell of a theme with four masks stores pipId "2", the
                        // current frame and currentNoOfImages "4". This happens before
                        // Hangzhou.getImages is called with that pipId.
                        int pos = Integer.parseInt(v.getTag().toString());
                        appPrefs.setPipId(String.valueOf(pos));
                        appPrefs.setFrameType(frame);
                        appPrefs.setcurrentNoOfImages(String.valueOf(arrayList.get(pos).getArrayList().size()));
                        Hangzhou.getImages(new CollageFragment(), appPrefs.getPipId());
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * If the asset cannot be opened, istr stays null, decodeStream yields null and the cell
         * shows no image.
         */
        public Bitmap getBitmapFromAssets(String strFileName) {
            AssetManager mngr = mContext.getAssets();
            InputStream istr = null;
            try {
                istr = mngr.open(strFileName);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            if (istr != null) {
                try {
                    istr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return bitmap;
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            protected ImageView imageView, download_icon;

            FrameLayout LL_Progress;

            public ViewHolder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.ThemePreviewImage);
                download_icon = (ImageView) itemView.findViewById(R.id.download_icon);
                LL_Progress = (FrameLayout) itemView.findViewById(R.id.LL_Progress);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pip_fragment_pip, container, false);
        // The Facebook SDK is initialised before the audience ad is requested on the next lines.
        FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
        AppEventsLogger.activateApp(getActivity());
        AdSettings.addTestDevice(AdIds.TestDeviceFB);
        AdHelper.loadAudienceAd();
        mainPip = (RecyclerView) rootView.findViewById(R.id.mainPip);
        // Three columns per grid row.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mainPip.setLayoutManager(gridLayoutManager);
        // Must exist before startDecodingThemes, which calls size() on it.
        arrayList = new ArrayList<>();


        appPrefs = new AppPrefs(getActivity());


        // The list must be filled before it is copied. addAll appends to ThemeHolder.themes and does
        // not replace its earlier contents.
        startDecodingThemes();
        new ThemeHolder();
        ThemeHolder.themes.addAll(arrayList);



        // The adapter receives this fragment's list, not the ThemeHolder copy.
        gridAdapter = new GridAdapter(getActivity(), arrayList);
        mainPip.setAdapter(gridAdapter);
        stack = new ArrayList<>();

        /*BANNER AD*/
        adViewContainer = (RelativeLayout) rootView.findViewById(R.id.RL_BannerAd);
        // Built in code and only placed into RL_BannerAd when a load succeeds, so the container
        // stays empty until then.
        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AdIds.AM_BANNER_ON_HOME);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdIds.TestDeviceID).build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                try {
                    // Removing first lets a later onAdLoaded re-add the same AdView without it
                    // still having the container as parent.
                    adViewContainer.removeAllViews();
                    adViewContainer.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        /*BANNER AD*/

        return rootView;
    }

    ArrayList<Integer> stack;
}
