/*
 * Extends AdView here, whereas in the library AdManagerAdView extends BaseAdView, as AdView does.
 */
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdView;

/** Stand-in for Google Mobile Ads. */
public final class AdManagerAdView extends AdView {
  public AdManagerAdView(Context context) {
    super(context);
  }
}
