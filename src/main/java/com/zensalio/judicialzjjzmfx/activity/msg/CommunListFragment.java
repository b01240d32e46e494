package com.zensalio.judicialzjjzmfx.activity.msg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.activity.addressbook.SideBar;
import com.zensalio.judicialzjjzmfx.bean.CommunBean;
import com.zensalio.judicialzjjzmfx.databinding.FragmentCommunListBinding;
import com.zensalio.judicialzjjzmfx.view.ICommunListView;
import com.zensalio.judicialzjjzmfx.viewmodel.CommunListVm;
import com.zensalio.txbase.common.base.BaseFragment;
import com.zensalio.txbase.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录：服务端的联系人列表和右侧字母索引，单击联系人进入聊天
 */
public class CommunListFragment extends BaseFragment implements ICommunListView {
    List<CommunBean> communList = new ArrayList<>();
    ListView listView;
    private CommunListVm communListVm;
    private CommunAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCommunListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commun_list, container, false);
        View root = binding.getRoot();
        listView = root.findViewById(R.id.lv_commun_list);
        adapter = new CommunAdapter(inflater.getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CommunItemClickListener(this));
        SideBar sideBar = root.findViewById(R.id.sb_commun_list);
        sideBar.setLetterChangeListener(new CommunSideBarListener(this));
        communListVm = new CommunListVm(this);
        communListVm.getUserDatas("");
        return root;
    }

    @Override
    public void refreshUserSuccess(List<CommunBean> commonlyUsedList, boolean isLastPage) {
        if (listView == null) {
            return;
        }
        communList.clear();
        communList.addAll(commonlyUsedList);
        adapter.notifyDataSetChanged();
        if (communList.isEmpty()) {
            ToastUtils.showToast(R.string.commun_usernot_exist);
        }
    }

    @Override
    public void refreshUserFail(int status) {
        ToastUtils.showToast(R.string.txSystem_common_serviceError);
    }

    /**
     * 一行一个联系人：首字母和姓名、电话
     */
    private class CommunAdapter extends ArrayAdapter<CommunBean> {
        CommunAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_2, android.R.id.text1, communList);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            CommunBean bean = getItem(position);
            ((TextView) view.findViewById(android.R.id.text1)).setText(bean.getFirstPinYin() + "  " + bean.getName());
            ((TextView) view.findViewById(android.R.id.text2)).setText(bean.getPhone());
            return view;
        }
    }
}
