package com.zensalio.txsystem.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensalio.txbase.common.base.BaseFragment;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.bean.UserBean;
import com.zensalio.txsystem.presenter.UserListPresenter;
import com.zensalio.txsystem.view.UserListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 已办列表
 */
public class DoFragment extends BaseFragment implements UserListView {
    private View rootView;
    private ViewDataBinding binding;
    private UserListPresenter presenter;
    /** The rows of the last answer. */
    final List<UserBean> users = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_do, container, false);
            rootView = binding.getRoot();
            presenter = new UserListPresenter(this);
            presenter.fetchUsers();
        } else {
            //rootView已缓存，清空父布局中的View
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeAllViewsInLayout();
            }
        }
        return rootView;
    }

    @Override
    public void showUserList(List<UserBean> list) {
        users.clear();
        users.addAll(list);
    }

    @Override
    public void showUserError(int errorCode) {

    }
}
