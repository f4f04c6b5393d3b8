package com.facebook.react.fabric;

/** Stand-in for React Native's Java side. */
public class CoreComponentsRegistry {
  /**
   * React Native's registry registers more core components than these four.
   */
  private static final String[] CORE_COMPONENTS = {"View", "Text", "Image", "ScrollView"};

  public static void register(ComponentFactory componentFactory) {
    for (String componentName : CORE_COMPONENTS) {
      componentFactory.registerComponent(componentName);
    }
  }
}
