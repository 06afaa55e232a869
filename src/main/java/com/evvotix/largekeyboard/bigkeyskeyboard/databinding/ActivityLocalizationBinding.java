/*
 * Gives typed access to the views of the activity_localization layout. The inflate overloads build
 * the tree and hand it to bind, or bind is called directly on an existing tree. bind looks up each
 * required child in order, wraps the view under R.id.adLayout in an IncludeLanguageNativeBinding,
 * and aliases the root as main. If any lookup returns null, it throws, naming that id.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

/**
 * Immutable after construction; all references are final and tied to the one tree given to bind.
 */
public final class ActivityLocalizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding over the included view, so its inner views are reached through this
   * object rather than from the root.
   */
  @NonNull
  public final IncludeLanguageNativeBinding adLayout;

  @NonNull
  public final RadioButton checkImage;

  @NonNull
  public final TextView countrySelected;

  @NonNull
  public final ConstraintLayout defaultCountryContainer;

  @NonNull
  public final EditText editText;

  /**
   * Typed as ImageFilterView, so the layout must declare that widget under R.id.imageView or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final TextView languagesTextView;

  @NonNull
  public final RecyclerView localizationRecycler;

  /**
   * Refers to the same object as rootView, not to a separate child; main and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView selectLangTextView;

  @NonNull
  public final TextView systemDefault;

  /**
   * Private; instances come only from bind, after every argument has been checked against null.
   */
  private ActivityLocalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLanguageNativeBinding adLayout, @NonNull RadioButton checkImage,
      @NonNull TextView countrySelected, @NonNull ConstraintLayout defaultCountryContainer,
      @NonNull EditText editText, @NonNull ImageFilterView imageView,
      @NonNull TextView languagesTextView, @NonNull RecyclerView localizationRecycler,
      @NonNull ConstraintLayout main, @NonNull ImageView nextButton,
      @NonNull ImageView searchIcon, @NonNull TextView selectLangTextView,
      @NonNull TextView systemDefault) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.checkImage = checkImage;
    this.countrySelected = countrySelected;
    this.defaultCountryContainer = defaultCountryContainer;
    this.editText = editText;
    this.imageView = imageView;
    this.languagesTextView = languagesTextView;
    this.localizationRecycler = localizationRecycler;
    this.main = main;
    this.nextButton = nextButton;
    this.searchIcon = searchIcon;
    this.selectLangTextView = selectLangTextView;
    this.systemDefault = systemDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterwards, so passing true with
    // a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_localization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This id is camelCase adLayout, unlike the ad_layout id in the magnifier layout, so the two
      // included layouts cannot share one lookup constant.
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Created right after its null check, so the nested binding never receives null.
      IncludeLanguageNativeBinding binding_adLayout = IncludeLanguageNativeBinding.bind(adLayout);

      id = R.id.checkImage;
      RadioButton checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.countrySelected;
      TextView countrySelected = ViewBindings.findChildViewById(rootView, id);
      if (countrySelected == null) {
        break missingId;
      }

      id = R.id.defaultCountryContainer;
      ConstraintLayout defaultCountryContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultCountryContainer == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.languagesTextView;
      TextView languagesTextView = ViewBindings.findChildViewById(rootView, id);
      if (languagesTextView == null) {
        break missingId;
      }

      id = R.id.localizationRecycler;
      RecyclerView localizationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (localizationRecycler == null) {
        break missingId;
      }

      // Not a lookup, so it cannot trigger the missing-view path. The cast fails with a
      // ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.selectLangTextView;
      TextView selectLangTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectLangTextView == null) {
        break missingId;
      }

      id = R.id.systemDefault;
      TextView systemDefault = ViewBindings.findChildViewById(rootView, id);
      if (systemDefault == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is cast again here for the rootView
      // argument.
      return new ActivityLocalizationBinding((ConstraintLayout) rootView, binding_adLayout,
          checkImage, countrySelected, defaultCountryContainer, editText, imageView,
          languagesTextView, localizationRecycler, main, nextButton, searchIcon, selectLangTextView,
          systemDefault);
    }
    // Reached after a break, with id holding the first lookup that returned null; its resource
    // name becomes part of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
