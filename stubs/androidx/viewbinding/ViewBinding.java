package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding. */
public interface ViewBinding {
  View getRoot();
}
