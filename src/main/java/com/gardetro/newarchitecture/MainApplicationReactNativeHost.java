/*
 * Configures the app's React Native host. It turns developer support off, names "index" as the JS
 * entry, and builds the package list from the autolinked packages plus AdMobPackage. It also
 * supplies the TurboModule delegate builder and a JSI module package that provides the Fabric
 * UIManager. That Fabric provider registers core and app components on one ComponentFactory and
 * wraps the view managers from these packages, so both share the same package list.
 */
package com.gardetro.newarchitecture;

import android.app.Application;

import com.facebook.react.PackageList;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactPackageTurboModuleManagerDelegate;
import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.JSIModuleProvider;
import com.facebook.react.bridge.JSIModuleSpec;
import com.facebook.react.bridge.JSIModuleType;
import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.fabric.CoreComponentsRegistry;
import com.facebook.react.fabric.FabricJSIModuleProvider;
import com.facebook.react.fabric.ReactNativeConfig;
import com.facebook.react.uimanager.ViewManagerRegistry;
import com.gardetro.admobPackage.AdMobPackage;
import com.gardetro.newarchitecture.components.MainComponentsRegistry;
import com.gardetro.newarchitecture.modules.MainApplicationTurboModuleManagerDelegate;

import java.util.ArrayList;
import java.util.List;

public class MainApplicationReactNativeHost extends ReactNativeHost {
  public MainApplicationReactNativeHost(Application application) {
    super(application);
  }

  @Override
  public boolean getUseDeveloperSupport() {
    // Hard-coded to false, so developer support stays off in every build type.
    return false;
  }

  @Override
  protected List<ReactPackage> getPackages() {
		// The autolinked packages, plus the app's own AdMob package that registers the banner.
		List<ReactPackage> packages = new PackageList(this).getPackages();
		packages.add(new AdMobPackage());
		return packages;
  }

  @Override
  protected String getJSMainModuleName() {
    // Name of the JS entry module the host loads.
    return "index";
  }

  @Override
  protected ReactPackageTurboModuleManagerDelegate.Builder getReactPackageTurboModuleManagerDelegateBuilder() {
    // The builder creates the delegate that resolves TurboModules from the packages returned by
    // getPackages.
    return new MainApplicationTurboModuleManagerDelegate.Builder();
  }

  @Override
  protected JSIModulePackage getJSIModulePackage() {
    return new JSIModulePackage() {
      @Override
      public List<JSIModuleSpec> getJSIModules(
        final ReactApplicationContext reactApplicationContext,
        final JavaScriptContextHolder javaScriptContext) {
          // Exactly one spec is returned, and it is the UIManager slot, which Fabric fills.
          List<JSIModuleSpec> specs = new ArrayList<>();
            specs.add(new JSIModuleSpec() {
              @Override
              public JSIModuleType getJSIModuleType() {
                return JSIModuleType.UIManager;
              }

              @Override
              public JSIModuleProvider<UIManager> getJSIModuleProvider() {
                final ComponentFactory componentFactory = new ComponentFactory();
                // Core components go onto the factory first, and the app's registry is then added
                // to that same factory.
                CoreComponentsRegistry.register(componentFactory);

                // Here we provide the ability to add a custom components registry
                MainComponentsRegistry.register(componentFactory);

                final ReactInstanceManager reactInstanceManager = getReactInstanceManager();

                // View managers come from the instance manager for this context, so managers from
                // every package in getPackages are visible to Fabric.
                ViewManagerRegistry viewManagerRegistry = new ViewManagerRegistry(
                    reactInstanceManager.getOrCreateViewManagers(reactApplicationContext));

                // The provider receives the context, the populated factory, the default React
                // Native config and the registry built above.
                return new FabricJSIModuleProvider(
                    reactApplicationContext,
                    componentFactory,
                    ReactNativeConfig.DEFAULT_CONFIG,
                    viewManagerRegistry);
              }
            });
            return specs;
        }
      };
    }
}
