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
import com.zensalio.txsystem.presenter.UserPagePresenter;
import com.zensalio.txsystem.view.UserPageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办列表（分页）
 */
public class UndoFragment extends BaseFragment implements UserPageView {
    private View rootView;
    private ViewDataBinding binding;
    private UserPagePresenter presenter;
    /** The rows loaded so far; a first page replaces them, a later page adds to them. */
    final List<UserBean> users = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_undo, container, false);
            rootView = binding.getRoot();
            presenter = new UserPagePresenter(this);
            presenter.loadUserPage(true);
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
    public void showPage(List<UserBean> page, boolean isFirstPage, boolean isLastPage) {
        if (isFirstPage) {
            users.clear();
        }
        users.addAll(page);
    }

    @Override
    public void showPageError(int errorCode, boolean isFirstTry) {

    }
}
