package com.facebook.react.fabric;

/** Stand-in for React Native's Java side. */
public class CoreComponentsRegistry {
  private static final String[] CORE_COMPONENTS = {
    "View", "Text", "RawText", "Paragraph", "Image", "ScrollView", "TextInput", "Switch",
    "ActivityIndicatorView", "AndroidProgressBar", "Modal", "SafeAreaView"
  };

  public static void register(ComponentFactory componentFactory) {
    for (String componentName : CORE_COMPONENTS) {
      componentFactory.registerComponent(componentName);
    }
  }
}
