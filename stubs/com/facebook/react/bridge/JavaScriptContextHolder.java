package com.facebook.react.bridge;

/** Stand-in for React Native's Java side: there is no JS engine. */
public class JavaScriptContextHolder {}
