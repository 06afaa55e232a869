package com.evvotix.largekeyboard.bigkeyskeyboard.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of suggestions above the keys. Tapping one hands its index to the IME. The first word is
 * drawn as recommended when the typed word is valid or the list is the editor's completions.
 */
public class CandidateView extends View {

    private static final int X_GAP = 10;

    private BigButtonKeyboardIme mService;
    private final List<String> mSuggestions = new ArrayList<>();
    private boolean mTypedWordValid;
    private boolean mCompletions;
    private final List<Float> mWordRight = new ArrayList<>();

    private final Paint mPaint;
    private final int mColorNormal;
    private final int mColorRecommended;
    private final int mColorOther;
    private final int mVerticalPadding;

    public CandidateView(Context context) {
        super(context);
        Resources r = context.getResources();
        setBackgroundColor(r.getColor(R.color.candidate_background, null));
        mColorNormal = r.getColor(R.color.candidate_normal, null);
        mColorRecommended = r.getColor(R.color.candidate_recommended, null);
        mColorOther = r.getColor(R.color.candidate_other, null);
        mVerticalPadding = r.getDimensionPixelSize(R.dimen.candidate_vertical_padding);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(r.getDimensionPixelSize(R.dimen.candidate_font_height));
    }

    public void setService(BigButtonKeyboardIme service) {
        mService = service;
    }

    public void setSuggestions(List<String> suggestions, boolean completions, boolean typedWordValid) {
        mSuggestions.clear();
        if (suggestions != null) {
            mSuggestions.addAll(suggestions);
        }
        mCompletions = completions;
        mTypedWordValid = typedWordValid;
        invalidate();
        requestLayout();
    }

    public void clear() {
        mSuggestions.clear();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(50, widthMeasureSpec);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int height = (int) (fm.descent - fm.ascent) + mVerticalPadding * 2;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWordRight.clear();
        float x = 0;
        float y = (getHeight() - mPaint.ascent() - mPaint.descent()) / 2f;
        float gap = X_GAP * getResources().getDisplayMetrics().density;
        for (int i = 0; i < mSuggestions.size(); i++) {
            String word = mSuggestions.get(i);
            boolean recommended = i == 0 && (mTypedWordValid || mCompletions);
            mPaint.setColor(recommended ? mColorRecommended : i == 0 ? mColorNormal : mColorOther);
            mPaint.setFakeBoldText(recommended);
            canvas.drawText(word, x + gap, y, mPaint);
            x += mPaint.measureText(word) + gap * 2;
            mWordRight.add(x);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mService != null) {
            for (int i = 0; i < mWordRight.size(); i++) {
                if (event.getX() < mWordRight.get(i)) {
                    mService.pickSuggestionManually(i);
                    break;
                }
            }
        }
        return true;
    }
}
