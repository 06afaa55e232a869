/*
 * Binds the dots item layout, a ConstraintLayout holding one image found by R.id.dot_img. inflate
 * creates the tree and hands the root to bind. bind either returns the binding or throws a
 * NullPointerException naming dot_img when that view is absent.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class DotsAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dotImg;

  private DotsAdapterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dotImg) {
    this.rootView = rootView;
    this.dotImg = dotImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout's own root. The addView below then needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dots_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotsAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the labeled block gives the failure path the id to report.
    missingId: {
      id = R.id.dot_img;
      ImageView dotImg = ViewBindings.findChildViewById(rootView, id);
      if (dotImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException on this
      // cast.
      return new DotsAdapterItemBinding((ConstraintLayout) rootView, dotImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
