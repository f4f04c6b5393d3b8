/*
 * Registers the app's Fabric components: register creates an instance purely for its constructor's
 * side effect, which adds the AdsAdMobBannerView name to the given factory, and the instance keeps
 * no state.
 */
package com.gardetro.newarchitecture.components;

import com.facebook.react.fabric.ComponentFactory;

/**
 * Registers the app's own native components with Fabric's component factory.
 */
public class MainComponentsRegistry {
  private MainComponentsRegistry(ComponentFactory componentFactory) {
    componentFactory.registerComponent("AdsAdMobBannerView");
  }

  public static MainComponentsRegistry register(ComponentFactory componentFactory) {
    return new MainComponentsRegistry(componentFactory);
  }
}
