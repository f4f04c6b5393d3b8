package com.facebook.react.fabric;

/** Stand-in for React Native's Java side (not served runnable here): only what this app calls. */
public interface ReactNativeConfig {
  ReactNativeConfig DEFAULT_CONFIG = new ReactNativeConfig() {};
}
