package app.tuner.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import www.cylloveghj.com.tuner.Fragment.SettingFragment;

public class RateAppClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public RateAppClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse("market://details?id=" + fragment.getActivity().getPackageName());
        Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
        rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            fragment.startActivity(rateAppIntent);
        } catch (ActivityNotFoundException tryWeb) {
            Toast toast = Toast.makeText(fragment.getContext(), "您没有安装任何应用市场", Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
