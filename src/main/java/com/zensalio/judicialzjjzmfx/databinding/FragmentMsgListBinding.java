package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the fragment_msg_list layout; it maps only its root.
 */
public abstract class FragmentMsgListBinding extends ViewDataBinding {
  protected FragmentMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
