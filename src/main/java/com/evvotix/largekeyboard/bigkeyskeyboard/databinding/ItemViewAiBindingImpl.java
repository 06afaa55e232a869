package com.evvotix.largekeyboard.bigkeyskeyboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;

/**
 * The concrete item_view_ai binding that the databinding processor would write. The layout
 * declares no variables, so there is nothing to bind; the views are found by id, and the root
 * is the card itself.
 */
public class ItemViewAiBindingImpl extends ItemViewAiBinding {
  public ItemViewAiBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.aiImageView),
        (CardView) root, (TextView) root.findViewById(R.id.tvAiText));
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
