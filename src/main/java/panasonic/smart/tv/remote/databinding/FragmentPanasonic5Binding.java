/*
 * Binds the views of the fragment_panasonic5 layout to typed fields, so callers reach each
 * remote-control button without repeating findViewById. The inflate methods build the view tree
 * from the layout and pass its root to bind. bind looks up each required child by ID in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names that
 * resource. When every lookup succeeds, bind passes the views to the private constructor, and
 * getRoot hands the root ScrollView to the host for display.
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
 * Immutable holder: every field is final and set once in the private constructor, so the only way
 * to get an instance is through bind, directly or via inflate.
 */
public final class FragmentPanasonic5Binding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the view it was given to
   * ScrollView before storing it here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView AV;

  /**
   * The only child looked up as a RelativeLayout rather than a TextView; bind checks it for null
   * the same way as the text views.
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
  public final TextView Internet;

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
   * A field, not a method, despite its name; bind passes the same cast root object as both the
   * first and the last constructor argument, so it always refers to the same view as rootView.
   */
  @NonNull
  public final ScrollView getViewRemote;

  private FragmentPanasonic5Binding(@NonNull ScrollView rootView, @NonNull TextView AV,
      @NonNull RelativeLayout AllButtons, @NonNull TextView Blue, @NonNull TextView ChannelDown,
      @NonNull TextView ChannelUp, @NonNull TextView Eight, @NonNull TextView Exit,
      @NonNull TextView FastForward, @NonNull TextView FastRewind, @NonNull TextView Five,
      @NonNull TextView Forward, @NonNull TextView Four, @NonNull TextView Green,
      @NonNull TextView Guide, @NonNull TextView Info, @NonNull TextView Input,
      @NonNull TextView Internet, @NonNull TextView Menu, @NonNull TextView Mute,
      @NonNull TextView NavigateDown, @NonNull TextView NavigateLeft, @NonNull TextView NavigateRight,
      @NonNull TextView NavigateUp, @NonNull TextView Nine, @NonNull TextView One,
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
    this.Internet = Internet;
    this.Menu = Menu;
    this.Mute = Mute;
    this.NavigateDown = NavigateDown;
    this.NavigateLeft = NavigateLeft;
    this.NavigateRight = NavigateRight;
    this.NavigateUp = NavigateUp;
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
   * Narrows the ViewBinding return type to ScrollView, so callers can use scroll-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentPanasonic5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls addView on it.
   */
  @NonNull
  public static FragmentPanasonic5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below. A non-null parent is
    // still passed so the root's layout params are generated from that parent's type.
    View root = inflater.inflate(R.layout.fragment_panasonic5, parent, false);
    // With a null parent and attachToParent true, this addView call throws a NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ScrollView. That cast happens only after all 42 child lookups
   * succeed, so a missing child is reported before a wrong root type, which would throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentPanasonic5Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // A labeled block acts as a shared error exit: any break missingId jumps past the return to
    // the lines after the block, with id still holding the ID that failed. The label and the
    // String local below share a name but live in separate Java namespaces.
    missingId: {
      // id is set before every lookup so that a break leaves it naming the view that was not
      // found. Example: if Channel_Down is absent, the loop of checks stops there and the
      // exception message carries the resource name for R.id.Channel_Down.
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

      // Layout IDs with underscores map to field names without them, for example Channel_Down to
      // ChannelDown; use the underscored form when looking up R.id.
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

      id = R.id.Internet;
      TextView Internet = ViewBindings.findChildViewById(rootView, id);
      if (Internet == null) {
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

      // The cast is done once and the result is reused for both the root and getViewRemote, so the
      // two fields cannot diverge.
      ScrollView view = (ScrollView) rootView;

      // The only normal exit from bind; because it returns inside the block, the lines after the
      // block run only after a break.
      return new FragmentPanasonic5Binding((ScrollView) rootView, AV, AllButtons, Blue, ChannelDown,
          ChannelUp, Eight, Exit, FastForward, FastRewind, Five, Forward, Four, Green, Guide, Info,
          Input, Internet, Menu, Mute, NavigateDown, NavigateLeft, NavigateRight, NavigateUp, Nine,
          One, Option, Pause, Play, Power, Red, Return, Rewind, Select, Seven, Six, Three, Two,
          VolumeDown, VolumeUp, Yellow, Zero, view);
    }
    // Converts the numeric ID into its full resource name so the message identifies the layout
    // entry instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding; it surfaces at bind time rather than
    // later as a null field, since no instance is ever built with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
