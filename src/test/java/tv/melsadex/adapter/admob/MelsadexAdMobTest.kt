/*
 * Tests the AdMob native adapter against a stub ad server: request resets the results, points the
 * SDK at the server, calls requestNativeAd and idles until AdMob's listener holds a mapper or an
 * error. The tests cover field mapping, icon download, error codes, missing extras, view tracking
 * with impressions and cleanup, and PlayerError JSON.
 */
package tv.melsadex.adapter.admob

import adserver.StubAdServer
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.*
import android.view.View
import android.widget.*
import androidx.lifecycle.*
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.*
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.squareup.moshi.Moshi
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import tv.melsadex.adapter.admob.nativead.MelsadexNativeAdapter
import tv.melsadex.sdk.*
import tv.melsadex.sdk.core.components.player.PlayerError
import tv.melsadex.sdk.mediation.MelsadexAdapterListener
import tv.melsadex.sdk.renderer.MediaView
import tv.melsadex.sdk.utils.sumologger.SumoLogger
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class MelsadexAdMobTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server, which stopServer
     * closes.
     */
    private val server = StubAdServer(Paths.get("stubs/ads"), 0)
    private var mapper: UnifiedNativeAdMapper? = null
    private var error: AdError? = null
    private val admob = object : CustomEventNativeListener {
        override fun onAdLoaded(mapper: UnifiedNativeAdMapper) { this@MelsadexAdMobTest.mapper = mapper }
        override fun onAdFailedToLoad(adError: AdError) { error = adError }
    }

    @After
    fun stopServer() = server.close()

    /**
     * Waits at most 10 seconds, draining main-looper work every 10 ms, then fails if the condition
     * still does not hold.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun request(pid: String?, urls: Boolean = true, unified: Boolean = true,
                        extras: Bundle? = MelsadexMediationSettings().toBundle(), url: String = server.url) {
        MelsadexSDK.adServerUrl = url
        mapper = null
        error = null
        val options = NativeAdOptions.Builder().setReturnUrlsForImageAssets(urls).build()
        MelsadexNativeAdapter().requestNativeAd(RuntimeEnvironment.getApplication(), admob, pid,
            NativeMediationAdRequest(unified, options), extras)
        idleUntil { mapper != null || error != null }
    }

    @Test
    fun requestMapsTheAdWithItsIconUrl() {
        var tracker: AdOpportunityTrackerView? = null
        // The "pub" key travels in the extras Bundle, which is how this listener receives the
        // tracker view.
        MelsadexContextAdapter.registerPublisherListener("pub", object : MelsadexAdapterListener {
            override fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView) { tracker = trackerView }
        })
        request("1001", extras = MelsadexMediationSettings(AdRequestSettings("pub")).toBundle())
        val ad = mapper!!
        assertEquals(listOf("Garden Tools Sale", "20% off this week.", "Gardetro Shop", "Shop now", "$19.99", 4.5),
            listOf(ad.headline, ad.body, ad.advertiser, ad.callToAction, ad.price, ad.starRating))
        assertEquals(server.url + "/icon.png", ad.icon.uri.toString())
        // When URLs are asked for, the icon keeps its server URI and gets no drawable.
        assertNull(ad.icon.drawable)
        assertTrue(ad.adChoicesContent is ImageView && (ad.mediaView as MediaView).childCount == 1)
        assertTrue(ad.overrideClickHandling && ad.overrideImpressionRecording && tracker != null)
    }

    @Test
    fun iconIsDownloadedUnlessUrlsAreAsked() {
        request("1001", urls = false)
        assertEquals(32, (mapper!!.icon.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun eachFailureEndsInAnAdMobError() {
        // Each request overwrites error, so codes are read one per pid: a null or non-numeric pid
        // gives 1 (invalid request), 9999 gives 3 (no fill) and 1002 gives 0 (internal error).
        val codes = listOf(null, "abc", "9999", "1002").map { request(it); error!!.code }
        assertEquals(listOf(1, 1, 3, 0), codes)
        assertEquals("no headline found", error!!.message)
        // A request that is not unified native is refused with code 1.
        request("1001", unified = false)
        assertEquals(1, error!!.code)
        // The server is closed before the request is sent, so connecting fails and code 2, network
        // error, follows.
        request("1001", url = StubAdServer(Paths.get("stubs/ads"), 0).use { it.url })
        assertEquals(2, error!!.code)
    }

    @Test
    fun noExtrasTakeDefaultsAndWarn() {
        // Both requests lack extras, so both fall back to defaults, and the log must carry the
        // warning about missing publisher settings.
        request("1001", extras = null)
        request("1001", extras = null)
        assertNotNull(mapper)
        assertTrue(ShadowLog.getLogsForTag(SumoLogger.TAG).any { it.msg.contains("no publisher settings") })
    }

    @Test
    fun trackedViewsShowClickRecordOnceAndCleanOnDestroy() {
        request("1001")
        val app = RuntimeEnvironment.getApplication()
        val container = FrameLayout(app)
        val title = TextView(app)
        // A hand-made owner attached to the container's view tree lets the test drive the
        // lifecycle to DESTROYED itself.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        container.setViewTreeLifecycleOwner(owner)
        mapper!!.trackViews(container, mutableMapOf<String, View>("3001" to title), mutableMapOf())
        mapper!!.trackViews(container, mutableMapOf(), mutableMapOf())
        assertEquals("Garden Tools Sale", title.text.toString())
        title.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW + " https://shop.example.com/garden-tools", opened.action + " " + opened.dataString)
        // Waits for the impression, then sleeps 200 ms so that a duplicate would have time to
        // arrive before the test asserts exactly one.
        idleUntil { server.impressionCount == 1 }
        Thread.sleep(200)
        assertEquals(1, server.impressionCount)
        container.viewTreeObserver.dispatchOnGlobalLayout()
        // Reaching DESTROYED sends ON_DESTROY to lifecycle observers; after that the title's click
        // must start no activity.
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
        title.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun playerErrorJson() {
        val adapter = Moshi.Builder().build().adapter(PlayerError::class.java)
        // undefinedError serialises with id 900 and this message; fromJson's result passes an
        // equals check, so PlayerError compares by value.
        assertEquals("""{"id":900,"message":"Undefined Error"}""", adapter.toJson(PlayerError.undefinedError))
        assertEquals(PlayerError(401, "x"), adapter.fromJson("""{"id":401,"message":"x"}"""))
    }
}
