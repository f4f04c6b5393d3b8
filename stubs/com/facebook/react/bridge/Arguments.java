package com.facebook.react.bridge;

/** Stand-in for React Native's Java side. */
public class Arguments {
  /**
   * React Native returns a native-backed WritableNativeMap here, not a JavaOnlyMap.
   */
  public static WritableMap createMap() {
    return new JavaOnlyMap();
  }
}
