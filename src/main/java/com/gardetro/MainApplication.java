/*
 * Serves as the React application: the host field is initialised while the application object is
 * still being constructed, before Android calls onCreate, and that one instance answers every
 * getReactNativeHost call.
 */
package com.gardetro;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.gardetro.newarchitecture.MainApplicationReactNativeHost;

/**
 * The manifest's application. It hands out one new-architecture host, created with the app.
 */
public class MainApplication extends Application implements ReactApplication {
  private final ReactNativeHost mNewArchitectureNativeHost =
      new MainApplicationReactNativeHost(this);

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mNewArchitectureNativeHost;
  }
}
