/*
 * Gives typed access to the item_localization layout: its two text views and its radio button.
 * Either inflate overload builds the view tree and passes the root to bind. bind looks up each
 * child once and returns a populated instance, or throws if any child is absent. bind can also be
 * called on a view inflated elsewhere. The instance only holds the references it found and never
 * searches the hierarchy again, so it describes only the tree it was bound to.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class ItemLocalizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countryNameTV;

  @NonNull
  public final AppCompatTextView langNameSmall;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private ItemLocalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countryNameTV, @NonNull AppCompatTextView langNameSmall,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.countryNameTV = countryNameTV;
    this.langNameSmall = langNameSmall;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, but attachToRoot is forced to false so the
    // view is not added here. The explicit addView below attaches it, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_localization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalizationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets a failed lookup break out while id still holds the failing ID. One
    // shared throw after the block can then report it.
    missingId: {
      id = R.id.countryNameTV;
      AppCompatTextView countryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTV == null) {
        break missingId;
      }

      id = R.id.langNameSmall;
      AppCompatTextView langNameSmall = ViewBindings.findChildViewById(rootView, id);
      if (langNameSmall == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the layout's root element to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new ItemLocalizationBinding((ConstraintLayout) rootView, countryNameTV,
          langNameSmall, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
