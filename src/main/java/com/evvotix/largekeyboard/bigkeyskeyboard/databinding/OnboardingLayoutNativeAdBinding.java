/*
 * Holds the onboarding ad page's root and its single ad frame after one checked lookup, so screens
 * can add the ad view without searching the tree.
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

/**
 * Binding for R.layout.onboarding_layout_native_ad, the onboarding page that shows a native ad
 * in nativeAdFrameSmall.
 */
public final class OnboardingLayoutNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container the caller fills with the native ad view; findChildViewById skips the view it starts
   * from, so this is a descendant of the root, never the root itself.
   */
  @NonNull
  public final FrameLayout nativeAdFrameSmall;

  private OnboardingLayoutNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativeAdFrameSmall) {
    this.rootView = rootView;
    this.nativeAdFrameSmall = nativeAdFrameSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_layout_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLayoutNativeAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only one view is checked, so a break here always reports nativeAdFrameSmall.
    missingId: {
      id = R.id.nativeAdFrameSmall;
      FrameLayout nativeAdFrameSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameSmall == null) {
        break missingId;
      }

      return new OnboardingLayoutNativeAdBinding((ConstraintLayout) rootView, nativeAdFrameSmall);
    }
    // getResourceName gives the id in its full package:id/name form, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
