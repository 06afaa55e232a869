/*
 * Binds the all_texts layout, which ActivityUserPermissionBinding wraps as its allText include,
 * and exposes two images, four linear layouts and four text views as typed fields. Both inflate
 * overloads end in bind, which looks each id up in a fixed order and builds the binding only when
 * all are present. At the first id that is not found it throws a NullPointerException naming that
 * id. When this runs from ActivityUserPermissionBinding.bind, that exception comes out before the
 * permission screen's later ids are checked.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class AllTextsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it, and the permission
   * screen's binding reaches this include's views through this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audio;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ImageView storage;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  /**
   * Positional parameters with repeated types (four LinearLayout, four TextView, two ImageView).
   * Swapping two of the same type in bind's call would compile but leave each field holding the
   * wrong view.
   */
  private AllTextsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView audio,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull ImageView storage, @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t5,
      @NonNull TextView t6) {
    this.rootView = rootView;
    this.audio = audio;
    this.linearLayout10 = linearLayout10;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.storage = storage;
    this.t1 = t1;
    this.t2 = t2;
    this.t5 = t5;
    this.t6 = t6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllTextsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not built here and are left to the container
    // that later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches the root once, and
    // with attachToParent true it requires a non-null parent.
    View root = inflater.inflate(R.layout.all_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTextsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reports the first view not found. Example: if
    // linearLayout7 is absent, audio and linearLayout10 are found, id becomes R.id.linearLayout7,
    // the lookup returns null, and storage and the text views are never looked up.
    missingId: {
      id = R.id.audio;
      ImageView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.storage;
      ImageView storage = ViewBindings.findChildViewById(rootView, id);
      if (storage == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast throws ClassCastException if
      // the all_texts root is not a ConstraintLayout.
      return new AllTextsBinding((ConstraintLayout) rootView, audio, linearLayout10, linearLayout7,
          linearLayout8, linearLayout9, storage, t1, t2, t5, t6);
    }
    // Example: a missing t5 gives "Missing required view with ID:
    // com.evvotix.largekeyboard.bigkeyskeyboard:id/t5".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller can tell which view was not found only from the
    // message, not from the exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
