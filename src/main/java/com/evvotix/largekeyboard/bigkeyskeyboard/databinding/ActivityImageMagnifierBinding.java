/*
 * Holds typed references to every view in the activity_image_magnifier layout, so callers reach
 * them through fields instead of repeated findViewById calls. Callers use one of the inflate
 * overloads, which builds the view tree and passes it to bind, or call bind directly on a tree
 * that already exists. bind finds each required view in a fixed order and builds the instance only
 * when all of them are present. Otherwise it throws, naming the first id that could not be found.
 * Two of the entries are included layouts, so they are wrapped in their own
 * NativeFrameLayoutBinding instead of being stored as plain views.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.LoupeView;

/**
 * Instances are immutable: every field is final and set once in the private constructor, so a
 * binding stays tied to the one view tree it was created from.
 */
public final class ActivityImageMagnifierBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding made from the view found under R.id.ad_layout, not that view itself,
   * so children of the included layout are reached through this object.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final FrameLayout adLayoutApp;

  /**
   * Built the same way as adLayout, from the view found under R.id.ad_layout_small.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayoutSmall;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView bottomSeekBarBackground;

  @NonNull
  public final ImageView cameraPicker;

  @NonNull
  public final ConstraintLayout clSeekbars;

  @NonNull
  public final ConstraintLayout clTools;

  @NonNull
  public final ImageView cleanAll;

  @NonNull
  public final ConstraintLayout conAdLayout;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView drawLine;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final ImageView galleryPicking;

  /**
   * Typed as Guideline, so bind fails with a ClassCastException if the view under this id is of
   * another type.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout headerIcons;

  @NonNull
  public final ImageView illustration;

  /**
   * The only field typed as LoupeView. It is filled from R.id.image_view, so the field name and
   * the id name differ.
   */
  @NonNull
  public final LoupeView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final LinearLayout llPlaceHolder;

  @NonNull
  public final TextView loupeRadiusLabel;

  @NonNull
  public final TextView loupeRadiusValueText;

  @NonNull
  public final TextView magnificientFactorLabel;

  @NonNull
  public final TextView magnificientFactorValueText;

  @NonNull
  public final ImageView moon;

  @NonNull
  public final RelativeLayout rlImageContainer;

  @NonNull
  public final SeekBar sbFactorBar;

  @NonNull
  public final SeekBar sbRadiusBar;

  @NonNull
  public final TextView seekBarLabel;

  @NonNull
  public final ImageView sun;

  @NonNull
  public final TextView textIllustration;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView topSeekBarBackground;

  @NonNull
  public final ImageView zoomIn;

  @NonNull
  public final TextView zoomLabel;

  @NonNull
  public final ImageView zoomOut;

  /**
   * Private, so the only way to get an instance is through bind, which checks that every argument
   * is non-null before calling this.
   */
  private ActivityImageMagnifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull FrameLayout adLayoutApp,
      @NonNull NativeFrameLayoutBinding adLayoutSmall, @NonNull ImageView backgroundImage,
      @NonNull ImageView bottomSeekBarBackground, @NonNull ImageView cameraPicker,
      @NonNull ConstraintLayout clSeekbars, @NonNull ConstraintLayout clTools,
      @NonNull ImageView cleanAll, @NonNull ConstraintLayout conAdLayout, @NonNull ImageView delete,
      @NonNull ImageView drawLine, @NonNull ImageView gallery, @NonNull ImageView galleryPicking,
      @NonNull Guideline guideLine, @NonNull LinearLayout headerIcons,
      @NonNull ImageView illustration, @NonNull LoupeView imageView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRotate, @NonNull LinearLayout llPlaceHolder,
      @NonNull TextView loupeRadiusLabel, @NonNull TextView loupeRadiusValueText,
      @NonNull TextView magnificientFactorLabel, @NonNull TextView magnificientFactorValueText,
      @NonNull ImageView moon, @NonNull RelativeLayout rlImageContainer, @NonNull SeekBar sbFactorBar,
      @NonNull SeekBar sbRadiusBar, @NonNull TextView seekBarLabel, @NonNull ImageView sun,
      @NonNull TextView textIllustration, @NonNull TextView titleText,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView topSeekBarBackground,
      @NonNull ImageView zoomIn, @NonNull TextView zoomLabel, @NonNull ImageView zoomOut) {
    // Plain field copies with no checks; bind has already guaranteed each argument is non-null.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutApp = adLayoutApp;
    this.adLayoutSmall = adLayoutSmall;
    this.backgroundImage = backgroundImage;
    this.bottomSeekBarBackground = bottomSeekBarBackground;
    this.cameraPicker = cameraPicker;
    this.clSeekbars = clSeekbars;
    this.clTools = clTools;
    this.cleanAll = cleanAll;
    this.conAdLayout = conAdLayout;
    this.delete = delete;
    this.drawLine = drawLine;
    this.gallery = gallery;
    this.galleryPicking = galleryPicking;
    this.guideLine = guideLine;
    this.headerIcons = headerIcons;
    this.illustration = illustration;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivRotate = ivRotate;
    this.llPlaceHolder = llPlaceHolder;
    this.loupeRadiusLabel = loupeRadiusLabel;
    this.loupeRadiusValueText = loupeRadiusValueText;
    this.magnificientFactorLabel = magnificientFactorLabel;
    this.magnificientFactorValueText = magnificientFactorValueText;
    this.moon = moon;
    this.rlImageContainer = rlImageContainer;
    this.sbFactorBar = sbFactorBar;
    this.sbRadiusBar = sbRadiusBar;
    this.seekBarLabel = seekBarLabel;
    this.sun = sun;
    this.textIllustration = textIllustration;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.topSeekBarBackground = topSeekBarBackground;
    this.zoomIn = zoomIn;
    this.zoomLabel = zoomLabel;
    this.zoomOut = zoomOut;
  }

  /**
   * Returns the ConstraintLayout that bind received as rootView, which is the top of the inflated
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root has no layout parameters from a container
   * until it is added to one.
   */
  @NonNull
  public static ActivityImageMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and parent null, parent.addView throws a NullPointerException before
   * bind runs.
   */
  @NonNull
  public static ActivityImageMagnifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches manually below, so the inflater returns the layout
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_image_magnifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the root already sits in its parent when the lookups
    // run.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains every listed id, because the final
   * step casts it.
   */
  @NonNull
  public static ActivityImageMagnifierBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labelled block: any break leaves it, skips the return at its end and falls through to the
    // throw. Since id always holds the most recent lookup, the error names that view. For example,
    // if cleanAll and zoomOut were both absent, the block would stop at cleanAll and report only
    // that id.
    missingId: {
      id = R.id.ad_layout;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when no
      // view has the id.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view. The
      // nested binding then does its own lookups inside that included layout.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.ad_layout_app;
      FrameLayout adLayoutApp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutApp == null) {
        break missingId;
      }

      id = R.id.ad_layout_small;
      View adLayoutSmall = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutSmall == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayoutSmall = NativeFrameLayoutBinding.bind(adLayoutSmall);

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bottomSeekBarBackground;
      ImageView bottomSeekBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekBarBackground == null) {
        break missingId;
      }

      id = R.id.cameraPicker;
      ImageView cameraPicker = ViewBindings.findChildViewById(rootView, id);
      if (cameraPicker == null) {
        break missingId;
      }

      id = R.id.clSeekbars;
      ConstraintLayout clSeekbars = ViewBindings.findChildViewById(rootView, id);
      if (clSeekbars == null) {
        break missingId;
      }

      id = R.id.clTools;
      ConstraintLayout clTools = ViewBindings.findChildViewById(rootView, id);
      if (clTools == null) {
        break missingId;
      }

      id = R.id.cleanAll;
      ImageView cleanAll = ViewBindings.findChildViewById(rootView, id);
      if (cleanAll == null) {
        break missingId;
      }

      id = R.id.conAdLayout;
      ConstraintLayout conAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (conAdLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.drawLine;
      ImageView drawLine = ViewBindings.findChildViewById(rootView, id);
      if (drawLine == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImageView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.galleryPicking;
      ImageView galleryPicking = ViewBindings.findChildViewById(rootView, id);
      if (galleryPicking == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.headerIcons;
      LinearLayout headerIcons = ViewBindings.findChildViewById(rootView, id);
      if (headerIcons == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      // The ids mix snake_case and camelCase, so each constant must match the layout exactly;
      // renaming one side alone breaks the lookup.
      id = R.id.image_view;
      LoupeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.llPlaceHolder;
      LinearLayout llPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceHolder == null) {
        break missingId;
      }

      id = R.id.loupe_radius_label;
      TextView loupeRadiusLabel = ViewBindings.findChildViewById(rootView, id);
      if (loupeRadiusLabel == null) {
        break missingId;
      }

      id = R.id.loupeRadiusValueText;
      TextView loupeRadiusValueText = ViewBindings.findChildViewById(rootView, id);
      if (loupeRadiusValueText == null) {
        break missingId;
      }

      id = R.id.magnificient_factor_label;
      TextView magnificientFactorLabel = ViewBindings.findChildViewById(rootView, id);
      if (magnificientFactorLabel == null) {
        break missingId;
      }

      id = R.id.magnificientFactorValueText;
      TextView magnificientFactorValueText = ViewBindings.findChildViewById(rootView, id);
      if (magnificientFactorValueText == null) {
        break missingId;
      }

      id = R.id.moon;
      ImageView moon = ViewBindings.findChildViewById(rootView, id);
      if (moon == null) {
        break missingId;
      }

      id = R.id.rlImageContainer;
      RelativeLayout rlImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlImageContainer == null) {
        break missingId;
      }

      id = R.id.sbFactorBar;
      SeekBar sbFactorBar = ViewBindings.findChildViewById(rootView, id);
      if (sbFactorBar == null) {
        break missingId;
      }

      id = R.id.sbRadiusBar;
      SeekBar sbRadiusBar = ViewBindings.findChildViewById(rootView, id);
      if (sbRadiusBar == null) {
        break missingId;
      }

      id = R.id.seekBarLabel;
      TextView seekBarLabel = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLabel == null) {
        break missingId;
      }

      id = R.id.sun;
      ImageView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.textIllustration;
      TextView textIllustration = ViewBindings.findChildViewById(rootView, id);
      if (textIllustration == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topSeekBarBackground;
      ImageView topSeekBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (topSeekBarBackground == null) {
        break missingId;
      }

      id = R.id.zoomIn;
      ImageView zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoomLabel;
      TextView zoomLabel = ViewBindings.findChildViewById(rootView, id);
      if (zoomLabel == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means every field has a
      // non-null view.
      id = R.id.zoomOut;
      ImageView zoomOut = ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      // The root is cast here, not looked up, so a root of another type fails with a
      // ClassCastException instead of the missing-view error.
      return new ActivityImageMagnifierBinding((ConstraintLayout) rootView, binding_adLayout,
          adLayoutApp, binding_adLayoutSmall, backgroundImage, bottomSeekBarBackground, cameraPicker,
          clSeekbars, clTools, cleanAll, conAdLayout, delete, drawLine, gallery, galleryPicking,
          guideLine, headerIcons, illustration, imageView, ivBack, ivRotate, llPlaceHolder,
          loupeRadiusLabel, loupeRadiusValueText, magnificientFactorLabel,
          magnificientFactorValueText, moon, rlImageContainer, sbFactorBar, sbRadiusBar,
          seekBarLabel, sun, textIllustration, titleText, toolbar, topSeekBarBackground, zoomIn,
          zoomLabel, zoomOut);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers cannot tell a missing view apart from other
    // null failures by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
