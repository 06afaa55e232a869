/*
 * Binds one row built from the adapter_bottom_sheet layout: a flag image, a name label, a line
 * image, an inner countryLayout, and the root itself exposed a second time as countryItemClick.
 * Both inflate overloads end in bind. bind looks the child ids up in order and constructs the
 * binding only when all are found; otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class AdapterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryFlag;

  /**
   * The same object that getRoot returns, so a listener or state set through either field applies
   * to one view.
   */
  @NonNull
  public final ConstraintLayout countryItemClick;

  @NonNull
  public final ConstraintLayout countryLayout;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView line;

  private AdapterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countryFlag, @NonNull ConstraintLayout countryItemClick,
      @NonNull ConstraintLayout countryLayout, @NonNull TextView countryName,
      @NonNull ImageView line) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.countryItemClick = countryItemClick;
    this.countryLayout = countryLayout;
    this.countryName = countryName;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      // The clickable item is the root layout itself.
      ConstraintLayout countryItemClick = (ConstraintLayout) rootView;

      // findChildViewById searches only inside the root's children and would never match the
      // root's own id, which is why countryItemClick above is taken by a direct cast and has no
      // null check.
      id = R.id.countryLayout;
      ConstraintLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as countryItemClick. If the layout
      // root is not a ConstraintLayout, the earlier cast has already thrown ClassCastException.
      return new AdapterBottomSheetBinding((ConstraintLayout) rootView, countryFlag,
          countryItemClick, countryLayout, countryName, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever id was being looked up when the block was
    // left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
