/*
 * Gives typed access to the views of the activity_new_theme layout. The inflate overloads create
 * the view tree and pass its root to bind, and callers who already have the tree call bind
 * themselves. bind looks up four IDs in a fixed order, wraps the ad and toolbar subtrees in their
 * own bindings, and throws on the first ID that is absent. The result is immutable and tied to one
 * view tree.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class ActivityNewThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerThemes;

  @NonNull
  public final ToolbarGeneralBinding toolbarThemes;

  private ActivityNewThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerThemes,
      @NonNull ToolbarGeneralBinding toolbarThemes) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.recyclerThemes = recyclerThemes;
    this.toolbarThemes = toolbarThemes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attaching is a separate addView,
   * so attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityNewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before every lookup, breaking out on a null result leaves id pointing
    // at the view that is missing. If progress_bar is absent, the message names progress_bar, and
    // recyclerThemes and toolbarThemes are never looked up.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerThemes;
      RecyclerView recyclerThemes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThemes == null) {
        break missingId;
      }

      id = R.id.toolbarThemes;
      View toolbarThemes = ViewBindings.findChildViewById(rootView, id);
      if (toolbarThemes == null) {
        break missingId;
      }
      // The toolbar subtree gets its own binding here, so a failure inside that bind stops this
      // method before the return.
      ToolbarGeneralBinding binding_toolbarThemes = ToolbarGeneralBinding.bind(toolbarThemes);

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with a
      // ClassCastException.
      return new ActivityNewThemeBinding((ConstraintLayout) rootView, binding_adLayout,
          contentLayout, progressBar, recyclerThemes, binding_toolbarThemes);
    }
    // Runs only after a break. The numeric id is turned into its resource name so the exception
    // text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
