/*
 * Binds the customgrid item layout, whose RelativeLayout root holds an image and a Lottie
 * animation view. inflate builds the tree and passes its root to bind. bind looks up the image and
 * the animation by id and returns a binding, or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class CustomgridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final RelativeLayout itemTheme;

  /**
   * Animation view found by R.id.selected_theme; the field name is the camelCase form of that id.
   */
  @NonNull
  public final LottieAnimationView selectedTheme;

  private CustomgridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageview,
      @NonNull RelativeLayout itemTheme, @NonNull LottieAnimationView selectedTheme) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.itemTheme = itemTheme;
    this.selectedTheme = selectedTheme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomgridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomgridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customgrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomgridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // itemTheme is the root view itself, cast rather than looked up, so it and rootView are the
      // same object and it gets no missing-id check.
      RelativeLayout itemTheme = (RelativeLayout) rootView;

      id = R.id.selected_theme;
      LottieAnimationView selectedTheme = ViewBindings.findChildViewById(rootView, id);
      if (selectedTheme == null) {
        break missingId;
      }

      return new CustomgridBinding((RelativeLayout) rootView, imageview, itemTheme,
          selectedTheme);
    }
    // id still holds the id whose lookup returned null, because each lookup assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
