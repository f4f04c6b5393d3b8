package com.facebook.react.bridge;

/** Stand-in for React Native's Java side. */
public interface WritableMap extends ReadableMap {
  void putBoolean(String key, boolean value);

  void putString(String key, String value);
}
