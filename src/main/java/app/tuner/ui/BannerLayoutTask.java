/*
 * Runnable that finds the activity's banner LinearLayout by id and, when run, hands it with the
 * activity to MainActivity.attachGroup.
 */
package app.tuner.ui;

import android.widget.LinearLayout;

import com.suyanapps.tuner.R;

import www.cylloveghj.com.tuner.MainActivity;

public class BannerLayoutTask implements Runnable {

    public final MainActivity activity;

    public BannerLayoutTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LinearLayout linearLayout = activity.findViewById(R.id.Banner_mainActivity);
        MainActivity.attachGroup(activity, linearLayout);
    }
}
