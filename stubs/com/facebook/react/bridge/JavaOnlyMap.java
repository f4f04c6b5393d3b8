/*
 * Stores only booleans and strings; React Native's JavaOnlyMap also takes numbers, null, arrays
 * and nested maps.
 */
package com.facebook.react.bridge;

import java.util.HashMap;

/** Stand-in for React Native's Java side. */
public class JavaOnlyMap implements WritableMap {
  private final HashMap<String, Object> mBackingMap = new HashMap<>();

  @Override
  public HashMap<String, Object> toHashMap() {
    return new HashMap<>(mBackingMap);
  }

  @Override
  public void putBoolean(String key, boolean value) {
    mBackingMap.put(key, value);
  }

  @Override
  public void putString(String key, String value) {
    mBackingMap.put(key, value);
  }

  @Override
  public String toString() {
    return mBackingMap.toString();
  }
}
