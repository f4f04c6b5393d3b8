package com.facebook.react.bridge;

/** Stand-in for React Native's Java side (not served runnable here): only what this app calls. */
public interface WritableMap extends ReadableMap {
  void putBoolean(String key, boolean value);

  void putString(String key, String value);
}
