/*
 * Binds one remote-control screen layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id and stops at
 * the first one absent; otherwise it passes every view to the private constructor. The resulting
 * object only holds references and adds no listeners. Callers read the public fields after inflate
 * or bind returns, and getRoot gives back the ScrollView at the top of the tree.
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
 * Only bind can create instances, since the constructor is private, so every field below is
 * non-null once an object is returned.
 */
public final class FragmentPanasonic10Binding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind also stores the same view in
     * getViewRemote, so both fields hold one object.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Looked up as a RelativeLayout, unlike the other children, which are all TextViews.
     */
    @NonNull
    public final RelativeLayout AllButtons;

    @NonNull
    public final TextView Eight;

    /**
     * Field names drop the underscores of their ids: bind finds this one under R.id.Fast_Forward,
     * so renaming an id in the layout means changing the lookup there as well.
     */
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
    public final TextView Pause;

    @NonNull
    public final TextView Play;

    @NonNull
    public final TextView Power;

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
     * Not a child lookup: bind fills it by casting the root itself, so it names the same
     * ScrollView as rootView.
     */
    @NonNull
    public final ScrollView getViewRemote;

    @NonNull
    public final TextView Zero;

    /**
     * Takes the views in the order bind passes them, which differs from the field order (Zero
     * comes before getViewRemote). Each argument is stored without checks because bind has already
     * rejected nulls.
     */
    private FragmentPanasonic10Binding(@NonNull ScrollView rootView, @NonNull RelativeLayout AllButtons,
            @NonNull TextView Eight, @NonNull TextView FastForward, @NonNull TextView FastRewind,
            @NonNull TextView Five, @NonNull TextView Forward, @NonNull TextView Four,
            @NonNull TextView NavigateDown, @NonNull TextView NavigateLeft, @NonNull TextView NavigateRight,
            @NonNull TextView NavigateUp, @NonNull TextView Nine, @NonNull TextView One,
            @NonNull TextView Pause, @NonNull TextView Play, @NonNull TextView Power, @NonNull TextView Rewind,
            @NonNull TextView Select, @NonNull TextView Seven, @NonNull TextView Six, @NonNull TextView Stop,
            @NonNull TextView Three, @NonNull TextView Two, @NonNull TextView VolumeDown,
            @NonNull TextView VolumeUp, @NonNull TextView Zero, @NonNull ScrollView getViewRemote) {
        this.rootView = rootView;
        this.AllButtons = AllButtons;
        this.Eight = Eight;
        this.FastForward = FastForward;
        this.FastRewind = FastRewind;
        this.Five = Five;
        this.Forward = Forward;
        this.Four = Four;
        this.NavigateDown = NavigateDown;
        this.NavigateLeft = NavigateLeft;
        this.NavigateRight = NavigateRight;
        this.NavigateUp = NavigateUp;
        this.Nine = Nine;
        this.One = One;
        this.Pause = Pause;
        this.Play = Play;
        this.Power = Power;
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
        // Returns the root stored at construction; it is never re-read from the tree.
        return rootView;
    }

    @NonNull
    public static FragmentPanasonic10Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater ignores the root element's layout attributes, and the
        // view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPanasonic10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because with true the inflater returns the
        // parent rather than the new view, and bind needs the inflated root. The parent is still
        // passed so it can generate layout parameters for that root.
        View root = inflater.inflate(R.layout.fragment_panasonic10, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException, since nothing checks it first.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPanasonic10Binding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, with its id left in "id".
        int id;
        // Lookups run in the order written, so if several views are absent the error names only
        // the first. For example, a layout lacking both Fast_Forward and Stop reports
        // Fast_Forward, because bind leaves the block there before reaching Stop.
        missingId: {
            id = R.id.AllButtons;
            // Searches beneath rootView for the id. The result type comes from the variable, so a
            // view of the wrong class fails with ClassCastException rather than reaching the
            // missing-view error.
            RelativeLayout AllButtons = ViewBindings.findChildViewById(rootView, id);
            if (AllButtons == null) {
                break missingId;
            }

            id = R.id.Eight;
            TextView Eight = ViewBindings.findChildViewById(rootView, id);
            if (Eight == null) {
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

            // The root view itself fills the getViewRemote role, so it is not searched for. This
            // cast throws ClassCastException if the layout's root is anything but a ScrollView,
            // and the constructor call repeats the same cast for rootView.
            ScrollView getViewRemote = (ScrollView) rootView;

            return new FragmentPanasonic10Binding((ScrollView) rootView, AllButtons, Eight, FastForward,
                    FastRewind, Five, Forward, Four, NavigateDown, NavigateLeft, NavigateRight,
                    NavigateUp, Nine, One, Pause, Play, Power, Rewind, Select, Seven, Six, Stop, Three,
                    Two, VolumeDown, VolumeUp, Zero, getViewRemote);
        }
        // Reached only through a break, with id holding the failed lookup's resource id.
        // getResourceName turns it into a full name of the form package:id/entry, so an absent
        // Zero view yields a message ending in id/Zero.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
