package com.facebook.react.fabric;

import com.facebook.react.bridge.JSIModuleProvider;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.uimanager.ViewManagerRegistry;

/** Stand-in for React Native's Java side. */
public class FabricJSIModuleProvider implements JSIModuleProvider<UIManager> {
  private final ReactApplicationContext mReactApplicationContext;
  private final ComponentFactory mComponentFactory;
  private final ViewManagerRegistry mViewManagerRegistry;

  /**
   * The config is ignored here, whereas React Native's provider passes it to the native binding it
   * registers.
   */
  public FabricJSIModuleProvider(ReactApplicationContext reactApplicationContext,
      ComponentFactory componentFactory, ReactNativeConfig config,
      ViewManagerRegistry viewManagerRegistry) {
    mReactApplicationContext = reactApplicationContext;
    mComponentFactory = componentFactory;
    mViewManagerRegistry = viewManagerRegistry;
  }

  @Override
  public UIManager get() {
    return new FabricUIManager(mReactApplicationContext, mComponentFactory, mViewManagerRegistry);
  }
}
