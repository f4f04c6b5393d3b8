package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

/** Stand-in for React Native's Java side. */
public interface ReactPackage {
  /**
   * React Native's ReactPackage also declares createNativeModules, but this one has only
   * createViewManagers.
   */
  List<ViewManager> createViewManagers(ReactApplicationContext reactContext);
}
