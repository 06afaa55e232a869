package com.evvotix.largekeyboard.bigkeyskeyboard;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ItemViewAiBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout ids to data binding classes, as the databinding annotation processor would. The app
 * has one data-binding layout, item_view_ai.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An if rather than a switch, since R's ids are not constants.
    if (layoutId == R.layout.item_view_ai) {
      return new ItemViewAiBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/item_view_ai_0".equals(tag) ? R.layout.item_view_ai : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>();
  }
}
