package com.zensalio.txsystem.common.select;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.select.fragment.MultiUserFragment;
import com.zensalio.txsystem.common.select.fragment.MultiDeptFragment;
import com.zensalio.txsystem.common.select.fragment.MultiDeptUserFragment;
import com.zensalio.txsystem.common.select.fragment.MultiParamFragment;
import com.zensalio.txsystem.common.select.fragment.SingleDeptFragment;
import com.zensalio.txsystem.common.select.fragment.SingleDeptUserFragment;
import com.zensalio.txsystem.common.select.fragment.SingleParamFragment;
import com.zensalio.txsystem.common.select.fragment.SingleUserFragment;
import com.zensalio.txsystem.common.select.treeview.TreeType;

/**
 * 选择页（/txsystem/common/select）：按 Select 传来的 select_treetype 放入对应的树形选择 Fragment，
 * 其余参数原样交给它；选择结果由 Fragment 以 select_codes / select_names / select_codes2 返回。
 */
public class SelectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);

        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        TreeType treeType = (TreeType) extras.getSerializable(Select.BUNDLE_TREETYPE);
        if (treeType != null) {
            setTitle(treeType.getTitle());
        }
        if (savedInstanceState == null && treeType != null) {
            Fragment fragment = createFragment(treeType);
            if (fragment != null) {
                fragment.setArguments(extras);
                getSupportFragmentManager().beginTransaction().add(R.id.select_container, fragment).commit();
            }
        }
    }

    private Fragment createFragment(TreeType treeType) {
        switch (treeType) {
            // MultiDeptAllSelcet shares the multi-department fragment.
            case SingleParam:
                return new SingleParamFragment();
            case MultiParam:
                return new MultiParamFragment();
            case SingleDept:
            case SingleDeptAllSelect:
                return new SingleDeptFragment();
            case SingleUser:
                return new SingleUserFragment();
            case SingleDeptUser:
                return new SingleDeptUserFragment();
            case MultiDeptUser:
                return new MultiDeptUserFragment();
            case MultiDept:
            case MultiDeptAllSelcet:
                return new MultiDeptFragment();
            case MultiUser:
                return new MultiUserFragment();
            default:
                return null;
        }
    }
}
