package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.NativeMediationAdRequest;

/** Stand-in for Google Mobile Ads. */
public interface CustomEventNative {
  void requestNativeAd(Context context, CustomEventNativeListener listener, String serverParameter,
      NativeMediationAdRequest mediationAdRequest, Bundle customEventExtras);

  void onDestroy();

  void onPause();

  void onResume();
}
