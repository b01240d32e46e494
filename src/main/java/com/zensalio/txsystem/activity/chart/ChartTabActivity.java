/*
 * Gives BaseTabActivity the chart screen's two tab titles, its fragment classes and its own screen
 * title. Switching tabs triggers nothing here.
 */
package com.zensalio.txsystem.activity.chart;

import androidx.annotation.NonNull;

import com.zensalio.txsystem.R;
import com.zensalio.txsystem.activity.home.DoFragment;
import com.zensalio.txsystem.base.BaseTabActivity;

public class ChartTabActivity extends BaseTabActivity {
    private final int[] tabTitles = {R.string.txSystem_mpchart_title, R.string.txSystem_echart_title};
    /**
     * Same order and length as tabTitles: MpchartFragment first, then DoFragment.
     */
    private final Class<?>[] tabFragments = {MpchartFragment.class, DoFragment.class};

    @Override
    public int[] getTabTitles() {
        return tabTitles;
    }

    @Override
    public int getTabTitle() {
        return R.string.txSystem_chart_tab_title;
    }

    @Override
    protected void onTabChanged(int position) {

    }

    @NonNull
    @Override
    protected Class<?>[] getTabFragments() {
        return tabFragments;
    }
}
