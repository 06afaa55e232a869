/*
 * Binds the fragment_wallpaper_theme layout, a FrameLayout root holding one RecyclerView, into
 * typed final fields. The inflate overloads build the tree and pass it to bind, which needs the
 * rvFragmentWallpaperTheme child and otherwise throws a NullPointerException naming its id.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class FragmentWallpaperThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFragmentWallpaperTheme;

  private FragmentWallpaperThemeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFragmentWallpaperTheme) {
    this.rootView = rootView;
    this.rvFragmentWallpaperTheme = rvFragmentWallpaperTheme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the FrameLayout itself; attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallpaper_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only way to leave this block without returning is a missing
    // rvFragmentWallpaperTheme, so the message always names that id.
    missingId: {
      id = R.id.rvFragmentWallpaperTheme;
      RecyclerView rvFragmentWallpaperTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentWallpaperTheme == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a FrameLayout.
      return new FragmentWallpaperThemeBinding((FrameLayout) rootView, rvFragmentWallpaperTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
