package com.facebook.react.fabric;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for React Native's Java side. */
public class ComponentFactory {
  private final Set<String> mComponentNames = new HashSet<>();

  public void registerComponent(String componentName) {
    mComponentNames.add(componentName);
  }

  public boolean hasComponent(String componentName) {
    return mComponentNames.contains(componentName);
  }
}
