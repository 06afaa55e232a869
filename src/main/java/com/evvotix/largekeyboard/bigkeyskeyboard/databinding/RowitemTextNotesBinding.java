/*
 * Binds one note row: bind finds the title and description TextViews under a LinearLayout root,
 * and callers set their text per note. A missing child stops bind with an exception naming it,
 * checked in the order description then title.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

/**
 * Binding for R.layout.rowitem_text_notes, one saved note in the notes list.
 */
public final class RowitemTextNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView titleText;

  private RowitemTextNotesBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.description = description;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowitemTextNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowitemTextNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row itself; the optional add to parent happens only after
    // the row exists, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.rowitem_text_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowitemTextNotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root of rowitem_text_notes; any other root
      // type throws ClassCastException.
      return new RowitemTextNotesBinding((LinearLayout) rootView, description, titleText);
    }
    // Runs only after a break; for example, if titleText is absent, id is R.id.titleText and the
    // message ends with its id/titleText name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
