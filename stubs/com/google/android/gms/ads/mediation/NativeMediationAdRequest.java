package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Stand-in for Google Mobile Ads. */
public class NativeMediationAdRequest {
  private final boolean mUnifiedNativeAdRequested;
  private final NativeAdOptions mNativeAdOptions;

  /**
   * Google's NativeMediationAdRequest is an interface the SDK implements, but here it is a class
   * built directly.
   */
  public NativeMediationAdRequest(boolean unifiedNativeAdRequested, NativeAdOptions options) {
    mUnifiedNativeAdRequested = unifiedNativeAdRequested;
    mNativeAdOptions = options;
  }

  public boolean isUnifiedNativeAdRequested() {
    return mUnifiedNativeAdRequested;
  }

  public NativeAdOptions getNativeAdRequestOptions() {
    return mNativeAdOptions;
  }
}
