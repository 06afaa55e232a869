/*
 * Holds typed references to the views of the dialog_bottomsheet layout: a close icon, a country
 * list, a search field and a title text. inflate creates the tree and passes its root to bind.
 * bind finds the four children by id in a fixed order and builds the binding only once all of them
 * are found. The root must be a ConstraintLayout. If any id is absent, bind throws a
 * NullPointerException naming the first one missing in that order.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class DialogBottomsheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeSheet;

  /**
   * The binding only locates this list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView countryRecyclerView;

  @NonNull
  public final EditText searchCountry;

  @NonNull
  public final TextView selectCountry;

  private DialogBottomsheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeSheet, @NonNull RecyclerView countryRecyclerView,
      @NonNull EditText searchCountry, @NonNull TextView selectCountry) {
    this.rootView = rootView;
    this.closeSheet = closeSheet;
    this.countryRecyclerView = countryRecyclerView;
    this.searchCountry = searchCountry;
    this.selectCountry = selectCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the layout's root rather than parent. The
    // explicit addView below does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_bottomsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id so the failure path knows which view was absent. For
      // example, if searchCountry is missing, id equals R.id.searchCountry when the break leaves
      // the block, and the message names it.
      id = R.id.closeSheet;
      ImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.countryRecyclerView;
      RecyclerView countryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchCountry;
      EditText searchCountry = ViewBindings.findChildViewById(rootView, id);
      if (searchCountry == null) {
        break missingId;
      }

      id = R.id.selectCountry;
      TextView selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogBottomsheetLayoutBinding((ConstraintLayout) rootView, closeSheet,
          countryRecyclerView, searchCountry, selectCountry);
    }
    // Reached only through a break, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
