package com.facebook.react.bridge;

/** Stand-in for React Native's Java side (not served runnable here): there is no JS engine. */
public class JavaScriptContextHolder {}
