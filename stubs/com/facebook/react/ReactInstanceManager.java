package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.JSIModuleSpec;
import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for React Native's Java side. */
public class ReactInstanceManager {
  private final Application mApplication;
  private final List<ReactPackage> mPackages;
  private final ReactPackageTurboModuleManagerDelegate.Builder mTMMDelegateBuilder;
  private final JSIModulePackage mJSIModulePackage;
  private ReactPackageTurboModuleManagerDelegate mTurboModuleManagerDelegate;
  private ReactApplicationContext mCurrentReactContext;
  private List<ViewManager> mViewManagers;

  ReactInstanceManager(Application application, List<ReactPackage> packages,
      ReactPackageTurboModuleManagerDelegate.Builder tmmDelegateBuilder,
      JSIModulePackage jsiModulePackage) {
    mApplication = application;
    mPackages = packages;
    mTMMDelegateBuilder = tmmDelegateBuilder;
    mJSIModulePackage = jsiModulePackage;
  }

  /** Synchronous here: the context exists when this returns. */
  public void createReactContextInBackground() {
    // No JS bundle is loaded and no catalyst instance is created here, while React Native's
    // manager does both before the context becomes current.
    ReactApplicationContext reactContext = new ReactApplicationContext(mApplication);
    mTurboModuleManagerDelegate = mTMMDelegateBuilder.build(reactContext, mPackages);
    for (JSIModuleSpec spec :
        mJSIModulePackage.getJSIModules(reactContext, new JavaScriptContextHolder())) {
      reactContext.registerJSIModule(spec.getJSIModuleType(), spec.getJSIModuleProvider().get());
    }
    mCurrentReactContext = reactContext;
  }

  public ReactContext getCurrentReactContext() {
    return mCurrentReactContext;
  }

  public List<ViewManager> getOrCreateViewManagers(ReactApplicationContext reactContext) {
    if (mViewManagers == null) {
      mViewManagers = new ArrayList<>();
      for (ReactPackage reactPackage : mPackages) {
        mViewManagers.addAll(reactPackage.createViewManagers(reactContext));
      }
    }
    return mViewManagers;
  }
}
