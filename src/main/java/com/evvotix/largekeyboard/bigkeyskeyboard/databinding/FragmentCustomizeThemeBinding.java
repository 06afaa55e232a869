/*
 * Binds the views of the fragment_customize_theme layout, whose root is a ScrollView, into typed
 * final fields so callers reach them without their own lookups. Either inflate overload builds the
 * view tree and hands it to bind. Bind looks up the seven child views by id in a fixed order and
 * calls the private constructor only when all of them are present. The first id not found stops
 * the lookups and is thrown by resource name in a NullPointerException, so a binding that is
 * returned never holds a missing view.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

/**
 * Instances come only from bind, since the constructor is private, so every field is filled from
 * one completed lookup pass.
 */
public final class FragmentCustomizeThemeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnApplyCustomTheme;

  @NonNull
  public final AppCompatButton btnColorsSelectTheme;

  @NonNull
  public final AppCompatButton btnShapesSelectTheme;

  @NonNull
  public final CarouselRecyclerview carouselRecyclerview;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final RecyclerView rvColorAndShapes;

  @NonNull
  public final TextView tvSelectedType;

  private FragmentCustomizeThemeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnApplyCustomTheme, @NonNull AppCompatButton btnColorsSelectTheme,
      @NonNull AppCompatButton btnShapesSelectTheme,
      @NonNull CarouselRecyclerview carouselRecyclerview, @NonNull Guideline guideline4,
      @NonNull RecyclerView rvColorAndShapes, @NonNull TextView tvSelectedType) {
    this.rootView = rootView;
    this.btnApplyCustomTheme = btnApplyCustomTheme;
    this.btnColorsSelectTheme = btnColorsSelectTheme;
    this.btnShapesSelectTheme = btnShapesSelectTheme;
    this.carouselRecyclerview = carouselRecyclerview;
    this.guideline4 = guideline4;
    this.rvColorAndShapes = rvColorAndShapes;
    this.tvSelectedType = tvSelectedType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no parent and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own ScrollView rather
    // than the parent; a given parent only supplies layout params, and attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.fragment_customize_theme, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block ends early on the first missing view, and falling out of it leads to the
    // throw below with id still set to that view's id. For example, if btnApplyCustomTheme exists
    // but btnColorsSelectTheme does not, id is R.id.btnColorsSelectTheme, the message names it,
    // and the later views are never searched.
    missingId: {
      id = R.id.btnApplyCustomTheme;
      AppCompatButton btnApplyCustomTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCustomTheme == null) {
        break missingId;
      }

      id = R.id.btnColorsSelectTheme;
      AppCompatButton btnColorsSelectTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnColorsSelectTheme == null) {
        break missingId;
      }

      id = R.id.btnShapesSelectTheme;
      AppCompatButton btnShapesSelectTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnShapesSelectTheme == null) {
        break missingId;
      }

      id = R.id.carouselRecyclerview;
      CarouselRecyclerview carouselRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerview == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.rvColorAndShapes;
      RecyclerView rvColorAndShapes = ViewBindings.findChildViewById(rootView, id);
      if (rvColorAndShapes == null) {
        break missingId;
      }

      id = R.id.tvSelectedType;
      TextView tvSelectedType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedType == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a view of the wrong class under any of these
      // ids fails its assignment above with ClassCastException instead of taking the missing-view
      // path.
      return new FragmentCustomizeThemeBinding((ScrollView) rootView, btnApplyCustomTheme,
          btnColorsSelectTheme, btnShapesSelectTheme, carouselRecyclerview, guideline4,
          rvColorAndShapes, tvSelectedType);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
