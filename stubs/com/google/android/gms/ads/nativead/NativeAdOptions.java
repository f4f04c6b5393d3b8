package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads. */
public final class NativeAdOptions {
  private final boolean mReturnUrlsForImageAssets;

  private NativeAdOptions(Builder builder) {
    mReturnUrlsForImageAssets = builder.mReturnUrlsForImageAssets;
  }

  public boolean shouldReturnUrlsForImageAssets() {
    return mReturnUrlsForImageAssets;
  }

  /**
   * Unlike the real builder, this stub offers only the image-URL option.
   */
  public static final class Builder {
    private boolean mReturnUrlsForImageAssets;

    public Builder setReturnUrlsForImageAssets(boolean returnUrlsForImageAssets) {
      mReturnUrlsForImageAssets = returnUrlsForImageAssets;
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions(this);
    }
  }
}
