/*
 * Maps the children of a second remote-control layout onto typed final fields along the same
 * inflate-then-bind path. Either inflate overload inflates the layout and passes its root to bind,
 * which looks up 26 required children in order. bind stops at the first one absent and only then
 * builds an instance. The set of views differs from FragmentPanasonic7Binding: a Source view is
 * required, and the color keys, playback keys, Guide, Info and Exit are not looked up at all. The
 * root must be a ScrollView, reachable both through getRoot and the getViewRemote field.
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
 * Each field is final and assigned only by the private constructor, which bind alone calls after
 * its null checks, so no field of a returned instance is null.
 */
public final class FragmentPanasonic8Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed RelativeLayout, unlike every other child field; a layout element with this id of another
   * type makes the assignment in bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout AllButtons;

  @NonNull
  public final TextView ChannelDown;

  @NonNull
  public final TextView ChannelUp;

  @NonNull
  public final TextView Eight;

  @NonNull
  public final TextView Five;

  @NonNull
  public final TextView Four;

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
  public final TextView Power;

  @NonNull
  public final TextView Return;

  @NonNull
  public final TextView Select;

  @NonNull
  public final TextView Seven;

  @NonNull
  public final TextView Six;

  /**
   * Bound from the id Source; a layout lacking it fails bind even when every other required view
   * is present.
   */
  @NonNull
  public final TextView Source;

  @NonNull
  public final TextView Three;

  @NonNull
  public final TextView Two;

  @NonNull
  public final TextView VolumeDown;

  @NonNull
  public final TextView VolumeUp;

  @NonNull
  public final TextView Zero;

  /**
   * Set by bind to the root ScrollView itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ScrollView getViewRemote;

  /**
   * Parameters are mostly TextView, so the compiler cannot catch two swapped arguments; the call
   * in bind must keep this exact order.
   */
  private FragmentPanasonic8Binding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout AllButtons, @NonNull TextView ChannelDown,
      @NonNull TextView ChannelUp, @NonNull TextView Eight, @NonNull TextView Five,
      @NonNull TextView Four, @NonNull TextView Menu, @NonNull TextView Mute,
      @NonNull TextView NavigateDown, @NonNull TextView NavigateLeft,
      @NonNull TextView NavigateRight, @NonNull TextView NavigateUp, @NonNull TextView Nine,
      @NonNull TextView One, @NonNull TextView Option, @NonNull TextView Power,
      @NonNull TextView Return, @NonNull TextView Select, @NonNull TextView Seven,
      @NonNull TextView Six, @NonNull TextView Source, @NonNull TextView Three,
      @NonNull TextView Two, @NonNull TextView VolumeDown, @NonNull TextView VolumeUp,
      @NonNull TextView Zero, @NonNull ScrollView getViewRemote) {
    this.rootView = rootView;
    this.AllButtons = AllButtons;
    this.ChannelDown = ChannelDown;
    this.ChannelUp = ChannelUp;
    this.Eight = Eight;
    this.Five = Five;
    this.Four = Four;
    this.Menu = Menu;
    this.Mute = Mute;
    this.NavigateDown = NavigateDown;
    this.NavigateLeft = NavigateLeft;
    this.NavigateRight = NavigateRight;
    this.NavigateUp = NavigateUp;
    this.Nine = Nine;
    this.One = One;
    this.Option = Option;
    this.Power = Power;
    this.Return = Return;
    this.Select = Select;
    this.Seven = Seven;
    this.Six = Six;
    this.Source = Source;
    this.Three = Three;
    this.Two = Two;
    this.VolumeDown = VolumeDown;
    this.VolumeUp = VolumeUp;
    this.Zero = Zero;
    this.getViewRemote = getViewRemote;
  }

  /**
   * Returns the ScrollView captured in bind, narrowed from View so callers skip a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root is returned detached and the caller must add it
   * to a hierarchy.
   */
  @NonNull
  public static FragmentPanasonic8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanasonic8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root rather than
    // parent, which is what bind must receive; a parent, if given, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_panasonic8, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from anywhere, but it must be a ScrollView with all 26 ids beneath it. A
   * missing id throws NullPointerException naming the id, and a wrong view type throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentPanasonic8Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each break leaves this block with id holding the failed lookup's id; a full success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      // The check order decides which id is reported: if both AllButtons and Zero were missing,
      // the message names AllButtons.
      id = R.id.AllButtons;
      RelativeLayout AllButtons = ViewBindings.findChildViewById(rootView, id);
      if (AllButtons == null) {
        break missingId;
      }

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

      id = R.id.Five;
      TextView Five = ViewBindings.findChildViewById(rootView, id);
      if (Five == null) {
        break missingId;
      }

      id = R.id.Four;
      TextView Four = ViewBindings.findChildViewById(rootView, id);
      if (Four == null) {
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

      id = R.id.Source;
      TextView Source = ViewBindings.findChildViewById(rootView, id);
      if (Source == null) {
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

      // Cast only after every lookup succeeds, so a non-ScrollView root is reported only when all
      // children exist.
      ScrollView getViewRemote = (ScrollView) rootView;

      return new FragmentPanasonic8Binding((ScrollView) rootView, AllButtons, ChannelDown,
          ChannelUp, Eight, Five, Four, Menu, Mute, NavigateDown, NavigateLeft, NavigateRight,
          NavigateUp, Nine, One, Option, Power, Return, Select, Seven, Six, Source, Three, Two,
          VolumeDown, VolumeUp, Zero, getViewRemote);
    }
    // getResourceName converts the int id to its package:type/entry name, for example
    // <package>:id/Volume_Up when the Volume_Up lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees callers never receive an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
