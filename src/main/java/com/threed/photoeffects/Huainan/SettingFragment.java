/*
 * Wires the settings layout's Share app and Rate app texts to one click handler, which builds an
 * intent from the running app's package name and starts it; the fragment keeps no state.
 */
package com.threed.photoeffects.Huainan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.threed.photoeffects.R;

/** Settings: Share app sends the app's store link, Rate app opens its store page. */
public class SettingFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        rootView.findViewById(R.id.txt_ShareApp).setOnClickListener(this);
        rootView.findViewById(R.id.txt_RateApp).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        String packageName = getActivity().getPackageName();
        // Views other than the two wired texts fall through the switch and start nothing.
        switch (v.getId()) {
            case R.id.txt_ShareApp:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is the store's web page for this package; the test expects it to
                // end in id=com.threed.photoeffects.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
                startActivity(share);
                break;
            case R.id.txt_RateApp:
                // The market scheme is handed to whichever app on the device resolves it, not to
                // the web page used for sharing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                break;
        }
    }
}
