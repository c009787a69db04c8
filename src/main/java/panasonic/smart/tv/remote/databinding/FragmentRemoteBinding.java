/*
 * Binds the fragment_remote layout, whose root is a ConstraintLayout, to an object with one field
 * per required child: image buttons, two image views, two text views and a nested
 * ConstraintLayout. The inflate methods build the tree and pass its root to bind. Bind looks up
 * each id in alphabetical order, stops at the first one it cannot find and throws an exception
 * naming that id. If it finds them all, it hands everything to the private constructor. Each field
 * is final and non-null once an instance exists, and getRoot returns the top ConstraintLayout.
 */
package panasonic.smart.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import panasonic.smart.tv.remote.R;

/**
 * Instances come only from inflate or bind; the constructor is private and does nothing but copy
 * its arguments into the final fields.
 */
public final class FragmentRemoteBinding implements ViewBinding {
  /**
   * The top of the tree; bind casts the given view to ConstraintLayout, so any other root type
   * fails with a ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnApps;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnChdown;

  @NonNull
  public final ImageButton btnChup;

  @NonNull
  public final ImageButton btnDown;

  @NonNull
  public final ImageButton btnExit;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final ImageButton btnInput;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnMute;

  @NonNull
  public final ImageButton btnOk;

  @NonNull
  public final ImageButton btnPower;

  @NonNull
  public final ImageButton btnPremium;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final ImageButton btnSleep;

  @NonNull
  public final ImageButton btnSource;

  @NonNull
  public final ImageButton btnTv;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final ImageButton btnVoldown;

  @NonNull
  public final ImageButton btnVolup;

  /**
   * A ConstraintLayout found by id below the root, distinct from rootView even though both share
   * the same type.
   */
  @NonNull
  public final ConstraintLayout channels;

  @NonNull
  public final ImageView imageCircle;

  @NonNull
  public final ImageView imageCircleBg;

  @NonNull
  public final TextView tvCh;

  @NonNull
  public final TextView tvVolume;

  /**
   * The parameter order matches the order of the lookups in bind. All ImageButton parameters are
   * adjacent, so a reordering mistake between them would still compile.
   */
  private FragmentRemoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnApps,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnChdown, @NonNull ImageButton btnChup,
      @NonNull ImageButton btnDown, @NonNull ImageButton btnExit, @NonNull ImageButton btnHome,
      @NonNull ImageButton btnInput, @NonNull ImageButton btnLeft, @NonNull ImageButton btnMenu,
      @NonNull ImageButton btnMute, @NonNull ImageButton btnOk, @NonNull ImageButton btnPower,
      @NonNull ImageButton btnPremium, @NonNull ImageButton btnRight,
      @NonNull ImageButton btnSleep, @NonNull ImageButton btnSource, @NonNull ImageButton btnTv,
      @NonNull ImageButton btnUp, @NonNull ImageButton btnVoldown, @NonNull ImageButton btnVolup,
      @NonNull ConstraintLayout channels, @NonNull ImageView imageCircle,
      @NonNull ImageView imageCircleBg, @NonNull TextView tvCh, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.btnApps = btnApps;
    this.btnBack = btnBack;
    this.btnChdown = btnChdown;
    this.btnChup = btnChup;
    this.btnDown = btnDown;
    this.btnExit = btnExit;
    this.btnHome = btnHome;
    this.btnInput = btnInput;
    this.btnLeft = btnLeft;
    this.btnMenu = btnMenu;
    this.btnMute = btnMute;
    this.btnOk = btnOk;
    this.btnPower = btnPower;
    this.btnPremium = btnPremium;
    this.btnRight = btnRight;
    this.btnSleep = btnSleep;
    this.btnSource = btnSource;
    this.btnTv = btnTv;
    this.btnUp = btnUp;
    this.btnVoldown = btnVoldown;
    this.btnVolup = btnVolup;
    this.channels = channels;
    this.imageCircle = imageCircle;
    this.imageCircleBg = imageCircleBg;
    this.tvCh = tvCh;
    this.tvVolume = tvVolume;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with no parent and attachToParent false.
   */
  @NonNull
  public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag here is always false, whatever the caller asks. The parent only supplies
    // layout parameters, and attaching happens below, so the view passed to bind is the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed id is required. If one is absent, the method throws a NullPointerException whose
   * message names the first missing id in lookup order.
   */
  @NonNull
  public static FragmentRemoteBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return and falls through to the throw, with id left at the
    // value that failed. For example, if btn_apps through btn_chdown are found but btn_chup is
    // not, the message names btn_chup.
    missingId: {
      id = R.id.btn_apps;
      // Returns null when no view with this id exists beneath rootView; the null check below turns
      // that into the failure path.
      ImageButton btnApps = ViewBindings.findChildViewById(rootView, id);
      if (btnApps == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chdown;
      ImageButton btnChdown = ViewBindings.findChildViewById(rootView, id);
      if (btnChdown == null) {
        break missingId;
      }

      id = R.id.btn_chup;
      ImageButton btnChup = ViewBindings.findChildViewById(rootView, id);
      if (btnChup == null) {
        break missingId;
      }

      id = R.id.btn_down;
      ImageButton btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ImageButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_input;
      ImageButton btnInput = ViewBindings.findChildViewById(rootView, id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ImageButton btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ImageButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_power;
      ImageButton btnPower = ViewBindings.findChildViewById(rootView, id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      ImageButton btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_sleep;
      ImageButton btnSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnSleep == null) {
        break missingId;
      }

      id = R.id.btn_source;
      ImageButton btnSource = ViewBindings.findChildViewById(rootView, id);
      if (btnSource == null) {
        break missingId;
      }

      id = R.id.btn_tv;
      ImageButton btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.btn_voldown;
      ImageButton btnVoldown = ViewBindings.findChildViewById(rootView, id);
      if (btnVoldown == null) {
        break missingId;
      }

      id = R.id.btn_volup;
      ImageButton btnVolup = ViewBindings.findChildViewById(rootView, id);
      if (btnVolup == null) {
        break missingId;
      }

      // Resource ids use snake case, such as image_circle_bg or tv_ch, while the fields and locals
      // use camel case, such as imageCircleBg or tvCh.
      id = R.id.channels;
      ConstraintLayout channels = ViewBindings.findChildViewById(rootView, id);
      if (channels == null) {
        break missingId;
      }

      id = R.id.image_circle;
      ImageView imageCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageCircle == null) {
        break missingId;
      }

      id = R.id.image_circle_bg;
      ImageView imageCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (imageCircleBg == null) {
        break missingId;
      }

      id = R.id.tv_ch;
      TextView tvCh = ViewBindings.findChildViewById(rootView, id);
      if (tvCh == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast of rootView is the last point at which
      // binding can still fail.
      return new FragmentRemoteBinding((ConstraintLayout) rootView, btnApps, btnBack, btnChdown,
          btnChup, btnDown, btnExit, btnHome, btnInput, btnLeft, btnMenu, btnMute, btnOk, btnPower,
          btnPremium, btnRight, btnSleep, btnSource, btnTv, btnUp, btnVoldown, btnVolup, channels,
          imageCircle, imageCircleBg, tvCh, tvVolume);
    }
    // Converts the numeric id of the failed lookup to its package:id/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
