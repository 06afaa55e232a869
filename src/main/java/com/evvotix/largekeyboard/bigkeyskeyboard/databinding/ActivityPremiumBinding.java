/*
 * Maps the activity_premium layout into typed, final fields, one for every view the screen code
 * touches, so callers never search the hierarchy themselves. Both inflate overloads end in bind,
 * which resolves each child id under the root in declaration order. bind stops at the first id it
 * cannot find and reports it in a NullPointerException, so a binding object exists only when every
 * listed view is present. The root must be a ConstraintLayout, and it is exposed twice, through
 * getRoot and through mainParentPremium. All views are plain children, and none is wrapped in a
 * nested binding.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every field is
 * fixed from then on.
 */
public final class ActivityPremiumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The capitalised name is kept as declared, and it matches its id R.id.YearlyConstraint.
     */
    @NonNull
    public final ConstraintLayout YearlyConstraint;

    /**
     * Typed as ImageFilterView from the constraintlayout utils package, not as a Button. It is
     * bound from btn_subscribe, which is the only snake_case id in this class, so the field name
     * differs from its id.
     */
    @NonNull
    public final ImageFilterView btnSubscribe;

    @NonNull
    public final ConstraintLayout conCs;

    @NonNull
    public final ConstraintLayout conEnjoy;

    @NonNull
    public final ConstraintLayout conOfferDetails;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    /**
     * The two Guideline fields are looked up like any other child, so a layout that drops either
     * guideline makes bind fail even though guidelines draw nothing.
     */
    @NonNull
    public final Guideline guidTwo;

    @NonNull
    public final Guideline guideMain;

    @NonNull
    public final ImageView imgCs;

    @NonNull
    public final ImageView imgEnjoy;

    @NonNull
    public final ImageView ivProCross;

    @NonNull
    public final ImageView ivTop;

    /**
     * This is the same object as rootView and has no lookup or null check of its own.
     */
    @NonNull
    public final ConstraintLayout mainParentPremium;

    @NonNull
    public final ConstraintLayout monthlyConstraint;

    @NonNull
    public final TextView monthlyText;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final TextView tvHeadNew;

    @NonNull
    public final TextView tvMonthlyDesc;

    @NonNull
    public final TextView tvMonthlyPrice;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvTopDet;

    @NonNull
    public final TextView tvWeeklyDesc;

    @NonNull
    public final TextView tvWeeklyPrice;

    @NonNull
    public final TextView tvYearlyDesc;

    @NonNull
    public final TextView tvYearlyPrice;

    @NonNull
    public final TextView tvad;

    @NonNull
    public final TextView tvth;

    @NonNull
    public final ConstraintLayout weeklyConstraint;

    @NonNull
    public final TextView weeklyText;

    @NonNull
    public final TextView yearlyText;

    /**
     * Parameter order must match the argument order in bind's return statement. Many neighbouring
     * parameters share a type, such as the long run of TextViews, so a swap would still compile
     * but would put views into the wrong fields.
     */
    private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout YearlyConstraint, @NonNull ImageFilterView btnSubscribe,
            @NonNull ConstraintLayout conCs, @NonNull ConstraintLayout conEnjoy,
            @NonNull ConstraintLayout conOfferDetails, @NonNull ConstraintLayout constraintLayout5,
            @NonNull Guideline guidTwo, @NonNull Guideline guideMain, @NonNull ImageView imgCs,
            @NonNull ImageView imgEnjoy, @NonNull ImageView ivProCross, @NonNull ImageView ivTop,
            @NonNull ConstraintLayout mainParentPremium,
            @NonNull ConstraintLayout monthlyConstraint, @NonNull TextView monthlyText,
            @NonNull TextView tvDetails, @NonNull TextView tvHead, @NonNull TextView tvHeadNew,
            @NonNull TextView tvMonthlyDesc, @NonNull TextView tvMonthlyPrice,
            @NonNull TextView tvSub, @NonNull TextView tvTopDet, @NonNull TextView tvWeeklyDesc,
            @NonNull TextView tvWeeklyPrice, @NonNull TextView tvYearlyDesc,
            @NonNull TextView tvYearlyPrice, @NonNull TextView tvad, @NonNull TextView tvth,
            @NonNull ConstraintLayout weeklyConstraint, @NonNull TextView weeklyText,
            @NonNull TextView yearlyText) {
        this.rootView = rootView;
        this.YearlyConstraint = YearlyConstraint;
        this.btnSubscribe = btnSubscribe;
        this.conCs = conCs;
        this.conEnjoy = conEnjoy;
        this.conOfferDetails = conOfferDetails;
        this.constraintLayout5 = constraintLayout5;
        this.guidTwo = guidTwo;
        this.guideMain = guideMain;
        this.imgCs = imgCs;
        this.imgEnjoy = imgEnjoy;
        this.ivProCross = ivProCross;
        this.ivTop = ivTop;
        this.mainParentPremium = mainParentPremium;
        this.monthlyConstraint = monthlyConstraint;
        this.monthlyText = monthlyText;
        this.tvDetails = tvDetails;
        this.tvHead = tvHead;
        this.tvHeadNew = tvHeadNew;
        this.tvMonthlyDesc = tvMonthlyDesc;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.tvSub = tvSub;
        this.tvTopDet = tvTopDet;
        this.tvWeeklyDesc = tvWeeklyDesc;
        this.tvWeeklyPrice = tvWeeklyPrice;
        this.tvYearlyDesc = tvYearlyDesc;
        this.tvYearlyPrice = tvYearlyPrice;
        this.tvad = tvad;
        this.tvth = tvth;
        this.weeklyConstraint = weeklyConstraint;
        this.weeklyText = weeklyText;
        this.yearlyText = yearlyText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller decides later where the root goes,
        // typically via setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params from
        // the parent without adding the view, so attaching stays a separate, explicit step.
        View root = inflater.inflate(R.layout.activity_premium, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        // Whether attached or not, the same root goes to bind, so missing views are reported the
        // same way on both paths.
        return bind(root);
    }

    @NonNull
    public static ActivityPremiumBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The order of these lookups fixes which id is reported. If both conCs and tvSub are
            // absent, conCs is checked first and ends up in the message.
            id = R.id.YearlyConstraint;
            // findChildViewById is generic, with its type inferred from this assignment, so a view
            // that has this id but a different class throws ClassCastException instead of taking
            // the break.
            ConstraintLayout YearlyConstraint = ViewBindings.findChildViewById(rootView, id);
            if (YearlyConstraint == null) {
                break missingId;
            }

            id = R.id.btn_subscribe;
            ImageFilterView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe == null) {
                break missingId;
            }

            id = R.id.conCs;
            ConstraintLayout conCs = ViewBindings.findChildViewById(rootView, id);
            if (conCs == null) {
                break missingId;
            }

            id = R.id.conEnjoy;
            ConstraintLayout conEnjoy = ViewBindings.findChildViewById(rootView, id);
            if (conEnjoy == null) {
                break missingId;
            }

            id = R.id.conOfferDetails;
            ConstraintLayout conOfferDetails = ViewBindings.findChildViewById(rootView, id);
            if (conOfferDetails == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.guidTwo;
            Guideline guidTwo = ViewBindings.findChildViewById(rootView, id);
            if (guidTwo == null) {
                break missingId;
            }

            id = R.id.guideMain;
            Guideline guideMain = ViewBindings.findChildViewById(rootView, id);
            if (guideMain == null) {
                break missingId;
            }

            id = R.id.imgCs;
            ImageView imgCs = ViewBindings.findChildViewById(rootView, id);
            if (imgCs == null) {
                break missingId;
            }

            id = R.id.imgEnjoy;
            ImageView imgEnjoy = ViewBindings.findChildViewById(rootView, id);
            if (imgEnjoy == null) {
                break missingId;
            }

            id = R.id.ivProCross;
            ImageView ivProCross = ViewBindings.findChildViewById(rootView, id);
            if (ivProCross == null) {
                break missingId;
            }

            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById looks only
            // among rootView's descendants. A root that is not a ConstraintLayout fails here with
            // ClassCastException, not with the missing-view message.
            ConstraintLayout mainParentPremium = (ConstraintLayout) rootView;

            // Lookups continue after the root cast, so id still holds R.id.ivTop until this line
            // reassigns it.
            id = R.id.monthlyConstraint;
            ConstraintLayout monthlyConstraint = ViewBindings.findChildViewById(rootView, id);
            if (monthlyConstraint == null) {
                break missingId;
            }

            id = R.id.monthlyText;
            TextView monthlyText = ViewBindings.findChildViewById(rootView, id);
            if (monthlyText == null) {
                break missingId;
            }

            id = R.id.tvDetails;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tvHead;
            TextView tvHead = ViewBindings.findChildViewById(rootView, id);
            if (tvHead == null) {
                break missingId;
            }

            id = R.id.tvHeadNew;
            TextView tvHeadNew = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadNew == null) {
                break missingId;
            }

            id = R.id.tvMonthlyDesc;
            TextView tvMonthlyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyDesc == null) {
                break missingId;
            }

            id = R.id.tvMonthlyPrice;
            TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyPrice == null) {
                break missingId;
            }

            id = R.id.tvSub;
            TextView tvSub = ViewBindings.findChildViewById(rootView, id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tvTopDet;
            TextView tvTopDet = ViewBindings.findChildViewById(rootView, id);
            if (tvTopDet == null) {
                break missingId;
            }

            id = R.id.tvWeeklyDesc;
            TextView tvWeeklyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyDesc == null) {
                break missingId;
            }

            id = R.id.tvWeeklyPrice;
            TextView tvWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyPrice == null) {
                break missingId;
            }

            id = R.id.tvYearlyDesc;
            TextView tvYearlyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvYearlyDesc == null) {
                break missingId;
            }

            id = R.id.tvYearlyPrice;
            TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvYearlyPrice == null) {
                break missingId;
            }

            id = R.id.tvad;
            TextView tvad = ViewBindings.findChildViewById(rootView, id);
            if (tvad == null) {
                break missingId;
            }

            // A field named by its id; the check is the same as for every other child.
            id = R.id.tvth;
            TextView tvth = ViewBindings.findChildViewById(rootView, id);
            if (tvth == null) {
                break missingId;
            }

            id = R.id.weeklyConstraint;
            ConstraintLayout weeklyConstraint = ViewBindings.findChildViewById(rootView, id);
            if (weeklyConstraint == null) {
                break missingId;
            }

            id = R.id.weeklyText;
            TextView weeklyText = ViewBindings.findChildViewById(rootView, id);
            if (weeklyText == null) {
                break missingId;
            }

            id = R.id.yearlyText;
            TextView yearlyText = ViewBindings.findChildViewById(rootView, id);
            if (yearlyText == null) {
                break missingId;
            }

            // Reached only when all thirty looked-up views were found. rootView is passed twice,
            // once as the root and once through mainParentPremium.
            return new ActivityPremiumBinding((ConstraintLayout) rootView, YearlyConstraint,
                    btnSubscribe, conCs, conEnjoy, conOfferDetails, constraintLayout5, guidTwo,
                    guideMain, imgCs, imgEnjoy, ivProCross, ivTop, mainParentPremium,
                    monthlyConstraint, monthlyText, tvDetails, tvHead, tvHeadNew, tvMonthlyDesc,
                    tvMonthlyPrice, tvSub, tvTopDet, tvWeeklyDesc, tvWeeklyPrice, tvYearlyDesc,
                    tvYearlyPrice, tvad, tvth, weeklyConstraint, weeklyText, yearlyText);
        }
        // id holds the last assigned value, which is the first view that was not found.
        // getResourceName expands it to package:id/name, so the message names a layout entry
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
