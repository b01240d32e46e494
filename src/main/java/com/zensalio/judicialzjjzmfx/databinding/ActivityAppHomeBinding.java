/*
 * Declares the binding base for the home screen. It exposes the root LinearLayout, a
 * BottomNavigationView and a NoScrollViewPager as final fields, each set once by the constructor.
 * It declares no bindable variables. A subclass supplies the concrete views, taken from the
 * inflated layout, through the protected constructor.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zensalio.txsystem.common.viewpager.NoScrollViewPager;

public abstract class ActivityAppHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected ActivityAppHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, BottomNavigationView bottomNavigation,
      NoScrollViewPager viewPager) {
    // The base ViewDataBinding receives the local field count, which tells it how many observable
    // slots the binding may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }
}
