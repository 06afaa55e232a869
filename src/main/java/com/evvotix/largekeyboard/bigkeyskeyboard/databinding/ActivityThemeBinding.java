/*
 * Binds the theme screen layout: the ad area, a FragmentContainerView, a TabLayout and an included
 * toolbar. inflate builds R.layout.activity_theme and passes the root to bind. bind checks six IDs
 * in order, wraps the two included layouts in their own binding classes, and throws naming the
 * first ID it cannot find.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final FrameLayout adLayoutApp;

  @NonNull
  public final ConstraintLayout conAdLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding built from the included view with ID toolbarThemes, so its children are reached
   * through ToolbarGeneralBinding's fields.
   */
  @NonNull
  public final ToolbarGeneralBinding toolbarThemes;

  /**
   * Private; only bind creates instances, after every lookup has passed.
   */
  private ActivityThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull FrameLayout adLayoutApp,
      @NonNull ConstraintLayout conAdLayout, @NonNull FragmentContainerView navHostFragment,
      @NonNull TabLayout tabLayout, @NonNull ToolbarGeneralBinding toolbarThemes) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutApp = adLayoutApp;
    this.conAdLayout = conAdLayout;
    this.navHostFragment = navHostFragment;
    this.tabLayout = tabLayout;
    this.toolbarThemes = toolbarThemes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters from a parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the root, not parent, reaches bind; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which ID gets reported. If both tabLayout and toolbarThemes were
   * absent, the break at tabLayout fires first and only tabLayout is named.
   */
  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.ad_layout_app;
      FrameLayout adLayoutApp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutApp == null) {
        break missingId;
      }

      id = R.id.conAdLayout;
      ConstraintLayout conAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (conAdLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      // Only the reference to the container is stored; this class does nothing with its contents.
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarThemes;
      View toolbarThemes = ViewBindings.findChildViewById(rootView, id);
      if (toolbarThemes == null) {
        break missingId;
      }
      // Any exception from binding the included toolbar propagates here, after all other lookups
      // have passed.
      ToolbarGeneralBinding binding_toolbarThemes = ToolbarGeneralBinding.bind(toolbarThemes);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityThemeBinding((ConstraintLayout) rootView, binding_adLayout, adLayoutApp,
          conAdLayout, navHostFragment, tabLayout, binding_toolbarThemes);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
