/*
 * Binds the exit dialog layout. Its RelativeLayout root holds a title bar, title text, a content
 * layout, message text, and cancel and exit text views. inflate builds the tree and passes it to
 * bind, which looks up all six views by id. Each lookup searches every level below the root, so
 * views nested inside the title bar or the content layout are found too. Any absent id makes bind
 * throw a NullPointerException naming the first one missing.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class ExitDialogNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView dialogText;

  /**
   * The view with this id must really be a RelativeLayout, since the lookup's result is assigned
   * to this type and any other type throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout dialogTitleBar;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final TextView exitButton;

  private ExitDialogNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelButton,
      @NonNull LinearLayout dialogContent, @NonNull TextView dialogText,
      @NonNull RelativeLayout dialogTitleBar, @NonNull TextView dialogTitleText,
      @NonNull TextView exitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogContent = dialogContent;
    this.dialogText = dialogText;
    this.dialogTitleBar = dialogTitleBar;
    this.dialogTitleText = dialogTitleText;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the dialog root as the returned view. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.exit_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so that a null result leaves the failing id behind for
      // the message below.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title_bar;
      RelativeLayout dialogTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleBar == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.exit_button;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. Four of them are TextViews, so a
      // swap would compile but bind the wrong views.
      return new ExitDialogNewBinding((RelativeLayout) rootView, cancelButton, dialogContent,
          dialogText, dialogTitleBar, dialogTitleText, exitButton);
    }
    // Converts the failing id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
