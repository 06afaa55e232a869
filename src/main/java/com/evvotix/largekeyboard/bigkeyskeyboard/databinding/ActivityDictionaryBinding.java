/*
 * Finds the views of the dictionary screen by id and holds them in one object that callers use in
 * place of repeated lookups. inflate creates the layout and passes it to bind. bind searches the
 * root for 16 required ids in a fixed order, wraps the included ad layout and toolbar in their own
 * bindings, and throws at the first id that is missing. The root is cast to ConstraintLayout, so
 * the layout's top element must be one.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

/**
 * A view binding class for ActivityDictionaryBinding
 */
public final class ActivityDictionaryBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns; all public fields are views found inside it.
   */
  private final ConstraintLayout rootView;

  /**
   * Binding for the included ad layout, built from the view found under ad_layout.
   */
  public final NativeFrameLayoutBinding adLayout;

  public final FrameLayout adLayoutApp;

  public final ImageView backgroundImage;

  public final TextView backgroundText;

  public final ConstraintLayout conAdLayout;

  public final LinearLayout constraintAd;

  public final RecyclerView dataRv;

  public final ImageView emptyIllustration;

  public final Guideline guideLine;

  public final EditText inputText;

  public final ImageView micButton;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerViewAttributes;

  public final ImageView search;

  public final ConstraintLayout searchBar;

  /**
   * Binding for the included general toolbar, the same type the note-creation screen uses.
   */
  public final ToolbarGeneralBinding toolbarDictionary;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull FrameLayout adLayoutApp,
      @NonNull ImageView backgroundImage, @NonNull TextView backgroundText,
      @NonNull ConstraintLayout conAdLayout, @NonNull LinearLayout constraintAd,
      @NonNull RecyclerView dataRv, @NonNull ImageView emptyIllustration,
      @NonNull Guideline guideLine, @NonNull EditText inputText, @NonNull ImageView micButton,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewAttributes,
      @NonNull ImageView search, @NonNull ConstraintLayout searchBar,
      @NonNull ToolbarGeneralBinding toolbarDictionary) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutApp = adLayoutApp;
    this.backgroundImage = backgroundImage;
    this.backgroundText = backgroundText;
    this.conAdLayout = conAdLayout;
    this.constraintAd = constraintAd;
    this.dataRv = dataRv;
    this.emptyIllustration = emptyIllustration;
    this.guideLine = guideLine;
    this.inputText = inputText;
    this.micButton = micButton;
    this.progressBar = progressBar;
    this.recyclerViewAttributes = recyclerViewAttributes;
    this.search = search;
    this.searchBar = searchBar;
    this.toolbarDictionary = toolbarDictionary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root by hand keeps the returned view the layout root.
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that could not be
    // found.
    int id;
    // A null lookup breaks out of this block and falls through to the throw below; only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.ad_layout;
      // Searches the descendants of rootView. A found view whose class differs from the declared
      // field type fails with a ClassCastException on assignment.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Wrapping the ad view here runs that binding's own checks for required views before the
      // rest of this screen is checked.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.ad_layout_app;
      FrameLayout adLayoutApp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutApp == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.backgroundText;
      TextView backgroundText = ViewBindings.findChildViewById(rootView, id);
      if (backgroundText == null) {
        break missingId;
      }

      id = R.id.conAdLayout;
      ConstraintLayout conAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (conAdLayout == null) {
        break missingId;
      }

      id = R.id.constraintAd;
      LinearLayout constraintAd = ViewBindings.findChildViewById(rootView, id);
      if (constraintAd == null) {
        break missingId;
      }

      id = R.id.data_rv;
      // dataRv and recyclerViewAttributes are two separate lists, and both must exist in the
      // layout.
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.emptyIllustration;
      ImageView emptyIllustration = ViewBindings.findChildViewById(rootView, id);
      if (emptyIllustration == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.inputText;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.micButton;
      ImageView micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewAttributes;
      RecyclerView recyclerViewAttributes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttributes == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbarDictionary;
      // The toolbar is found as a plain View and wrapped in its binding only after the null check.
      View toolbarDictionary = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDictionary == null) {
        break missingId;
      }
      ToolbarGeneralBinding binding_toolbarDictionary = ToolbarGeneralBinding.bind(toolbarDictionary);

      // Arguments are passed in the constructor's parameter order. Several of them share a type,
      // so swapping two would compile but assign the wrong views.
      return new ActivityDictionaryBinding((ConstraintLayout) rootView, binding_adLayout,
          adLayoutApp, backgroundImage, backgroundText, conAdLayout, constraintAd, dataRv,
          emptyIllustration, guideLine, inputText, micButton, progressBar, recyclerViewAttributes,
          search, searchBar, binding_toolbarDictionary);
    }
    // Reached only through a break; getResourceName turns the failing int id back into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name goes into the message, e.g. "Missing required view with ID:
    // com.evvotix.largekeyboard.bigkeyskeyboard:id/search_bar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
