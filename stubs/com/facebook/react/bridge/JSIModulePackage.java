package com.facebook.react.bridge;

import java.util.List;

/** Stand-in for React Native's Java side (not served runnable here): only what this app calls. */
public interface JSIModulePackage {
  List<JSIModuleSpec> getJSIModules(
      ReactApplicationContext reactApplicationContext, JavaScriptContextHolder jsContext);
}
