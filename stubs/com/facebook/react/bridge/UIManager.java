package com.facebook.react.bridge;

import android.view.View;

/** Stand-in for React Native's Java side. */
public interface UIManager {
  View createView(String componentName, int reactTag, ReadableMap props);

  void synchronouslyUpdateViewOnUIThread(int reactTag, ReadableMap props);
}
