package com.google.android.gms.ads.mediation.customevent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/** Stand-in for Google Mobile Ads. */
public interface CustomEventNativeListener {
  /**
   * Google's listener also has onAdClicked, onAdOpened, onAdClosed and onAdImpression.
   */
  void onAdLoaded(UnifiedNativeAdMapper mapper);

  void onAdFailedToLoad(AdError adError);
}
