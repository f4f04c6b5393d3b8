package com.facebook.react.uimanager;

import android.view.View;

/** Stand-in for React Native's Java side (not served runnable here): only what this app calls. */
public abstract class SimpleViewManager<T extends View> extends ViewManager<T> {}
