package com.facebook.react.bridge;

import java.util.HashMap;

/** Stand-in for React Native's Java side (not served runnable here): only what this app calls. */
public interface ReadableMap {
  boolean getBoolean(String name);

  String getString(String name);

  HashMap<String, Object> toHashMap();
}
