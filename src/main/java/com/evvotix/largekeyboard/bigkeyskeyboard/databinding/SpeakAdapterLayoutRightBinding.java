/*
 * Binds the views of the speak_adapter_layout_right layout to typed final fields. The set matches
 * the left-hand binding: left and right cards with country name and flag, input and output text
 * views, two bars and an options image, with constraintLayout11 as the nested ConstraintLayout.
 * inflate builds the tree and hands its root to bind. bind finds all fourteen children by ID in
 * declaration order and creates the binding only when none is missing.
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

public final class SpeakAdapterLayoutRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like bartwo, so the lookup only requires that something exists at this
   * ID.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final View bartwo;

  /**
   * Takes the place of constraintLayout12 in the left-hand binding. It is the only field whose
   * name differs between the two, so common code cannot address it by one name.
   */
  @NonNull
  public final ConstraintLayout constraintLayout11;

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

  private SpeakAdapterLayoutRightBinding(@NonNull ConstraintLayout rootView, @NonNull View bar,
      @NonNull View bartwo, @NonNull ConstraintLayout constraintLayout11,
      @NonNull TextView inputTextView, @NonNull ImageView itemOptions,
      @NonNull ConstraintLayout leftCard, @NonNull LinearLayout leftCardCountry,
      @NonNull TextView leftCountryName, @NonNull ImageView leftFlag, @NonNull TextView outputTextView,
      @NonNull ConstraintLayout rightCard, @NonNull LinearLayout rightCardCountry,
      @NonNull TextView rightCountryName, @NonNull ImageView rightFlag) {
    this.rootView = rootView;
    this.bar = bar;
    this.bartwo = bartwo;
    this.constraintLayout11 = constraintLayout11;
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
  public static SpeakAdapterLayoutRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and its layout_ attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakAdapterLayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root, not parent, is returned and bound. When
    // attachToParent is true, addView attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.speak_adapter_layout_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakAdapterLayoutRightBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // A null lookup breaks out here with id holding the failing view's ID. For example, if bar and
    // itemOptions are both missing, bar is reported, since it is checked first.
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

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      // The lookup uses the snake-case ID input_text_view while the field is inputTextView. The
      // same split applies to the left_ and right_ country IDs, so match fields to the XML by
      // their R.id constants.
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

      // All fourteen lookups passed; the root cast happens only now.
      return new SpeakAdapterLayoutRightBinding((ConstraintLayout) rootView, bar, bartwo,
          constraintLayout11, inputTextView, itemOptions, leftCard, leftCardCountry, leftCountryName,
          leftFlag, outputTextView, rightCard, rightCardCountry, rightCountryName, rightFlag);
    }
    // Converts the failing numeric ID to its full resource name for the exception text; the ID
    // must exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
