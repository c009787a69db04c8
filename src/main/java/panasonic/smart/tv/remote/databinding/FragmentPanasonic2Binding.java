/*
 * Binds the views of the fragment_panasonic2 layout, whose root is a ScrollView, to typed final
 * fields so callers reach each remote button without repeated lookups. Either inflate overload
 * builds the view tree from the layout resource and hands its root to bind. bind looks up every
 * required child by id in a fixed order and passes them all to the private constructor. If any
 * child is absent, bind stops at the first one and throws with that id's resource name, so a
 * binding object exists only when every field is non-null. The root is exposed through getRoot and
 * also through the getViewRemote field.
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
 * Implements ViewBinding so generic code can obtain the root through getRoot; instances come only
 * from the static factories because the constructor is private.
 */
public final class FragmentPanasonic2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ScrollView, so the layout's top-level view must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView AV;

  /**
   * The only child looked up as a RelativeLayout rather than a TextView; bind requires it like
   * every other field.
   */
  @NonNull
  public final RelativeLayout AllButtons;

  @NonNull
  public final TextView Blue;

  /**
   * Field names drop the underscore used in the layout ids, so this one is filled from
   * R.id.Channel_Down; the navigation and volume fields follow the same pattern.
   */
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
  public final TextView Four;

  @NonNull
  public final TextView Green;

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
  public final TextView Power;

  @NonNull
  public final TextView Red;

  @NonNull
  public final TextView Return;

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
  public final TextView VieraLink;

  @NonNull
  public final TextView VolumeDown;

  @NonNull
  public final TextView VolumeUp;

  @NonNull
  public final TextView Yellow;

  @NonNull
  public final TextView Zero;

  /**
   * Not looked up by id: bind assigns the very ScrollView object that becomes rootView, so this
   * field and getRoot() return one instance.
   */
  @NonNull
  public final ScrollView getViewRemote;

  /**
   * Only stores views that bind has already found and null-checked; parameter order must match the
   * argument order of the call at the end of bind.
   */
  private FragmentPanasonic2Binding(@NonNull ScrollView rootView, @NonNull TextView AV,
      @NonNull RelativeLayout AllButtons, @NonNull TextView Blue, @NonNull TextView ChannelDown,
      @NonNull TextView ChannelUp, @NonNull TextView Eight, @NonNull TextView Exit,
      @NonNull TextView Five, @NonNull TextView Four, @NonNull TextView Green,
      @NonNull TextView Info, @NonNull TextView Input, @NonNull TextView Menu,
      @NonNull TextView Mute, @NonNull TextView NavigateDown, @NonNull TextView NavigateLeft,
      @NonNull TextView NavigateRight, @NonNull TextView NavigateUp, @NonNull TextView Netflix,
      @NonNull TextView Nine, @NonNull TextView One, @NonNull TextView Option,
      @NonNull TextView Power, @NonNull TextView Red, @NonNull TextView Return,
      @NonNull TextView Select, @NonNull TextView Seven, @NonNull TextView Six,
      @NonNull TextView Three, @NonNull TextView Two, @NonNull TextView VieraLink,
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
    this.Five = Five;
    this.Four = Four;
    this.Green = Green;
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
    this.Power = Power;
    this.Red = Red;
    this.Return = Return;
    this.Select = Select;
    this.Seven = Seven;
    this.Six = Six;
    this.Three = Three;
    this.Two = Two;
    this.VieraLink = VieraLink;
    this.VolumeDown = VolumeDown;
    this.VolumeUp = VolumeUp;
    this.Yellow = Yellow;
    this.Zero = Zero;
    this.getViewRemote = getViewRemote;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, not a newly built view.
    return rootView;
  }

  @NonNull
  public static FragmentPanasonic2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanasonic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent is still passed so the root's
    // layout params are generated from it, and attachment is done separately below only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_panasonic2, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, and its lookups search only the freshly inflated root's
    // subtree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentPanasonic2Binding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id of exactly the
    // view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, while full success
    // returns from inside, so code after the block runs only when a view is missing.
    missingId: {
      id = R.id.AV;
      // findChildViewById searches rootView's descendants for this id and returns null when none
      // matches, which is the condition tested next.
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

      // Layout ids here use underscores; renaming Channel_Down in the layout requires changing
      // this reference as well.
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

      // Checks run in this fixed order, so if both Power and Zero were absent, the exception would
      // name Power, the earlier lookup.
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

      id = R.id.VieraLink;
      TextView VieraLink = ViewBindings.findChildViewById(rootView, id);
      if (VieraLink == null) {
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

      // The root is cast rather than searched; a layout whose root is not a ScrollView fails here
      // with a ClassCastException instead of the missing-id error.
      ScrollView getViewRemote = (ScrollView) rootView;

      // All arguments but three are TextViews, so swapping two of them would still compile yet
      // attach buttons to the wrong fields.
      return new FragmentPanasonic2Binding((ScrollView) rootView, AV, AllButtons, Blue, ChannelDown, ChannelUp,
          Eight, Exit, Five, Four, Green, Info, Input, Menu, Mute, NavigateDown, NavigateLeft,
          NavigateRight, NavigateUp, Netflix, Nine, One, Option, Power, Red, Return, Select, Seven,
          Six, Three, Two, VieraLink, VolumeDown, VolumeUp, Yellow, Zero, getViewRemote);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking the Mute view, for example, yields a message ending in id/Mute.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
