package com.zensalio.judicialzjjzmfx.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.activity.home.HomeIndexFragment;
import com.zensalio.judicialzjjzmfx.activity.home.HomeSettingFragment;
import com.zensalio.judicialzjjzmfx.activity.push.OrderIndexRevicer;
import com.zensalio.judicialzjjzmfx.activity.push.PushMessageUtils;
import com.zensalio.judicialzjjzmfx.databinding.ActivityAppHomeBinding;
import com.zensalio.judicialzjjzmfx.view.IHomeView;
import com.zensalio.judicialzjjzmfx.viewmodel.HomeVm;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.DialogUtils;
import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txsystem.common.servece.UpdateAppService;
import com.zensalio.txsystem.progress.LoadingDialog;

/**
 * 首页：底部导航 + 不可滑动的ViewPager（首页、设置）。信息交流和法律法规两个导航项打开各自的页面。
 * 启动时检查版本；带推送消息启动时打开消息对应的页面；首页运行时接收工单刷新广播。
 */
public class AppHomeActivity extends BaseActivity implements IHomeView,
        BottomNavigationView.OnNavigationItemSelectedListener {
    private ActivityAppHomeBinding binding;
    private HomeVm homeVm;
    private HomeIndexFragment indexFragment;
    private HomeSettingFragment settingFragment;
    private OrderIndexRevicer orderIndexRevicer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_home);
        initView();
        registerOrderIndexRevicer();
        homeVm = new HomeVm(this);
        homeVm.getVersionInfo();
        if (savedInstanceState == null) {
            readPushMessage(getIntent());
        }
    }

    private void initView() {
        indexFragment = new HomeIndexFragment();
        settingFragment = new HomeSettingFragment();
        binding.viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
        binding.bottomNavigation.inflateMenu(R.menu.navigation_home);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home_index) {
            binding.viewPager.setCurrentItem(0, false);
            return true;
        }
        if (id == R.id.navigation_home_setting) {
            binding.viewPager.setCurrentItem(1, false);
            return true;
        }
        if (id == R.id.navigation_home_center) {
            indexFragment.getHomeIndexVm().onSjtClick();
        } else if (id == R.id.navigation_home_law) {
            indexFragment.getHomeIndexVm().onFlzxClick2();
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readPushMessage(intent);
    }

    /**
     * 推送消息启动首页时（冷启动），打开消息对应的页面
     */
    private void readPushMessage(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null && extras.getString("custom_content") != null) {
            PushMessageUtils.messageClick(this, extras.getString("title"),
                    extras.getString("description"), extras.getString("custom_content"));
        }
    }

    private void registerOrderIndexRevicer() {
        orderIndexRevicer = new OrderIndexRevicer(this);
        IntentFilter filter = new IntentFilter(OrderIndexRevicer.ACTION_ORDER_INDEX_UPDATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(orderIndexRevicer, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(orderIndexRevicer, filter);
        }
    }

    /**
     * 工单推送到达：刷新首页数据
     */
    public void refreshIndex() {
        indexFragment.loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(orderIndexRevicer);
    }

    @Override
    public void showProgressDialog() {
        LoadingDialog.showProgress(this, "", false);
    }

    @Override
    public void showProgressDialog(int progress) {
        LoadingDialog.showProgress(this, progress + "%", false);
    }

    @Override
    public void dismissProgressDialog() {
        LoadingDialog.dismissProgress();
    }

    @Override
    public void showDialogVersionUpdate(final VersionBean update) {
        DialogUtils.showDialog(this, true, R.string.txSystem_welcome_versionUpdate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(AppHomeActivity.this, UpdateAppService.class);
                intent.putExtra("url", update.getUrl());
                startService(intent);
            }
        });
    }

    private final class HomePagerAdapter extends FragmentPagerAdapter {
        HomePagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return position == 0 ? indexFragment : settingFragment;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                indexFragment = (HomeIndexFragment) fragment;
            } else {
                settingFragment = (HomeSettingFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
