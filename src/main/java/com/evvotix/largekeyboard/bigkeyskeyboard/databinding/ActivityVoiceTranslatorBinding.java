/*
 * Gives typed access to every required view of the activity_voice_translator layout, including two
 * includes that are wrapped by NativeFrameLayoutBinding and ToolbarGeneralBinding. An instance
 * comes from either inflate overload or from bind on an already inflated view, and all three paths
 * run through bind. bind looks each id up in a fixed order, binds each include the moment it is
 * found, and calls the private constructor only after the last lookup succeeds. At the first id
 * that cannot be found it abandons the block and throws a NullPointerException carrying that id's
 * resource name, so no field of a returned binding is ever null.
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

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class ActivityVoiceTranslatorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout, so it must be the
   * layout's root and not one of its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wrapper built by NativeFrameLayoutBinding.bind from the ad_layout view; the views inside it
   * are reached through this object.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final FrameLayout adLayoutApp;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout conAdLayout;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imgViewCopy;

  @NonNull
  public final ImageView imgViewDelete;

  @NonNull
  public final ImageView imgViewFlagInput;

  @NonNull
  public final ImageView imgViewOutputCountryFlag;

  @NonNull
  public final ImageView imgViewShare;

  @NonNull
  public final ImageView imgViewSpeaker;

  /**
   * Declared as TextView, the class it is looked up as in bind, so only TextView members are
   * available on it despite its name.
   */
  @NonNull
  public final TextView imgViewTranslateBtn;

  @NonNull
  public final ImageView inputCountryFlag;

  @NonNull
  public final ImageView inputSpeak;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final LinearLayout layoutOptions;

  /**
   * Typed as ConstraintLayout, unlike linearLayout4 and linearLayout5, so LinearLayout-specific
   * calls do not compile against it.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ImageView outpitCountryFlag;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ScrollView scrolltwo;

  @NonNull
  public final Spinner spinnerLanguageFrom;

  @NonNull
  public final Spinner spinnerOther;

  /**
   * Wrapper built by ToolbarGeneralBinding.bind from the toolbarTextTranslator include rather than
   * a plain view.
   */
  @NonNull
  public final ToolbarGeneralBinding toolbarTextTranslator;

  @NonNull
  public final TextView translatedData;

  /**
   * Parameters are positional and many share a type (several ImageView, ConstraintLayout,
   * LinearLayout and ScrollView), so swapping two of the same type in bind's call would still
   * compile but put each view in the other's field.
   */
  private ActivityVoiceTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull FrameLayout adLayoutApp,
      @NonNull CardView cardMain, @NonNull ConstraintLayout conAdLayout,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintLayout7, @NonNull Guideline guideLine,
      @NonNull ImageView imgViewCopy, @NonNull ImageView imgViewDelete,
      @NonNull ImageView imgViewFlagInput, @NonNull ImageView imgViewOutputCountryFlag,
      @NonNull ImageView imgViewShare, @NonNull ImageView imgViewSpeaker,
      @NonNull TextView imgViewTranslateBtn, @NonNull ImageView inputCountryFlag,
      @NonNull ImageView inputSpeak, @NonNull EditText inputText,
      @NonNull LinearLayout layoutOptions, @NonNull ConstraintLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull ImageView outpitCountryFlag, @NonNull ScrollView scrollView2,
      @NonNull ScrollView scrolltwo, @NonNull Spinner spinnerLanguageFrom,
      @NonNull Spinner spinnerOther, @NonNull ToolbarGeneralBinding toolbarTextTranslator,
      @NonNull TextView translatedData) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutApp = adLayoutApp;
    this.cardMain = cardMain;
    this.conAdLayout = conAdLayout;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.guideLine = guideLine;
    this.imgViewCopy = imgViewCopy;
    this.imgViewDelete = imgViewDelete;
    this.imgViewFlagInput = imgViewFlagInput;
    this.imgViewOutputCountryFlag = imgViewOutputCountryFlag;
    this.imgViewShare = imgViewShare;
    this.imgViewSpeaker = imgViewSpeaker;
    this.imgViewTranslateBtn = imgViewTranslateBtn;
    this.inputCountryFlag = inputCountryFlag;
    this.inputSpeak = inputSpeak;
    this.inputText = inputText;
    this.layoutOptions = layoutOptions;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.outpitCountryFlag = outpitCountryFlag;
    this.scrollView2 = scrollView2;
    this.scrolltwo = scrolltwo;
    this.spinnerLanguageFrom = spinnerLanguageFrom;
    this.spinnerOther = spinnerOther;
    this.toolbarTextTranslator = toolbarTextTranslator;
    this.translatedData = translatedData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams against, so they
    // are set by whatever container later adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the addView below attaches the root, and it
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voice_translator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceTranslatorBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, and each null result breaks out of this labelled block to the
    // code after it. id then names the first view that was not found, and no later id is checked.
    missingId: {
      id = R.id.ad_layout;
      // Fetched as a plain View because it is only handed to NativeFrameLayoutBinding.bind, never
      // stored directly.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Binding here, before the next lookup, means a failure inside this include is thrown from
      // its own bind, and the outer lookups from ad_layout_app on never run.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);
      id = R.id.ad_layout_app;
      FrameLayout adLayoutApp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutApp == null) {
        break missingId;
      }
      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }
      id = R.id.conAdLayout;
      ConstraintLayout conAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (conAdLayout == null) {
        break missingId;
      }
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }
      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }
      id = R.id.imgView_copy;
      ImageView imgViewCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCopy == null) {
        break missingId;
      }
      id = R.id.imgView_delete;
      ImageView imgViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDelete == null) {
        break missingId;
      }
      id = R.id.imgView_flag_input;
      ImageView imgViewFlagInput = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFlagInput == null) {
        break missingId;
      }
      id = R.id.imgView_output_country_flag;
      ImageView imgViewOutputCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgViewOutputCountryFlag == null) {
        break missingId;
      }
      id = R.id.imgView_share;
      ImageView imgViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imgViewShare == null) {
        break missingId;
      }
      id = R.id.imgView_speaker;
      ImageView imgViewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSpeaker == null) {
        break missingId;
      }
      id = R.id.imgView_translate_Btn;
      // findChildViewById is generic, so the result is cast to the local variable's type. If the
      // layout holds a view of an incompatible class under this id, bind throws ClassCastException
      // rather than the missing-view exception.
      TextView imgViewTranslateBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgViewTranslateBtn == null) {
        break missingId;
      }
      id = R.id.input_country_flag;
      ImageView inputCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (inputCountryFlag == null) {
        break missingId;
      }
      id = R.id.input_speak;
      ImageView inputSpeak = ViewBindings.findChildViewById(rootView, id);
      if (inputSpeak == null) {
        break missingId;
      }
      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }
      id = R.id.layout_options;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }
      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }
      id = R.id.outpit_country_flag;
      ImageView outpitCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (outpitCountryFlag == null) {
        break missingId;
      }
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }
      id = R.id.scrolltwo;
      ScrollView scrolltwo = ViewBindings.findChildViewById(rootView, id);
      if (scrolltwo == null) {
        break missingId;
      }
      id = R.id.spinner_language_from;
      Spinner spinnerLanguageFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguageFrom == null) {
        break missingId;
      }
      id = R.id.spinner_other;
      Spinner spinnerOther = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOther == null) {
        break missingId;
      }
      id = R.id.toolbarTextTranslator;
      // Kept as a plain View because it goes straight into ToolbarGeneralBinding.bind; a failure
      // inside that include is thrown before translated_data is checked.
      View toolbarTextTranslator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextTranslator == null) {
        break missingId;
      }
      ToolbarGeneralBinding binding_toolbarTextTranslator = ToolbarGeneralBinding.bind(toolbarTextTranslator);
      id = R.id.translated_data;
      TextView translatedData = ViewBindings.findChildViewById(rootView, id);
      if (translatedData == null) {
        break missingId;
      }
      // Reached only when every lookup returned non-null; the root cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityVoiceTranslatorBinding((ConstraintLayout) rootView, binding_adLayout,
          adLayoutApp, cardMain, conAdLayout, constraintLayout5, constraintLayout6, constraintLayout7,
          guideLine, imgViewCopy, imgViewDelete, imgViewFlagInput, imgViewOutputCountryFlag,
          imgViewShare, imgViewSpeaker, imgViewTranslateBtn, inputCountryFlag, inputSpeak, inputText,
          layoutOptions, linearLayout3, linearLayout4, linearLayout5, outpitCountryFlag, scrollView2,
          scrolltwo, spinnerLanguageFrom, spinnerOther, binding_toolbarTextTranslator, translatedData);
    }
    // Example: a missing translated_data yields "Missing required view with ID:
    // com.evvotix.largekeyboard.bigkeyskeyboard:id/translated_data".
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing was dereferenced, so only the message
    // tells a missing view apart from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
