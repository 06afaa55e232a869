/*
 * Wraps the activity_user_permission layout in typed references to its required views, so callers
 * reach them as fields instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves each id in a fixed order and binds the nested allText include through
 * AllTextsBinding.bind. The object is constructed only when every view is found, so a caller never
 * gets a partly filled binding. At the first id that cannot be found, bind stops and throws a
 * NullPointerException naming that resource.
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

public final class ActivityUserPermissionBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the ConstraintLayout it was cast to there; getRoot hands back
   * this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by AllTextsBinding.bind from the allText include, so the include's own views are reached
   * through this object rather than through the root.
   */
  @NonNull
  public final AllTextsBinding allText;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView grantPermissionsButton;

  @NonNull
  public final TextView remainning;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvNotNowPermission;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUserPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AllTextsBinding allText, @NonNull ImageView appLogo, @NonNull TextView appName,
      @NonNull TextView grantPermissionsButton, @NonNull TextView remainning,
      @NonNull TextView textView9, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView tvNotNowPermission) {
    this.rootView = rootView;
    this.allText = allText;
    this.appLogo = appLogo;
    this.appName = appName;
    this.grantPermissionsButton = grantPermissionsButton;
    this.remainning = remainning;
    this.textView9 = textView9;
    this.titleLayout = titleLayout;
    this.tvNotNowPermission = tvNotNowPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params against it. Attaching is
    // done by the explicit addView below, so attachToParent set to true with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first view that was not
    // found, and later ids are never checked. Example: if app_logo is absent, allText is found and
    // bound, id becomes R.id.app_logo, the lookup returns null, and the message names app_logo.
    missingId: {
      id = R.id.allText;
      View allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }
      // Binding the include right away means a view missing inside it throws from
      // AllTextsBinding.bind before any outer id after allText is looked up.
      AllTextsBinding binding_allText = AllTextsBinding.bind(allText);
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }
      id = R.id.grant_permissions_button;
      TextView grantPermissionsButton = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionsButton == null) {
        break missingId;
      }
      id = R.id.remainning;
      TextView remainning = ViewBindings.findChildViewById(rootView, id);
      if (remainning == null) {
        break missingId;
      }
      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }
      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      id = R.id.tvNotNowPermission;
      TextView tvNotNowPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNowPermission == null) {
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, and only after all lookups have passed.
      return new ActivityUserPermissionBinding((ConstraintLayout) rootView, binding_allText,
          appLogo, appName, grantPermissionsButton, remainning, textView9, titleLayout,
          tvNotNowPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
