/*
 * Wraps the inflated activity_enable_disable layout in an object whose final fields hold its 22
 * child views or nested bindings, each found once so callers need no repeated id lookups. Callers
 * use inflate, which builds the view tree and passes its root to bind, or call bind directly on a
 * tree they already have. bind resolves every id in a fixed order and only then calls the private
 * constructor. Any id that cannot be found stops binding with a NullPointerException naming that
 * id, so a returned instance never has a null field.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class ActivityEnableDisableBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionlayout;

  /**
   * Holds a nested binding for the included layout rather than the view itself; the included
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final FrameLayout adLayoutApp;

  @NonNull
  public final ConstraintLayout conAdLayout;

  @NonNull
  public final RelativeLayout disableButton;

  @NonNull
  public final TextView disableButtonText;

  @NonNull
  public final RelativeLayout finishButton;

  @NonNull
  public final TextView finishButtonText;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout instructionsArea;

  @NonNull
  public final TextView instructionsTextBottom;

  @NonNull
  public final TextView instructionsTextTop;

  @NonNull
  public final TextView mainKbHeading;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final RelativeLayout settingButton;

  @NonNull
  public final TextView settingButtonText;

  @NonNull
  public final RelativeLayout skipButton;

  @NonNull
  public final TextView skipButtonText;

  @NonNull
  public final ImageView step1;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final ImageView step3;

  /**
   * Like adLayout, this is a nested binding built from the view found under R.id.toolbarSettings,
   * not a view.
   */
  @NonNull
  public final ToolbarGeneralBinding toolbarSettings;

  /**
   * Private, so bind is the only way in, and bind has already checked every argument for null.
   */
  private ActivityEnableDisableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionlayout, @NonNull NativeFrameLayoutBinding adLayout,
      @NonNull FrameLayout adLayoutApp, @NonNull ConstraintLayout conAdLayout,
      @NonNull RelativeLayout disableButton, @NonNull TextView disableButtonText,
      @NonNull RelativeLayout finishButton, @NonNull TextView finishButtonText,
      @NonNull Guideline guideLine, @NonNull LinearLayout instructionsArea,
      @NonNull TextView instructionsTextBottom, @NonNull TextView instructionsTextTop,
      @NonNull TextView mainKbHeading, @NonNull ScrollView scrollView3,
      @NonNull RelativeLayout settingButton, @NonNull TextView settingButtonText,
      @NonNull RelativeLayout skipButton, @NonNull TextView skipButtonText, @NonNull ImageView step1,
      @NonNull ImageView step2, @NonNull ImageView step3,
      @NonNull ToolbarGeneralBinding toolbarSettings) {
    this.rootView = rootView;
    this.actionlayout = actionlayout;
    this.adLayout = adLayout;
    this.adLayoutApp = adLayoutApp;
    this.conAdLayout = conAdLayout;
    this.disableButton = disableButton;
    this.disableButtonText = disableButtonText;
    this.finishButton = finishButton;
    this.finishButtonText = finishButtonText;
    this.guideLine = guideLine;
    this.instructionsArea = instructionsArea;
    this.instructionsTextBottom = instructionsTextBottom;
    this.instructionsTextTop = instructionsTextTop;
    this.mainKbHeading = mainKbHeading;
    this.scrollView3 = scrollView3;
    this.settingButton = settingButton;
    this.settingButtonText = settingButtonText;
    this.skipButton = skipButton;
    this.skipButtonText = skipButtonText;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.toolbarSettings = toolbarSettings;
  }

  /**
   * Returns the top of the bound tree; every other field is a view found below this root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityEnableDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root; attachToParent true with
   * a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityEnableDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater returns the parent, not the inflated root,
    // when it attaches; attaching by hand on the next lines means bind still receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_enable_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-built tree whose root is a ConstraintLayout and which contains every
   * required id below it; nothing is inflated here.
   */
  @NonNull
  public static ActivityEnableDisableBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so it can be reported.
    int id;
    // The labelled block acts as the single failure exit: each failed lookup breaks out with id
    // still set to the id it searched for, and only full success reaches the return inside the
    // block.
    missingId: {
      id = R.id.actionlayout;
      ConstraintLayout actionlayout = ViewBindings.findChildViewById(rootView, id);
      if (actionlayout == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      // Looked up as a plain View because it is handed to the included layout's own bind rather
      // than stored directly.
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

      id = R.id.disable_button;
      RelativeLayout disableButton = ViewBindings.findChildViewById(rootView, id);
      if (disableButton == null) {
        break missingId;
      }

      id = R.id.disable_button_text;
      TextView disableButtonText = ViewBindings.findChildViewById(rootView, id);
      if (disableButtonText == null) {
        break missingId;
      }

      id = R.id.finish_button;
      RelativeLayout finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.finish_button_text;
      TextView finishButtonText = ViewBindings.findChildViewById(rootView, id);
      if (finishButtonText == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.instructions_area;
      LinearLayout instructionsArea = ViewBindings.findChildViewById(rootView, id);
      if (instructionsArea == null) {
        break missingId;
      }

      id = R.id.instructions_text_bottom;
      TextView instructionsTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextBottom == null) {
        break missingId;
      }

      id = R.id.instructions_text_top;
      TextView instructionsTextTop = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextTop == null) {
        break missingId;
      }

      id = R.id.mainKbHeading;
      TextView mainKbHeading = ViewBindings.findChildViewById(rootView, id);
      if (mainKbHeading == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.setting_button;
      RelativeLayout settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.setting_button_text;
      TextView settingButtonText = ViewBindings.findChildViewById(rootView, id);
      if (settingButtonText == null) {
        break missingId;
      }

      id = R.id.skip_button;
      RelativeLayout skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.skip_button_text;
      TextView skipButtonText = ViewBindings.findChildViewById(rootView, id);
      if (skipButtonText == null) {
        break missingId;
      }

      id = R.id.step_1;
      ImageView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      ImageView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      ImageView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.toolbarSettings;
      View toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }
      ToolbarGeneralBinding binding_toolbarSettings = ToolbarGeneralBinding.bind(toolbarSettings);

      // Reached only after all 22 lookups succeeded; the unchecked cast requires the layout root
      // to be a ConstraintLayout.
      return new ActivityEnableDisableBinding((ConstraintLayout) rootView, actionlayout,
          binding_adLayout, adLayoutApp, conAdLayout, disableButton, disableButtonText,
          finishButton, finishButtonText, guideLine, instructionsArea, instructionsTextBottom,
          instructionsTextTop, mainKbHeading, scrollView3, settingButton, settingButtonText,
          skipButton, skipButtonText, step1, step2, step3, binding_toolbarSettings);
    }
    // Example: if step_2 is absent, every lookup through step_1 succeeds, id is left at
    // R.id.step_2, and the message ends in the full resource name, of the form package:id/step_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
