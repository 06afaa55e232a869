/*
 * Wraps the views of the bottomsheet_speak layout so callers reach them as typed fields instead of
 * looking them up. inflate builds the view tree from that layout and hands its root to bind. bind
 * finds the copy, delete, share and speaker layouts and one image by id, then stores them in a new
 * binding. The root must be a ConstraintLayout and every listed id must be present beneath it, or
 * bind throws before any binding exists. Callers then read the public fields and attach getRoot()
 * where the sheet is shown.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class BottomsheetSpeakLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout speaker;

  private BottomsheetSpeakLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout copy, @NonNull LinearLayout delete, @NonNull ImageView imageView6,
      @NonNull LinearLayout share, @NonNull LinearLayout speaker) {
    this.rootView = rootView;
    this.copy = copy;
    this.delete = delete;
    this.imageView6 = imageView6;
    this.share = share;
    this.speaker = speaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSpeakLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSpeakLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view, so inflate returns
    // the layout's own root rather than parent. Attaching is done explicitly below, and with
    // attachToParent true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_speak_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSpeakLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null and breaks out, id still
      // names the absent view. Only the first absent id in this order is reported.
      id = R.id.copy;
      LinearLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.speaker;
      LinearLayout speaker = ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      return new BottomsheetSpeakLayoutBinding((ConstraintLayout) rootView, copy, delete, imageView6,
          share, speaker);
    }
    // Turns the numeric id into its full resource name so the exception message says which view
    // was missing rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
