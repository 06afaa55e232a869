/*
 * Abstract data-binding wrapper for item_view_ai that exposes an image, a card and a text view as
 * final fields set by the constructor. Callers get instances only through the static inflate and
 * bind methods. Every overload ends in the ViewDataBinding runtime. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public abstract class ItemViewAiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aiImageView;

  @NonNull
  public final CardView conMainAi;

  @NonNull
  public final TextView tvAiText;

  protected ItemViewAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aiImageView, CardView conMainAi, TextView tvAiText) {
    // The underscore-prefixed arguments go straight to ViewDataBinding; the three views are then
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiImageView = aiImageView;
    this.conMainAi = conMainAi;
    this.tvAiText = tvAiText;
  }

  @NonNull
  public static ItemViewAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_view_ai and returns its binding, attaching the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemViewAiBinding>inflateInternal(inflater, R.layout.item_view_ai, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ItemViewAiBinding>inflateInternal(inflater, R.layout.item_view_ai, null, false, component);
  }

  @NonNull
  public static ItemViewAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ItemViewAiBinding bind(@NonNull View view, @Nullable Object component) {
    // This overload is declared nullable, unlike the one-argument bind, so direct callers must
    // check its result. The cast narrows the runtime's general binding to this type.
    return (ItemViewAiBinding)bind(component, view, R.layout.item_view_ai);
  }
}
