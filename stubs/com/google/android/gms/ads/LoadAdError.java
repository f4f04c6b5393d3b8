package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads. */
public final class LoadAdError extends AdError {
  public LoadAdError(int code, String message, String domain) {
    super(code, message, domain);
  }
}
