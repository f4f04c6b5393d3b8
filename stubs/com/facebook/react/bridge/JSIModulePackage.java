package com.facebook.react.bridge;

import java.util.List;

/** Stand-in for React Native's Java side. */
public interface JSIModulePackage {
  List<JSIModuleSpec> getJSIModules(
      ReactApplicationContext reactApplicationContext, JavaScriptContextHolder jsContext);
}
