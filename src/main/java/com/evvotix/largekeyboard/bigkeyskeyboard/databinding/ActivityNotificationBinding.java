/*
 * Binds the activity_notification layout's views to typed final fields, so the screen can use them
 * without ID lookups. The inflate overloads create the tree and delegate to bind, and bind can
 * also be called on an existing tree. bind looks up twelve IDs in order, builds nested bindings
 * for the ad_layout and toolbarNotifications subtrees, and stops at the first missing ID with a
 * NullPointerException that names it. All fields are set once by the private constructor, after
 * every lookup has succeeded.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the root passed in, so the root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the views under ad_layout in their own binding. Its fields, not a View, give access to
   * those children.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final FrameLayout adLayoutApp;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout conAdLayout;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView noNotification;

  @NonNull
  public final ImageView notificationImage;

  /**
   * Also a nested binding, built in bind from the subtree found under toolbarNotifications.
   */
  @NonNull
  public final ToolbarGeneralBinding toolbarNotifications;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull FrameLayout adLayoutApp,
      @NonNull CardView cardView, @NonNull ConstraintLayout conAdLayout,
      @NonNull ImageView imgCopy, @NonNull ImageView imgShare, @NonNull LinearLayout ll,
      @NonNull TextView noNotification, @NonNull ImageView notificationImage,
      @NonNull ToolbarGeneralBinding toolbarNotifications, @NonNull TextView txtBody,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutApp = adLayoutApp;
    this.cardView = cardView;
    this.conAdLayout = conAdLayout;
    this.imgCopy = imgCopy;
    this.imgShare = imgShare;
    this.ll = ll;
    this.noNotification = noNotification;
    this.notificationImage = notificationImage;
    this.toolbarNotifications = toolbarNotifications;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root is neither sized against a container nor attached to
   * one.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so a given parent only provides layout params, and the explicit
   * addView does the attaching. Passing true with a null parent makes that addView throw a
   * NullPointerException.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id. When a lookup returns null, the break leaves id
    // naming that view. For example, if imgShare is missing, the lookups before it succeed, id
    // becomes R.id.imgShare, and ll and every later ID are never searched.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its subtree is found, so any error inside it stops this
      // method before cardView and the IDs after it are checked.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.ad_layout_app;
      FrameLayout adLayoutApp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutApp == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.conAdLayout;
      ConstraintLayout conAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (conAdLayout == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.noNotification;
      TextView noNotification = ViewBindings.findChildViewById(rootView, id);
      if (noNotification == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.toolbarNotifications;
      View toolbarNotifications = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotifications == null) {
        break missingId;
      }
      // Built before txtBody and txtTitle are looked up, so any failure in this nested bind is
      // raised ahead of those two checks.
      ToolbarGeneralBinding binding_toolbarNotifications = ToolbarGeneralBinding.bind(toolbarNotifications);

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, binding_adLayout,
          adLayoutApp, cardView, conAdLayout, imgCopy, imgShare, ll, noNotification,
          notificationImage, binding_toolbarNotifications, txtBody, txtTitle);
    }
    // Reached only after a break. The numeric id is converted to its resource name so the
    // exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
