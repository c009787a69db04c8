/*
 * Binds the views of the fragment_panasonic6 layout to typed fields, so a remote-control screen
 * can reach each button without repeated lookups. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up every required child by id in a fixed order and fails fast,
 * naming the first one absent. The root must be a ScrollView, and it is stored twice, as rootView
 * and as getViewRemote, so both fields hold the same object. All fields are final and set once in
 * the private constructor, so an instance can only come from inflate or bind.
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
 * Implements ViewBinding, whose getRoot contract hands out the top view of the bound layout.
 */
public final class FragmentPanasonic6Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to ScrollView; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the child found under the id of the same name. Ids with underscores
   * map to joined field names, for example R.id.Channel_Down to ChannelDown.
   */
  @NonNull
  public final TextView AV;

  /**
   * The only child typed as RelativeLayout; every other looked-up child is a TextView.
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

  @NonNull
  public final TextView Zero;

  /**
   * Not found by id: bind fills it with the root itself, so it is always the same reference as
   * rootView.
   */
  @NonNull
  public final ScrollView getViewRemote;

  /**
   * Stores references without checking them, because bind has already rejected any null child
   * before calling this.
   */
  private FragmentPanasonic6Binding(@NonNull ScrollView rootView, @NonNull TextView AV,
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
    // The order of assignments does not matter; each field takes the parameter of the same name.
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
    this.Zero = Zero;
    this.getViewRemote = getViewRemote;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get the scrollable root
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no LayoutParams generated from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPanasonic6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanasonic6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout's own root rather than the
    // parent. The parent, when given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_panasonic6, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout. A true attachToParent
    // requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so lookup and failure behave the same whether the layout was
    // attached or not.
    return bind(root);
  }

  /**
   * Finds every required child beneath rootView and returns a filled binding. If one is absent it
   * throws, naming the first missing id in lookup order. Example: if AV through Eight are found
   * but Exit is not, id still holds R.id.Exit at the break, and the message ends with the resource
   * name for Exit.
   */
  @NonNull
  public static FragmentPanasonic6Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id for the error below.
    int id;
    // The labeled block's normal path ends in a return, so the code after it runs only after a
    // break.
    missingId: {
      id = R.id.AV;
      // findChildViewById searches beneath rootView; a null result means the layout has no view
      // with this id under the root.
      TextView AV = ViewBindings.findChildViewById(rootView, id);
      if (AV == null) {
        break missingId;
      }

      id = R.id.AllButtons;
      // Typed as RelativeLayout; a view of another class under this id would fail the implicit
      // cast rather than return null.
      RelativeLayout AllButtons = ViewBindings.findChildViewById(rootView, id);
      if (AllButtons == null) {
        break missingId;
      }

      id = R.id.Apps;
      TextView Apps = ViewBindings.findChildViewById(rootView, id);
      if (Apps == null) {
        break missingId;
      }

      // The id uses an underscore while the local and field names do not; renaming the id in the
      // layout XML changes this R.id constant.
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

      // Reuses rootView as this binding's scroll view. If the layout's root is not a ScrollView,
      // this cast throws ClassCastException instead of the missing-view error.
      ScrollView getViewRemote = (ScrollView) rootView;

      // The arguments follow the constructor's parameter order exactly; with this many same-typed
      // TextViews, swapping two would still compile but bind the wrong buttons.
      return new FragmentPanasonic6Binding((ScrollView) rootView, AV, AllButtons, Apps, ChannelDown,
          ChannelUp, Eight, Exit, FastForward, FastRewind, Five, Forward, Four, Guide, Home, Input,
          Menu, Mute, NavigateDown, NavigateLeft, NavigateRight, NavigateUp, Netflix, Nine, One,
          Option, Pause, Play, Power, Return, Rewind, Select, Seven, Six, Stop, Three, Two,
          VolumeDown, VolumeUp, Zero, getViewRemote);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the missing view's name, so the failure names the exact child
    // that must be added to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
