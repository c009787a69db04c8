/*
 * Binds the image_item layout, whose root is a SquareRelativeLayout holding one ImageView with ID
 * image. inflate passes the new root to bind. bind throws a NullPointerException naming image when
 * that view is absent, and otherwise wraps root and image.
 */
package panasonic.smart.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennolor.tv.screen.mirroring.utils.SquareRelativeLayout;

import panasonic.smart.tv.remote.R;

public final class ImageItemBinding implements ViewBinding {
@NonNull
private final SquareRelativeLayout rootView;

@NonNull
public final ImageView image;

private ImageItemBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView image) {
  this.rootView = rootView;
  this.image = image;
}

@Override
@NonNull
public SquareRelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.image_item, parent, false);
  // Requires a non-null parent when attachToParent is true, since addView is called on it
  // directly.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ImageItemBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      break missingId;
    }

    // The root is cast to SquareRelativeLayout, so using this binder on a tree with another root
    // type throws ClassCastException.
    return new ImageItemBinding((SquareRelativeLayout) rootView, image);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
