/*
 * Binds the success-splash layout, whose only required child is the LottieAnimationView with ID
 * lottieAnimation_main. inflate builds R.layout.activity_successful_splash, and bind either wraps
 * the root and that view or throws, naming the ID.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class ActivitySuccessfulSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationMain;

  private ActivitySuccessfulSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationMain) {
    this.rootView = rootView;
    this.lottieAnimationMain = lottieAnimationMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfulSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessfulSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by hand below, so bind gets the layout's root; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_successful_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfulSplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // With only one lookup, lottieAnimation_main is the only ID this block can report.
    missingId: {
      id = R.id.lottieAnimation_main;
      LottieAnimationView lottieAnimationMain = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySuccessfulSplashBinding((ConstraintLayout) rootView, lottieAnimationMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
