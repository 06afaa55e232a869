/*
 * Binds the speak-translator layout to typed fields so callers reach each view through a field
 * instead of looking it up. Callers either call inflate, which builds
 * R.layout.activity_speak_translator and passes its root to bind, or call bind on a root they
 * already hold. bind looks up nineteen child IDs in a fixed order and wraps the two included
 * layouts in their own binding classes. It calls the private constructor only after every lookup
 * has passed, so a returned instance has every field set, and the fields are final.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class ActivitySpeakTranslatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final FrameLayout adLayoutApp;

  @NonNull
  public final ConstraintLayout conAdLayout;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView leftFlag;

  @NonNull
  public final ImageView leftMic;

  @NonNull
  public final TextView leftSpinnerCountry;

  @NonNull
  public final LinearLayout leftSpinnerLayout;

  @NonNull
  public final ImageView rightFlag;

  @NonNull
  public final ImageView rightMic;

  @NonNull
  public final TextView rightSpinnerCountry;

  @NonNull
  public final LinearLayout rightSpinnerLayout;

  /**
   * Also a nested binding, built in bind from the included view with ID speakActionBar.
   */
  @NonNull
  public final ToolbarTranslateBinding speakActionBar;

  @NonNull
  public final ImageView speakInMic;

  @NonNull
  public final RecyclerView speakRecyclerView;

  @NonNull
  public final ImageView spinnerImage;

  @NonNull
  public final ImageView spinnerImage1;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final ImageView swapBtn;

  /**
   * Private, so an instance can only come from bind, which checks every view first.
   */
  private ActivitySpeakTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull FrameLayout adLayoutApp,
      @NonNull ConstraintLayout conAdLayout, @NonNull Guideline guideLine,
      @NonNull ImageView leftFlag, @NonNull ImageView leftMic,
      @NonNull TextView leftSpinnerCountry, @NonNull LinearLayout leftSpinnerLayout,
      @NonNull ImageView rightFlag, @NonNull ImageView rightMic,
      @NonNull TextView rightSpinnerCountry, @NonNull LinearLayout rightSpinnerLayout,
      @NonNull ToolbarTranslateBinding speakActionBar, @NonNull ImageView speakInMic,
      @NonNull RecyclerView speakRecyclerView, @NonNull ImageView spinnerImage,
      @NonNull ImageView spinnerImage1, @NonNull LinearLayout spinnerLayout,
      @NonNull ImageView swapBtn) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutApp = adLayoutApp;
    this.conAdLayout = conAdLayout;
    this.guideLine = guideLine;
    this.leftFlag = leftFlag;
    this.leftMic = leftMic;
    this.leftSpinnerCountry = leftSpinnerCountry;
    this.leftSpinnerLayout = leftSpinnerLayout;
    this.rightFlag = rightFlag;
    this.rightMic = rightMic;
    this.rightSpinnerCountry = rightSpinnerCountry;
    this.rightSpinnerLayout = rightSpinnerLayout;
    this.speakActionBar = speakActionBar;
    this.speakInMic = speakInMic;
    this.speakRecyclerView = speakRecyclerView;
    this.spinnerImage = spinnerImage;
    this.spinnerImage1 = spinnerImage1;
    this.spinnerLayout = spinnerLayout;
    this.swapBtn = swapBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySpeakTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent. Passing parent still lets it build layout
    // parameters, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_speak_translator, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // callers must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so the first lookup that returns null leaves id naming that
   * view, and the break skips straight to the throw. Example: if leftMic is absent but the five
   * views before it exist, id holds R.id.leftMic and the message names that resource.
   */
  @NonNull
  public static ActivitySpeakTranslatorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // ad_layout is fetched as a plain View and then passed to NativeFrameLayoutBinding.bind,
      // which binds that included subtree.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Runs right after the null check, so any exception from binding the included layout
      // propagates before ad_layout_app or any later ID is looked up.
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

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.leftFlag;
      ImageView leftFlag = ViewBindings.findChildViewById(rootView, id);
      if (leftFlag == null) {
        break missingId;
      }

      id = R.id.leftMic;
      ImageView leftMic = ViewBindings.findChildViewById(rootView, id);
      if (leftMic == null) {
        break missingId;
      }

      id = R.id.leftSpinnerCountry;
      TextView leftSpinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (leftSpinnerCountry == null) {
        break missingId;
      }

      id = R.id.leftSpinnerLayout;
      LinearLayout leftSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.rightFlag;
      ImageView rightFlag = ViewBindings.findChildViewById(rootView, id);
      if (rightFlag == null) {
        break missingId;
      }

      id = R.id.rightMic;
      ImageView rightMic = ViewBindings.findChildViewById(rootView, id);
      if (rightMic == null) {
        break missingId;
      }

      id = R.id.rightSpinnerCountry;
      TextView rightSpinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (rightSpinnerCountry == null) {
        break missingId;
      }

      id = R.id.rightSpinnerLayout;
      LinearLayout rightSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.speakActionBar;
      // Same pattern as ad_layout: the included toolbar is found as a View and wrapped by
      // ToolbarTranslateBinding.bind.
      View speakActionBar = ViewBindings.findChildViewById(rootView, id);
      if (speakActionBar == null) {
        break missingId;
      }
      ToolbarTranslateBinding binding_speakActionBar = ToolbarTranslateBinding.bind(speakActionBar);

      id = R.id.speakInMic;
      ImageView speakInMic = ViewBindings.findChildViewById(rootView, id);
      if (speakInMic == null) {
        break missingId;
      }

      id = R.id.speakRecyclerView;
      RecyclerView speakRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (speakRecyclerView == null) {
        break missingId;
      }

      id = R.id.spinnerImage;
      ImageView spinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImage == null) {
        break missingId;
      }

      id = R.id.spinnerImage1;
      ImageView spinnerImage1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImage1 == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.swapBtn;
      ImageView swapBtn = ViewBindings.findChildViewById(rootView, id);
      if (swapBtn == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivitySpeakTranslatorBinding((ConstraintLayout) rootView, binding_adLayout,
          adLayoutApp, conAdLayout, guideLine, leftFlag, leftMic, leftSpinnerCountry,
          leftSpinnerLayout, rightFlag, rightMic, rightSpinnerCountry, rightSpinnerLayout,
          binding_speakActionBar, speakInMic, speakRecyclerView, spinnerImage, spinnerImage1,
          spinnerLayout, swapBtn);
    }
    // Reached only through a break. getResourceName turns the numeric id kept from the failing
    // lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
