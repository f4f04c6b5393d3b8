package com.facebook.react.fabric;

import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerRegistry;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for React Native's Java side. */
public class FabricUIManager implements UIManager {
  private final ReactApplicationContext mReactApplicationContext;
  private final ComponentFactory mComponentFactory;
  private final ViewManagerRegistry mViewManagerRegistry;
  private final Map<Integer, View> mViews = new HashMap<>();
  private final Map<Integer, ViewManager> mViewManagers = new HashMap<>();

  public FabricUIManager(ReactApplicationContext reactApplicationContext,
      ComponentFactory componentFactory, ViewManagerRegistry viewManagerRegistry) {
    mReactApplicationContext = reactApplicationContext;
    mComponentFactory = componentFactory;
    mViewManagerRegistry = viewManagerRegistry;
  }

  @Override
  public View createView(String componentName, int reactTag, ReadableMap props) {
    if (!mComponentFactory.hasComponent(componentName)) {
      throw new IllegalArgumentException("Unregistered component: " + componentName);
    }
    ViewManager viewManager = mViewManagerRegistry.get(componentName);
    View view = viewManager.createView(reactTag,
        new ThemedReactContext(mReactApplicationContext, mReactApplicationContext));
    mViews.put(reactTag, view);
    mViewManagers.put(reactTag, viewManager);
    synchronouslyUpdateViewOnUIThread(reactTag, props);
    return view;
  }

  @Override
  public void synchronouslyUpdateViewOnUIThread(int reactTag, ReadableMap props) {
    // Applies the props at once on the calling thread, without the UI-thread assertion that React
    // Native's FabricUIManager makes.
    mViewManagers.get(reactTag).updateProperties(mViews.get(reactTag), props);
  }
}
