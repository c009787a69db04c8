/*
 * Binds the item_card layout, a CardView root containing an image and two text views. inflate
 * builds the tree and calls bind, which first casts the root to CardView. It then looks up
 * card_view_image, stag_item_course and stag_item_quantity_course in that order and reports the
 * first missing one through a NullPointerException. On success the root card fills both the
 * rootView and cardItem slots.
 */
package panasonic.smart.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import panasonic.smart.tv.remote.R;

public final class ItemCardBinding implements ViewBinding {
@NonNull
private final CardView rootView;

/**
 * Holds the same object as the private root, because bind passes the root card for both; it is not
 * looked up as a child.
 */
@NonNull
public final CardView cardItem;

@NonNull
public final ImageView cardViewImage;

@NonNull
public final TextView stagItemCourse;

@NonNull
public final TextView stagItemQuantityCourse;

private ItemCardBinding(@NonNull CardView rootView, @NonNull CardView cardItem,
    @NonNull ImageView cardViewImage, @NonNull TextView stagItemCourse,
    @NonNull TextView stagItemQuantityCourse) {
  this.rootView = rootView;
  this.cardItem = cardItem;
  this.cardViewImage = cardViewImage;
  this.stagItemCourse = stagItemCourse;
  this.stagItemQuantityCourse = stagItemQuantityCourse;
}

@Override
@NonNull
public CardView getRoot() {
  return rootView;
}

@NonNull
public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
  View root = inflater.inflate(R.layout.item_card, parent, false);
  if (attachToParent) {
    // A true attachToParent needs a non-null parent here, as addView is called on it directly.
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Unlike the other bind methods in this document, the root cast comes before any lookup, so a
 * non-CardView root throws ClassCastException even when a child is also missing.
 */
@NonNull
public static ItemCardBinding bind(@NonNull View rootView) {
  // The root card is also exposed as cardItem
  CardView rootCard = (CardView) rootView;

  int id;
  missingId: {
    id = R.id.card_view_image;
    ImageView cardViewImage = ViewBindings.findChildViewById(rootView, id);
    if (cardViewImage == null) {
      break missingId;
    }

    id = R.id.stag_item_course;
    TextView stagItemCourse = ViewBindings.findChildViewById(rootView, id);
    if (stagItemCourse == null) {
      break missingId;
    }

    // Checked last, so stag_item_quantity_course is reported only when the image and the course
    // view are both present.
    id = R.id.stag_item_quantity_course;
    TextView stagItemQuantityCourse = ViewBindings.findChildViewById(rootView, id);
    if (stagItemQuantityCourse == null) {
      break missingId;
    }

    return new ItemCardBinding(rootCard, rootCard, cardViewImage, stagItemCourse,
        stagItemQuantityCourse);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
