package com.facebook.react;

/** Stand-in for React Native's Java side (not served runnable here): only what this app calls. */
public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
