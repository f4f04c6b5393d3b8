/*
 * Exposes AdMobBannerView to React Native as "AdsAdMobBannerView", creating one view per JS
 * element with that element's themed context. The bannerSize and adUnitID props are forwarded to
 * the view, where each change rebuilds the inner AdView and may send a new request. "adShow" and
 * "getSize" are registered as bubbling events so the events the view emits reach matching JS
 * props. When the element is dropped, the banner still attached is destroyed.
 */
package com.gardetro.admobPackage.bannerAd;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.google.android.gms.ads.AdView;

import java.util.Map;

public class AdMobBannerViewManager extends SimpleViewManager<AdMobBannerView> {
    public static final String PROP_BANNER_SIZE = "bannerSize";
    public static final String PROP_AD_UNIT_ID = "adUnitID";


    ReactApplicationContext mCallerContext;

    public AdMobBannerViewManager (ReactApplicationContext reactContext) {
        mCallerContext = reactContext;
    }

    @Override
    public String getName() {
        return "AdsAdMobBannerView";
    }

    @Override
    public AdMobBannerView createViewInstance(ThemedReactContext themedReactContext) {
        // The ThemedReactContext passed here is what the view later casts to ReactContext when it
        // emits events.
        return new AdMobBannerView(themedReactContext);
    }

    @Override
    public void onDropViewInstance(AdMobBannerView bannerView) {
        super.onDropViewInstance(bannerView);
        ((AdView) bannerView.getChildAt(0)).destroy();
    }

    @ReactProp(name = PROP_BANNER_SIZE)
    public void setBannerSize(AdMobBannerView bannerView, String bannerSize) {
        bannerView.setBannerSize(bannerSize);
    }

    @ReactProp(name = PROP_AD_UNIT_ID)
    public void setAdUnitID(AdMobBannerView bannerView, String adUnitID) {
        bannerView.setAdUnitID(adUnitID);
    }

    @javax.annotation.Nullable
    @Override
    public Map getExportedCustomBubblingEventTypeConstants() {
        // Each key is the event name the view passes to receiveEvent. The "bubbled" value is the
        // JS prop that receives it, and here it is the same string.
        MapBuilder.Builder<String, Object> eventListenerBuilder = MapBuilder.builder();

        eventListenerBuilder.put(
                AdMobBannerView.EVENT_SHOW_AD,   //event from Jsx prop,native emit event
                MapBuilder.of("phasedRegistrationNames", MapBuilder.of("bubbled", AdMobBannerView.EVENT_SHOW_AD))  //event from native required for listener on Native Side
        );

        eventListenerBuilder.put(
                AdMobBannerView.EVENT_GET_SIZE,   //event from Jsx prop,native emit event
                MapBuilder.of("phasedRegistrationNames", MapBuilder.of("bubbled", AdMobBannerView.EVENT_GET_SIZE)));  //event from native required for listener on Native Side

        return eventListenerBuilder.build();
    }
}
