package com.facebook.react.fabric;

/** Stand-in for React Native's Java side. */
public interface ReactNativeConfig {
  ReactNativeConfig DEFAULT_CONFIG = new ReactNativeConfig() {};
}
