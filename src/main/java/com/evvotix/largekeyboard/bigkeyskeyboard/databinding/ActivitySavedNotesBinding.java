/*
 * Gathers the views of the activity_saved_notes layout into a single object with one final field
 * per view. The inflate overloads inflate the layout and pass the root to bind, and bind can also
 * be called alone on an existing root. Two children, ad_layout and toolbarNotesSaved, are wrapped
 * in their own bindings, NativeFrameLayoutBinding and ToolbarGeneralBinding, so their inner views
 * are reached through those fields. A missing child stops bind with a NullPointerException naming
 * its id. The root must be a ConstraintLayout and is available only through getRoot.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

/**
 * The private constructor means bind is the only source of instances, and each field is assigned
 * once.
 */
public final class ActivitySavedNotesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field and adLayoutApp come from different ids, ad_layout and ad_layout_app, even though
     * their names are close.
     */
    @NonNull
    public final NativeFrameLayoutBinding adLayout;

    @NonNull
    public final FrameLayout adLayoutApp;

    @NonNull
    public final ConstraintLayout conAdLayout;

    @NonNull
    public final RecyclerView mainRecyclerTextNotes;

    @NonNull
    public final TextView noTextNoteText;

    @NonNull
    public final ImageView noTextNotes;

    /**
     * A nested binding, so toolbar children are accessed as toolbarNotesSaved followed by the
     * child name.
     */
    @NonNull
    public final ToolbarGeneralBinding toolbarNotesSaved;

    private ActivitySavedNotesBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeFrameLayoutBinding adLayout, @NonNull FrameLayout adLayoutApp,
            @NonNull ConstraintLayout conAdLayout, @NonNull RecyclerView mainRecyclerTextNotes,
            @NonNull TextView noTextNoteText, @NonNull ImageView noTextNotes,
            @NonNull ToolbarGeneralBinding toolbarNotesSaved) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.adLayoutApp = adLayoutApp;
        this.conAdLayout = conAdLayout;
        this.mainRecyclerTextNotes = mainRecyclerTextNotes;
        this.noTextNoteText = noTextNoteText;
        this.noTextNotes = noTextNotes;
        this.toolbarNotesSaved = toolbarNotesSaved;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySavedNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySavedNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here, because attach is always false
        // in this call.
        View root = inflater.inflate(R.layout.activity_saved_notes, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySavedNotesBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the view that was not
            // found.
            id = R.id.ad_layout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // The raw view is checked for null first, and only then wrapped, so a missing
            // ad_layout is reported under its own id.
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

            id = R.id.mainRecyclerTextNotes;
            // The type is inferred from the assignment, so a view with this id that is not a
            // RecyclerView throws ClassCastException instead of breaking out.
            RecyclerView mainRecyclerTextNotes = ViewBindings.findChildViewById(rootView, id);
            if (mainRecyclerTextNotes == null) {
                break missingId;
            }

            id = R.id.noTextNoteText;
            TextView noTextNoteText = ViewBindings.findChildViewById(rootView, id);
            if (noTextNoteText == null) {
                break missingId;
            }

            id = R.id.noTextNotes;
            ImageView noTextNotes = ViewBindings.findChildViewById(rootView, id);
            if (noTextNotes == null) {
                break missingId;
            }

            id = R.id.toolbarNotesSaved;
            View toolbarNotesSaved = ViewBindings.findChildViewById(rootView, id);
            if (toolbarNotesSaved == null) {
                break missingId;
            }
            // Wrapped only after the null check, like adLayout, so the nested binding always
            // receives a non-null view.
            ToolbarGeneralBinding binding_toolbarNotesSaved = ToolbarGeneralBinding.bind(toolbarNotesSaved);

            // The root is cast here without a lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException.
            return new ActivitySavedNotesBinding((ConstraintLayout) rootView, binding_adLayout,
                    adLayoutApp, conAdLayout, mainRecyclerTextNotes, noTextNoteText, noTextNotes,
                    binding_toolbarNotesSaved);
        }
        // Runs only after a break. getResourceName turns the leftover id into package:id/name, so
        // a missing noTextNotes is reported by its layout name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
