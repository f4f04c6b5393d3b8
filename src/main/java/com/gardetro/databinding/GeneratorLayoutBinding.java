/*
 * Binds generator_layout.xml. The layout is inflated without being attached, optionally added to
 * the parent by hand, and then bind looks up the required textShow child. That child is wrapped
 * together with the root LinearLayout. If the child is missing, bind throws a NullPointerException
 * that names its resource id.
 */
package com.gardetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetro.R;

/**
 * A view binding class for the layout generator_layout.xml.
 */
public final class GeneratorLayoutBinding implements ViewBinding {
  /**
   * The root layout of generator_layout.xml.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textShow;

  private GeneratorLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textShow) {
    this.rootView = rootView;
    this.textShow = textShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneratorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneratorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, not the parent, which is the view
    // bind expects. A parent is needed only for layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.generator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneratorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // break leaves the block with id still set to the lookup that failed, and the code after the
    // block turns that id into a resource name for the error.
    missingId: {
      id = R.id.textShow;
      TextView textShow = ViewBindings.findChildViewById(rootView, id);
      if (textShow == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new GeneratorLayoutBinding((LinearLayout) rootView, textShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
