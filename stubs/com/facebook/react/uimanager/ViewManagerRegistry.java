package com.facebook.react.uimanager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for React Native's Java side. */
public final class ViewManagerRegistry {
  private final Map<String, ViewManager> mViewManagers = new HashMap<>();

  public ViewManagerRegistry(List<ViewManager> viewManagerList) {
    for (ViewManager viewManager : viewManagerList) {
      mViewManagers.put(viewManager.getName(), viewManager);
    }
  }

  public ViewManager get(String className) {
    ViewManager viewManager = mViewManagers.get(className);
    if (viewManager == null) {
      // React Native throws IllegalViewOperationException here, not IllegalArgumentException.
      throw new IllegalArgumentException("No ViewManager found for class " + className);
    }
    return viewManager;
  }
}
