/*
 * Exposes the banner to React Native: createViewManagers wraps an AdMobBannerViewManager built for
 * the given context in an immutable one-element list, so each call yields a new manager.
 */
package com.gardetro.admobPackage;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.gardetro.admobPackage.bannerAd.AdMobBannerViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Registers the AdMob banner view manager.
 */
public class AdMobPackage implements ReactPackage {
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.singletonList(new AdMobBannerViewManager(reactContext));
    }
}
