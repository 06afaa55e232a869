/*
 * Binds the enable bottom sheet dialog layout: a ConstraintLayout holding a message text plus
 * cancel and continue text views. inflate builds the tree and passes the root to bind. bind finds
 * the three children by id in order and returns the binding, or throws a NullPointerException
 * naming the first id not found.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class EnableBottomSheetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView, not a Button; the binding attaches no click listener to it.
   */
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final TextView text;

  private EnableBottomSheetDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonContinue, @NonNull TextView text) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root. The explicit addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.enable_bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableBottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before each lookup lets the failure path report exactly which of the three
      // views was absent.
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new EnableBottomSheetDialogLayoutBinding((ConstraintLayout) rootView, buttonCancel,
          buttonContinue, text);
    }
    // Reached only via a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
