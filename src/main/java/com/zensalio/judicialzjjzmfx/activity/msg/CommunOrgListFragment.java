package com.zensalio.judicialzjjzmfx.activity.msg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.DepartMentBean;
import com.zensalio.judicialzjjzmfx.databinding.FragmentCommunOrgListBinding;
import com.zensalio.judicialzjjzmfx.view.ICommunOrgListView;
import com.zensalio.judicialzjjzmfx.viewmodel.CommunOrgListVm;
import com.zensalio.txbase.common.base.BaseFragment;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织机构：本单位的下级部门和人员，单击部门列出它的下级部门和人员
 */
public class CommunOrgListFragment extends BaseFragment implements ICommunOrgListView, AdapterView.OnItemClickListener {
    private final List<DepartMentBean> depts = new ArrayList<>();
    private final List<DepartMentBean> users = new ArrayList<>();
    private final List<DepartMentBean> rows = new ArrayList<>();
    private CommunOrgListVm communOrgListVm;
    private OrgAdapter adapter;
    private int opened;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCommunOrgListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commun_org_list, container, false);
        View root = binding.getRoot();
        ListView listView = root.findViewById(R.id.lv_commun_org_list);
        adapter = new OrgAdapter(inflater.getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        communOrgListVm = new CommunOrgListVm(this);
        open(ServerConfig.ExtraConfig.option04);
        return root;
    }

    private void open(String deptId) {
        depts.clear();
        users.clear();
        showRows();
        // Each open asks through its own view model; the replies of an earlier open are dropped.
        communOrgListVm = new CommunOrgListVm(new OpenedView(++opened));
        communOrgListVm.getDeptDatas(deptId);
        communOrgListVm.getUserDatas(deptId);
    }

    private void showRows() {
        rows.clear();
        rows.addAll(depts);
        rows.addAll(users);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < depts.size()) {
            open(depts.get(position).getUuid());
        }
    }

    @Override
    public void refreshDeptSuccess(List<DepartMentBean> list, boolean isLastPage) {
        depts.clear();
        depts.addAll(list);
        showRows();
    }

    @Override
    public void refreshDeptFail(int status) {
        ToastUtils.showToast(R.string.txSystem_common_serviceError);
    }

    @Override
    public void refreshUserSuccess(List<DepartMentBean> communityUsers, boolean isLastPage) {
        users.clear();
        users.addAll(communityUsers);
        showRows();
    }

    @Override
    public void refreshUserFail(int status) {
        ToastUtils.showToast(R.string.txSystem_common_serviceError);
    }

    /**
     * Hands on the replies of one open while no later open has started.
     */
    private class OpenedView implements ICommunOrgListView {
        private final int open;

        OpenedView(int open) {
            this.open = open;
        }

        @Override
        public void refreshDeptSuccess(List<DepartMentBean> list, boolean isLastPage) {
            if (open == opened) {
                CommunOrgListFragment.this.refreshDeptSuccess(list, isLastPage);
            }
        }

        @Override
        public void refreshDeptFail(int status) {
            if (open == opened) {
                CommunOrgListFragment.this.refreshDeptFail(status);
            }
        }

        @Override
        public void refreshUserSuccess(List<DepartMentBean> communityUsers, boolean isLastPage) {
            if (open == opened) {
                CommunOrgListFragment.this.refreshUserSuccess(communityUsers, isLastPage);
            }
        }

        @Override
        public void refreshUserFail(int status) {
            if (open == opened) {
                CommunOrgListFragment.this.refreshUserFail(status);
            }
        }
    }

    /**
     * 部门行显示部门名，人员行显示姓名和电话
     */
    private class OrgAdapter extends ArrayAdapter<DepartMentBean> {
        OrgAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_2, android.R.id.text1, rows);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            DepartMentBean bean = getItem(position);
            boolean isDept = position < depts.size();
            ((TextView) view.findViewById(android.R.id.text1)).setText(isDept ? bean.getDeparmentName() : bean.getName());
            ((TextView) view.findViewById(android.R.id.text2)).setText(isDept ? "" : bean.getPhone());
            return view;
        }
    }
}
