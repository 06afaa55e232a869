/*
 * Wraps one inflated native-ad slot. inflate turns the layout into a view tree, and bind looks up
 * the three child views by id, failing fast if any is absent. The binding then holds direct
 * references, so callers never search the tree again. The ad frame and both shimmers sit under a
 * ConstraintLayout root that only getRoot exposes.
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

/**
 * Binding for R.layout.native_frame_layout, the native ad slot that screens include. The ad is
 * added to nativeAdFrame, and one of the two shimmers stands in for it while it loads.
 */
public final class NativeFrameLayoutBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as ConstraintLayout so no cast is
   * needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerLarge;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerSmall;

  private NativeFrameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativeAdFrame, @NonNull ShimmerFrameLayout shimmerContainerLarge,
      @NonNull ShimmerFrameLayout shimmerContainerSmall) {
    this.rootView = rootView;
    this.nativeAdFrame = nativeAdFrame;
    this.shimmerContainerLarge = shimmerContainerLarge;
    this.shimmerContainerSmall = shimmerContainerSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent, while a non-null
    // parent still supplies layout params; the add then happens by hand. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.native_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeFrameLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The success path returns from inside this block, so reaching the code after it means a break
    // fired and id holds the first view that was not found.
    missingId: {
      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      id = R.id.shimmer_container_large;
      ShimmerFrameLayout shimmerContainerLarge = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerLarge == null) {
        break missingId;
      }

      id = R.id.shimmer_container_small;
      ShimmerFrameLayout shimmerContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerSmall == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout root of native_frame_layout; another
      // view type throws ClassCastException.
      return new NativeFrameLayoutBinding((ConstraintLayout) rootView, nativeAdFrame,
          shimmerContainerLarge, shimmerContainerSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
