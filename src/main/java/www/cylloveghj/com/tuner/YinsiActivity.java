/*
 * Shows either the user agreement or the privacy policy from bundled HTML in a WebView, with a
 * black title bar. The integer TAG extra chooses the page in onCreate and the title in
 * setupTopBar. Both use the same test, so the title always matches the page. Immersive mode is
 * reapplied on each resume.
 */
package www.cylloveghj.com.tuner;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.suyanapps.tuner.R;

import app.common.ui.base.util.AppUtils;
import app.tuner.ui.PrivacyBackListener;
import app.tuner.ui.PrivacyCloseListener;
import app.util.AppSecurityUtil;
import app.util.DrawableTinter;

public class YinsiActivity extends AppCompatActivity {

	/**
	 * Public field that is null until onCreate looks it up after the layout is set.
	 */
	public WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yinsi);
		// setContentView must come first, or the bar's findViewById lookups would find nothing.
		setupTopBar();
		webView = findViewById(R.id.web_yinsi);
		// The pages are bundled under assets, so they load without a network connection. TAG 1 opens
		// the user agreement; any other value, or none, the privacy policy.
		webView.loadUrl(getIntent().getIntExtra("TAG", 2) == 1 ? "file:///android_asset/xieyiHtml.html" : "file:///android_asset/yinsiHtml.html");
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, not only at creation, so the mode is reapplied each time the
		// screen returns to the foreground.
		AppSecurityUtil securityUtil = AppSecurityUtil.create();
		securityUtil.applyImmersiveMode(this);
	}

	public final void setupTopBar() {
		AppUtils.getInstance().setupStatusBar(this);
		ImageButton left_button = findViewById(R.id.barLeftButton);
		TextView left_text = findViewById(R.id.barLeftTextView);
		ImageButton right_button = findViewById(R.id.barRightButton);
		ImageButton right_button2 = findViewById(R.id.barRightButton2);
		TextView right_text = findViewById(R.id.barRightTextView);
		TextView text = findViewById(R.id.bartitleText);

		text.setTextSize(20);
		// Only the left button and the title stay visible; the hidden left text still gets its
		// text and listener.
		left_text.setVisibility(View.GONE);
		right_text.setVisibility(View.GONE);
		right_button.setVisibility(View.GONE);
		right_button2.setVisibility(View.GONE);
		left_button.setVisibility(View.VISIBLE);
		// Same TAG rule as onCreate: 1 gives the agreement title, and any other value gives the
		// policy title.
		text.setText(getIntent().getIntExtra("TAG", 2) == 1 ? "用户协议" : "隐私政策");
		text.setTextColor(Color.BLACK);
		left_text.setText("返回");
		left_text.setTextColor(Color.BLACK);
		// The close icon is tinted black to match the title text.
		left_button.setImageDrawable(DrawableTinter.tint(getResources().getDrawable(R.drawable.nav_icon_close), Color.BLACK));
		left_button.setOnClickListener(new PrivacyCloseListener(this));
		left_text.setOnClickListener(new PrivacyBackListener(this));
	}
}
