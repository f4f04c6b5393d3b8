package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.regex.Pattern;

/**
 * Stand-in for Google Mobile Ads: a banner whose load answers later
 * on the main thread. A unit ID of the form ca-app-pub-digits/digits is filled, any other is
 * refused as an invalid request; a destroyed view answers nothing.
 */
public class AdView extends ViewGroup {
  private static final Pattern AD_UNIT_ID = Pattern.compile("ca-app-pub-\\d+/\\d+");

  private AdSize mAdSize;
  private String mAdUnitId;
  private AdListener mAdListener;
  private boolean mDestroyed;

  public AdView(Context context) {
    super(context);
  }

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AdSize getAdSize() {
    return mAdSize;
  }

  public void setAdSize(AdSize adSize) {
    // A second call just replaces the size here, whereas Google's AdView throws
    // IllegalStateException when the size or the unit ID is set a second time.
    mAdSize = adSize;
  }

  public String getAdUnitId() {
    return mAdUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    mAdUnitId = adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    mAdListener = adListener;
  }

  public void loadAd(AdRequest adRequest) {
    if (mAdSize == null || mAdUnitId == null) {
      throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
    }
    new Handler(Looper.getMainLooper()).post(() -> {
      if (mDestroyed || mAdListener == null) {
        return;
      }
      if (AD_UNIT_ID.matcher(mAdUnitId).matches()) {
        mAdListener.onAdLoaded();
      } else {
        mAdListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
            "Invalid ad unit ID: " + mAdUnitId, "com.google.android.gms.ads"));
      }
    });
  }

  public void destroy() {
    mDestroyed = true;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {}
}
