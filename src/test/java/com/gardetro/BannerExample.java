/*
 * Runs as a JUnit test that only prints. It starts the React context and swaps the event emitter
 * for a printer, then mounts one banner per unit ID and idles the main looper after each, so a
 * banner's events print before the next mount; nothing is asserted.
 */
package com.gardetro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.*;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Plays the JS side: mounts AdsAdMobBannerView through the app's Fabric UIManager, prints the events. */
@RunWith(RobolectricTestRunner.class)
public class BannerExample {
  @Test
  public void run() {
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    ReactInstanceManager manager = app.getReactNativeHost().getReactInstanceManager();
    manager.createReactContextInBackground();
    ReactContext context = manager.getCurrentReactContext();
    context.registerJSModule(RCTEventEmitter.class,
        (tag, name, event) -> System.out.println("JS: tag " + tag + " " + name + " " + event));
    String[] units = {"ca-app-pub-3940256099942544/6300978111", "an-invalid-unit"};
    // Tags start at 1, so units[tag - 1] pairs tag 1 with the first unit and tag 2 with the
    // invalid one.
    for (int tag = 1; tag <= units.length; tag++) {
      WritableMap props = Arguments.createMap();
      props.putString("bannerSize", "banner");
      props.putString("adUnitID", units[tag - 1]);
      System.out.println("JS: mount AdsAdMobBannerView " + props + " as tag " + tag);
      context.getJSIModule(JSIModuleType.UIManager).createView("AdsAdMobBannerView", tag, props);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
