/*
 * Gives BaseTabActivity the check screen's two tab titles, its fragment classes and its own screen
 * title; onTabChanged reacts to nothing.
 */
package com.zensalio.txsystem.activity.check;

import androidx.annotation.NonNull;

import com.zensalio.txsystem.R;
import com.zensalio.txsystem.activity.home.DoFragment;
import com.zensalio.txsystem.activity.home.UndoFragment;
import com.zensalio.txsystem.base.BaseTabActivity;

public class CheckTabActivity extends BaseTabActivity {

    private final int[] tabTitles = new int[]{R.string.txSystem_home_two_undo, R.string.txSystem_home_two_do};
    /**
     * Same order and length as tabTitles: UndoFragment first, then DoFragment.
     */
    private final Class<?>[] tabFragments = new Class<?>[]{UndoFragment.class, DoFragment.class};

    @Override
    public int[] getTabTitles() {
        return tabTitles;
    }

    @Override
    public int getTabTitle() {
        return R.string.txSystem_checktab_title;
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
