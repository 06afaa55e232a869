/*
 * Collects typed references to every view in the activity_main layout, so callers reach views
 * through fields instead of looking them up by ID. Callers get an instance from an inflate
 * overload, which builds the view tree and hands its root to bind, or they call bind directly on a
 * tree that already exists. bind resolves each field once, in a fixed order, and throws on the
 * first one that is absent, so a returned object never holds a null field. The ad_layout,
 * ad_layout_top and mainToolbar entries are wrapped in their own binding objects, built inside
 * bind from the subtree found under each ID.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind stores the same object here and in drawerLayout, so both
   * refer to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding rather than a View; the views under ad_layout are reached through this
   * object's own fields.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final FrameLayout adLayoutApp;

  @NonNull
  public final FrameLayout adLayoutAppTop;

  @NonNull
  public final NativeFrameLayoutBinding adLayoutTop;

  @NonNull
  public final ConstraintLayout conAdLayout;

  @NonNull
  public final ConstraintLayout conAdLayoutTop;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout indexMain;

  @NonNull
  public final RecyclerView indexRecycler;

  @NonNull
  public final IndexToolbarBinding mainToolbar;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView tvNavigationVersion;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull FrameLayout adLayoutApp,
      @NonNull FrameLayout adLayoutAppTop, @NonNull NativeFrameLayoutBinding adLayoutTop,
      @NonNull ConstraintLayout conAdLayout, @NonNull ConstraintLayout conAdLayoutTop,
      @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout indexMain,
      @NonNull RecyclerView indexRecycler, @NonNull IndexToolbarBinding mainToolbar,
      @NonNull NavigationView navigationView, @NonNull TextView tvNavigationVersion) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutApp = adLayoutApp;
    this.adLayoutAppTop = adLayoutAppTop;
    this.adLayoutTop = adLayoutTop;
    this.conAdLayout = conAdLayout;
    this.conAdLayoutTop = conAdLayoutTop;
    this.drawerLayout = drawerLayout;
    this.indexMain = indexMain;
    this.indexRecycler = indexRecycler;
    this.mainToolbar = mainToolbar;
    this.navigationView = navigationView;
    this.tvNavigationVersion = tvNavigationVersion;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from any parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a non-null parent only supplies
   * layout params, and attaching is done separately by addView. When attachToParent is true,
   * parent must be non-null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the code breaks out
    // of this block, id still holds the ID that was not found. For example, if ad_layout is
    // present but ad_layout_app is not, the break happens with id set to R.id.ad_layout_app, and
    // the message names that view.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so any failure inside it surfaces here, before the later IDs
      // are checked.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.ad_layout_app;
      FrameLayout adLayoutApp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutApp == null) {
        break missingId;
      }

      id = R.id.ad_layout_app_top;
      FrameLayout adLayoutAppTop = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutAppTop == null) {
        break missingId;
      }

      id = R.id.ad_layout_top;
      View adLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutTop == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayoutTop = NativeFrameLayoutBinding.bind(adLayoutTop);

      id = R.id.conAdLayout;
      ConstraintLayout conAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (conAdLayout == null) {
        break missingId;
      }

      id = R.id.conAdLayoutTop;
      ConstraintLayout conAdLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (conAdLayoutTop == null) {
        break missingId;
      }

      // The root is not searched by ID. It is cast directly, so rootView must be a DrawerLayout,
      // and any other root type fails here with a ClassCastException, not with the missing-view
      // message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.indexMain;
      ConstraintLayout indexMain = ViewBindings.findChildViewById(rootView, id);
      if (indexMain == null) {
        break missingId;
      }

      id = R.id.indexRecycler;
      RecyclerView indexRecycler = ViewBindings.findChildViewById(rootView, id);
      if (indexRecycler == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      IndexToolbarBinding binding_mainToolbar = IndexToolbarBinding.bind(mainToolbar);

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tvNavigationVersion;
      TextView tvNavigationVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationVersion == null) {
        break missingId;
      }

      // Only this return skips the throw below, and it is reached only after all eleven lookups
      // succeed.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_adLayout, adLayoutApp,
          adLayoutAppTop, binding_adLayoutTop, conAdLayout, conAdLayoutTop, drawerLayout,
          indexMain, indexRecycler, binding_mainToolbar, navigationView, tvNavigationVersion);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
