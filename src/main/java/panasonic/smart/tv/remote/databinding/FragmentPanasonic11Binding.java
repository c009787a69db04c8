/*
 * Binds a larger remote-control screen layout to typed fields, among them ones named for colours,
 * channels, menus and inputs besides digits, playback, navigation and volume. inflate creates the
 * view tree from the layout resource and passes its root to bind. bind fetches every required
 * child by id in a fixed order and aborts with an exception naming the first absent id; otherwise
 * it hands all views to the private constructor. The object keeps only these references and no
 * other state.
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
 * Holds one reference per required view; because only bind can construct it, a returned instance
 * never has a null field.
 */
public final class FragmentPanasonic11Binding implements ViewBinding {
    /**
     * The inflated root, shared with getViewRemote; getRoot hands it out.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * First in the lookup order, so a layout missing AV is reported as such even if later views
     * are also absent.
     */
    @NonNull
    public final TextView AV;

    /**
     * The sole field typed RelativeLayout. findChildViewById infers its type from this
     * declaration, so a different view class under the AllButtons id throws ClassCastException in
     * bind instead of the missing-view error.
     */
    @NonNull
    public final RelativeLayout AllButtons;

    @NonNull
    public final TextView Blue;

    /**
     * Fields built from two-word ids drop the underscore, e.g. ChannelDown comes from
     * R.id.Channel_Down and VolumeUp from R.id.Volume_Up. A view added to the layout needs its own
     * lookup, constructor parameter and field before it appears here.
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

    /**
     * Filled from the root rather than by a search, so it and rootView refer to the same
     * ScrollView.
     */
    @NonNull
    public final ScrollView getViewRemote;

    @NonNull
    public final TextView Zero;

    /**
     * Parameter order follows bind's call, with Zero ahead of getViewRemote, unlike the field
     * order above. Swapped argument positions of the same type would still compile, so the call in
     * bind and this list must change together.
     */
    private FragmentPanasonic11Binding(@NonNull ScrollView rootView, @NonNull TextView AV,
            @NonNull RelativeLayout AllButtons, @NonNull TextView Blue, @NonNull TextView ChannelDown,
            @NonNull TextView ChannelUp, @NonNull TextView Eight, @NonNull TextView Exit,
            @NonNull TextView FastForward, @NonNull TextView FastRewind, @NonNull TextView Five,
            @NonNull TextView Forward, @NonNull TextView Four, @NonNull TextView Green,
            @NonNull TextView Guide, @NonNull TextView Info, @NonNull TextView Input, @NonNull TextView Menu,
            @NonNull TextView Mute, @NonNull TextView NavigateDown, @NonNull TextView NavigateLeft,
            @NonNull TextView NavigateRight, @NonNull TextView NavigateUp, @NonNull TextView Netflix,
            @NonNull TextView Nine, @NonNull TextView One, @NonNull TextView Option,
            @NonNull TextView Pause, @NonNull TextView Play, @NonNull TextView Power, @NonNull TextView Red,
            @NonNull TextView Return, @NonNull TextView Rewind, @NonNull TextView Select,
            @NonNull TextView Seven, @NonNull TextView Six, @NonNull TextView Three, @NonNull TextView Two,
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
        this.getViewRemote = getViewRemote;
        this.Zero = Zero;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Always the root stored by the constructor.
        return rootView;
    }

    @NonNull
    public static FragmentPanasonic11Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root's layout parameters from the XML
        // are not applied, and the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPanasonic11Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false because the inflater would otherwise return the parent,
        // while bind must receive the new root. Passing parent still lets it supply layout
        // parameters for that root.
        View root = inflater.inflate(R.layout.fragment_panasonic11, parent, false);
        if (attachToParent) {
            // Attachment is done by hand after inflation; with attachToParent true and a null
            // parent, addView is called on null and throws NullPointerException.
            parent.addView(root);
        }
        // A missing child surfaces here as the exception from bind, after the root may already
        // have been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentPanasonic11Binding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, with its id left in "id".
        int id;
        // Each step assigns id before searching, so when a lookup returns null the break leaves
        // exactly that id behind. The return at the end of the block is the only way out that
        // skips the error.
        missingId: {
            id = R.id.AV;
            // Searches inside rootView for the id and yields null when no such view exists, which
            // the check below turns into the break.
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

            // Suppose the layout has every view up to Volume_Up but no Yellow. Then id is set to
            // R.id.Yellow, the lookup returns null, the break skips Zero and the constructor, and
            // the message names the Yellow id.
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

            // The root doubles as getViewRemote without a lookup. If the layout root is not a
            // ScrollView, this cast throws ClassCastException, and only after all child lookups
            // have already succeeded.
            ScrollView getViewRemote = (ScrollView) rootView;

            // Supplies the root twice, once cast for rootView and once as getViewRemote, so the
            // two fields are identical.
            return new FragmentPanasonic11Binding((ScrollView) rootView, AV, AllButtons, Blue, ChannelDown,
                    ChannelUp, Eight, Exit, FastForward, FastRewind, Five, Forward, Four, Green, Guide,
                    Info, Input, Menu, Mute, NavigateDown, NavigateLeft, NavigateRight, NavigateUp, Netflix,
                    Nine, One, Option, Pause, Play, Power, Red, Return, Rewind, Select, Seven, Six, Three,
                    Two, VolumeDown, VolumeUp, Yellow, Zero, getViewRemote);
        }
        // Only a break reaches this line, so id holds the lookup that failed; getResourceName maps
        // that number back to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying the fixed prefix plus the resource name, e.g. a
        // missing Yellow view gives the prefix followed by a name of the form package:id/Yellow.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
