/*
 * Binds the splash-screen layout to typed fields. inflate builds R.layout.activity_splash_screen
 * without letting the inflater attach it and passes the root to bind. bind checks nine child IDs
 * in order and either builds the object or throws, naming the first ID it cannot find. The
 * ad_layout child is wrapped in its own NativeFrameLayoutBinding, and the animation view is held
 * as a LottieAnimationView.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final FrameLayout adLayoutApp;

  @NonNull
  public final TextView appNameSplash;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ConstraintLayout conAdLayout;

  @NonNull
  public final ImageView drawerImage;

  @NonNull
  public final TextView getStartedBtn;

  @NonNull
  public final ConstraintLayout layoutsForAds;

  @NonNull
  public final LottieAnimationView lottieAnimationMain;

  /**
   * Private; instances come only from bind after every lookup has passed.
   */
  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull FrameLayout adLayoutApp,
      @NonNull TextView appNameSplash, @NonNull FrameLayout bannerLayout,
      @NonNull ConstraintLayout conAdLayout, @NonNull ImageView drawerImage,
      @NonNull TextView getStartedBtn, @NonNull ConstraintLayout layoutsForAds,
      @NonNull LottieAnimationView lottieAnimationMain) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutApp = adLayoutApp;
    this.appNameSplash = appNameSplash;
    this.bannerLayout = bannerLayout;
    this.conAdLayout = conAdLayout;
    this.drawerImage = drawerImage;
    this.getStartedBtn = getStartedBtn;
    this.layoutsForAds = layoutsForAds;
    this.lottieAnimationMain = lottieAnimationMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot create layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done by hand below, so bind receives the layout's root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so on a null result the break leaves id naming that
   * view. For example, if banner_layout is absent, the three IDs before it are found and the
   * exception reports banner_layout.
   */
  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The included layout is bound at once, so any exception from it propagates before
      // appNameSplash is looked up.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.ad_layout_app;
      FrameLayout adLayoutApp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutApp == null) {
        break missingId;
      }

      id = R.id.appNameSplash;
      TextView appNameSplash = ViewBindings.findChildViewById(rootView, id);
      if (appNameSplash == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.conAdLayout;
      ConstraintLayout conAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (conAdLayout == null) {
        break missingId;
      }

      id = R.id.drawerImage;
      ImageView drawerImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerImage == null) {
        break missingId;
      }

      id = R.id.getStartedBtn;
      TextView getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.layouts_for_ads;
      ConstraintLayout layoutsForAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutsForAds == null) {
        break missingId;
      }

      id = R.id.lottieAnimation_main;
      LottieAnimationView lottieAnimationMain = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationMain == null) {
        break missingId;
      }

      // Runs only after all nine views were found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, binding_adLayout,
          adLayoutApp, appNameSplash, bannerLayout, conAdLayout, drawerImage, getStartedBtn,
          layoutsForAds, lottieAnimationMain);
    }
    // Converts the numeric ID left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
