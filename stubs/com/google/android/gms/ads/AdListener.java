package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads. */
public abstract class AdListener {
  /**
   * Google's AdListener also has onAdClicked and onAdImpression.
   */
  public void onAdLoaded() {}

  public void onAdFailedToLoad(LoadAdError error) {}

  public void onAdOpened() {}

  public void onAdClosed() {}
}
