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

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.RecentContactBean;
import com.zensalio.judicialzjjzmfx.constant.ExtraKey;
import com.zensalio.judicialzjjzmfx.databinding.FragmentMsgListBinding;
import com.zensalio.judicialzjjzmfx.view.IMsgListFargmentView;
import com.zensalio.judicialzjjzmfx.viewmodel.MsgFragmentLsitVm;
import com.zensalio.txbase.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近联系人：会话变化时整表刷新，单击进入与该联系人的聊天
 */
public class MsgListFragment extends BaseFragment implements IMsgListFargmentView, AdapterView.OnItemClickListener {
    private MsgFragmentLsitVm msgFragmentLsitVm;
    private final List<RecentContact> recentContacts = new ArrayList<>();
    private final RecentContactObserver recentContactObserver = new RecentContactObserver(this);
    private ListView listView;
    private TextView emptyView;
    private RecentAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMsgListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_list, container, false);
        View root = binding.getRoot();
        msgFragmentLsitVm = new MsgFragmentLsitVm(this);
        listView = root.findViewById(R.id.lv_msg_list);
        emptyView = root.findViewById(R.id.tv_msg_list_empty);
        adapter = new RecentAdapter(inflater.getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        refreshRecentContacts();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
    }

    void refreshRecentContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RecentContactsCallback(this));
    }

    void onRecentContactsLoaded(List<RecentContact> recents) {
        recentContacts.clear();
        if (recents != null) {
            recentContacts.addAll(recents);
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(recentContacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RecentContactBean recentContactBean = new RecentContactBean();
        recentContactBean.setContactId(recentContacts.get(position).getContactId());
        Bundle bundle = new Bundle();
        bundle.putSerializable(ExtraKey.COMMON_ONJ.getCode(), recentContactBean);
        ARouter.getInstance().build("/app/msgaty/singlechat").with(bundle).navigation();
    }

    /**
     * 一行一个会话：联系人名（未读数）和最后一条消息
     */
    private class RecentAdapter extends ArrayAdapter<RecentContact> {
        RecentAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_2, android.R.id.text1, recentContacts);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            RecentContact recent = getItem(position);
            String name = UserInfoHelper.getUserDisplayName(recent.getContactId());
            ((TextView) view.findViewById(android.R.id.text1)).setText(recent.getUnreadCount() > 0 ? name + " (" + recent.getUnreadCount() + ")" : name);
            ((TextView) view.findViewById(android.R.id.text2)).setText(recent.getContent());
            return view;
        }
    }
}
