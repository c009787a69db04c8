/*
 * Looks up the views of the fragment_panasonic4 layout by id and keeps them as typed fields, so
 * callers can reach every remote-control button without their own findViewById calls. The two
 * inflate methods build the view tree from the layout resource and pass its root to bind. bind
 * looks up each id in turn, stops at the first one that is absent and throws, and otherwise passes
 * all the views to the private constructor. The resulting object only holds references to views
 * owned by the inflated tree and keeps no other state.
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
 * One instance exists per inflated or bound view tree. Its fields are final and all non-null once
 * construction succeeds, so a caller can wire up listeners on any of them without null checks.
 */
public final class FragmentPanasonic4Binding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind requires it to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView AV;

  /**
   * The only field typed as a RelativeLayout rather than a TextView, so code that treats the
   * buttons uniformly must handle this one apart.
   */
  @NonNull
  public final RelativeLayout AllButtons;

  @NonNull
  public final TextView Blue;

  @NonNull
  public final TextView ChannelDown;

  @NonNull
  public final TextView ChannelUp;

  @NonNull
  public final TextView Eight;

  @NonNull
  public final TextView Exit;

  @NonNull
  public final TextView Five;

  @NonNull
  public final TextView Forward;

  @NonNull
  public final TextView Four;

  @NonNull
  public final TextView Green;

  @NonNull
  public final TextView Guide;

  @NonNull
  public final TextView Info;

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
  public final TextView Play;

  @NonNull
  public final TextView Power;

  @NonNull
  public final TextView Red;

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

  @NonNull
  public final TextView Yellow;

  @NonNull
  public final TextView Zero;

  /**
   * Holds the same object as rootView, because bind passes one cast reference for both, so a
   * change made through either field is seen through the other.
   */
  @NonNull
  public final ScrollView getViewRemote;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores them and adds no checks of its own.
   */
  private FragmentPanasonic4Binding(@NonNull ScrollView rootView, @NonNull TextView AV,
      @NonNull RelativeLayout AllButtons, @NonNull TextView Blue, @NonNull TextView ChannelDown,
      @NonNull TextView ChannelUp, @NonNull TextView Eight, @NonNull TextView Exit,
      @NonNull TextView Five, @NonNull TextView Forward, @NonNull TextView Four,
      @NonNull TextView Green, @NonNull TextView Guide, @NonNull TextView Info,
      @NonNull TextView Input, @NonNull TextView Menu, @NonNull TextView Mute,
      @NonNull TextView NavigateDown, @NonNull TextView NavigateLeft,
      @NonNull TextView NavigateRight, @NonNull TextView NavigateUp, @NonNull TextView Netflix,
      @NonNull TextView Nine, @NonNull TextView One, @NonNull TextView Option,
      @NonNull TextView Play, @NonNull TextView Power, @NonNull TextView Red,
      @NonNull TextView Return, @NonNull TextView Rewind, @NonNull TextView Select,
      @NonNull TextView Seven, @NonNull TextView Six, @NonNull TextView Stop,
      @NonNull TextView Three, @NonNull TextView Two, @NonNull TextView VolumeDown,
      @NonNull TextView VolumeUp, @NonNull TextView Yellow, @NonNull TextView Zero,
      @NonNull ScrollView getViewRemote) {
    this.rootView = rootView;
    this.AV = AV;
    this.AllButtons = AllButtons;
    this.Blue = Blue;
    this.ChannelDown = ChannelDown;
    this.ChannelUp = ChannelUp;
    this.Eight = Eight;
    this.Exit = Exit;
    this.Five = Five;
    this.Forward = Forward;
    this.Four = Four;
    this.Green = Green;
    this.Guide = Guide;
    this.Info = Info;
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
    this.Play = Play;
    this.Power = Power;
    this.Red = Red;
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
    this.Yellow = Yellow;
    this.Zero = Zero;
    this.getViewRemote = getViewRemote;
  }

  /**
   * Satisfies ViewBinding with the narrower ScrollView type, so a caller can hand it straight to a
   * fragment or activity as its content view without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root parameters are not resolved against any container, and
   * nothing is attached, so the caller must add the returned root to the hierarchy.
   */
  @NonNull
  public static FragmentPanasonic4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted by the annotation, but attachToParent must then be false, since
   * attaching calls addView on the parent.
   */
  @NonNull
  public static FragmentPanasonic4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the parent is
    // still used to build layout parameters for the root, and attaching is done in the next step
    // so the same root can be bound either way.
    View root = inflater.inflate(R.layout.fragment_panasonic4, parent, false);
    // Adding the root before bind means that when a required view is missing the exception is
    // thrown after the root already sits in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the root that was just inflated, so it checks the same ids as a
    // direct call to bind.
    return bind(root);
  }

  /**
   * Works on any already-inflated view: it finds each required child by id under rootView and
   * returns a binding, or throws a NullPointerException naming the first absent id. The root must
   * be a ScrollView, since the cast further down fails otherwise with a ClassCastException rather
   * than the missing-view message.
   */
  @NonNull
  public static FragmentPanasonic4Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // A labelled block lets each failed lookup jump past the constructor call to the shared error
    // code with one break, in place of a nested if for every view.
    missingId: {
      // The lookups run in this fixed order, so when, say, both Blue and Zero are absent, the
      // message names Blue, the earlier one checked.
      id = R.id.AV;
      TextView AV = ViewBindings.findChildViewById(rootView, id);
      if (AV == null) {
        break missingId;
      }

      // A lookup only finds a view with this id under rootView; a same-id view placed elsewhere in
      // the window does not satisfy it.
      id = R.id.AllButtons;
      RelativeLayout AllButtons = ViewBindings.findChildViewById(rootView, id);
      if (AllButtons == null) {
        break missingId;
      }

      id = R.id.Blue;
      TextView Blue = ViewBindings.findChildViewById(rootView, id);
      if (Blue == null) {
        break missingId;
      }

      // The resource ids use underscores, such as Channel_Down, while the fields drop them, so a
      // search for a field name in the layout needs the underscored form.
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

      id = R.id.Green;
      TextView Green = ViewBindings.findChildViewById(rootView, id);
      if (Green == null) {
        break missingId;
      }

      id = R.id.Guide;
      TextView Guide = ViewBindings.findChildViewById(rootView, id);
      if (Guide == null) {
        break missingId;
      }

      id = R.id.Info;
      TextView Info = ViewBindings.findChildViewById(rootView, id);
      if (Info == null) {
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

      id = R.id.Red;
      TextView Red = ViewBindings.findChildViewById(rootView, id);
      if (Red == null) {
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

      id = R.id.Yellow;
      TextView Yellow = ViewBindings.findChildViewById(rootView, id);
      if (Yellow == null) {
        break missingId;
      }

      id = R.id.Zero;
      TextView Zero = ViewBindings.findChildViewById(rootView, id);
      if (Zero == null) {
        break missingId;
      }

      // The root itself has no id lookup; it is cast directly and stored as getViewRemote as well
      // as rootView.
      ScrollView getViewRemote = (ScrollView) rootView;

      // Reached only when every lookup above returned a view, so each argument passed here is
      // non-null; the argument order must match the constructor's parameter list, since most are
      // TextViews and a swap would still compile.
      return new FragmentPanasonic4Binding((ScrollView) rootView, AV, AllButtons, Blue, ChannelDown,
          ChannelUp, Eight, Exit, Five, Forward, Four, Green, Guide, Info, Input, Menu, Mute,
          NavigateDown, NavigateLeft, NavigateRight, NavigateUp, Netflix, Nine, One, Option, Play,
          Power, Red, Return, Rewind, Select, Seven, Six, Stop, Three, Two, VolumeDown, VolumeUp,
          Yellow, Zero, getViewRemote);
    }
    // The block is left only through a break, so id holds the first id whose view was absent and
    // is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a checked exception, so callers of bind
    // and inflate are not forced to catch it, and the message gives the name of the absent id
    // rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
