package com.zensalio.txsystem.activity.host;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.databinding.ActivityHosteditBinding;
import com.zensalio.txsystem.form.HostEditModel;
import com.zensalio.txsystem.push.ServerConfig;

/**
 * 服务器地址设置（route /txsystem/hostaty/edit）：保存到 HOST_SHARE/HOST_NODE，并由它得出各服务地址。
 */
public class HostEditActivity extends BaseActivity implements View.OnClickListener {

    private final HostEditModel host = new HostEditModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHosteditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_hostedit);
        setToolbarTitle(binding.toolbar.tvTitle, R.string.txSystem_hostedit_title);
        binding.toolbar.tvOption.setText(R.string.txSystem_hostedit_save);
        binding.toolbar.tvOption.setOnClickListener(this);
        host.hostAddress.set(getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE).getString("HOST_NODE", ""));
        binding.setHost(host);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String address = host.hostAddress.get();
        if (StringUtils.isEmpty(address) || StringUtils.isEmpty(address.trim())) {
            ToastUtils.show(R.string.txSystem_hostedit_save_empty);
            return;
        }
        address = address.trim();
        SharedPreferences.Editor editor = getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE).edit();
        editor.putString("HOST_NODE", address);
        editor.commit();
        ServerConfig.setHost(address);
        setResult(RESULT_OK);
        finish();
    }
}
