/*
 * Binds the shared toolbar: bind finds the title TextView and the back ImageView under a
 * ConstraintLayout root, so a screen can set its title and back action through two fields. Lookups
 * run title first, so a toolbar missing both reports activityName.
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
 * Binding for R.layout.toolbar_general, the title bar with a back button that most screens
 * include.
 */
public final class ToolbarGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityName;

  /**
   * A plain ImageView; the caller attaches the click action, and none is set here.
   */
  @NonNull
  public final ImageView btnBack;

  private ToolbarGeneralBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activityName,
      @NonNull ImageView btnBack) {
    this.rootView = rootView;
    this.activityName = activityName;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the toolbar root, which bind needs; attachment to
    // parent, if asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.toolbar_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarGeneralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activityName;
      TextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView must be a ConstraintLayout or the cast
      // throws.
      return new ToolbarGeneralBinding((ConstraintLayout) rootView, activityName, btnBack);
    }
    // Every path to this line assigned id just before breaking, so it names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
