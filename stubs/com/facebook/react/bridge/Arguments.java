package com.facebook.react.bridge;

/** Stand-in for React Native's Java side (not served runnable here): only what this app calls. */
public class Arguments {
  public static WritableMap createMap() {
    return new JavaOnlyMap();
  }
}
