/*
 * Stand-in for androidx.viewbinding (the viewbinding artifact is not served): the interface
 * that the app's committed binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
