/*
 * Gives typed access to the item_view_carousel_keyboard layout, a card holding an image view and a
 * ConstraintLayout. Inflation hands the new root to bind. bind finds the two required children by
 * ID and throws with the resource name of the first one that is absent. keyboardBG is not looked
 * up; it is the root card itself, so it is always the same object as getRoot().
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class ItemViewCarouselKeyboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView kbViewImg;

  /**
   * Points at the root card, not a child, so changes made through it apply to the whole item.
   */
  @NonNull
  public final CardView keyboardBG;

  @NonNull
  public final ConstraintLayout mainkbId;

  private ItemViewCarouselKeyboardBinding(@NonNull CardView rootView, @NonNull ImageView kbViewImg,
      @NonNull CardView keyboardBG, @NonNull ConstraintLayout mainkbId) {
    this.rootView = rootView;
    this.kbViewImg = kbViewImg;
    this.keyboardBG = keyboardBG;
    this.mainkbId = mainkbId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCarouselKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCarouselKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The addView call does the attaching and so needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_carousel_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCarouselKeyboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.kbViewImg;
      ImageView kbViewImg = ViewBindings.findChildViewById(rootView, id);
      if (kbViewImg == null) {
        break missingId;
      }

      // The root serves as keyboardBG, so no null check is needed. id still holds kbViewImg's ID
      // until the next lookup overwrites it.
      CardView keyboardBG = (CardView) rootView;

      id = R.id.mainkbId;
      ConstraintLayout mainkbId = ViewBindings.findChildViewById(rootView, id);
      if (mainkbId == null) {
        break missingId;
      }

      // The layout's root element must be a CardView, or this cast throws ClassCastException.
      return new ItemViewCarouselKeyboardBinding((CardView) rootView, kbViewImg, keyboardBG,
          mainkbId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
