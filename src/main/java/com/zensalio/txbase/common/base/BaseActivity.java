package com.zensalio.txbase.common.base;

import android.annotation.SuppressLint;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Activity 基类：工具栏设置，返回键关闭页面
 */
@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {

    /**
     * 把布局中的 Toolbar 设为 ActionBar，显示返回键，标题由布局中的 TextView 显示
     */
    protected void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    protected void setToolbarTitle(TextView titleView, int resId) {
        titleView.setText(resId);
    }

    protected void setToolbarTitle(TextView titleView, String title) {
        titleView.setText(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
