package com.google.android.gms.ads.mediation;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Map;

/** Stand-in for Google Mobile Ads. */
public abstract class UnifiedNativeAdMapper {
  /**
   * Google's mapper also holds images, extras and video content, and has recordImpression,
   * handleClick and untrackView, but this one keeps only these fields.
   */
  private String mHeadline;
  private String mBody;
  private String mAdvertiser;
  private String mCallToAction;
  private String mPrice;
  private Double mStarRating;
  private NativeAd.Image mIcon;
  private View mAdChoicesContent;
  private View mMediaView;
  private boolean mOverrideClickHandling;
  private boolean mOverrideImpressionRecording;

  public String getHeadline() {
    return mHeadline;
  }

  public void setHeadline(String headline) {
    mHeadline = headline;
  }

  public String getBody() {
    return mBody;
  }

  public void setBody(String body) {
    mBody = body;
  }

  public String getAdvertiser() {
    return mAdvertiser;
  }

  public void setAdvertiser(String advertiser) {
    mAdvertiser = advertiser;
  }

  public String getCallToAction() {
    return mCallToAction;
  }

  public void setCallToAction(String callToAction) {
    mCallToAction = callToAction;
  }

  public String getPrice() {
    return mPrice;
  }

  public void setPrice(String price) {
    mPrice = price;
  }

  public Double getStarRating() {
    return mStarRating;
  }

  public void setStarRating(Double starRating) {
    mStarRating = starRating;
  }

  public NativeAd.Image getIcon() {
    return mIcon;
  }

  public void setIcon(NativeAd.Image icon) {
    mIcon = icon;
  }

  public View getAdChoicesContent() {
    return mAdChoicesContent;
  }

  public void setAdChoicesContent(View adChoicesContent) {
    mAdChoicesContent = adChoicesContent;
  }

  public View getMediaView() {
    return mMediaView;
  }

  public void setMediaView(View mediaView) {
    mMediaView = mediaView;
  }

  public boolean getOverrideClickHandling() {
    return mOverrideClickHandling;
  }

  public void setOverrideClickHandling(boolean overrideClickHandling) {
    mOverrideClickHandling = overrideClickHandling;
  }

  public boolean getOverrideImpressionRecording() {
    return mOverrideImpressionRecording;
  }

  public void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
    mOverrideImpressionRecording = overrideImpressionRecording;
  }

  public void trackViews(View containerView, Map<String, View> clickableAssetViews,
      Map<String, View> nonClickableAssetViews) {}
}
