/*
 * Gives typed access to the keyboard layout: a RelativeLayout holding a platform KeyboardView, two
 * ConstraintLayouts, two FrameLayouts, a nested RelativeLayout and image views named emoji, mic,
 * speakTranslator, theme and voiceDictKeyboard. inflate builds the tree and bind looks up all
 * eleven child IDs in a fixed order. bind returns an instance only when every child is found. The
 * first absent ID ends the labeled block and is reported by its resource name. The instance keeps
 * these references, so code holding it reaches each view directly instead of searching the
 * hierarchy again.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class KeyboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout LL;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final ConstraintLayout itemsLayout;

  /**
   * This is the platform android.inputmethodservice.KeyboardView. The view declared with
   * R.id.keyboard must be that class or a subclass, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final ImageView mic;

  /**
   * It is found by ViewBindings.findChildViewById, which searches only the root's descendants, so
   * this is a different object from rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView speakTranslator;

  @NonNull
  public final ImageView theme;

  @NonNull
  public final ImageView voiceDictKeyboard;

  private KeyboardBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout LL,
      @NonNull FrameLayout adContainer, @NonNull ImageView emoji,
      @NonNull ConstraintLayout itemsLayout, @NonNull KeyboardView keyboard,
      @NonNull FrameLayout mainFrame, @NonNull ImageView mic,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView speakTranslator,
      @NonNull ImageView theme, @NonNull ImageView voiceDictKeyboard) {
    this.rootView = rootView;
    this.LL = LL;
    this.adContainer = adContainer;
    this.emoji = emoji;
    this.itemsLayout = itemsLayout;
    this.keyboard = keyboard;
    this.mainFrame = mainFrame;
    this.mic = mic;
    this.parentLayout = parentLayout;
    this.speakTranslator = speakTranslator;
    this.theme = theme;
    this.voiceDictKeyboard = voiceDictKeyboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView call below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order of the lookups decides which ID is reported when several are absent. For example,
    // if both mic and theme are absent, the message names mic, because its lookup runs first.
    missingId: {
      id = R.id.LL;
      ConstraintLayout LL = ViewBindings.findChildViewById(rootView, id);
      if (LL == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.items_layout;
      ConstraintLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // The result is typed KeyboardView, so a view with this ID but a different class fails with
      // ClassCastException rather than going to the missing-view path.
      KeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.mainFrame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.speakTranslator;
      ImageView speakTranslator = ViewBindings.findChildViewById(rootView, id);
      if (speakTranslator == null) {
        break missingId;
      }

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.voiceDictKeyboard;
      ImageView voiceDictKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (voiceDictKeyboard == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The cast requires the layout's top-level element to be a
      // RelativeLayout.
      return new KeyboardBinding((RelativeLayout) rootView, LL, adContainer, emoji, itemsLayout,
          keyboard, mainFrame, mic, parentLayout, speakTranslator, theme, voiceDictKeyboard);
    }
    // Turns the numeric ID into its resource name for the message, e.g.
    // com.evvotix.largekeyboard.bigkeyskeyboard:id/mic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
