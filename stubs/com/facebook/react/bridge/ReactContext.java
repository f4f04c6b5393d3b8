package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for React Native's Java side. */
public class ReactContext extends ContextWrapper {
  private final Map<Class<?>, Object> mJSModules = new HashMap<>();
  private final Map<JSIModuleType, UIManager> mJSIModules = new HashMap<>();

  public ReactContext(Context base) {
    super(base);
  }

  /**
   * An interface never registered gives null here, whereas React Native throws when no instance is
   * running.
   */
  public <T> T getJSModule(Class<T> jsInterface) {
    return jsInterface.cast(mJSModules.get(jsInterface));
  }

  public <T> void registerJSModule(Class<T> jsInterface, T jsModule) {
    mJSModules.put(jsInterface, jsModule);
  }

  public UIManager getJSIModule(JSIModuleType moduleType) {
    return mJSIModules.get(moduleType);
  }

  public void registerJSIModule(JSIModuleType moduleType, UIManager module) {
    mJSIModules.put(moduleType, module);
  }
}
