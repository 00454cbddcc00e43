/*
 * Shows the help screen: onCreate inflates the help layout and then sets up the shared title bar,
 * whose views must already exist when initTitleBar looks them up. getBannerContainer overrides the
 * base class hook and returns null when banners are hidden app-wide. Otherwise it returns the
 * banner layout, which is looked up once and then cached.
 */
package www.cylloveghj.com.tuner;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylloveghj.www.mycommon.BaseCommonActivity;
import com.suyanapps.tuner.R;

import app.common.ui.base.util.AppUtils;
import app.util.DrawableTinter;

public class HelpActivity extends BaseCommonActivity {
    public LinearLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initTitleBar runs, because the findViewById calls
        // there look up views inside this layout.
        setContentView(R.layout.activity_help);
        initTitleBar();
    }

    @Override
    public ViewGroup getBannerContainer() {
        if (AppUtils.getInstance().isBannerHidden()) {
            return null;
        } else {
            // The lookup runs only on the first call that finds no cached view, and later calls
            // return the same instance.
            if (bannerLayout == null) {
                bannerLayout = findViewById(R.id.Banner_helpActivity);
            }
            return bannerLayout;
        }
    }

    public final void initTitleBar() {
        AppUtils.getInstance().setupStatusBar(this);

        final ImageButton backBtn_left = findViewById(R.id.barLeftButton);
        final TextView textView_left = findViewById(R.id.barLeftTextView);
        ImageButton backBtn_right = findViewById(R.id.barRightButton);
        ImageButton RightButton2 = findViewById(R.id.barRightButton2);
        TextView textView_right = findViewById(R.id.barRightTextView);
        TextView textView_title = findViewById(R.id.bartitleText);


        textView_title.setTextSize(20);

        // Only the left back icon and its label stay visible, and all three right-hand controls
        // are removed from the layout.
        backBtn_left.setVisibility(View.VISIBLE);
        textView_left.setVisibility(View.VISIBLE);
        textView_right.setVisibility(View.GONE);
        backBtn_right.setVisibility(View.GONE);
        RightButton2.setVisibility(View.GONE);


        textView_title.setText("使用帮助");


        textView_left.setText("返回");

        // The back drawable is tinted white before it is shown.
        backBtn_left.setImageDrawable(DrawableTinter.tint(getResources().getDrawable(R.drawable.back), Color.WHITE));


        // The icon and the "返回" label both close the screen, so either tap target ends this
        // activity.
        backBtn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        textView_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
