/*
 * Binds the include_language_native layout, a ConstraintLayout root holding frame layouts and a
 * ShimmerFrameLayout, into typed final fields. The inflate overloads build the tree and pass it to
 * bind. Bind requires four children found by id and throws a NullPointerException naming the first
 * one missing. adParentCon is not looked up: it is the root itself, so it and getRoot return the
 * same object.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class IncludeLanguageNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout adParentCon;

  @NonNull
  public final FrameLayout nativeAdContainerView;

  /**
   * Found under its own id root_layout, unlike adParentCon, which is taken from the root directly.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShimmerFrameLayout splashShimmer;

  private IncludeLanguageNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ConstraintLayout adParentCon,
      @NonNull FrameLayout nativeAdContainerView, @NonNull ConstraintLayout rootLayout,
      @NonNull ShimmerFrameLayout splashShimmer) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.adParentCon = adParentCon;
    this.nativeAdContainerView = nativeAdContainerView;
    this.rootLayout = rootLayout;
    this.splashShimmer = splashShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLanguageNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLanguageNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the ConstraintLayout root. A true
    // attachToParent needs a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.include_language_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLanguageNativeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // This step cannot break out of the block. id still holds R.id.adFrame here, but that value
      // never reaches the throw, because only a null lookup leads there and the next lookup
      // reassigns id first.
      ConstraintLayout adParentCon = (ConstraintLayout) rootView;

      id = R.id.native_adContainerView;
      FrameLayout nativeAdContainerView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.splash_shimmer;
      // The view under splash_shimmer must be a ShimmerFrameLayout from the Facebook Shimmer
      // library; another class fails this assignment with ClassCastException.
      ShimmerFrameLayout splashShimmer = ViewBindings.findChildViewById(rootView, id);
      if (splashShimmer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout, or this
      // cast and the one above throw ClassCastException.
      return new IncludeLanguageNativeBinding((ConstraintLayout) rootView, adFrame, adParentCon,
          nativeAdContainerView, rootLayout, splashShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
