/*
 * Binds the text-note detail layout to typed fields for its image, text and layout views. inflate
 * builds R.layout.activity_text_note_detail, adds it to parent only when asked, and passes the
 * root to bind. bind looks up nine IDs in order and throws a NullPointerException naming the first
 * one absent. There are no included layouts, so every field holds a plain view.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class ActivityTextNoteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView copyTextNote;

  @NonNull
  public final ImageView deleteTextNote;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final ImageView shareTextNote;

  @NonNull
  public final TextView textNoteDetail;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout inside the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout toolbarTextDetail;

  /**
   * Private; bind is the only caller, after all nine views are found.
   */
  private ActivityTextNoteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView copyTextNote,
      @NonNull ImageView deleteTextNote, @NonNull Guideline guideLine,
      @NonNull LinearLayout layoutItems, @NonNull ImageView shareTextNote,
      @NonNull TextView textNoteDetail, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarTextDetail) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.copyTextNote = copyTextNote;
    this.deleteTextNote = deleteTextNote;
    this.guideLine = guideLine;
    this.layoutItems = layoutItems;
    this.shareTextNote = shareTextNote;
    this.textNoteDetail = textNoteDetail;
    this.title = title;
    this.toolbarTextDetail = toolbarTextDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root. The addView below
    // attaches it when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_text_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if title is missing, the seven lookups before it succeed and id holds R.id.title at
   * the break. The exception message carries its resource name, and toolbarTextDetail is never
   * searched.
   */
  @NonNull
  public static ActivityTextNoteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.copyTextNote;
      ImageView copyTextNote = ViewBindings.findChildViewById(rootView, id);
      if (copyTextNote == null) {
        break missingId;
      }

      id = R.id.deleteTextNote;
      ImageView deleteTextNote = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextNote == null) {
        break missingId;
      }

      // The Guideline is required just like the visible views; if it is absent, binding stops
      // here.
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.layoutItems;
      LinearLayout layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.shareTextNote;
      ImageView shareTextNote = ViewBindings.findChildViewById(rootView, id);
      if (shareTextNote == null) {
        break missingId;
      }

      id = R.id.textNoteDetail;
      TextView textNoteDetail = ViewBindings.findChildViewById(rootView, id);
      if (textNoteDetail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarTextDetail;
      ConstraintLayout toolbarTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextDetail == null) {
        break missingId;
      }

      // Reached only when all nine lookups were non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityTextNoteDetailBinding((ConstraintLayout) rootView, btnBack, copyTextNote,
          deleteTextNote, guideLine, layoutItems, shareTextNote, textNoteDetail, title,
          toolbarTextDetail);
    }
    // getResourceName maps the id kept from the failing lookup to its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
