package com.facebook.react.bridge;

/** Stand-in for React Native's Java side. */
public interface JSIModuleProvider<T> {
  T get();
}
