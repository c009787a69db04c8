/*
 * Replacement for androidx.viewbinding:viewbinding, which no registry here serves: the one
 * member the generated binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding class: typed handles to the views of one layout. */
public interface ViewBinding {

    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
