/*
 * Drives the native adapter the way AdMob would. The adapter is built by reflection and handed a
 * listener, extras from default settings and a unified native request. A loaded ad's views are
 * then tracked, one is clicked and the results are printed, while a failed load prints its code
 * and stops.
 */
package tv.melsadex.adapter.admob

import adserver.StubAdServer
import android.os.Looper
import android.view.View
import android.widget.*
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.*
import com.google.android.gms.ads.mediation.customevent.*
import com.google.android.gms.ads.nativead.NativeAdOptions
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import tv.melsadex.sdk.*
import java.nio.file.Paths

/** Plays AdMob mediation: requests an ad (-Dpid, default 1001) from stubs/ads, tracks views, clicks. */
@RunWith(RobolectricTestRunner::class)
class AdMobExample {
    @Test
    fun run() = StubAdServer(Paths.get("stubs/ads"), 0).use { server ->
        MelsadexSDK.adServerUrl = server.url
        val app = RuntimeEnvironment.getApplication()
        val adapter = Class.forName("tv.melsadex.adapter.admob.nativead.MelsadexNativeAdapter")
            .getDeclaredConstructor().newInstance() as CustomEventNative
        var ad: UnifiedNativeAdMapper? = null
        var done = false
        adapter.requestNativeAd(app, object : CustomEventNativeListener {
            override fun onAdLoaded(mapper: UnifiedNativeAdMapper) { ad = mapper; done = true }
            override fun onAdFailedToLoad(adError: AdError) {
                println("AdMob: failed, code ${adError.code}: ${adError.message}"); done = true
            }
        }, System.getProperty("pid", "1001"), NativeMediationAdRequest(true, NativeAdOptions.Builder().build()),
            MelsadexMediationSettings().toBundle())
        // Polls every 10 ms, draining main-looper work so the SDK's main-dispatcher callbacks can
        // set done; there is no time limit.
        while (!done) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val loaded = ad ?: return@use
        println("AdMob: loaded ${loaded.headline} | ${loaded.body} | ${loaded.price} | icon ${loaded.icon.drawable}")
        val title = TextView(app)
        val action = Button(app)
        // Views are keyed by asset ID string; MelsadexAdMobTest expects "3001" to receive the
        // headline.
        loaded.trackViews(FrameLayout(app), mutableMapOf<String, View>("3001" to title, "3002" to action), mutableMapOf())
        action.performClick()
        println("Views show: ${title.text} / ${action.text}; click opened ${shadowOf(app).nextStartedActivity?.dataString}")
        adapter.onDestroy()
    }
}
