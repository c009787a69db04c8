/*
 * Wraps the views of the fragment_remoteir layout so callers reach each remote-control button as a
 * typed field instead of calling findViewById themselves. Control enters through either inflate
 * overload, which inflates the layout and hands its root to bind, or directly through bind when
 * the tree already exists. bind looks up each child by ID and throws a NullPointerException naming
 * the first absent one; otherwise it passes every view to the private constructor. The object
 * keeps no state beyond these final references into the tree it was built from.
 */
package panasonic.smart.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import panasonic.smart.tv.remote.R;

/**
 * Each public field is non-null once an instance exists, because bind never reaches the
 * constructor while any lookup has returned null.
 */
public final class FragmentRemoteirBinding implements ViewBinding {
/**
 * Root of the inflated tree; getRoot returns it, and bind stores this same object in getViewRemote
 * as well.
 */
@NonNull
private final ScrollView rootView;

@NonNull
public final TextView AV;

/**
 * Typed as RelativeLayout, so the element with ID AllButtons must be a RelativeLayout or subclass,
 * otherwise the assignment in bind throws ClassCastException instead of the missing-view error.
 */
@NonNull
public final RelativeLayout AllButtons;

@NonNull
public final TextView Apps;

@NonNull
public final TextView ChannelDown;

@NonNull
public final TextView ChannelUp;

@NonNull
public final TextView Eight;

@NonNull
public final TextView Exit;

@NonNull
public final TextView FastForward;

@NonNull
public final TextView FastRewind;

@NonNull
public final TextView Five;

@NonNull
public final TextView Forward;

@NonNull
public final TextView Four;

@NonNull
public final TextView Guide;

@NonNull
public final TextView Home;

@NonNull
public final TextView Input;

@NonNull
public final TextView Menu;

@NonNull
public final TextView Mute;

@NonNull
public final TextView NavigateDown;

@NonNull
public final TextView NavigateLeft;

@NonNull
public final TextView NavigateRight;

@NonNull
public final TextView NavigateUp;

@NonNull
public final TextView Netflix;

@NonNull
public final TextView Nine;

@NonNull
public final TextView One;

@NonNull
public final TextView Option;

@NonNull
public final TextView Pause;

@NonNull
public final TextView Play;

@NonNull
public final TextView Power;

@NonNull
public final TextView Return;

@NonNull
public final TextView Rewind;

@NonNull
public final TextView Select;

@NonNull
public final TextView Seven;

@NonNull
public final TextView Six;

@NonNull
public final TextView Stop;

@NonNull
public final TextView Three;

@NonNull
public final TextView Two;

@NonNull
public final TextView VolumeDown;

@NonNull
public final TextView VolumeUp;

/**
 * Not looked up like the other fields, because the child lookup searches only beneath the root and
 * cannot return the root itself; bind sets it to the root view, so it is the same ScrollView as
 * rootView.
 */
@NonNull
public final ScrollView getViewRemote;

/**
 * Declared after getViewRemote, yet the constructor takes Zero before getViewRemote; the parameter
 * order, not the field order, governs the call in bind.
 */
@NonNull
public final TextView Zero;

/**
 * Private so that instances come only from bind, which supplies non-null arguments; every argument
 * is positional, and since most are TextViews, swapping two in the call still compiles but ties a
 * button to the wrong field.
 */
private FragmentRemoteirBinding(@NonNull ScrollView rootView, @NonNull TextView AV,
    @NonNull RelativeLayout AllButtons, @NonNull TextView Apps, @NonNull TextView ChannelDown,
    @NonNull TextView ChannelUp, @NonNull TextView Eight, @NonNull TextView Exit,
    @NonNull TextView FastForward, @NonNull TextView FastRewind, @NonNull TextView Five,
    @NonNull TextView Forward, @NonNull TextView Four, @NonNull TextView Guide,
    @NonNull TextView Home, @NonNull TextView Input, @NonNull TextView Menu,
    @NonNull TextView Mute, @NonNull TextView NavigateDown, @NonNull TextView NavigateLeft,
    @NonNull TextView NavigateRight, @NonNull TextView NavigateUp, @NonNull TextView Netflix,
    @NonNull TextView Nine, @NonNull TextView One, @NonNull TextView Option,
    @NonNull TextView Pause, @NonNull TextView Play, @NonNull TextView Power,
    @NonNull TextView Return, @NonNull TextView Rewind, @NonNull TextView Select,
    @NonNull TextView Seven, @NonNull TextView Six, @NonNull TextView Stop,
    @NonNull TextView Three, @NonNull TextView Two, @NonNull TextView VolumeDown,
    @NonNull TextView VolumeUp, @NonNull TextView Zero, @NonNull ScrollView getViewRemote) {
  this.rootView = rootView;
  this.AV = AV;
  this.AllButtons = AllButtons;
  this.Apps = Apps;
  this.ChannelDown = ChannelDown;
  this.ChannelUp = ChannelUp;
  this.Eight = Eight;
  this.Exit = Exit;
  this.FastForward = FastForward;
  this.FastRewind = FastRewind;
  this.Five = Five;
  this.Forward = Forward;
  this.Four = Four;
  this.Guide = Guide;
  this.Home = Home;
  this.Input = Input;
  this.Menu = Menu;
  this.Mute = Mute;
  this.NavigateDown = NavigateDown;
  this.NavigateLeft = NavigateLeft;
  this.NavigateRight = NavigateRight;
  this.NavigateUp = NavigateUp;
  this.Netflix = Netflix;
  this.Nine = Nine;
  this.One = One;
  this.Option = Option;
  this.Pause = Pause;
  this.Play = Play;
  this.Power = Power;
  this.Return = Return;
  this.Rewind = Rewind;
  this.Select = Select;
  this.Seven = Seven;
  this.Six = Six;
  this.Stop = Stop;
  this.Three = Three;
  this.Two = Two;
  this.VolumeDown = VolumeDown;
  this.VolumeUp = VolumeUp;
  this.getViewRemote = getViewRemote;
  this.Zero = Zero;
}

@Override
@NonNull
public ScrollView getRoot() {
  return rootView;
}

/**
 * Inflates with no parent and without attaching, so layout attributes on the layout's root element
 * are not resolved against any parent.
 */
@NonNull
public static FragmentRemoteirBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentRemoteirBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false here so that inflate returns the layout root rather than the
  // parent; attaching is done by hand below.
  View root = inflater.inflate(R.layout.fragment_remoteir, parent, false);
  // When attachToParent is true, parent must be non-null, because addView is called on it directly
  // and a null parent throws NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Accepts an already inflated tree whose root must be a ScrollView; the casts at the end throw
 * ClassCastException otherwise, but only after every child lookup has succeeded.
 */
@NonNull
public static FragmentRemoteirBinding bind(@NonNull View rootView) {
  int id;
  // Each failed lookup breaks out of this labeled block, skipping the return and falling through
  // to the throw below; id still holds the ID just tried, so it identifies the missing view.
  missingId: {
    // Lookups run in this fixed order and stop at the first null, so when several views are absent
    // only the earliest one is reported; for example, if both Apps and Zero are missing, the
    // message names Apps.
    id = R.id.AV;
    TextView AV = ViewBindings.findChildViewById(rootView, id);
    if (AV == null) {
      break missingId;
    }

    id = R.id.AllButtons;
    RelativeLayout AllButtons = ViewBindings.findChildViewById(rootView, id);
    if (AllButtons == null) {
      break missingId;
    }

    id = R.id.Apps;
    TextView Apps = ViewBindings.findChildViewById(rootView, id);
    if (Apps == null) {
      break missingId;
    }

    // IDs written with underscores, such as Channel_Down, map onto fields without them, such as
    // ChannelDown; renaming the ID in the layout breaks this R.id reference until it is updated.
    id = R.id.Channel_Down;
    TextView ChannelDown = ViewBindings.findChildViewById(rootView, id);
    if (ChannelDown == null) {
      break missingId;
    }

    id = R.id.Channel_Up;
    TextView ChannelUp = ViewBindings.findChildViewById(rootView, id);
    if (ChannelUp == null) {
      break missingId;
    }

    id = R.id.Eight;
    TextView Eight = ViewBindings.findChildViewById(rootView, id);
    if (Eight == null) {
      break missingId;
    }

    id = R.id.Exit;
    TextView Exit = ViewBindings.findChildViewById(rootView, id);
    if (Exit == null) {
      break missingId;
    }

    id = R.id.Fast_Forward;
    TextView FastForward = ViewBindings.findChildViewById(rootView, id);
    if (FastForward == null) {
      break missingId;
    }

    id = R.id.Fast_Rewind;
    TextView FastRewind = ViewBindings.findChildViewById(rootView, id);
    if (FastRewind == null) {
      break missingId;
    }

    id = R.id.Five;
    TextView Five = ViewBindings.findChildViewById(rootView, id);
    if (Five == null) {
      break missingId;
    }

    id = R.id.Forward;
    TextView Forward = ViewBindings.findChildViewById(rootView, id);
    if (Forward == null) {
      break missingId;
    }

    id = R.id.Four;
    TextView Four = ViewBindings.findChildViewById(rootView, id);
    if (Four == null) {
      break missingId;
    }

    id = R.id.Guide;
    TextView Guide = ViewBindings.findChildViewById(rootView, id);
    if (Guide == null) {
      break missingId;
    }

    id = R.id.Home;
    TextView Home = ViewBindings.findChildViewById(rootView, id);
    if (Home == null) {
      break missingId;
    }

    id = R.id.Input;
    TextView Input = ViewBindings.findChildViewById(rootView, id);
    if (Input == null) {
      break missingId;
    }

    id = R.id.Menu;
    TextView Menu = ViewBindings.findChildViewById(rootView, id);
    if (Menu == null) {
      break missingId;
    }

    id = R.id.Mute;
    TextView Mute = ViewBindings.findChildViewById(rootView, id);
    if (Mute == null) {
      break missingId;
    }

    id = R.id.Navigate_Down;
    TextView NavigateDown = ViewBindings.findChildViewById(rootView, id);
    if (NavigateDown == null) {
      break missingId;
    }

    id = R.id.Navigate_Left;
    TextView NavigateLeft = ViewBindings.findChildViewById(rootView, id);
    if (NavigateLeft == null) {
      break missingId;
    }

    id = R.id.Navigate_Right;
    TextView NavigateRight = ViewBindings.findChildViewById(rootView, id);
    if (NavigateRight == null) {
      break missingId;
    }

    id = R.id.Navigate_Up;
    TextView NavigateUp = ViewBindings.findChildViewById(rootView, id);
    if (NavigateUp == null) {
      break missingId;
    }

    id = R.id.Netflix;
    TextView Netflix = ViewBindings.findChildViewById(rootView, id);
    if (Netflix == null) {
      break missingId;
    }

    id = R.id.Nine;
    TextView Nine = ViewBindings.findChildViewById(rootView, id);
    if (Nine == null) {
      break missingId;
    }

    id = R.id.One;
    TextView One = ViewBindings.findChildViewById(rootView, id);
    if (One == null) {
      break missingId;
    }

    id = R.id.Option;
    TextView Option = ViewBindings.findChildViewById(rootView, id);
    if (Option == null) {
      break missingId;
    }

    id = R.id.Pause;
    TextView Pause = ViewBindings.findChildViewById(rootView, id);
    if (Pause == null) {
      break missingId;
    }

    id = R.id.Play;
    TextView Play = ViewBindings.findChildViewById(rootView, id);
    if (Play == null) {
      break missingId;
    }

    id = R.id.Power;
    TextView Power = ViewBindings.findChildViewById(rootView, id);
    if (Power == null) {
      break missingId;
    }

    id = R.id.Return;
    TextView Return = ViewBindings.findChildViewById(rootView, id);
    if (Return == null) {
      break missingId;
    }

    id = R.id.Rewind;
    TextView Rewind = ViewBindings.findChildViewById(rootView, id);
    if (Rewind == null) {
      break missingId;
    }

    id = R.id.Select;
    TextView Select = ViewBindings.findChildViewById(rootView, id);
    if (Select == null) {
      break missingId;
    }

    id = R.id.Seven;
    TextView Seven = ViewBindings.findChildViewById(rootView, id);
    if (Seven == null) {
      break missingId;
    }

    id = R.id.Six;
    TextView Six = ViewBindings.findChildViewById(rootView, id);
    if (Six == null) {
      break missingId;
    }

    id = R.id.Stop;
    TextView Stop = ViewBindings.findChildViewById(rootView, id);
    if (Stop == null) {
      break missingId;
    }

    id = R.id.Three;
    TextView Three = ViewBindings.findChildViewById(rootView, id);
    if (Three == null) {
      break missingId;
    }

    id = R.id.Two;
    TextView Two = ViewBindings.findChildViewById(rootView, id);
    if (Two == null) {
      break missingId;
    }

    id = R.id.Volume_Down;
    TextView VolumeDown = ViewBindings.findChildViewById(rootView, id);
    if (VolumeDown == null) {
      break missingId;
    }

    id = R.id.Volume_Up;
    TextView VolumeUp = ViewBindings.findChildViewById(rootView, id);
    if (VolumeUp == null) {
      break missingId;
    }

    id = R.id.Zero;
    TextView Zero = ViewBindings.findChildViewById(rootView, id);
    if (Zero == null) {
      break missingId;
    }

    // The root view itself is exposed as getViewRemote
    ScrollView getViewRemote = (ScrollView) rootView;

    // Arguments follow the constructor's parameter order, which puts Zero before getViewRemote;
    // the root is cast here and is also the value of getViewRemote, so both slots refer to one
    // object.
    return new FragmentRemoteirBinding((ScrollView) rootView, AV, AllButtons, Apps, ChannelDown,
        ChannelUp, Eight, Exit, FastForward, FastRewind, Five, Forward, Four, Guide, Home, Input,
        Menu, Mute, NavigateDown, NavigateLeft, NavigateRight, NavigateUp, Netflix, Nine, One,
        Option, Pause, Play, Power, Return, Rewind, Select, Seven, Six, Stop, Three, Two,
        VolumeDown, VolumeUp, Zero, getViewRemote);
  }
  // Reached only through a break; getResourceName turns the failing integer ID back into a name of
  // the form package:id/Apps, so the message names the view rather than a number.
  String missingId = rootView.getResources().getResourceName(id);
  // A layout lacking any required ID fails as soon as it is bound, instead of leaving a null field
  // to fail later.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
