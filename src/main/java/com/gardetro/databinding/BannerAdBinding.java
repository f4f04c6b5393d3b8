package com.gardetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.gardetro.R;

/**
 * A view binding class for the layout banner_ad.xml.
 */
public final class BannerAdBinding implements ViewBinding {
  /**
   * The root layout of banner_ad.xml.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ad that's presented in-line, as part of the normal content flow of your app. Add it to your
   * layout like any other view, then load it with an AdRequest like you would a full-screen ad.
   */
  @NonNull
  public final AdView adView;

  /**
   * container is the root RelativeLayout itself, not a separate child view.
   */
  @NonNull
  public final RelativeLayout container;

  private BannerAdBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.adView = adView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach=false so bind() always gets the layout root. The parent is
    // still passed so layout params resolve. attachToParent=true requires a non-null parent.
    View root = inflater.inflate(R.layout.banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdBinding bind(@NonNull View rootView) {
    int id;
    // A missing adView breaks out of this block. The code after it throws with the resource name
    // of the missing ID.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      return new BannerAdBinding((RelativeLayout) rootView, adView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
