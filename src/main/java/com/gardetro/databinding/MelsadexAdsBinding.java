/*
 * Binds melsadex_ads.xml: the single required adContainer FrameLayout is located and paired with
 * the ScrollView root. Both inflate overloads delegate to bind. If the container is missing, bind
 * throws a NullPointerException naming the resource, so callers get either a complete binding or
 * an exception.
 */
package com.gardetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetro.R;

/**
 * A view binding class for the layout melsadex_ads.xml.
 */
public final class MelsadexAdsBinding implements ViewBinding {
  /**
   * The root layout of melsadex_ads.xml.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  private MelsadexAdsBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MelsadexAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MelsadexAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the inflated ScrollView; attaching afterwards with
    // addView has the same effect, but a null parent would fail there.
    View root = inflater.inflate(R.layout.melsadex_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelsadexAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the inflated tree only, so another view with the same id elsewhere in
      // the window is never returned.
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root must be the ScrollView from melsadex_ads.xml, or this cast throws.
      return new MelsadexAdsBinding((ScrollView) rootView, adContainer);
    }
    // Reached only through the break, when the lookup for id returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
