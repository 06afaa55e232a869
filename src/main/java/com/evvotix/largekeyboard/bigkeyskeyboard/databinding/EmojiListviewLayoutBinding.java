/*
 * Binds the emoji list layout, whose whole content is one EmojiconTextView serving as the root, so
 * there are no children to look up. inflate creates that view and passes it to bind, which only
 * checks it for null and casts it.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

import github.ankushsachdeva.emojicon.EmojiconTextView;

public final class EmojiListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final EmojiconTextView rootView;

  private EmojiListviewLayoutBinding(@NonNull EmojiconTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EmojiconTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_listview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiListviewLayoutBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only failure path; the message names
    // the parameter rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new EmojiListviewLayoutBinding((EmojiconTextView) rootView);
  }
}
