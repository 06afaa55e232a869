/*
 * Gives typed access to the keyboard_popup_layout layout, a LinearLayout holding an image button
 * and a platform KeyboardView. Unlike the other bindings here, both children are found with
 * framework IDs from android.R.id rather than the app's R.id, so the layout must declare those
 * platform IDs. bind looks them up in order, returns only when both are present, and otherwise
 * throws naming the first absent one.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class KeyboardPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final KeyboardView keyboardView;

  private KeyboardPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull KeyboardView keyboardView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.keyboard_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPopupLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The close button is looked up first, so when both children are absent the message names
      // this ID.
      id = android.R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = android.R.id.keyboardView;
      // The view found must be the platform KeyboardView or a subclass, or the assignment throws
      // ClassCastException.
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new KeyboardPopupLayoutBinding((LinearLayout) rootView, closeButton, keyboardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
