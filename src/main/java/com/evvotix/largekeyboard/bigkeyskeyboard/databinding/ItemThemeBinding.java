/*
 * Gives typed access to the item_theme card layout: two image views, two ConstraintLayouts and a
 * plain View. inflate builds the tree and passes its root to bind. bind looks up five child IDs in
 * a fixed order and either returns a populated instance or throws, naming the first absent ID.
 * keyboardBG is not a separate child but the root card itself, so keyboardBG and getRoot return
 * the same object.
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

public final class ItemThemeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivApplied;

  @NonNull
  public final ImageView kbViewImg;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final CardView keyboardBG;

  @NonNull
  public final ConstraintLayout mainkbId;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout viewApplied;

  private ItemThemeBinding(@NonNull CardView rootView, @NonNull ImageView ivApplied,
      @NonNull ImageView kbViewImg, @NonNull CardView keyboardBG,
      @NonNull ConstraintLayout mainkbId, @NonNull View view,
      @NonNull ConstraintLayout viewApplied) {
    this.rootView = rootView;
    this.ivApplied = ivApplied;
    this.kbViewImg = kbViewImg;
    this.keyboardBG = keyboardBG;
    this.mainkbId = mainkbId;
    this.view = view;
    this.viewApplied = viewApplied;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is attached by the addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_applied;
      ImageView ivApplied = ViewBindings.findChildViewById(rootView, id);
      if (ivApplied == null) {
        break missingId;
      }

      id = R.id.kbViewImg;
      ImageView kbViewImg = ViewBindings.findChildViewById(rootView, id);
      if (kbViewImg == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail and id is left unchanged. A failure in a
      // later lookup still reports that later lookup's own ID.
      CardView keyboardBG = (CardView) rootView;

      id = R.id.mainkbId;
      ConstraintLayout mainkbId = ViewBindings.findChildViewById(rootView, id);
      if (mainkbId == null) {
        break missingId;
      }

      // The field is typed as a plain View, so any widget class declared with this ID satisfies
      // the lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_applied;
      ConstraintLayout viewApplied = ViewBindings.findChildViewById(rootView, id);
      if (viewApplied == null) {
        break missingId;
      }

      // The CardView cast requires the layout's root element to be a CardView; any other root
      // throws ClassCastException.
      return new ItemThemeBinding((CardView) rootView, ivApplied, kbViewImg, keyboardBG, mainkbId,
          view, viewApplied);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
