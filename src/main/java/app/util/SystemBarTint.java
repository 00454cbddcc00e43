/*
 * Places colored views behind the translucent status and navigation bars of an activity on API 19
 * and up. The constructor decides which bars are translucent from the theme and the window flags.
 * It then builds a SystemBarConfig that measures bar sizes and orientation, and adds a full-width
 * top view plus a bottom or right-edge view to the window's decor view. A static block reads, once
 * per process, a system property that can override whether a navigation bar exists. Each added
 * view starts GONE, and setVisible and setStatusBarColor act on the status view only.
 */
package app.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/**
 * Class which encapsulates the tinting of an activities 
 * system bars.  Provides support for KitKat translucent system bars.
 */
public class SystemBarTint {
    /**
     * Created only when statusTranslucent is true in the constructor, so code that touches this
     * view checks that flag first.
     */
    public View statusBarView;
    /**
     * Created only when navTranslucent is still true after the nav bar check in the constructor.
     */
    public View navBarView;
    public boolean statusTranslucent;
    public boolean navTranslucent;
    /**
     * Holds the last value passed to setVisible.
     */
    public boolean visible;

    /**
     * Holds the bar sizes measured once at construction. Its fields are final, so they reflect the
     * configuration at that moment.
     */
    public static class SystemBarConfig {

        private static final String STATUS_BAR_HEIGHT_RES_NAME = "status_bar_height";
        private static final String NAV_BAR_HEIGHT_RES_NAME = "navigation_bar_height";
        private static final String NAV_BAR_HEIGHT_LANDSCAPE_RES_NAME = "navigation_bar_height_landscape";
        private static final String NAV_BAR_WIDTH_RES_NAME = "navigation_bar_width";
        private static final String SHOW_NAV_BAR_RES_NAME = "config_showNavigationBar";

        public final int statusBarHeight;
        public final int actionBarHeight;
        public final boolean hasNavBar;
        public final int navBarHeight;
        public final int navBarWidth;
        public final boolean translucentStatus;
        public final boolean translucentNav;
        public final boolean portrait;
        public final float smallestWidth;


        public SystemBarConfig(Activity activity, boolean translucentStatusBar, boolean translucentNavBar) {
            Resources res = activity.getResources();

            // portrait is assigned first because computeNavBarHeight reads it to choose between
            // the portrait and landscape height resources.
            portrait = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            smallestWidth = getSmallestWidth(activity);

            statusBarHeight = getDimen(res, STATUS_BAR_HEIGHT_RES_NAME);
            actionBarHeight = getActionBarHeight(activity);
            navBarHeight = computeNavBarHeight(activity);
            navBarWidth = computeNavBarWidth(activity);
            // Derived from the height, so a device that reports a nav bar but lacks a height
            // resource counts as having none.
            hasNavBar = navBarHeight > 0;

            translucentStatus = translucentStatusBar;
            translucentNav = translucentNavBar;
        }

        public final int getDimen(Resources res, String resName) {
            int result = 0;
            // getIdentifier returns 0 for a missing framework resource, so an absent dimension
            // yields 0 pixels.
            int resourceId = res.getIdentifier(resName, "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
            return result;
        }

        @TargetApi(14)
        public final int getActionBarHeight(Context context) {
            int result = 0;
            if (Build.VERSION.SDK_INT >= 14) {
                TypedValue tv = new TypedValue();
                // Resolves the theme's action bar size and converts it to pixels with the current
                // display metrics; below API 14 the result stays 0.
                context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
                result = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            }
            return result;
        }

        @TargetApi(14)
        public final int computeNavBarHeight(Context context) {
            int result = 0;
            Resources res = context.getResources();

            if (Build.VERSION.SDK_INT >= 14) {
                if (hasNavigationBar(context)) {
                    String key;

                    if (portrait) {
                        key = NAV_BAR_HEIGHT_RES_NAME;
                    } else {
                        key = NAV_BAR_HEIGHT_LANDSCAPE_RES_NAME;
                    }
                    return getDimen(res, key);
                }
            }
            return result;
        }

        @TargetApi(14)
        public final int computeNavBarWidth(Context context) {
            int result = 0;
            Resources res = context.getResources();

            if (Build.VERSION.SDK_INT >= 14) {
                if (hasNavigationBar(context)) {
                    return getDimen(res, NAV_BAR_WIDTH_RES_NAME);
                }
            }
            return result;
        }

        @TargetApi(14)
        public final boolean hasNavigationBar(Context context) {
            Resources res = context.getResources();

            int resourceId = res.getIdentifier(SHOW_NAV_BAR_RES_NAME, "bool", "android");
            // The framework flag is used when it exists. Otherwise a device without a permanent
            // menu key is assumed to have a nav bar.
            if (resourceId != 0) {
                boolean hasNav = res.getBoolean(resourceId);

                //Check for override
                String sNavBarOverride = hardwareKeyProp;
                // A value of "1" means hardware keys and forces no nav bar, while "0" forces one.
                // Null or any other value keeps the resource value.
                if ("1".equals(sNavBarOverride)) {
                    hasNav=false;
                } else if ("0".equals(sNavBarOverride)) {
                    hasNav = true;
                }

                return hasNav;
            } else {
                return !ViewConfiguration.get(context).hasPermanentMenuKey();
            }
        }

        @SuppressLint("NewApi")
        public final float getSmallestWidth(Activity activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            // Real metrics on API 16 and up cover the full display, including the area taken by
            // system bars.
            if (Build.VERSION.SDK_INT >= 16) {
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            } else {
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            }

            float widthPx = metrics.widthPixels;
            float heightPx = metrics.heightPixels;
            float widthDp = widthPx / metrics.density;
            float heightDp = heightPx / metrics.density;

            // Returns the smaller side in dp: a 1080 by 1920 pixel display at density 3.0 is 360
            // by 640 dp, which gives 360.
            return Math.min(widthDp, heightDp);
        }

        public boolean hasNavBar() {
            return hasNavBar;
        }

        public int getStatusBarHeight() {
            return statusBarHeight;
        }

        public int getNavBarHeight() {
            return navBarHeight;
        }

        public int getNavBarWidth() {
            return navBarWidth;
        }

        public boolean isTablet() {
            // True in every portrait orientation and on any display of at least 600 dp. A 360 dp
            // phone in landscape returns false, which moves the nav view to the right edge.
            return smallestWidth >= 600 || portrait;
        }
    }

