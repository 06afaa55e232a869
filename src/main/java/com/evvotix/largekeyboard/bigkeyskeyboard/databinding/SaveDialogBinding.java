/*
 * Binds the views of the save_dialog layout to typed final fields, so callers skip repeated ID
 * lookups. Either inflate overload builds the layout and hands its root to bind. bind can also
 * wrap a tree that was inflated elsewhere. It resolves twelve children by ID in a fixed order and
 * then builds the instance through the private constructor. Resolution is all-or-nothing: every
 * field ends up holding a non-null view, or an exception is thrown and no binding is created.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class SaveDialogBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout only after all children are
   * found, so a root of another class fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox checkTextNote;

  @NonNull
  public final CheckBox checkVoiceNote;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView saveNote;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textNotes;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView voice;

  @NonNull
  public final LinearLayout voiceNotes;

  private SaveDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull CheckBox checkTextNote, @NonNull CheckBox checkVoiceNote,
      @NonNull ImageView imageView11, @NonNull LinearLayout linearLayout6,
      @NonNull TextView saveNote, @NonNull TextView text, @NonNull LinearLayout textNotes,
      @NonNull TextView textView2, @NonNull TextView textView8, @NonNull TextView voice,
      @NonNull LinearLayout voiceNotes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkTextNote = checkTextNote;
    this.checkVoiceNote = checkVoiceNote;
    this.imageView11 = imageView11;
    this.linearLayout6 = linearLayout6;
    this.saveNote = saveNote;
    this.text = text;
    this.textNotes = textNotes;
    this.textView2 = textView2;
    this.textView8 = textView8;
    this.voice = voice;
    this.voiceNotes = voiceNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no parent to supply layout params and
    // the view is not attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true, so the inflater returns the
    // layout's own root rather than parent; parent is still used to build the root's layout
    // params. Attachment is then done by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.save_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor call, with id
    // still holding the ID that failed. For example, if checkTextNote and voice are both absent,
    // the exception names checkTextNote, since it is looked up second and voice eleventh.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkTextNote;
      CheckBox checkTextNote = ViewBindings.findChildViewById(rootView, id);
      if (checkTextNote == null) {
        break missingId;
      }

      id = R.id.checkVoiceNote;
      CheckBox checkVoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (checkVoiceNote == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.saveNote;
      TextView saveNote = ViewBindings.findChildViewById(rootView, id);
      if (saveNote == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textNotes;
      LinearLayout textNotes = ViewBindings.findChildViewById(rootView, id);
      if (textNotes == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.voice;
      TextView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voiceNotes;
      LinearLayout voiceNotes = ViewBindings.findChildViewById(rootView, id);
      if (voiceNotes == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast comes last, so a missing
      // child is reported before a wrong root type would be.
      return new SaveDialogBinding((ConstraintLayout) rootView, cancel, checkTextNote,
          checkVoiceNote, imageView11, linearLayout6, saveNote, text, textNotes, textView2,
          textView8, voice, voiceNotes);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name so the
    // message is readable; this needs the ID to exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
