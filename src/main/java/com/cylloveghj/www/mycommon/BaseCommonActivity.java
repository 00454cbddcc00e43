package com.cylloveghj.www.mycommon;

import android.os.Bundle;
import android.view.ViewGroup;

import ads.MainAdActivity;

public class BaseCommonActivity extends MainAdActivity {

    /**
     * Subclasses return the view that holds the banner, or null for no banner.
     */
    public ViewGroup getBannerContainer() {
        return null;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate, so its content view is set and the container can be
        // found.
        ViewGroup container = getBannerContainer();
        if (container != null) {
            showAd(container);
        }
    }
}
