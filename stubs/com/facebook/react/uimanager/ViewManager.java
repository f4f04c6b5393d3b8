package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/** Stand-in for React Native's Java side. */
public abstract class ViewManager<T extends View> {
  public abstract String getName();

  protected abstract T createViewInstance(ThemedReactContext reactContext);

  public T createView(int reactTag, ThemedReactContext reactContext) {
    T view = createViewInstance(reactContext);
    view.setId(reactTag);
    return view;
  }

  public void onDropViewInstance(T view) {}

  public void updateProperties(T viewToUpdate, ReadableMap props) {
    Map<String, Object> values = props.toHashMap();
    for (Method method : getClass().getMethods()) {
      ReactProp prop = method.getAnnotation(ReactProp.class);
      if (prop != null && values.containsKey(prop.name())) {
        try {
          // A null value is passed on as-is, whereas React Native substitutes the ReactProp
          // default for it.
          method.invoke(this, viewToUpdate, values.get(prop.name()));
        } catch (InvocationTargetException e) {
          throw new RuntimeException("Error setting prop " + prop.name(), e.getCause());
        } catch (IllegalAccessException e) {
          throw new RuntimeException(e);
        }
      }
    }
  }

  public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
    return null;
  }
}
