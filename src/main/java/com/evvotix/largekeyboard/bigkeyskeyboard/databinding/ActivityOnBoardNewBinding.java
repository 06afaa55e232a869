/*
 * Binds the views of the activity_on_board_new layout into one object that holds a typed, final
 * field for each view, so callers skip repeated findViewById calls. Callers either use an inflate
 * overload, which inflates the layout and passes the root to bind, or call bind directly on a view
 * inflated elsewhere. bind looks up each required child under the root and wraps the ad_layout
 * child in its own NativeFrameLayoutBinding. If a child is missing, it throws a
 * NullPointerException naming the first absent id. The root must be a ConstraintLayout, and it
 * serves as both the getRoot value and the main field.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Instances come only from bind because the constructor is private, and each field is set once
 * there and never changes.
 */
public final class ActivityOnBoardNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a nested binding rather than a raw view, so the ad container's own children are
     * reached through this field.
     */
    @NonNull
    public final NativeFrameLayoutBinding adLayout;

    @NonNull
    public final ConstraintLayout conBottom;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final ImageView ivN;

    /**
     * This is the same object as rootView, not a separate child, because bind assigns it by
     * casting the root.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ConstraintLayout next;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityOnBoardNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeFrameLayoutBinding adLayout, @NonNull ConstraintLayout conBottom,
            @NonNull DotsIndicator dotsIndicator, @NonNull ImageView ivN,
            @NonNull ConstraintLayout main, @NonNull ConstraintLayout next, @NonNull TextView tvNext,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.conBottom = conBottom;
        this.dotsIndicator = dotsIndicator;
        this.ivN = ivN;
        this.main = main;
        this.next = next;
        this.tvNext = tvNext;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnBoardNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached hierarchy with no parent, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnBoardNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when the caller asks to attach, so the parent
        // only supplies layout params here and the attach step is done by hand below.
        View root = inflater.inflate(R.layout.activity_on_board_new, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails at this call, so callers that pass
            // true must also pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnBoardNewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Each lookup assigns id before searching, so a break leaves id holding exactly the
            // view that was not found.
            id = R.id.ad_layout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // The ad container is checked for presence first and then handed to its own binding,
            // which maps the views inside it.
            NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

            id = R.id.conBottom;
            ConstraintLayout conBottom = ViewBindings.findChildViewById(rootView, id);
            if (conBottom == null) {
                break missingId;
            }

            id = R.id.dots_indicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.ivN;
            ImageView ivN = ViewBindings.findChildViewById(rootView, id);
            if (ivN == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView, so the root is taken by a cast
            // instead of a lookup; a root that is not a ConstraintLayout throws ClassCastException
            // here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.next;
            ConstraintLayout next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityOnBoardNewBinding((ConstraintLayout) rootView, binding_adLayout,
                    conBottom, dotsIndicator, ivN, main, next, tvNext, viewPager);
        }
        // Reached only through a break, and getResourceName turns the leftover id into its full
        // package:id/name form, so a missing tvNext produces a message ending in id/tvNext.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
