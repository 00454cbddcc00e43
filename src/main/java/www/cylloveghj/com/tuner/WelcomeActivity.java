/*
 * Shows a splash screen whose content view fades in, then hands control to helper listener classes
 * that each receive this activity. Those listeners reach back into the activity through the public
 * static call and get/set methods. The privacy dialog makes the policy title clickable, and a
 * click opens YinsiActivity. Its buttons are wired to FinishOnClickListener and
 * PrivacyAgreeListener, and the dialog cannot be cancelled, so the user must press one of them.
 * The ad controller is kept in a shared field that other classes read and write.
 */
package www.cylloveghj.com.tuner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.suyanapps.tuner.R;

import java.util.ArrayList;
import java.util.List;

import app.tuner.ui.FinishOnClickListener;
import app.tuner.ui.PrivacyAgreeListener;
import app.tuner.ui.SplashAnimationListener;
import app.tuner.ui.SplashNavigationTask;
import ads.AdConfig;
import ads.SplashAdController;
import app.util.AppSecurityUtil;

public class WelcomeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflating the root directly keeps a reference to it, so the same view that becomes the
		// content can be animated.
		View view = View.inflate(this, R.layout.activity_welcome, null);
		setContentView(view);
		// Fades from 10% to full opacity over 800 ms.
		AlphaAnimation fadeIn = new AlphaAnimation(0.1F, 1.0F);
		fadeIn.setDuration(800L);
		view.startAnimation(fadeIn);
		// What follows the fade is decided by SplashAnimationListener, which is given this
		// activity.
		fadeIn.setAnimationListener(new SplashAnimationListener(this));
	}
	
	/**
	 * Starts YinsiActivity without a TAG extra, so it falls back to its default of 2 and shows the
	 * privacy policy.
	 */
	private class PrivacyPolicySpan extends ClickableSpan {
		public void onClick(View widget) {
			Intent intent = new Intent(WelcomeActivity.this, YinsiActivity.class);
			WelcomeActivity.this.startActivity(intent);
		}
		/**
		 * The empty override drops ClickableSpan's default link colour and underline, so the title
		 * keeps the blue from ForegroundColorSpan.
		 */
		public void updateDrawState(TextPaint ds) {
		}
	}
	
	/**
	 * Stays null until setSplashAdController assigns it; it is read and written through the static
	 * accessors.
	 */
	public SplashAdController splashAdController;
	
	/**
	 * Returns true as soon as any network reports CONNECTED, and false when there is no
	 * ConnectivityManager or no network list.
	 */
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null)
			return false;
		NetworkInfo[] networkInfos = manager.getAllNetworkInfo();
		if (networkInfos != null)
			for (int i = 0; i < networkInfos.length; ++i) {
				if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED)
					return true;
			}
		return false;
	}
	
	// Static accessors used by the listener classes
	public static void callShowPrivacyDialog(WelcomeActivity activity) {
		activity.showPrivacyDialog();
	}
	
	public static void callScheduleDelayedLaunch(WelcomeActivity activity) {
		activity.scheduleDelayedLaunch();
	}
	
	public static void callVerifyAppIntegrity(WelcomeActivity activity) {
		activity.verifyAppIntegrity();
	}
	
	public static SplashAdController getSplashAdController(WelcomeActivity activity) {
		return activity.splashAdController;
	}
	
	/**
	 * Returns the value it stores, so a caller can assign it and use it in one expression.
	 */
	public static SplashAdController setSplashAdController(WelcomeActivity activity, SplashAdController splashAdController) {
		activity.splashAdController = splashAdController;
		return splashAdController;
	}
	
	public final void showPrivacyDialog() {
		TextView textView = new TextView(this);
		textView.setPadding(40, 10, 40, 10);
		String page = "欢迎使用我们的APP！我们非常重视您的隐私和个人信息保护。在您使用前，请认真阅读《隐私政策》，您同意并接受全部条款后方可开始使用本应用。\n\n另外，您可以在系统设置中找到本应用查看或修改授权，但可能会影响部分功能的使用";
		SpannableStringBuilder styledString = new SpannableStringBuilder(page);
		String policyTitle = "《隐私政策》";
		// Both spans cover only the first match, so the text must contain the title or get(0)
		// throws.
		styledString.setSpan(new ForegroundColorSpan(0xFF1E90FF), findAllIndexes(page, policyTitle).get(0), findAllIndexes(page, policyTitle).get(0) + policyTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Without LinkMovementMethod, touches on the TextView would never reach the
		// ClickableSpan's onClick.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		styledString.setSpan(new PrivacyPolicySpan(), findAllIndexes(page, policyTitle).get(0), findAllIndexes(page, policyTitle).get(0) + policyTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(styledString);
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("温馨提示");
		// With cancel disabled, neither the back key nor a tap outside dismisses the dialog.
		alert.setCancelable(false);
		alert.setView(textView);
		alert.setNegativeButton("不同意", new FinishOnClickListener(this));
		alert.setPositiveButton("同意并继续", new PrivacyAgreeListener(this));
		alert.show();
	}
	
	public final void verifyAppIntegrity() {
		// Closes the activity when running under an unexpected package name
		if (!getPackageName().equals(AdConfig.packagePrefix))
			finish();
		AppSecurityUtil util = AppSecurityUtil.create();
		util.verifySignature(this);
	}
	
	public final void scheduleDelayedLaunch() {
		// The Handler is bound to the calling thread's looper and runs SplashNavigationTask after
		// 2 ms.
		new Handler().postDelayed(new SplashNavigationTask(this), 2L);
	}
	
	/**
	 * Returns non-overlapping start indexes, each search resuming after the previous match. For
	 * example, "abab" with "ab" gives [0, 2].
	 */
	public final List<Integer> findAllIndexes(String value, String pattern) {
		List<Integer> indexesList = new ArrayList<>();
		// Each pass calls indexOf again with the same i; if the pattern never occurs, the list
		// stays empty.
		for (int i = 0; value.indexOf(pattern, i) != -1; i = value.indexOf(pattern, i) + pattern.length())
			indexesList.add(value.indexOf(pattern, i));
		return indexesList;
	}
	
}
