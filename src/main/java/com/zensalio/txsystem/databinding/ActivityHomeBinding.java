/*
 * Declares the home screen's binding: a root LinearLayout, an included toolbar binding, a bottom
 * navigation bar and a NoScrollViewPager. The subclass passes these to the constructor, and only
 * the toolbar is registered as a child binding.
 */
package com.zensalio.txsystem.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zensalio.txsystem.common.viewpager.NoScrollViewPager;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ToolbarBinding toolbar, BottomNavigationView navigation,
      NoScrollViewPager viewPager) {
    // The superclass is set up before the views are stored, so the toolbar can be attached as a
    // child below.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    // Makes the toolbar's binding a child of this one, so rebinding it goes through this binding.
    setContainedBinding(this.toolbar);
    this.navigation = navigation;
    this.viewPager = viewPager;
  }
}
