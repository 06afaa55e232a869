/*
 * Binds one home-grid tile: bind checks the image and name children and reuses the root as the
 * click target, so a click listener set on itemClick covers the whole tile. inflate builds the row
 * and hands the new root straight to bind.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

/**
 * Binding for R.layout.rowitem_main, one tile of the home grid. getRoot and itemClick return the
 * same object.
 */
public final class RowitemMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so setting a listener or background here changes the whole tile.
   */
  @NonNull
  public final ConstraintLayout itemClick;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  private RowitemMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemClick, @NonNull ImageView itemImage,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemClick = itemClick;
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowitemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowitemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params here; the row is added to it below, and only when
    // requested.
    View root = inflater.inflate(R.layout.rowitem_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowitemMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // itemClick cannot be missing, since the root is always present, so only the two children can
    // break out of this block.
    missingId: {
      // The root carries this id itself, so the field is the root.
      ConstraintLayout itemClick = (ConstraintLayout) rootView;

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout already failed at the earlier cast, so this one
      // cannot throw.
      return new RowitemMainBinding((ConstraintLayout) rootView, itemClick, itemImage, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
