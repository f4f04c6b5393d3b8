package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.JSIModulePackage;

import java.util.List;

/** Stand-in for React Native's Java side. */
public abstract class ReactNativeHost {
  private final Application mApplication;
  private ReactInstanceManager mReactInstanceManager;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  /** Creates the instance manager on the first call. */
  public ReactInstanceManager getReactInstanceManager() {
    if (mReactInstanceManager == null) {
      mReactInstanceManager = new ReactInstanceManager(
          mApplication,
          getPackages(),
          getReactPackageTurboModuleManagerDelegateBuilder(),
          getJSIModulePackage());
    }
    return mReactInstanceManager;
  }

  public abstract boolean getUseDeveloperSupport();

  protected abstract List<ReactPackage> getPackages();

  /**
   * React Native gives this and the next two methods defaults ("index.android", null, null), but
   * here every subclass must implement all three.
   */
  protected abstract String getJSMainModuleName();

  protected abstract ReactPackageTurboModuleManagerDelegate.Builder
      getReactPackageTurboModuleManagerDelegateBuilder();

  protected abstract JSIModulePackage getJSIModulePackage();
}
