/*
 * Binds the activity_general_settings layout: inflate builds the view tree from the resource and
 * passes its root to bind, which resolves 29 child ids into typed references, two of them into
 * nested bindings, before calling the private constructor. The seek bars, check boxes and text
 * views are stored as found; nothing here reads or sets their values, so listeners and state
 * belong to whoever holds the binding. Lookups run in a fixed order and stop at the first absent
 * id, which is reported by resource name in a NullPointerException, so a returned binding has
 * every field set.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class ActivityGeneralSettingsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout TextSizeLayout;

  /**
   * A binding for an included layout, not a view; the included children are reached through its
   * own fields.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final FrameLayout adLayoutApp;

  @NonNull
  public final ConstraintLayout conAdLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout enableKeyboard;

  @NonNull
  public final ImageView imageSize;

  @NonNull
  public final ImageView imageSound;

  @NonNull
  public final ImageView imageTextSize;

  @NonNull
  public final ImageView imageVibration;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout keyboardSizeLayout;

  /**
   * Only the SeekBar object is held; bind neither reads nor sets its range or progress.
   */
  @NonNull
  public final SeekBar keyboardSizeSeekBar;

  @NonNull
  public final ScrollView scrollView8;

  @NonNull
  public final ConstraintLayout soundlayout;

  @NonNull
  public final TextView textCapital;

  @NonNull
  public final TextView textKbSize;

  @NonNull
  public final SeekBar textSizeSeekBar;

  @NonNull
  public final TextView textSound;

  @NonNull
  public final TextView textTextSize;

  @NonNull
  public final TextView textTouch;

  @NonNull
  public final TextView textVibration;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Check state is left as the layout declares it; bind attaches no listener to this or the other
   * check boxes.
   */
  @NonNull
  public final CheckBox toggleCapitalLetter;

  @NonNull
  public final CheckBox toggleSound;

  @NonNull
  public final CheckBox toggleVibratoion;

  /**
   * Nested binding built from the view under R.id.toolbarGeneral, of the same
   * ToolbarGeneralBinding type that ActivityEnableDisableBinding keeps in toolbarSettings.
   */
  @NonNull
  public final ToolbarGeneralBinding toolbarGeneral;

  @NonNull
  public final ConstraintLayout vibrationLayout;

  /**
   * Only bind calls this, after every argument has passed its null check; the argument order must
   * match bind's final call one for one.
   */
  private ActivityGeneralSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout TextSizeLayout, @NonNull NativeFrameLayoutBinding adLayout,
      @NonNull FrameLayout adLayoutApp, @NonNull ConstraintLayout conAdLayout,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout enableKeyboard,
      @NonNull ImageView imageSize, @NonNull ImageView imageSound, @NonNull ImageView imageTextSize,
      @NonNull ImageView imageVibration, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout keyboardSizeLayout, @NonNull SeekBar keyboardSizeSeekBar,
      @NonNull ScrollView scrollView8, @NonNull ConstraintLayout soundlayout,
      @NonNull TextView textCapital, @NonNull TextView textKbSize,
      @NonNull SeekBar textSizeSeekBar, @NonNull TextView textSound,
      @NonNull TextView textTextSize, @NonNull TextView textTouch,
      @NonNull TextView textVibration, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull CheckBox toggleCapitalLetter, @NonNull CheckBox toggleSound,
      @NonNull CheckBox toggleVibratoion, @NonNull ToolbarGeneralBinding toolbarGeneral,
      @NonNull ConstraintLayout vibrationLayout) {
    this.rootView = rootView;
    this.TextSizeLayout = TextSizeLayout;
    this.adLayout = adLayout;
    this.adLayoutApp = adLayoutApp;
    this.conAdLayout = conAdLayout;
    this.constraintLayout4 = constraintLayout4;
    this.enableKeyboard = enableKeyboard;
    this.imageSize = imageSize;
    this.imageSound = imageSound;
    this.imageTextSize = imageTextSize;
    this.imageVibration = imageVibration;
    this.imageView2 = imageView2;
    this.keyboardSizeLayout = keyboardSizeLayout;
    this.keyboardSizeSeekBar = keyboardSizeSeekBar;
    this.scrollView8 = scrollView8;
    this.soundlayout = soundlayout;
    this.textCapital = textCapital;
    this.textKbSize = textKbSize;
    this.textSizeSeekBar = textSizeSeekBar;
    this.textSound = textSound;
    this.textTextSize = textTextSize;
    this.textTouch = textTouch;
    this.textVibration = textVibration;
    this.textView = textView;
    this.textView2 = textView2;
    this.toggleCapitalLetter = toggleCapitalLetter;
    this.toggleSound = toggleSound;
    this.toggleVibratoion = toggleVibratoion;
    this.toolbarGeneral = toolbarGeneral;
    this.vibrationLayout = vibrationLayout;
  }

  /**
   * Returns the root ConstraintLayout that contains every other bound view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating detached, with no parent container to supply layout params.
   */
  @NonNull
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value stays the layout root even when a parent is given,
    // while the parent still supplies layout params; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_general_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a tree built elsewhere; the root must be a ConstraintLayout and every listed
   * id must exist below it.
   */
  @NonNull
  public static ActivityGeneralSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so it can be reported.
    int id;
    // id is overwritten just before each lookup, so when the block is left by break it still names
    // the view that was not found.
    missingId: {
      id = R.id.TextSizeLayout;
      ConstraintLayout TextSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (TextSizeLayout == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      // Found as a plain View since only the included layout's binding needs it; that nested bind
      // runs at once, before ad_layout_app is looked up.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.ad_layout_app;
      FrameLayout adLayoutApp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutApp == null) {
        break missingId;
      }

      id = R.id.conAdLayout;
      ConstraintLayout conAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (conAdLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.enableKeyboard;
      ConstraintLayout enableKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (enableKeyboard == null) {
        break missingId;
      }

      id = R.id.imageSize;
      ImageView imageSize = ViewBindings.findChildViewById(rootView, id);
      if (imageSize == null) {
        break missingId;
      }

      id = R.id.imageSound;
      ImageView imageSound = ViewBindings.findChildViewById(rootView, id);
      if (imageSound == null) {
        break missingId;
      }

      id = R.id.imageTextSize;
      ImageView imageTextSize = ViewBindings.findChildViewById(rootView, id);
      if (imageTextSize == null) {
        break missingId;
      }

      id = R.id.imageVibration;
      ImageView imageVibration = ViewBindings.findChildViewById(rootView, id);
      if (imageVibration == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.keyboardSizeLayout;
      ConstraintLayout keyboardSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSizeLayout == null) {
        break missingId;
      }

      id = R.id.keyboardSizeSeekBar;
      SeekBar keyboardSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.scrollView8;
      ScrollView scrollView8 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView8 == null) {
        break missingId;
      }

      id = R.id.soundlayout;
      ConstraintLayout soundlayout = ViewBindings.findChildViewById(rootView, id);
      if (soundlayout == null) {
        break missingId;
      }

      id = R.id.textCapital;
      TextView textCapital = ViewBindings.findChildViewById(rootView, id);
      if (textCapital == null) {
        break missingId;
      }

      id = R.id.textKbSize;
      TextView textKbSize = ViewBindings.findChildViewById(rootView, id);
      if (textKbSize == null) {
        break missingId;
      }

      id = R.id.textSizeSeekBar;
      SeekBar textSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.textSound;
      TextView textSound = ViewBindings.findChildViewById(rootView, id);
      if (textSound == null) {
        break missingId;
      }

      id = R.id.textTextSize;
      TextView textTextSize = ViewBindings.findChildViewById(rootView, id);
      if (textTextSize == null) {
        break missingId;
      }

      id = R.id.textTouch;
      TextView textTouch = ViewBindings.findChildViewById(rootView, id);
      if (textTouch == null) {
        break missingId;
      }

      id = R.id.textVibration;
      TextView textVibration = ViewBindings.findChildViewById(rootView, id);
      if (textVibration == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toggleCapitalLetter;
      CheckBox toggleCapitalLetter = ViewBindings.findChildViewById(rootView, id);
      if (toggleCapitalLetter == null) {
        break missingId;
      }

      id = R.id.toggleSound;
      CheckBox toggleSound = ViewBindings.findChildViewById(rootView, id);
      if (toggleSound == null) {
        break missingId;
      }

      id = R.id.toggleVibratoion;
      CheckBox toggleVibratoion = ViewBindings.findChildViewById(rootView, id);
      if (toggleVibratoion == null) {
        break missingId;
      }

      id = R.id.toolbarGeneral;
      View toolbarGeneral = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGeneral == null) {
        break missingId;
      }
      // toolbarGeneral is bound here while vibrationLayout is still unchecked; if that last lookup
      // fails, this nested binding is dropped and the exception is thrown instead.
      ToolbarGeneralBinding binding_toolbarGeneral = ToolbarGeneralBinding.bind(toolbarGeneral);

      id = R.id.vibrationLayout;
      ConstraintLayout vibrationLayout = ViewBindings.findChildViewById(rootView, id);
      if (vibrationLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type (TextView,
      // ImageView, CheckBox, ConstraintLayout), so a swapped pair would compile and store the
      // wrong views.
      return new ActivityGeneralSettingsBinding((ConstraintLayout) rootView, TextSizeLayout,
          binding_adLayout, adLayoutApp, conAdLayout, constraintLayout4, enableKeyboard, imageSize,
          imageSound, imageTextSize, imageVibration, imageView2, keyboardSizeLayout,
          keyboardSizeSeekBar, scrollView8, soundlayout, textCapital, textKbSize, textSizeSeekBar,
          textSound, textTextSize, textTouch, textVibration, textView, textView2, toggleCapitalLetter,
          toggleSound, toggleVibratoion, binding_toolbarGeneral, vibrationLayout);
    }
    // Example: if every id through toggleVibratoion is present but vibrationLayout is absent, the
    // toolbar has already been bound, id equals R.id.vibrationLayout, and the message ends in a
    // name of the form package:id/vibrationLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
