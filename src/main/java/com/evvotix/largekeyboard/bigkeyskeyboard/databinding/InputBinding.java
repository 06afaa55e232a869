/*
 * Holds typed references to the views of the keyboard input layout, so other code can reach each
 * view through a field instead of looking it up by id. A caller gets an instance from one of the
 * two inflate methods, which inflate the layout and hand its root to bind, or calls bind directly
 * on a view that is already inflated. bind looks up every required view under the root in a fixed
 * order, fails on the first one that is absent, and otherwise passes all of them to the private
 * constructor. The finished object is immutable: each field is final and is set once from bind's
 * results.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evvotix.largekeyboard.bigkeyskeyboard.R;
import com.evvotix.largekeyboard.bigkeyskeyboard.keyboard.LatinKeyboardView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

/**
 * Instances exist only through bind, because the constructor is private, so every public field of
 * a returned binding refers to a view that bind actually found under the root.
 */
public final class InputBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which is the ViewBinding contract; it is the
     * same object the caller handed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    /**
     * Only a reference to the AdView found in the layout; nothing in this class configures it or
     * loads content into it.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ConstraintLayout conContainer;

    @NonNull
    public final ConstraintLayout conLayoutOne;

    @NonNull
    public final ConstraintLayout conLayoutRec;

    @NonNull
    public final ConstraintLayout conWait;

    @NonNull
    public final ImageView dictionary;

    /**
     * A Guideline is a ConstraintLayout helper view; this binding checks only that one exists at
     * this id and keeps it like any other view.
     */
    @NonNull
    public final Guideline guideKey;

    @NonNull
    public final LottieAnimationView ivAi;

    @NonNull
    public final ImageView ivAiLock;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final ImageView ivRetry;

    /**
     * Typed as the app's own LatinKeyboardView, so the view at this id in the layout must be that
     * class or a subclass; any other class fails with a cast error inside bind rather than with
     * the missing-view exception.
     */
    @NonNull
    public final LatinKeyboardView keyboard123;

    @NonNull
    public final LinearLayout layoutAi;

    @NonNull
    public final LinearLayout layoutCategory;

    /**
     * The row containers come in three parallel sets, named llXRow, llXRowNumbers and
     * llXRowNumbersSecond, for seven row positions from First to Seventh, which makes twenty-one
     * fields. Each is a separate view with its own id and its own lookup in bind.
     */
    @NonNull
    public final LinearLayout llFifthRow;

    @NonNull
    public final LinearLayout llFifthRowNumbers;

    @NonNull
    public final LinearLayout llFifthRowNumbersSecond;

    @NonNull
    public final LinearLayout llFirstRow;

    @NonNull
    public final LinearLayout llFirstRowNumbers;

    @NonNull
    public final LinearLayout llFirstRowNumbersSecond;

    @NonNull
    public final LinearLayout llForthRow;

    @NonNull
    public final LinearLayout llForthRowNumbers;

    @NonNull
    public final LinearLayout llForthRowNumbersSecond;

    /**
     * llNumbers and llNumbersSecond sit beside the per-row numbers fields; each is looked up and
     * checked on its own, just like the rows.
     */
    @NonNull
    public final LinearLayout llNumbers;

    @NonNull
    public final LinearLayout llNumbersSecond;

    @NonNull
    public final LinearLayout llQwerty;

    @NonNull
    public final LinearLayout llResultApi;

    @NonNull
    public final LinearLayout llSecondRow;

    @NonNull
    public final LinearLayout llSecondRowNumbers;

    @NonNull
    public final LinearLayout llSecondRowNumbersSecond;

    @NonNull
    public final LinearLayout llSeventhRow;

    @NonNull
    public final LinearLayout llSeventhRowNumbers;

    @NonNull
    public final LinearLayout llSeventhRowNumbersSecond;

    @NonNull
    public final LinearLayout llSixthRow;

    @NonNull
    public final LinearLayout llSixthRowNumbers;

    @NonNull
    public final LinearLayout llSixthRowNumbersSecond;

    @NonNull
    public final LinearLayout llThirdRow;

    @NonNull
    public final LinearLayout llThirdRowNumbers;

    @NonNull
    public final LinearLayout llThirdRowNumbersSecond;

    @NonNull
    public final LottieAnimationView lottieWait;

    /**
     * A RelativeLayout found under the root, and a different object from rootView: the child
     * lookup in bind searches only beneath the root, so the root can never match this id.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final ImageView mic;

    @NonNull
    public final RecyclerView rvPrompts;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final ImageView smiley;

    @NonNull
    public final ImageView speakTranslate;

    @NonNull
    public final ImageView theme;

    @NonNull
    public final TextView tvApiResult;

    @NonNull
    public final TextView tvAplay;

    @NonNull
    public final TextView tvGen;

    @NonNull
    public final TextView tvPaidTextDes;

    /**
     * Declared as a plain View, so bind accepts any view class at this id; only its presence is
     * checked.
     */
    @NonNull
    public final View viewLine;

    /**
     * The parameter list runs in the same order as the argument list in bind. Many neighbouring
     * parameters share the type LinearLayout, so swapping two of them in either place still
     * compiles but attaches the wrong view to a field. Any change here must be made in the same
     * way at the call.
     */
    private InputBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adFrame,
            @NonNull AdView adView, @NonNull ImageView arrow,
            @NonNull ConstraintLayout conContainer, @NonNull ConstraintLayout conLayoutOne,
            @NonNull ConstraintLayout conLayoutRec, @NonNull ConstraintLayout conWait,
            @NonNull ImageView dictionary, @NonNull Guideline guideKey,
            @NonNull LottieAnimationView ivAi, @NonNull ImageView ivAiLock, @NonNull ImageView ivCross,
            @NonNull ImageView ivRetry, @NonNull LatinKeyboardView keyboard123,
            @NonNull LinearLayout layoutAi, @NonNull LinearLayout layoutCategory,
            @NonNull LinearLayout llFifthRow, @NonNull LinearLayout llFifthRowNumbers,
            @NonNull LinearLayout llFifthRowNumbersSecond, @NonNull LinearLayout llFirstRow,
            @NonNull LinearLayout llFirstRowNumbers, @NonNull LinearLayout llFirstRowNumbersSecond,
            @NonNull LinearLayout llForthRow, @NonNull LinearLayout llForthRowNumbers,
            @NonNull LinearLayout llForthRowNumbersSecond, @NonNull LinearLayout llNumbers,
            @NonNull LinearLayout llNumbersSecond, @NonNull LinearLayout llQwerty,
            @NonNull LinearLayout llResultApi, @NonNull LinearLayout llSecondRow,
            @NonNull LinearLayout llSecondRowNumbers, @NonNull LinearLayout llSecondRowNumbersSecond,
            @NonNull LinearLayout llSeventhRow, @NonNull LinearLayout llSeventhRowNumbers,
            @NonNull LinearLayout llSeventhRowNumbersSecond, @NonNull LinearLayout llSixthRow,
            @NonNull LinearLayout llSixthRowNumbers, @NonNull LinearLayout llSixthRowNumbersSecond,
            @NonNull LinearLayout llThirdRow, @NonNull LinearLayout llThirdRowNumbers,
            @NonNull LinearLayout llThirdRowNumbersSecond, @NonNull LottieAnimationView lottieWait,
            @NonNull RelativeLayout mainLayout, @NonNull ImageView mic,
            @NonNull RecyclerView rvPrompts, @NonNull ShimmerFrameLayout shimmerViewContainer,
            @NonNull ImageView smiley, @NonNull ImageView speakTranslate,
            @NonNull ImageView theme, @NonNull TextView tvApiResult, @NonNull TextView tvAplay,
            @NonNull TextView tvGen, @NonNull TextView tvPaidTextDes, @NonNull View viewLine) {
        // Plain assignments with no checks, because bind has already confirmed that every view
        // exists before it calls this constructor.
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.adView = adView;
        this.arrow = arrow;
        this.conContainer = conContainer;
        this.conLayoutOne = conLayoutOne;
        this.conLayoutRec = conLayoutRec;
        this.conWait = conWait;
        this.dictionary = dictionary;
        this.guideKey = guideKey;
        this.ivAi = ivAi;
        this.ivAiLock = ivAiLock;
        this.ivCross = ivCross;
        this.ivRetry = ivRetry;
        this.keyboard123 = keyboard123;
        this.layoutAi = layoutAi;
        this.layoutCategory = layoutCategory;
        this.llFifthRow = llFifthRow;
        this.llFifthRowNumbers = llFifthRowNumbers;
        this.llFifthRowNumbersSecond = llFifthRowNumbersSecond;
        this.llFirstRow = llFirstRow;
        this.llFirstRowNumbers = llFirstRowNumbers;
        this.llFirstRowNumbersSecond = llFirstRowNumbersSecond;
        this.llForthRow = llForthRow;
        this.llForthRowNumbers = llForthRowNumbers;
        this.llForthRowNumbersSecond = llForthRowNumbersSecond;
        this.llNumbers = llNumbers;
        this.llNumbersSecond = llNumbersSecond;
        this.llQwerty = llQwerty;
        this.llResultApi = llResultApi;
        this.llSecondRow = llSecondRow;
        this.llSecondRowNumbers = llSecondRowNumbers;
        this.llSecondRowNumbersSecond = llSecondRowNumbersSecond;
        this.llSeventhRow = llSeventhRow;
        this.llSeventhRowNumbers = llSeventhRowNumbers;
        this.llSeventhRowNumbersSecond = llSeventhRowNumbersSecond;
        this.llSixthRow = llSixthRow;
        this.llSixthRowNumbers = llSixthRowNumbers;
        this.llSixthRowNumbersSecond = llSixthRowNumbersSecond;
        this.llThirdRow = llThirdRow;
        this.llThirdRowNumbers = llThirdRowNumbers;
        this.llThirdRowNumbersSecond = llThirdRowNumbersSecond;
        this.lottieWait = lottieWait;
        this.mainLayout = mainLayout;
        this.mic = mic;
        this.rvPrompts = rvPrompts;
        this.shimmerViewContainer = shimmerViewContainer;
        this.smiley = smiley;
        this.speakTranslate = speakTranslate;
        this.theme = theme;
        this.tvApiResult = tvApiResult;
        this.tvAplay = tvAplay;
        this.tvGen = tvGen;
        this.tvPaidTextDes = tvPaidTextDes;
        this.viewLine = viewLine;
    }

    /**
     * The return type is narrowed from View to RelativeLayout, which the override allows, so
     * callers can use RelativeLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the exact view passed to bind, not a copy, so changes made through it show up in
        // the on-screen hierarchy.
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Layout parameters on the layout's root element
     * are therefore not resolved against any container, and the caller must add the returned root
     * to a hierarchy itself.
     */
    @NonNull
    public static InputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because this method calls addView on
     * it directly.
     */
    @NonNull
    public static InputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed in so the inflater can build layout parameters that suit it, while
        // attachToRoot is always false. With false, LayoutInflater returns the inflated layout
        // root itself rather than the parent, and that root is what bind needs.
        View root = inflater.inflate(R.layout.input, parent, false);
        // Attachment happens here, after inflation, so the root handed to bind below stays the
        // layout root whichever way the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any required view missing from the inflated layout makes bind throw here, so neither
        // inflate overload ever returns a partly filled binding.
        return bind(root);
    }

    /**
     * Works on any root view, not only one produced by the inflate methods, for example a layout
     * inflated elsewhere. rootView must be a RelativeLayout, because the constructor call at the
     * end casts it to that type.
     */
    @NonNull
    public static InputBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // The labeled block finishes normally only through the return at its end. Every failed
        // lookup breaks out to the code after the block, so reaching that code means id still
        // holds the id of the view that was not found. Example: if adFrame is found but adView is
        // not, id equals R.id.adView at the break, and the exception names adView's resource.
        missingId: {
            id = R.id.adFrame;
            // findChildViewById looks only beneath rootView and returns null when nothing there
            // has this id. Its generic return type is cast to the declared local type on
            // assignment, so a view of the wrong class fails with a cast error rather than a null.
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.conContainer;
            ConstraintLayout conContainer = ViewBindings.findChildViewById(rootView, id);
            if (conContainer == null) {
                break missingId;
            }

            id = R.id.conLayoutOne;
            ConstraintLayout conLayoutOne = ViewBindings.findChildViewById(rootView, id);
            if (conLayoutOne == null) {
                break missingId;
            }

            id = R.id.conLayoutRec;
            ConstraintLayout conLayoutRec = ViewBindings.findChildViewById(rootView, id);
            if (conLayoutRec == null) {
                break missingId;
            }

            id = R.id.conWait;
            ConstraintLayout conWait = ViewBindings.findChildViewById(rootView, id);
            if (conWait == null) {
                break missingId;
            }

            id = R.id.dictionary;
            ImageView dictionary = ViewBindings.findChildViewById(rootView, id);
            if (dictionary == null) {
                break missingId;
            }

            id = R.id.guideKey;
            Guideline guideKey = ViewBindings.findChildViewById(rootView, id);
            if (guideKey == null) {
                break missingId;
            }

            id = R.id.ivAi;
            LottieAnimationView ivAi = ViewBindings.findChildViewById(rootView, id);
            if (ivAi == null) {
                break missingId;
            }

            id = R.id.ivAiLock;
            ImageView ivAiLock = ViewBindings.findChildViewById(rootView, id);
            if (ivAiLock == null) {
                break missingId;
            }

            id = R.id.ivCross;
            ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
            if (ivCross == null) {
                break missingId;
            }

            id = R.id.ivRetry;
            ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
            if (ivRetry == null) {
                break missingId;
            }

            // Like every lookup here, this one stops the whole bind on failure. Lookups run in
            // source order, so when several views are missing, only the one checked first is
            // reported.
            id = R.id.keyboard123;
            LatinKeyboardView keyboard123 = ViewBindings.findChildViewById(rootView, id);
            if (keyboard123 == null) {
                break missingId;
            }

            id = R.id.layout_ai;
            LinearLayout layoutAi = ViewBindings.findChildViewById(rootView, id);
            if (layoutAi == null) {
                break missingId;
            }

            id = R.id.layout_category;
            LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
            if (layoutCategory == null) {
                break missingId;
            }

            id = R.id.ll_fifth_row;
            LinearLayout llFifthRow = ViewBindings.findChildViewById(rootView, id);
            if (llFifthRow == null) {
                break missingId;
            }

            id = R.id.ll_fifth_row_numbers;
            LinearLayout llFifthRowNumbers = ViewBindings.findChildViewById(rootView, id);
            if (llFifthRowNumbers == null) {
                break missingId;
            }

            id = R.id.ll_fifth_row_numbers_second;
            LinearLayout llFifthRowNumbersSecond = ViewBindings.findChildViewById(rootView, id);
            if (llFifthRowNumbersSecond == null) {
                break missingId;
            }

            id = R.id.ll_first_row;
            LinearLayout llFirstRow = ViewBindings.findChildViewById(rootView, id);
            if (llFirstRow == null) {
                break missingId;
            }

            id = R.id.ll_first_row_numbers;
            LinearLayout llFirstRowNumbers = ViewBindings.findChildViewById(rootView, id);
            if (llFirstRowNumbers == null) {
                break missingId;
            }

            id = R.id.ll_first_row_numbers_second;
            LinearLayout llFirstRowNumbersSecond = ViewBindings.findChildViewById(rootView, id);
            if (llFirstRowNumbersSecond == null) {
                break missingId;
            }

            id = R.id.ll_forth_row;
            LinearLayout llForthRow = ViewBindings.findChildViewById(rootView, id);
            if (llForthRow == null) {
                break missingId;
            }

            id = R.id.ll_forth_row_numbers;
            LinearLayout llForthRowNumbers = ViewBindings.findChildViewById(rootView, id);
            if (llForthRowNumbers == null) {
                break missingId;
            }

            id = R.id.ll_forth_row_numbers_second;
            LinearLayout llForthRowNumbersSecond = ViewBindings.findChildViewById(rootView, id);
            if (llForthRowNumbersSecond == null) {
                break missingId;
            }

            id = R.id.ll_numbers;
            LinearLayout llNumbers = ViewBindings.findChildViewById(rootView, id);
            if (llNumbers == null) {
                break missingId;
            }

            id = R.id.ll_numbers_second;
            LinearLayout llNumbersSecond = ViewBindings.findChildViewById(rootView, id);
            if (llNumbersSecond == null) {
                break missingId;
            }

            id = R.id.ll_qwerty;
            LinearLayout llQwerty = ViewBindings.findChildViewById(rootView, id);
            if (llQwerty == null) {
                break missingId;
            }

            id = R.id.ll_result_api;
            LinearLayout llResultApi = ViewBindings.findChildViewById(rootView, id);
            if (llResultApi == null) {
                break missingId;
            }

            id = R.id.ll_second_row;
            LinearLayout llSecondRow = ViewBindings.findChildViewById(rootView, id);
            if (llSecondRow == null) {
                break missingId;
            }

            id = R.id.ll_second_row_numbers;
            LinearLayout llSecondRowNumbers = ViewBindings.findChildViewById(rootView, id);
            if (llSecondRowNumbers == null) {
                break missingId;
            }

            id = R.id.ll_second_row_numbers_second;
            LinearLayout llSecondRowNumbersSecond = ViewBindings.findChildViewById(rootView, id);
            if (llSecondRowNumbersSecond == null) {
                break missingId;
            }

            id = R.id.ll_seventh_row;
            LinearLayout llSeventhRow = ViewBindings.findChildViewById(rootView, id);
            if (llSeventhRow == null) {
                break missingId;
            }

            id = R.id.ll_seventh_row_numbers;
            LinearLayout llSeventhRowNumbers = ViewBindings.findChildViewById(rootView, id);
            if (llSeventhRowNumbers == null) {
                break missingId;
            }

            id = R.id.ll_seventh_row_numbers_second;
            LinearLayout llSeventhRowNumbersSecond = ViewBindings.findChildViewById(rootView, id);
            if (llSeventhRowNumbersSecond == null) {
                break missingId;
            }

            id = R.id.ll_sixth_row;
            LinearLayout llSixthRow = ViewBindings.findChildViewById(rootView, id);
            if (llSixthRow == null) {
                break missingId;
            }

            id = R.id.ll_sixth_row_numbers;
            LinearLayout llSixthRowNumbers = ViewBindings.findChildViewById(rootView, id);
            if (llSixthRowNumbers == null) {
                break missingId;
            }

            id = R.id.ll_sixth_row_numbers_second;
            LinearLayout llSixthRowNumbersSecond = ViewBindings.findChildViewById(rootView, id);
            if (llSixthRowNumbersSecond == null) {
                break missingId;
            }

            id = R.id.ll_third_row;
            LinearLayout llThirdRow = ViewBindings.findChildViewById(rootView, id);
            if (llThirdRow == null) {
                break missingId;
            }

            id = R.id.ll_third_row_numbers;
            LinearLayout llThirdRowNumbers = ViewBindings.findChildViewById(rootView, id);
            if (llThirdRowNumbers == null) {
                break missingId;
            }

            id = R.id.ll_third_row_numbers_second;
            LinearLayout llThirdRowNumbersSecond = ViewBindings.findChildViewById(rootView, id);
            if (llThirdRowNumbersSecond == null) {
                break missingId;
            }

            id = R.id.lottieWait;
            LottieAnimationView lottieWait = ViewBindings.findChildViewById(rootView, id);
            if (lottieWait == null) {
                break missingId;
            }

            // This id has to sit on a descendant of the root: a match on the root element alone is
            // not found by the child lookup, and bind then throws for this id.
            id = R.id.mainLayout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.mic;
            ImageView mic = ViewBindings.findChildViewById(rootView, id);
            if (mic == null) {
                break missingId;
            }

            id = R.id.rvPrompts;
            RecyclerView rvPrompts = ViewBindings.findChildViewById(rootView, id);
            if (rvPrompts == null) {
                break missingId;
            }

            id = R.id.shimmerViewContainer;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.smiley;
            ImageView smiley = ViewBindings.findChildViewById(rootView, id);
            if (smiley == null) {
                break missingId;
            }

            id = R.id.speakTranslate;
            ImageView speakTranslate = ViewBindings.findChildViewById(rootView, id);
            if (speakTranslate == null) {
                break missingId;
            }

            id = R.id.theme;
            ImageView theme = ViewBindings.findChildViewById(rootView, id);
            if (theme == null) {
                break missingId;
            }

            id = R.id.tvApiResult;
            TextView tvApiResult = ViewBindings.findChildViewById(rootView, id);
            if (tvApiResult == null) {
                break missingId;
            }

            id = R.id.tvAplay;
            TextView tvAplay = ViewBindings.findChildViewById(rootView, id);
            if (tvAplay == null) {
                break missingId;
            }

            id = R.id.tvGen;
            TextView tvGen = ViewBindings.findChildViewById(rootView, id);
            if (tvGen == null) {
                break missingId;
            }

            id = R.id.tvPaidTextDes;
            TextView tvPaidTextDes = ViewBindings.findChildViewById(rootView, id);
            if (tvPaidTextDes == null) {
                break missingId;
            }

            // The last required lookup. A new view needs a matching step: a lookup block in this
            // chain, a field, a constructor parameter and a constructor argument, each in the same
            // relative position.
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The only successful exit. The cast of rootView to RelativeLayout happens only after
            // every lookup has passed, so a root of the wrong type shows up as a cast error here,
            // not as the missing-view exception.
            return new InputBinding((RelativeLayout) rootView, adFrame, adView, arrow, conContainer,
                    conLayoutOne, conLayoutRec, conWait, dictionary, guideKey, ivAi, ivAiLock,
                    ivCross, ivRetry, keyboard123, layoutAi, layoutCategory, llFifthRow,
                    llFifthRowNumbers, llFifthRowNumbersSecond, llFirstRow, llFirstRowNumbers,
                    llFirstRowNumbersSecond, llForthRow, llForthRowNumbers, llForthRowNumbersSecond,
                    llNumbers, llNumbersSecond, llQwerty, llResultApi, llSecondRow,
                    llSecondRowNumbers, llSecondRowNumbersSecond, llSeventhRow, llSeventhRowNumbers,
                    llSeventhRowNumbersSecond, llSixthRow, llSixthRowNumbers,
                    llSixthRowNumbersSecond, llThirdRow, llThirdRowNumbers,
                    llThirdRowNumbersSecond, lottieWait, mainLayout, mic, rvPrompts,
                    shimmerViewContainer, smiley, speakTranslate, theme, tvApiResult, tvAplay,
                    tvGen, tvPaidTextDes, viewLine);
        }
        // Resources.getResourceName returns the full package:type/entry name for the id, so the
        // message names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means callers of bind or inflate never receive
        // a binding with an absent view. The failure appears at binding time, not later when a
        // field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
