/*
 * Binds the index_toolbar layout, a ConstraintLayout root, into typed final fields for two
 * ImageViews, a Lottie animation view and a title TextView. Both inflate overloads end in bind.
 * Bind looks up these four children in order and builds the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first absent id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class IndexToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView drawerIcon;

  /**
   * The view under R.id.ivPre must be a LottieAnimationView from the Lottie library, or its
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivPre;

  @NonNull
  public final ImageView rateHeader;

  @NonNull
  public final TextView toolBarTitle;

  private IndexToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView drawerIcon,
      @NonNull LottieAnimationView ivPre, @NonNull ImageView rateHeader,
      @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.drawerIcon = drawerIcon;
    this.ivPre = ivPre;
    this.rateHeader = rateHeader;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching, so the caller gets a detached toolbar root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the toolbar's own root. Attaching is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.index_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // toolBar_title is checked last. If it alone is missing, three lookups succeed and then the
    // message names toolBar_title; if drawerIcon is missing, nothing after it is searched.
    missingId: {
      id = R.id.drawerIcon;
      ImageView drawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      id = R.id.ivPre;
      LottieAnimationView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.rateHeader;
      ImageView rateHeader = ViewBindings.findChildViewById(rootView, id);
      if (rateHeader == null) {
        break missingId;
      }

      id = R.id.toolBar_title;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null; the root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new IndexToolbarBinding((ConstraintLayout) rootView, drawerIcon, ivPre, rateHeader,
          toolBarTitle);
    }
    // Converts the id of the failed lookup into its resource name so the exception states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
