package com.zensalio.txsystem.base;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zensalio.txbase.common.base.BaseActivity;

/**
 * 顶部标签页 + ViewPager 的基类。标题与 Fragment 按下标一一对应。
 */
public abstract class BaseTabActivity extends BaseActivity {

    protected TabLayout tabLayout;
    protected ViewPager viewPager;

    public abstract int[] getTabTitles();

    public abstract int getTabTitle();

    protected abstract void onTabChanged(int position);

    @NonNull
    protected abstract Class<?>[] getTabFragments();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getTabTitle());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tabLayout = new TabLayout(this);
        viewPager = new ViewPager(this);
        viewPager.setId(android.R.id.tabcontent);
        root.addView(tabLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(viewPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        final int[] titles = getTabTitles();
        final Class<?>[] fragments = getTabFragments();
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), fragments[position].getName());
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onTabChanged(position);
            }
        });
    }
}
