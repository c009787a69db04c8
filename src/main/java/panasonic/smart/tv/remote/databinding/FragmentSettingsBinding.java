/*
 * Binds the fragment_settings layout, whose one required child is the RecyclerView
 * recycler_settings. Both inflate overloads end in bind. bind either finds that view beneath the
 * root and wraps it with the RelativeLayout root, or throws a NullPointerException naming
 * recycler_settings.
 */
package panasonic.smart.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import panasonic.smart.tv.remote.R;

public final class FragmentSettingsBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final RecyclerView recyclerSettings;

private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
    @NonNull RecyclerView recyclerSettings) {
  this.rootView = rootView;
  this.recyclerSettings = recyclerSettings;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot stays false so that the returned view is the layout root, not the parent; a true
  // attachToParent then needs a non-null parent.
  View root = inflater.inflate(R.layout.fragment_settings, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentSettingsBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.recycler_settings;
    // The generic lookup takes its type from this assignment, so an element with this ID that is
    // not a RecyclerView throws ClassCastException here instead of the missing-view error.
    RecyclerView recyclerSettings = ViewBindings.findChildViewById(rootView, id);
    if (recyclerSettings == null) {
      break missingId;
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new FragmentSettingsBinding((RelativeLayout) rootView, recyclerSettings);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
