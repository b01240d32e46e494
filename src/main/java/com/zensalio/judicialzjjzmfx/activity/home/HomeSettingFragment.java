package com.zensalio.judicialzjjzmfx.activity.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.databinding.FragmentHomeSettingBinding;
import com.zensalio.judicialzjjzmfx.view.IHomeSettingView;
import com.zensalio.judicialzjjzmfx.viewmodel.HomeSettingVm;
import com.zensalio.txbase.common.base.BaseFragment;
import com.zensalio.txbase.common.util.DialogUtils;
import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.common.version.VersionXmlUtils;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.servece.UpdateAppService;
import com.zensalio.txsystem.common.shared.UserShared;
import com.zensalio.txsystem.progress.LoadingDialog;

/**
 * 设置：当前用户、当前版本，手动检查更新。
 */
public class HomeSettingFragment extends BaseFragment implements IHomeSettingView, View.OnClickListener {
    private HomeSettingVm homeSettingVm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeSettingVm = new HomeSettingVm(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHomeSettingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_setting, container, false);
        View root = binding.getRoot();
        SysUserBean user = UserShared.getUserSharedPreferences();
        ((TextView) root.findViewById(R.id.tv_setting_name)).setText(user.getUserCName());
        String versionName;
        try {
            versionName = VersionXmlUtils.getVersionName(requireContext());
        } catch (Exception e) {
            versionName = "";
        }
        ((TextView) root.findViewById(R.id.tv_setting_version)).setText(getString(R.string.homesetting_version_format, versionName));
        root.findViewById(R.id.ll_setting_version).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_setting_version) {
            homeSettingVm.getVersionInfo();
        }
    }

    @Override
    public void showProgressDialog() {
        LoadingDialog.showProgress(getActivity(), "", false);
    }

    @Override
    public void showProgressDialog(int progress) {
        LoadingDialog.showProgress(getActivity(), progress + "%", false);
    }

    @Override
    public void dismissProgressDialog() {
        LoadingDialog.dismissProgress();
    }

    /**
     * 有新版本：确定则下载
     */
    @Override
    public void showUpadteDialog(String updateTitle, final VersionBean bean) {
        DialogUtils.showDialog(getActivity(), true, getString(R.string.homesetting_update_format, updateTitle, bean.getVersion()),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showDialogVersionUpdate(bean);
                    }
                });
    }

    @Override
    public void showDialogVersionUpdate(VersionBean update) {
        Intent intent = new Intent(getActivity(), UpdateAppService.class);
        intent.putExtra("url", update.getUrl());
        requireActivity().startService(intent);
    }

    @Override
    public void showNoUpadteDialog(String msg) {
        DialogUtils.showMsgDialog(getActivity(), getString(R.string.homesetting_noupdate_format, msg));
    }
}
