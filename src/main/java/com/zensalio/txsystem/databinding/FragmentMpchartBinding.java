package com.zensalio.txsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the chart fragment; it maps only its root, the fragment finds the charts by id.
 */
public abstract class FragmentMpchartBinding extends ViewDataBinding {
  protected FragmentMpchartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
