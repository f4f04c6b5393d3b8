package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/** Stand-in for Google Mobile Ads. */
public final class AdSize {
  public static final int FULL_WIDTH = -1;
  public static final int AUTO_HEIGHT = -2;
  public static final AdSize BANNER = new AdSize(320, 50);
  public static final AdSize LARGE_BANNER = new AdSize(320, 100);
  public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
  public static final AdSize FULL_BANNER = new AdSize(468, 60);
  public static final AdSize LEADERBOARD = new AdSize(728, 90);
  public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT);

  private final int mWidth;
  private final int mHeight;

  public AdSize(int width, int height) {
    mWidth = width;
    mHeight = height;
  }

  public int getWidthInPixels(Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return mWidth == FULL_WIDTH ? metrics.widthPixels : Math.round(mWidth * metrics.density);
  }

  public int getHeightInPixels(Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    // AUTO_HEIGHT is fixed at 50 dp here, whereas Google's SDK picks 32, 50 or 90 dp from the
    // screen height.
    return Math.round((mHeight == AUTO_HEIGHT ? 50 : mHeight) * metrics.density);
  }

  @Override
  public String toString() {
    return mWidth + "x" + mHeight;
  }
}
