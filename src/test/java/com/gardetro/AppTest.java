/*
 * Runs the app under Robolectric with a live React instance. startApp creates the host's context,
 * swaps the JS event emitter for a recorder and fetches the Fabric UIManager, so each test can
 * mount AdsAdMobBannerView and compare the recorded events. The other tests check size names and
 * generated view bindings.
 */
package com.gardetro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.*;
import android.widget.FrameLayout;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.*;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.gardetro.admobPackage.Helpers.AdMobUtils;
import com.gardetro.admobPackage.bannerAd.*;
import com.gardetro.databinding.*;
import com.gardetro.newarchitecture.MainApplicationReactNativeHost;
import com.google.android.gms.ads.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * A unit ID the tests expect to load, unlike "bad-unit".
   */
  private static final String UNIT = "ca-app-pub-3940256099942544/6300978111";
  private MainApplication app;
  private UIManager uiManager;
  /**
   * Each entry reads "tag name payload"; tests compare the whole list, so both order and count
   * matter.
   */
  private final List<String> events = new ArrayList<>();

  @Before
  public void startApp() {
    app = (MainApplication) RuntimeEnvironment.getApplication();
    ReactInstanceManager manager = app.getReactNativeHost().getReactInstanceManager();
    // The context is read straight after this call, so creation has to be complete once it
    // returns.
    manager.createReactContextInBackground();
    ReactContext context = manager.getCurrentReactContext();
    context.registerJSModule(RCTEventEmitter.class, (tag, name, event) -> events.add(tag + " " + name + " " + event));
    uiManager = context.getJSIModule(JSIModuleType.UIManager);
  }

  private static WritableMap props(String... keysAndValues) {
    WritableMap map = Arguments.createMap();
    // Keys and values alternate; an odd count throws ArrayIndexOutOfBoundsException on the last
    // key.
    for (int i = 0; i < keysAndValues.length; i += 2) {
      map.putString(keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  @Test
  public void appHandsOutOneNewArchitectureHost() {
    assertTrue(app.getReactNativeHost() instanceof MainApplicationReactNativeHost);
    assertSame(app.getReactNativeHost(), app.getReactNativeHost());
    assertFalse(app.getReactNativeHost().getUseDeveloperSupport());
  }

  @Test
  public void loadSendsShowThenSizeUnlessUnmounted() {
    uiManager.createView("AdsAdMobBannerView", 7, props("bannerSize", "banner", "adUnitID", UNIT));
    // Tag 5 is dropped before the looper runs, so its pending load must send nothing; only tag 7's
    // show and 320x50 size arrive.
    View unmounted = uiManager.createView("AdsAdMobBannerView", 5, props("bannerSize", "banner", "adUnitID", UNIT));
    new AdMobBannerViewManager(null).onDropViewInstance((AdMobBannerView) unmounted);
    // Runs queued main-looper work so the ad callbacks fire before the events are checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("7 adShow {show=true}", "7 getSize {adSize=320x50}"), events);
  }

  @Test
  public void refusedUnitIdSendsOnlyShowFalse() {
    uiManager.createView("AdsAdMobBannerView", 8, props("bannerSize", "banner", "adUnitID", "bad-unit"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("8 adShow {show=false}"), events);
  }

  @Test
  public void propChangeSwapsAdViewKeepingTheOtherProp() {
    // The view starts with only bannerSize; adUnitID follows in a separate update, to check that
    // each update keeps the other prop.
    ViewGroup banner = (ViewGroup) uiManager.createView("AdsAdMobBannerView", 9, props("bannerSize", "leaderboard"));
    uiManager.synchronouslyUpdateViewOnUIThread(9, props("adUnitID", UNIT));
    AdView first = (AdView) banner.getChildAt(0);
    assertSame(AdSize.LEADERBOARD, first.getAdSize());
    uiManager.synchronouslyUpdateViewOnUIThread(9, props("bannerSize", "largeBanner"));
    AdView second = (AdView) banner.getChildAt(0);
    // A new bannerSize replaces the AdView child rather than resizing it, and the new child keeps
    // the earlier unit ID; only the LARGE_BANNER ad reports, at 320x100.
    assertNotSame(first, second);
    assertEquals(UNIT, second.getAdUnitId());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("9 adShow {show=true}", "9 getSize {adSize=320x100}"), events);
  }

  @Test
  public void adSizeNames() {
    String[] names = "banner largeBanner mediumRectangle fullBanner leaderboard smartBannerPortrait smartBannerLandscape x".split(" ");
    AdSize[] sizes = {AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE, AdSize.FULL_BANNER,
        AdSize.LEADERBOARD, AdSize.SMART_BANNER, AdSize.SMART_BANNER, AdSize.BANNER};
    for (int i = 0; i < names.length; i++) {
      // The name is the assertion message, so a failure shows which name mapped wrongly; the last
      // name, "x", checks the default.
      assertSame(names[i], sizes[i], AdMobUtils.getAdSizeFromString(names[i]));
    }
  }

  @Test
  public void bindingsInflateTheirLayoutsAndNameAMissingView() {
    LayoutInflater inflater = LayoutInflater.from(app);
    BannerAdBinding banner = BannerAdBinding.inflate(inflater);
    // The banner layout's root is the container itself.
    assertSame(banner.getRoot(), banner.container);
    assertEquals(R.id.adView, banner.adView.getId());
    assertEquals(R.id.textShow, GeneratorLayoutBinding.inflate(inflater).textShow.getId());
    assertEquals(R.id.adContainer, MelsadexAdsBinding.inflate(inflater).adContainer.getId());
    FrameLayout empty = new FrameLayout(app);
    NullPointerException e = assertThrows(NullPointerException.class, () -> GeneratorLayoutBinding.bind(empty));
    // A generated bind on a view lacking the required child throws NullPointerException naming
    // that child's resource ID.
    assertEquals("Missing required view with ID: com.gardetro:id/textShow", e.getMessage());
    assertThrows(NullPointerException.class, () -> BannerAdBinding.bind(empty));
    assertThrows(NullPointerException.class, () -> MelsadexAdsBinding.bind(empty));
  }
}
