/*
 * Binds the gridmenu layout, a LinearLayout root holding a text view and an image. inflate builds
 * the tree and hands it to bind, which requires both default_text_view and image beneath the root.
 * The first one not found is named in a NullPointerException; otherwise the binding is built with
 * both views.
 */
package panasonic.smart.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import panasonic.smart.tv.remote.R;

public final class GridmenuBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView defaultTextView;

@NonNull
public final ImageView image;

private GridmenuBinding(@NonNull LinearLayout rootView, @NonNull TextView defaultTextView,
    @NonNull ImageView image) {
  this.rootView = rootView;
  this.defaultTextView = defaultTextView;
  this.image = image;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static GridmenuBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static GridmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
  View root = inflater.inflate(R.layout.gridmenu, parent, false);
  // Attaching needs a non-null parent; the layout is inflated unattached first so that the
  // returned root is the layout's own LinearLayout, not the parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static GridmenuBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // default_text_view is checked first, so when both views are missing the message names it
    // rather than image.
    id = R.id.default_text_view;
    TextView defaultTextView = ViewBindings.findChildViewById(rootView, id);
    if (defaultTextView == null) {
      break missingId;
    }

    id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      break missingId;
    }

    // The root cast assumes the top element of gridmenu is a LinearLayout, and throws
    // ClassCastException otherwise.
    return new GridmenuBinding((LinearLayout) rootView, defaultTextView, image);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
