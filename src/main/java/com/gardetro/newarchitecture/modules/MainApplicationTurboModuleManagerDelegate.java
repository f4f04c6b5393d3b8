/*
 * Supplies the app's TurboModule delegate: React Native asks the nested Builder to build one, the
 * overridden build returns this subclass, and its constructor passes the context and package list
 * unchanged to ReactPackageTurboModuleManagerDelegate, adding no behaviour of its own.
 */
package com.gardetro.newarchitecture.modules;

import com.facebook.react.ReactPackage;
import com.facebook.react.ReactPackageTurboModuleManagerDelegate;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/**
 * The app's TurboModule delegate: it serves the TurboModules of the app's packages.
 */
public class MainApplicationTurboModuleManagerDelegate
    extends ReactPackageTurboModuleManagerDelegate {

  protected MainApplicationTurboModuleManagerDelegate(
      ReactApplicationContext reactApplicationContext, List<ReactPackage> packages) {
    super(reactApplicationContext, packages);
  }

  public static class Builder extends ReactPackageTurboModuleManagerDelegate.Builder {
    @Override
    protected MainApplicationTurboModuleManagerDelegate build(
        ReactApplicationContext context, List<ReactPackage> packages) {
      return new MainApplicationTurboModuleManagerDelegate(context, packages);
    }
  }
}
