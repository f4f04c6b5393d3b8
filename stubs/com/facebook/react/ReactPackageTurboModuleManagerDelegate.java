package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/** Stand-in for React Native's Java side. */
public abstract class ReactPackageTurboModuleManagerDelegate {
  /**
   * The arguments are ignored here, whereas React Native's delegate reads the TurboModules of the
   * given packages.
   */
  protected ReactPackageTurboModuleManagerDelegate(
      ReactApplicationContext reactApplicationContext, List<ReactPackage> packages) {}

  public abstract static class Builder {
    protected abstract ReactPackageTurboModuleManagerDelegate build(
        ReactApplicationContext context, List<ReactPackage> packages);
  }
}
