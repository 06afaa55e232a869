/*
 * Binds the views of theme_imp_bottom_sheet_dialog_layout: two text buttons, a text view, and a
 * nested layout exposed as its own NativeFrameLayoutBinding rather than a raw view. inflate builds
 * the tree and hands its root to bind. bind finds each child by ID in order and wraps the nested
 * view by delegating to NativeFrameLayoutBinding.bind. The binding is constructed only once every
 * step has succeeded.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class ThemeImpBottomSheetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonContinue;

  /**
   * Holds a binding, not a view, so callers reach the nested layout's children through this
   * object. It is built by NativeFrameLayoutBinding.bind from the view found at
   * R.id.nativeAdThemeLayout.
   */
  @NonNull
  public final NativeFrameLayoutBinding nativeAdThemeLayout;

  @NonNull
  public final TextView text;

  private ThemeImpBottomSheetDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonContinue,
      @NonNull NativeFrameLayoutBinding nativeAdThemeLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.nativeAdThemeLayout = nativeAdThemeLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeImpBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeImpBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root. addView attaches it on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.theme_imp_bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeImpBottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.nativeAdThemeLayout;
      // Looked up as plain View because its children are resolved by the nested binding, not here.
      View nativeAdThemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdThemeLayout == null) {
        break missingId;
      }
      // The nested binding is built before text is looked up, so any exception
      // NativeFrameLayoutBinding.bind throws propagates out of this method first, even if text is
      // also missing.
      NativeFrameLayoutBinding binding_nativeAdThemeLayout = NativeFrameLayoutBinding.bind(nativeAdThemeLayout);

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ThemeImpBottomSheetDialogLayoutBinding((ConstraintLayout) rootView, buttonCancel,
          buttonContinue, binding_nativeAdThemeLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
