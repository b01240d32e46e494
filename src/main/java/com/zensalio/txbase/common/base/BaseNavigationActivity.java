/*
 * Activity base for screens with a bottom navigation bar. It holds a pager adapter that serves
 * fragments in the order they were added, and a helper that turns off the bar's shifting effect.
 * disableShiftMode reaches the menu view's private shifting flag by reflection. It then clears
 * shifting on each item and reapplies the item's checked state so the change is drawn.
 */
package com.zensalio.txbase.common.base;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 基础的含有底部菜单的类
 * 本类主要是用于禁用底部菜单默认的 shifting 效果
 */
public class BaseNavigationActivity extends BaseActivity {
    /**
     * Non-static inner class, so each adapter holds a reference to the enclosing activity; getItem
     * throws IndexOutOfBoundsException for a position not below the number of added fragments.
     */
    public final class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList<Fragment>();

        public BaseFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment){
            fragments.add(fragment);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
    @SuppressLint("RestrictedApi")
    public void disableShiftMode(BottomNavigationView view) {
        // Assumes the bar's first child is its menu view; otherwise the cast throws
        // ClassCastException.
        ViewGroup menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setShifting(false);
                // set once again checked value, so view will be updated
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
