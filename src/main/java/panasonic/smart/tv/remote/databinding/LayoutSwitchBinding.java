/*
 * Binds the layout_switch layout, a LinearLayout root with one Switch, drawer_switch. Both inflate
 * overloads end in bind. bind throws a NullPointerException naming drawer_switch if it cannot be
 * found beneath the root, and otherwise wraps root and switch.
 */
package panasonic.smart.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import panasonic.smart.tv.remote.R;

public final class LayoutSwitchBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Switch drawerSwitch;

private LayoutSwitchBinding(@NonNull LinearLayout rootView, @NonNull Switch drawerSwitch) {
  this.rootView = rootView;
  this.drawerSwitch = drawerSwitch;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.layout_switch, parent, false);
  // Needs a non-null parent when attaching, because addView is called on it directly.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LayoutSwitchBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.drawer_switch;
    // The field is the platform android.widget.Switch, so the element with this ID must be that
    // class or a subclass, or the assignment throws ClassCastException.
    Switch drawerSwitch = ViewBindings.findChildViewById(rootView, id);
    if (drawerSwitch == null) {
      break missingId;
    }

    return new LayoutSwitchBinding((LinearLayout) rootView, drawerSwitch);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
