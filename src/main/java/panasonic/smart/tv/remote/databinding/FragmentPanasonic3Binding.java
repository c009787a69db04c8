/*
 * Connects the remote-control screen layout to typed view references so callers can use its
 * buttons without looking up ids themselves. The path is inflate to bind to the private
 * constructor: inflate builds the view tree from R.layout.fragment_panasonic3, bind finds each
 * required child by id, and the constructor stores them in final fields. If any required view is
 * absent, bind throws instead of returning a partly filled binding, so a returned instance never
 * holds a null field. getRoot and the getViewRemote field both return the same ScrollView object.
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
 * Nothing is reassigned after construction, and every view reference belongs to the one tree
 * returned by getRoot. The binding is only valid while that tree is alive.
 */
public final class FragmentPanasonic3Binding implements ViewBinding {
  /**
   * This is the top of the inflated layout, narrowed to ScrollView in bind, so the layout's root
   * element must stay a ScrollView for bind to succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView AV;

  /**
   * This is the only field here whose type is RelativeLayout rather than TextView.
   * findChildViewById casts to the declared type, so changing this view's class in the layout
   * without changing this type would fail with a ClassCastException in bind.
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
  public final TextView Pause;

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
   * Despite the getter-style name, this is a field and not a method. bind passes the root view to
   * the constructor twice, so it is the same object as rootView, not a separate child.
   */
  @NonNull
  public final ScrollView getViewRemote;

  /**
   * Only bind calls this constructor. Most parameters share the TextView type, so the argument
   * order in bind must match this list exactly; swapping two of them would still compile but would
   * attach the wrong button to a field.
   */
  private FragmentPanasonic3Binding(@NonNull ScrollView rootView, @NonNull TextView AV,
      @NonNull RelativeLayout AllButtons, @NonNull TextView Blue, @NonNull TextView ChannelDown,
      @NonNull TextView ChannelUp, @NonNull TextView Eight, @NonNull TextView Exit,
      @NonNull TextView FastForward, @NonNull TextView FastRewind, @NonNull TextView Five,
      @NonNull TextView Forward, @NonNull TextView Four, @NonNull TextView Green,
      @NonNull TextView Guide, @NonNull TextView Info, @NonNull TextView Input,
      @NonNull TextView Menu, @NonNull TextView Mute, @NonNull TextView NavigateDown,
      @NonNull TextView NavigateLeft, @NonNull TextView NavigateRight, @NonNull TextView NavigateUp,
      @NonNull TextView Netflix, @NonNull TextView Nine, @NonNull TextView One,
      @NonNull TextView Option, @NonNull TextView Pause, @NonNull TextView Play,
      @NonNull TextView Power, @NonNull TextView Red, @NonNull TextView Return,
      @NonNull TextView Rewind, @NonNull TextView Select, @NonNull TextView Seven,
      @NonNull TextView Six, @NonNull TextView Three, @NonNull TextView Two,
      @NonNull TextView VolumeDown, @NonNull TextView VolumeUp, @NonNull TextView Yellow,
      @NonNull TextView Zero, @NonNull ScrollView getViewRemote) {
    this.rootView = rootView;
    this.AV = AV;
    this.AllButtons = AllButtons;
    this.Blue = Blue;
    this.ChannelDown = ChannelDown;
    this.ChannelUp = ChannelUp;
    this.Eight = Eight;
    this.Exit = Exit;
    this.FastForward = FastForward;
    this.FastRewind = FastRewind;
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
    this.Pause = Pause;
    this.Play = Play;
    this.Power = Power;
    this.Red = Red;
    this.Return = Return;
    this.Rewind = Rewind;
    this.Select = Select;
    this.Seven = Seven;
    this.Six = Six;
    this.Three = Three;
    this.Two = Two;
    this.VolumeDown = VolumeDown;
    this.VolumeUp = VolumeUp;
    this.Yellow = Yellow;
    this.Zero = Zero;
    this.getViewRemote = getViewRemote;
  }

  /**
   * This satisfies ViewBinding. The returned ScrollView is the view a host adds to the screen or
   * returns as its content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's layout_* attributes have no parent to resolve against, so
   * LayoutInflater ignores them. Use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentPanasonic3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanasonic3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout's own root instead of the
    // parent. Attaching is then done separately below, which keeps the value handed to bind a
    // ScrollView.
    View root = inflater.inflate(R.layout.fragment_panasonic3, parent, false);
    // attachToParent requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has already been added, so a missing-view exception leaves the root
    // attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, or the casts below throw. Lookups search the descendants of
   * rootView by id, so views inside included or nested layouts are found as long as they share the
   * tree.
   */
  @NonNull
  public static FragmentPanasonic3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path when a required view is missing.
    int id;
    // id is overwritten just before each lookup, so when a break happens it still holds the id
    // that failed. The lookups stop at the first miss: if both Blue and Zero were absent, only
    // Blue would be reported.
    missingId: {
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

      id = R.id.Blue;
      TextView Blue = ViewBindings.findChildViewById(rootView, id);
      if (Blue == null) {
        break missingId;
      }

      // Some layout ids contain underscores (Channel_Down) while the field drops them
      // (ChannelDown). Renaming an id in the layout means changing the matching R.id reference
      // here, not the field name.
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

      // There is no lookup or null check for this one because the root itself is used. A root that
      // is not a ScrollView throws a ClassCastException here rather than reaching the missing-view
      // path.
      ScrollView getViewRemote = (ScrollView) rootView;

      // Control reaches this line only when every lookup above returned non-null, which is what
      // makes the @NonNull field annotations hold.
      return new FragmentPanasonic3Binding((ScrollView) rootView, AV, AllButtons, Blue, ChannelDown,
          ChannelUp, Eight, Exit, FastForward, FastRewind, Five, Forward, Four, Green, Guide, Info,
          Input, Menu, Mute, NavigateDown, NavigateLeft, NavigateRight, NavigateUp, Netflix, Nine,
          One, Option, Pause, Play, Power, Red, Return, Rewind, Select, Seven, Six, Three, Two,
          VolumeDown, VolumeUp, Yellow, Zero, getViewRemote);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:id/entry form, for example ending in id/Blue, so the message names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers get either a complete binding or an exception, never null. A
    // layout variant that omits any of these buttons will therefore crash at bind time rather than
    // later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
