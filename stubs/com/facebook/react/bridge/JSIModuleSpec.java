package com.facebook.react.bridge;

/** Stand-in for React Native's Java side (not served runnable here): only what this app calls. */
public interface JSIModuleSpec {
  JSIModuleType getJSIModuleType();

  JSIModuleProvider<UIManager> getJSIModuleProvider();
}
