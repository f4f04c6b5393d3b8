/*
 * Hosts one Google Mobile Ads banner as this FrameLayout's only child and reports the banner's
 * load results to React Native. Each time the size or the ad unit id changes, a fresh AdView
 * replaces the old one. The setting that did not change is copied over from the old view, and the
 * old view is destroyed. An ad is requested only once both size and unit id are present. A load
 * emits "adShow" with show true and then "getSize"; a failure emits "adShow" with show false.
 */
package com.gardetro.admobPackage.bannerAd;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.gardetro.admobPackage.Helpers.AdMobUtils;

public class AdMobBannerView extends FrameLayout {
    public static final String EVENT_SHOW_AD = "adShow";
    public static final String EVENT_GET_SIZE = "getSize";

    private AdManagerAdView adView;


  private String mSizeString;


    public AdMobBannerView(Context context) {
        super(context);
        attachNewAdView();
    }


    /**
     * Every setter goes through here, so child 0 is always the current banner. The new AdView
     * carries no size or unit id, so callers must read those from the old view before calling this
     * and set them on the new one afterwards.
     */
    protected void attachNewAdView() {
        AdView newAdView = new AdView(getContext());
        AdView previousAdView = (AdView) getChildAt(0);
        // we need to remove and destroy the previous ad view
        removeAllViews();
        // When the constructor calls this there is no child yet, getChildAt(0) returns null, and
        // nothing is destroyed.
        if (previousAdView != null) {
            previousAdView.destroy();
        }
        addView(newAdView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        attachEvents();
    }

    protected void attachEvents() {
        // Must run after addView so the listener lands on the new banner; the callbacks below
        // capture this instance, not whatever child 0 becomes later.
        AdView bannerView = (AdView) getChildAt(0);
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // The loaded AdSize is converted to pixels for this context, and the banner is
                // laid out at its current left/top with exactly that width and height.
                int width = bannerView.getAdSize().getWidthInPixels(getContext());
                int height = bannerView.getAdSize().getHeightInPixels(getContext());
                int left = bannerView.getLeft();
                int top = bannerView.getTop();
                bannerView.measure(width, height);
                bannerView.layout(left, top, left + width, top + height);

                // The two events get separate maps: "adShow" carries the boolean, and "getSize"
                // carries the AdSize converted with String.valueOf.
                WritableMap payload = Arguments.createMap();
                payload.putBoolean("show", true);

                WritableMap event = Arguments.createMap();
                event.putString("adSize", String.valueOf(bannerView.getAdSize()));

                reactNativeEvent(EVENT_SHOW_AD, payload);
              reactNativeEvent(EVENT_GET_SIZE,event);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Only show false is sent; the LoadAdError details are not forwarded to JS.
                WritableMap event = Arguments.createMap();
                event.putBoolean("show", false);

                reactNativeEvent(EVENT_SHOW_AD, event);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    public void setBannerSize(String size) {
      Log.i("Banner Size from View", size);
       this.mSizeString = size;
      AdSize bannerSize = AdMobUtils.getAdSizeFromString(size);
       Log.i("AdSizeHere",String.valueOf(bannerSize));
        // The unit id is read before attachNewAdView, because that call destroys the old view and
        // leaves only a blank one.
        String adUnitId = ((AdView) getChildAt(0)).getAdUnitId();

        attachNewAdView();
        AdView bannerView = (AdView) getChildAt(0);
        bannerView.setAdSize(bannerSize);
        bannerView.setAdUnitId(adUnitId);

        loadAd(bannerView);
    }

    public void setAdUnitID(String adUnitID) {
        // Same pattern as setBannerSize: the size is captured from the outgoing banner and then
        // copied onto the replacement.
        AdSize bannerSize = ((AdView) getChildAt(0)).getAdSize();

        attachNewAdView();
        AdView bannerView = (AdView) getChildAt(0);
        bannerView.setAdUnitId(adUnitID);
        bannerView.setAdSize(bannerSize);

        loadAd(bannerView);
    }

    private void loadAd(AdView bannerView) {
        // A request goes out only when both values are non-null. If a prop change leaves either
        // one unset, nothing is requested until the other prop arrives and rebuilds the banner.
        if (bannerView.getAdSize() != null && bannerView.getAdUnitId() != null) {
            bannerView.loadAd(new AdManagerAdRequest.Builder().build());
        }
    }



    private void reactNativeEvent(String event, WritableMap payload) {
        Log.d("EventNative","This event fom Native");
        // Assumes the view was created with a ReactContext; the manager supplies a
        // ThemedReactContext. getId() is the React view tag, which routes the event to this
        // element's JS props.
        ReactContext reactContext = (ReactContext) getContext();
        reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(getId(), event, payload);
    }


}
