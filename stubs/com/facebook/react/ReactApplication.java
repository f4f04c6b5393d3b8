package com.facebook.react;

/** Stand-in for React Native's Java side. */
public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