    public final SystemBarConfig config;

    /**
     * Holds the raw qemu.hw.mainkeys value set by the static block; it stays null below API 19 or
     * when the reflective call fails.
     */
    public static String hardwareKeyProp;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // SystemProperties is a hidden platform class, so it is reached by reflection, and
                // any Throwable leaves the override null.
                Class<?> spClz = Class.forName("android.os.SystemProperties");
                Method method = spClz.getDeclaredMethod("get", String.class);
                method.setAccessible(true);
                hardwareKeyProp = (String) method.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
                hardwareKeyProp = null;
            }
        }
    }

    /**
     * Constructor.  Call to being managing the status bars
     *
     * @param activity The target activity
     */
    @TargetApi(19)
    public SystemBarTint(Activity activity) {
        Window win = activity.getWindow();
        ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The theme attributes give the first answer; the window flags checked below can only
            // turn a false into true.
            TypedArray a = activity.obtainStyledAttributes(new int[]{
                    android.R.attr.windowTranslucentStatus,
                    android.R.attr.windowTranslucentNavigation
            });
            try {
                statusTranslucent = a.getBoolean(0, false);
                navTranslucent = a.getBoolean(1, false);
            } finally {
                a.recycle();
            }

            WindowManager.LayoutParams winParams = win.getAttributes();

            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if ((winParams.flags & bits) != 0) {
                statusTranslucent = true;
            }
            bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            if ((winParams.flags & bits) != 0) {
                navTranslucent = true;
            }
        }

        // config must exist before the add methods run, because both read bar sizes and isTablet
        // from it.
        config = new SystemBarConfig(activity, statusTranslucent, navTranslucent);

        // Nav tinting is dropped here, before addStatusBarView, because that method reads
        // navTranslucent to decide on its right margin.
        if (!config.hasNavBar()) {
            navTranslucent = false;
        }


        if (statusTranslucent) {
            addStatusBarView(activity, decorViewGroup);
        }
        if (navTranslucent) {
            addNavBarView(activity, decorViewGroup);
        }
    }

    /**
     * Sets the color of the status bar to <color>
     *
     * @param color The desired color
     */
    public void setStatusBarColor(int color) {
        // statusBarView exists only when statusTranslucent is true, so this check avoids a null
        // view; otherwise the call does nothing.
        if (statusTranslucent) {
            statusBarView.setBackgroundColor(color);
        }
    }

    /**
     * Controls the visibility of the status bar
     *
     * @param makeVisible Determines whether the status bar should be visible or not
     */
    public void setVisible(boolean makeVisible) {
        visible = makeVisible;
        // Only the status view is shown or hidden; the nav view keeps its current visibility.
        if (statusTranslucent) {
            statusBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    public final void addNavBarView(Context context, ViewGroup decorViewGroup) {
        // Create a view that will go behind the navigation bar
        navBarView = new View(context);
        FrameLayout.LayoutParams params;

        // isTablet is also true in any portrait orientation, so this branch covers portrait phones
        // as well.
        if (config.isTablet()) {
            // For Tablet layouts, put the nav bar on the bottom
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, config.getNavBarHeight());
            params.gravity = Gravity.BOTTOM;
        } else {
            // For Phones, put the nav bar on the right
            params = new FrameLayout.LayoutParams(config.getNavBarWidth(), FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
        }

        navBarView.setLayoutParams(params);
        // The default tint is semi-transparent black, and the view stays GONE after being added.
        navBarView.setBackgroundColor(0x99000000);
        navBarView.setVisibility(View.GONE);
        decorViewGroup.addView(navBarView);
    }
    
    public final void addStatusBarView(Context context, ViewGroup decorViewGroup) {
        // Create a view that will go behind the status bar
        statusBarView = new View(context);
        // The view's height equals the status bar height, and it is pinned to the top of the decor
        // view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
        params.gravity = Gravity.TOP;

        if (navTranslucent && !config.isTablet()) {
            // If we are trying to tint the nav bar AND we have nav bar on the right make room.
            params.rightMargin = config.getNavBarWidth();
        }

        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(0x99000000);
        // The view stays hidden until setVisible(true) is called.
        statusBarView.setVisibility(View.GONE);
        decorViewGroup.addView(statusBarView);
    }
}
