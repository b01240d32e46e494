package com.zensalio.judicialzjjzmfx.activity.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.CommunBean;
import com.zensalio.judicialzjjzmfx.bean.RecentContactBean;
import com.zensalio.judicialzjjzmfx.constant.ExtraKey;
import com.zensalio.judicialzjjzmfx.databinding.ActivityForwardListBinding;
import com.zensalio.judicialzjjzmfx.view.ICommunListView;
import com.zensalio.judicialzjjzmfx.viewmodel.CommunListVm;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 转发（/app/forwardlist/list）：从通讯录选一个联系人，把它交回聊天页
 */
public class ForwardListActivity extends BaseActivity implements ICommunListView, AdapterView.OnItemClickListener {
    private ActivityForwardListBinding binding;
    private final List<CommunBean> communList = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forward_list);
        setupToolbar(binding.toolbar.toolbar);
        setToolbarTitle(binding.toolbar.tvTitle, R.string.forward_to_person);
        ListView listView = binding.container.findViewById(R.id.lv_forward_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        new CommunListVm(this).getUserDatas("");
    }

    @Override
    public void refreshUserSuccess(List<CommunBean> commonlyUsedList, boolean isLastPage) {
        communList.clear();
        communList.addAll(commonlyUsedList);
        names.clear();
        for (CommunBean bean : communList) {
            names.add(bean.getName());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshUserFail(int status) {
        ToastUtils.showToast(R.string.txSystem_common_serviceError);
    }

    /**
     * 选中的联系人放在以 COMMON_ONJ 为键的 Bundle 里，该 Bundle 再以同一键放入返回的 Intent
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CommunBean bean = communList.get(position);
        if (StringUtils.isEmpty(bean.getRemark1())) {
            ToastUtils.show(R.string.sid_empty);
            return;
        }
        RecentContactBean recentContactBean = new RecentContactBean();
        recentContactBean.setContactId(bean.getRemark1());
        Bundle bundle = new Bundle();
        bundle.putSerializable(ExtraKey.COMMON_ONJ.getCode(), recentContactBean);
        Intent data = new Intent();
        data.putExtra(ExtraKey.COMMON_ONJ.getCode(), bundle);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
