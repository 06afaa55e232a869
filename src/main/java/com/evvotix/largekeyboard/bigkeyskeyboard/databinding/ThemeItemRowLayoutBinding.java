/*
 * Binds the views of theme_item_row_layout, a LinearLayout root holding an image and a title text,
 * to typed final fields. inflate builds the row and passes its root to bind. bind requires both
 * children by ID and throws naming the first one absent, checking effectImg before effectTitle.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class ThemeItemRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView effectImg;

  @NonNull
  public final TextView effectTitle;

  private ThemeItemRowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView effectImg,
      @NonNull TextView effectTitle) {
    this.rootView = rootView;
    this.effectImg = effectImg;
    this.effectTitle = effectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeItemRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeItemRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row's own root, with parent supplying its layout params.
    // addView attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.theme_item_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeItemRowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.effectImg;
      ImageView effectImg = ViewBindings.findChildViewById(rootView, id);
      if (effectImg == null) {
        break missingId;
      }

      id = R.id.effectTitle;
      TextView effectTitle = ViewBindings.findChildViewById(rootView, id);
      if (effectTitle == null) {
        break missingId;
      }

      // Both children were found; the cast to LinearLayout comes last, so a wrong root class
      // raises ClassCastException only after the child lookups pass.
      return new ThemeItemRowLayoutBinding((LinearLayout) rootView, effectImg, effectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
