package com.zensalio.judicialzjjzmfx.activity.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.txbase.common.base.BaseActivity;

/**
 * 信息交流（/app/msg/tab）：最近联系人、通讯录、组织机构三个页签
 */
public class MsgTabActivity extends BaseActivity implements View.OnClickListener {
    private final int[] tabIds = {R.id.tv_msg_tab_recent, R.id.tv_msg_tab_commun, R.id.tv_msg_tab_org};
    private final Fragment[] fragments = {new MsgListFragment(), new CommunListFragment(), new CommunOrgListFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_tab);
        setupToolbar(findViewById(R.id.toolbar));
        setToolbarTitle((TextView) findViewById(R.id.tv_title), R.string.msg_list_title);
        for (int id : tabIds) {
            findViewById(id).setOnClickListener(this);
        }
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabIds.length; i++) {
            if (tabIds[i] == v.getId()) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        for (int i = 0; i < tabIds.length; i++) {
            findViewById(tabIds[i]).setSelected(i == index);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_msg_tab, fragments[index]).commitNow();
    }
}
