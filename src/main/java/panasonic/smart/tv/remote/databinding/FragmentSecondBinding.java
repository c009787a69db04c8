/*
 * Binds the fragment_second layout and exposes its button and text view as typed fields. inflate
 * builds the tree and passes its root to bind. bind looks up button_second, then textview_second,
 * throwing a NullPointerException that names the first missing ID. Otherwise it builds the binding
 * around the ConstraintLayout root.
 */
package panasonic.smart.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import panasonic.smart.tv.remote.R;

public final class FragmentSecondBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final Button buttonSecond;

@NonNull
public final TextView textviewSecond;

private FragmentSecondBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSecond,
    @NonNull TextView textviewSecond) {
  this.rootView = rootView;
  this.buttonSecond = buttonSecond;
  this.textviewSecond = textviewSecond;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.fragment_second, parent, false);
  // A true attachToParent needs a non-null parent, since addView is called on it directly.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentSecondBinding bind(@NonNull View rootView) {
  int id;
  // If button_second is missing, the break leaves id at that ID, so textview_second is never
  // looked up and the error names button_second.
  missingId: {
    id = R.id.button_second;
    Button buttonSecond = ViewBindings.findChildViewById(rootView, id);
    if (buttonSecond == null) {
      break missingId;
    }

    id = R.id.textview_second;
    TextView textviewSecond = ViewBindings.findChildViewById(rootView, id);
    if (textviewSecond == null) {
      break missingId;
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
    // lookups have passed.
    return new FragmentSecondBinding((ConstraintLayout) rootView, buttonSecond, textviewSecond);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
