package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

/**
 * Stand-in for React Native's Java side: the JS module that receives
 * native events; the JS side registers its receiver on the ReactContext.
 */
public interface RCTEventEmitter {
  void receiveEvent(int targetTag, String eventName, WritableMap event);
}
