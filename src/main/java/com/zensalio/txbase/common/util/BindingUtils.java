/*
 * Data-binding adapters that let layout XML attributes set an image, a bottom navigation listener,
 * a pager adapter and visibility on views.
 */
package com.zensalio.txbase.common.util;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BindingUtils {

    /**
     * Two adapters share the "image" attribute, and the bound value's type picks between them: an
     * int is used as a drawable resource id, a String as an image URI.
     */
    @BindingAdapter("image")
    public static void loadImage(SimpleDraweeView imageView, int resId) {
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    @BindingAdapter("image")
    public static void loadImage(SimpleDraweeView imageView, String url) {
        if (imageView != null) {
            imageView.setImageURI(url);
        }
    }

    @BindingAdapter("onNavigationItemSelectedListener")
    public static void setOnNavigationItemSelectedListener(BottomNavigationView view, BottomNavigationView.OnNavigationItemSelectedListener itemSelectedListener) {
        // Unlike the image adapters, this one and the two below have no null check on the view.
        view.setOnNavigationItemSelectedListener(itemSelectedListener);
    }

    @BindingAdapter("viewPagerAdapter")
    public static void setViewPagerAdapter(ViewPager viewPager, FragmentStatePagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    @BindingAdapter("visibleGone")
    public static void showHide(View view, boolean show) {
        // false maps to GONE rather than INVISIBLE, so a hidden view also takes no layout space.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
