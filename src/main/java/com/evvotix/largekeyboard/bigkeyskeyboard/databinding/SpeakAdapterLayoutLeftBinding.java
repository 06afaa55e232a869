/*
 * Binds the views of the speak_adapter_layout_left layout to typed final fields: fourteen children
 * covering a left and a right card, each with country name and flag views, plus input and output
 * text views, two bars, an options image and a nested ConstraintLayout. inflate creates the tree
 * and passes its root to bind. bind resolves every child by ID in declaration order and constructs
 * the binding only when all of them are present. The field set matches
 * SpeakAdapterLayoutRightBinding except for the numbered ConstraintLayout and the layout resource
 * inflated.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class SpeakAdapterLayoutLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bar and bartwo are typed as plain View, so any view class at those IDs satisfies the lookup;
   * only their presence is checked.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final View bartwo;

  /**
   * This is the one field that differs from the right-hand binding, which holds constraintLayout11
   * instead. Code that handles both bindings therefore cannot reach this view through one shared
   * field name.
   */
  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final TextView inputTextView;

  @NonNull
  public final ImageView itemOptions;

  @NonNull
  public final ConstraintLayout leftCard;

  @NonNull
  public final LinearLayout leftCardCountry;

  @NonNull
  public final TextView leftCountryName;

  @NonNull
  public final ImageView leftFlag;

  @NonNull
  public final TextView outputTextView;

  @NonNull
  public final ConstraintLayout rightCard;

  @NonNull
  public final LinearLayout rightCardCountry;

  @NonNull
  public final TextView rightCountryName;

  @NonNull
  public final ImageView rightFlag;

  private SpeakAdapterLayoutLeftBinding(@NonNull ConstraintLayout rootView, @NonNull View bar,
      @NonNull View bartwo, @NonNull ConstraintLayout constraintLayout12,
      @NonNull TextView inputTextView, @NonNull ImageView itemOptions,
      @NonNull ConstraintLayout leftCard, @NonNull LinearLayout leftCardCountry,
      @NonNull TextView leftCountryName, @NonNull ImageView leftFlag, @NonNull TextView outputTextView,
      @NonNull ConstraintLayout rightCard, @NonNull LinearLayout rightCardCountry,
      @NonNull TextView rightCountryName, @NonNull ImageView rightFlag) {
    this.rootView = rootView;
    this.bar = bar;
    this.bartwo = bartwo;
    this.constraintLayout12 = constraintLayout12;
    this.inputTextView = inputTextView;
    this.itemOptions = itemOptions;
    this.leftCard = leftCard;
    this.leftCardCountry = leftCardCountry;
    this.leftCountryName = leftCountryName;
    this.leftFlag = leftFlag;
    this.outputTextView = outputTextView;
    this.rightCard = rightCard;
    this.rightCardCountry = rightCardCountry;
    this.rightCountryName = rightCountryName;
    this.rightFlag = rightFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakAdapterLayoutLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakAdapterLayoutLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the inflater returns this layout's root for bind rather
    // than parent. addView then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.speak_adapter_layout_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakAdapterLayoutLeftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Any null lookup jumps past the constructor to the error path, with id naming the failing
    // view. For example, with leftFlag and rightFlag both absent, the message names leftFlag,
    // because it is checked ninth and rightFlag fourteenth.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bartwo;
      View bartwo = ViewBindings.findChildViewById(rootView, id);
      if (bartwo == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      // Several layout IDs are snake case (input_text_view, left_cardCountry, right_countryName)
      // while their fields are camelCase, so trace a field back to the XML by the R.id constant,
      // not the field name.
      id = R.id.input_text_view;
      TextView inputTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTextView == null) {
        break missingId;
      }

      id = R.id.itemOptions;
      ImageView itemOptions = ViewBindings.findChildViewById(rootView, id);
      if (itemOptions == null) {
        break missingId;
      }

      id = R.id.leftCard;
      ConstraintLayout leftCard = ViewBindings.findChildViewById(rootView, id);
      if (leftCard == null) {
        break missingId;
      }

      id = R.id.left_cardCountry;
      LinearLayout leftCardCountry = ViewBindings.findChildViewById(rootView, id);
      if (leftCardCountry == null) {
        break missingId;
      }

      id = R.id.left_countryName;
      TextView leftCountryName = ViewBindings.findChildViewById(rootView, id);
      if (leftCountryName == null) {
        break missingId;
      }

      id = R.id.leftFlag;
      ImageView leftFlag = ViewBindings.findChildViewById(rootView, id);
      if (leftFlag == null) {
        break missingId;
      }

      id = R.id.output_text_view;
      TextView outputTextView = ViewBindings.findChildViewById(rootView, id);
      if (outputTextView == null) {
        break missingId;
      }

      id = R.id.rightCard;
      ConstraintLayout rightCard = ViewBindings.findChildViewById(rootView, id);
      if (rightCard == null) {
        break missingId;
      }

      id = R.id.right_cardCountry;
      LinearLayout rightCardCountry = ViewBindings.findChildViewById(rootView, id);
      if (rightCardCountry == null) {
        break missingId;
      }

      id = R.id.right_countryName;
      TextView rightCountryName = ViewBindings.findChildViewById(rootView, id);
      if (rightCountryName == null) {
        break missingId;
      }

      id = R.id.rightFlag;
      ImageView rightFlag = ViewBindings.findChildViewById(rootView, id);
      if (rightFlag == null) {
        break missingId;
      }

      // Reached only after all fourteen children are found; the root cast is the last step.
      return new SpeakAdapterLayoutLeftBinding((ConstraintLayout) rootView, bar, bartwo,
          constraintLayout12, inputTextView, itemOptions, leftCard, leftCardCountry, leftCountryName,
          leftFlag, outputTextView, rightCard, rightCardCountry, rightCountryName, rightFlag);
    }
    // The numeric ID is resolved to its full resource name for the message, which requires the ID
    // to exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
