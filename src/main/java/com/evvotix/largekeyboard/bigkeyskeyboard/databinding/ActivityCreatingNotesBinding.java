/*
 * Finds the views of the note-creation screen by id and holds them in one object, so callers reach
 * each view as a field. inflate builds the layout and passes its root to bind. bind looks up each
 * required id in a fixed order and wraps the included ad layout and toolbar in their own bindings.
 * It stops at the first id it cannot find and throws an exception that names that id.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evvotix.largekeyboard.bigkeyskeyboard.R;

/**
 * A view binding class for ActivityCreatingNotesBinding
 */
public final class ActivityCreatingNotesBinding implements ViewBinding {
  /**
   * The inflated layout itself, which getRoot returns; every public field below is a view found
   * inside it.
   */
  private final ConstraintLayout rootView;

  /**
   * The included ad layout, held as its own binding, so its children are reached through this
   * object rather than as a raw view.
   */
  public final NativeFrameLayoutBinding adLayout;

  public final FrameLayout adLayoutApp;

  public final CardView card;

  public final CardView cardResult;

  public final ImageView clearText;

  public final ConstraintLayout conAdLayout;

  public final ConstraintLayout constraintLayout10;

  public final Guideline guideLine;

  public final ImageView imgViewFlagInput;

  public final ImageView inputCountryFlag;

  public final LinearLayout linearLayout4;

  public final LottieAnimationView lottieMic;

  public final ImageView micButton;

  public final ConstraintLayout resultLayout;

  public final EditText resultText;

  public final TextView saveButton;

  public final ScrollView scrollView3;

  public final Spinner spinnerLanguageFrom;

  public final TextView tapText;

  /**
   * The included general toolbar, held as its own binding, like the ad layout.
   */
  public final ToolbarGeneralBinding toolbarCreateNotes;

  /**
   * Private, so instances come only from bind, and every argument has already been checked for
   * null by then.
   */
  private ActivityCreatingNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull FrameLayout adLayoutApp,
      @NonNull CardView card, @NonNull CardView cardResult, @NonNull ImageView clearText,
      @NonNull ConstraintLayout conAdLayout, @NonNull ConstraintLayout constraintLayout10,
      @NonNull Guideline guideLine, @NonNull ImageView imgViewFlagInput,
      @NonNull ImageView inputCountryFlag, @NonNull LinearLayout linearLayout4,
      @NonNull LottieAnimationView lottieMic, @NonNull ImageView micButton,
      @NonNull ConstraintLayout resultLayout, @NonNull EditText resultText,
      @NonNull TextView saveButton, @NonNull ScrollView scrollView3,
      @NonNull Spinner spinnerLanguageFrom, @NonNull TextView tapText,
      @NonNull ToolbarGeneralBinding toolbarCreateNotes) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutApp = adLayoutApp;
    this.card = card;
    this.cardResult = cardResult;
    this.clearText = clearText;
    this.conAdLayout = conAdLayout;
    this.constraintLayout10 = constraintLayout10;
    this.guideLine = guideLine;
    this.imgViewFlagInput = imgViewFlagInput;
    this.inputCountryFlag = inputCountryFlag;
    this.linearLayout4 = linearLayout4;
    this.lottieMic = lottieMic;
    this.micButton = micButton;
    this.resultLayout = resultLayout;
    this.resultText = resultText;
    this.saveButton = saveButton;
    this.scrollView3 = scrollView3;
    this.spinnerLanguageFrom = spinnerLanguageFrom;
    this.tapText = tapText;
    this.toolbarCreateNotes = toolbarCreateNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatingNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatingNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view the layout root, while a
    // non-null parent still supplies layout params during inflation. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_creating_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatingNotesBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block; the block returns a binding
    // only when all 20 views are found.
    missingId: {
      id = R.id.ad_layout;
      // The search covers the descendants of rootView. Because each result is assigned to a
      // declared widget type, a view of a different class under the same id fails with a
      // ClassCastException.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The ad view is wrapped at once, and the wrapping binding makes its own checks for required
      // views before the remaining lookups here run.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.ad_layout_app;
      FrameLayout adLayoutApp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutApp == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardResult;
      CardView cardResult = ViewBindings.findChildViewById(rootView, id);
      if (cardResult == null) {
        break missingId;
      }

      id = R.id.clearText;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.conAdLayout;
      ConstraintLayout conAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (conAdLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.guideLine;
      // A Guideline is looked up and checked like any other view, so the layout must include it
      // too.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.imgView_flag_input;
      ImageView imgViewFlagInput = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFlagInput == null) {
        break missingId;
      }

      id = R.id.input_country_flag;
      ImageView inputCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (inputCountryFlag == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lottieMic;
      // The animation view comes from the Lottie library, so the layout must declare that exact
      // class for the assignment to succeed.
      LottieAnimationView lottieMic = ViewBindings.findChildViewById(rootView, id);
      if (lottieMic == null) {
        break missingId;
      }

      id = R.id.micButton;
      ImageView micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.resultText;
      EditText resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.spinner_language_from;
      Spinner spinnerLanguageFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguageFrom == null) {
        break missingId;
      }

      id = R.id.tapText;
      TextView tapText = ViewBindings.findChildViewById(rootView, id);
      if (tapText == null) {
        break missingId;
      }

      id = R.id.toolbarCreateNotes;
      // The toolbar is found as a plain View and then turned into its binding, in the same way as
      // the ad layout.
      View toolbarCreateNotes = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCreateNotes == null) {
        break missingId;
      }
      ToolbarGeneralBinding binding_toolbarCreateNotes = ToolbarGeneralBinding.bind(toolbarCreateNotes);

      // Several arguments share a type, such as ImageView and ConstraintLayout, so a reordering
      // here would still compile but fill the wrong fields; the order must match the constructor.
      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityCreatingNotesBinding((ConstraintLayout) rootView, binding_adLayout,
          adLayoutApp, card, cardResult, clearText, conAdLayout, constraintLayout10, guideLine,
          imgViewFlagInput, inputCountryFlag, linearLayout4, lottieMic, micButton, resultLayout,
          resultText, saveButton, scrollView3, spinnerLanguageFrom, tapText,
          binding_toolbarCreateNotes);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.evvotix.largekeyboard.bigkeyskeyboard:id/saveButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
