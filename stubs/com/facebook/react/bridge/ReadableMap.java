package com.facebook.react.bridge;

import java.util.HashMap;

/** Stand-in for React Native's Java side. */
public interface ReadableMap {
  boolean getBoolean(String name);

  String getString(String name);

  HashMap<String, Object> toHashMap();
}
