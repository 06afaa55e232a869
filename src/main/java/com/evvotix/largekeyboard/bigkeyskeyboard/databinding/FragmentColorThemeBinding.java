/*
 * Binds the color theme fragment layout: a FrameLayout root holding one RecyclerView. inflate
 * builds the tree and passes the root to bind. bind finds the list by R.id.rvFragmentColorTheme
 * and returns the binding, or throws a NullPointerException carrying the resource name if the list
 * is absent.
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

public final class FragmentColorThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFragmentColorTheme;

  private FragmentColorThemeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFragmentColorTheme) {
    this.rootView = rootView;
    this.rvFragmentColorTheme = rvFragmentColorTheme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout root rather than parent. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_color_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is stored before the lookup so the failure path can name it.
      id = R.id.rvFragmentColorTheme;
      RecyclerView rvFragmentColorTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentColorTheme == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new FragmentColorThemeBinding((FrameLayout) rootView, rvFragmentColorTheme);
    }
    // Only reached through the break, with id naming the absent list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
