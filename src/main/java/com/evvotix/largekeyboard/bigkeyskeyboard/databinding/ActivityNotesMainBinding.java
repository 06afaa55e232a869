/*
 * Maps the activity_notes_main layout onto typed final fields, so the screen's code works with
 * views directly instead of calling findViewById. Instances come from inflate, which builds the
 * tree and forwards its root to bind, or from bind on an existing tree. bind checks eleven IDs in
 * a fixed sequence, builds nested bindings for the ad_layout and toolbarNotesMain subtrees, and
 * throws a NullPointerException naming the first ID it cannot find. Since every lookup must
 * succeed before the private constructor runs, no field of a returned instance is null.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

public final class ActivityNotesMainBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind casts it to ConstraintLayout rather than
   * finding it by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a View, so its own child views are reached through its fields.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final FrameLayout adLayoutApp;

  @NonNull
  public final ConstraintLayout conAdLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ConstraintLayout createNotes;

  /**
   * Typed as a Guideline, so bind needs a view with this ID and of this type in the layout.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView roundC;

  @NonNull
  public final ImageView roundS;

  @NonNull
  public final ConstraintLayout savedNotes;

  @NonNull
  public final ToolbarGeneralBinding toolbarNotesMain;

  private ActivityNotesMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull FrameLayout adLayoutApp,
      @NonNull ConstraintLayout conAdLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout constraintLayout9,
      @NonNull ConstraintLayout createNotes, @NonNull Guideline guideLine,
      @NonNull ImageView roundC, @NonNull ImageView roundS, @NonNull ConstraintLayout savedNotes,
      @NonNull ToolbarGeneralBinding toolbarNotesMain) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutApp = adLayoutApp;
    this.conAdLayout = conAdLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.createNotes = createNotes;
    this.guideLine = guideLine;
    this.roundC = roundC;
    this.roundS = roundS;
    this.savedNotes = savedNotes;
    this.toolbarNotesMain = toolbarNotesMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_* attributes are not applied against any container, and
   * the result is left unattached.
   */
  @NonNull
  public static ActivityNotesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so the parent serves only to resolve layout params.
   * Attaching happens afterwards with addView, and that step requires a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityNotesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notes_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each lookup. A break leaves it naming the view that was not
    // found, for the exception below. For example, with ad_layout, ad_layout_app and conAdLayout
    // present but constraintLayout2 missing, the break happens with id equal to
    // R.id.constraintLayout2.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Any failure in the nested bind shows up at this point, before the remaining ten IDs are
      // checked.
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

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.createNotes;
      ConstraintLayout createNotes = ViewBindings.findChildViewById(rootView, id);
      if (createNotes == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.roundC;
      ImageView roundC = ViewBindings.findChildViewById(rootView, id);
      if (roundC == null) {
        break missingId;
      }

      id = R.id.roundS;
      ImageView roundS = ViewBindings.findChildViewById(rootView, id);
      if (roundS == null) {
        break missingId;
      }

      id = R.id.savedNotes;
      ConstraintLayout savedNotes = ViewBindings.findChildViewById(rootView, id);
      if (savedNotes == null) {
        break missingId;
      }

      id = R.id.toolbarNotesMain;
      View toolbarNotesMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotesMain == null) {
        break missingId;
      }
      // The last lookup. Reaching the line after it means every required view was found.
      ToolbarGeneralBinding binding_toolbarNotesMain = ToolbarGeneralBinding.bind(toolbarNotesMain);

      // The cast needs a ConstraintLayout root, and a different root type throws a
      // ClassCastException instead of the missing-view error.
      return new ActivityNotesMainBinding((ConstraintLayout) rootView, binding_adLayout,
          adLayoutApp, conAdLayout, constraintLayout2, constraintLayout8, constraintLayout9,
          createNotes, guideLine, roundC, roundS, savedNotes, binding_toolbarNotesMain);
    }
    // Only a break reaches here. getResourceName gives the package:type/name form of id, which is
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
