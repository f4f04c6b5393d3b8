package com.facebook.react.bridge;

import java.util.HashMap;

/** Stand-in for React Native's Java side. */
public interface ReadableMap {
  HashMap<String, Object> toHashMap();
}
