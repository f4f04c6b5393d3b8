package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding (not served here): what the generated bindings use. */
public interface ViewBinding {
  View getRoot();
}
