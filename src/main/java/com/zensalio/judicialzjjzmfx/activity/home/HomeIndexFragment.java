package com.zensalio.judicialzjjzmfx.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.IndexBean;
import com.zensalio.judicialzjjzmfx.bean.MmsMessageBean;
import com.zensalio.judicialzjjzmfx.databinding.FragmentHomeIndexBinding;
import com.zensalio.judicialzjjzmfx.observable.HomeIndexOb;
import com.zensalio.judicialzjjzmfx.view.IHomeIndexView;
import com.zensalio.judicialzjjzmfx.viewmodel.HomeIndexVm;
import com.zensalio.txbase.common.base.BaseFragment;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.shared.UserShared;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 首页：矫正对象的状态（姓名、矫正期限、距期满解矫天数）、未读消息、各功能入口及其数量。
 */
public class HomeIndexFragment extends BaseFragment implements IHomeIndexView, View.OnClickListener {
    public static final int BADGE_MESSAGE = 1;
    public static final int BADGE_WARN = 2;
    public static final int BADGE_VOCATE = 3;
    public static final int BADGE_MONSCORE = 4;
    public static final int BADGE_LCORDER = 5;

    private HomeIndexVm homeIndexVm;
    private final HomeIndexOb homeIndexOb = new HomeIndexOb();
    private View root;

    public HomeIndexVm getHomeIndexVm() {
        return homeIndexVm;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeIndexVm = new HomeIndexVm(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHomeIndexBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_index, container, false);
        root = binding.getRoot();
        int[] tiles = {R.id.tile_home_sjt, R.id.tile_home_ydkh, R.id.tile_home_qxj, R.id.tile_home_jgtx,
                R.id.tile_home_record, R.id.tile_home_report, R.id.tile_home_message, R.id.tile_home_lcordernot,
                R.id.tile_home_orderreport, R.id.tile_home_important, R.id.tile_home_flzx};
        for (int tile : tiles) {
            root.findViewById(tile).setOnClickListener(this);
        }
        showUserState();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * 加载首页统计和未读消息
     */
    public void loadData() {
        homeIndexVm.getIndexData();
        homeIndexVm.getNoticeData();
    }

    /**
     * 当前用户的矫正状态
     */
    private void showUserState() {
        SysUserBean user = UserShared.getUserSharedPreferences();
        homeIndexOb.startTime.set(user.getSqjzksrq());
        homeIndexOb.endTime.set(user.getSqjzjsrq());
        homeIndexOb.currentTime.set(DateUtils.getCurrentDateFormat("yyyyMMdd"));
        text(R.id.tv_home_name).setText(user.getUserCName());
        text(R.id.tv_home_dept).setText(user.getDepartmentName());
        if (StringUtils.isBlank(homeIndexOb.startTime.get()) || StringUtils.isBlank(homeIndexOb.endTime.get())) {
            homeIndexOb.dateLimit.set(getString(R.string.homeindex_qmjj_notime_format));
            text(R.id.tv_home_remain).setText("");
        } else {
            homeIndexOb.dateLimit.set(getString(R.string.homeindex_qmjj_totaltime_format,
                    homeIndexOb.startTime.get(), homeIndexOb.endTime.get(), user.getSqjzqx()));
            text(R.id.tv_home_remain).setText(getString(R.string.homeindex_qmjj_remaintime_format,
                    daysBetween(homeIndexOb.currentTime.get(), homeIndexOb.endTime.get())));
        }
        text(R.id.tv_home_datelimit).setText(homeIndexOb.dateLimit.get());
    }

    /**
     * 两个yyyyMMdd日期之间的天数，已过期为0
     */
    private static long daysBetween(String from, String to) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
            long days = (format.parse(to).getTime() - format.parse(from).getTime()) / (24L * 3600 * 1000);
            return Math.max(0, days);
        } catch (Exception e) {
            return 0;
        }
    }

    private TextView text(int id) {
        return root.findViewById(id);
    }

    private static int count(String value) {
        try {
            return StringUtils.isBlank(value) ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void indexDataSuccess(IndexBean indexBean) {
        homeIndexOb.noticeCount.set(count(indexBean.getMessageCount()));
        homeIndexOb.jgtxCount.set(count(indexBean.getWarnCount()));
        homeIndexOb.qxjCount.set(count(indexBean.getVocateCount()));
        homeIndexOb.ydkhCount.set(count(indexBean.getMonscoreCount()));
        homeIndexOb.lcorderNum.set(count(indexBean.getLcordernotCount()));
        refreshBadges();
    }

    @Override
    public void indexDataFail(int code) {
        ToastUtils.showShortToastSafe(R.string.txSystem_common_serviceError);
    }

    @Override
    public void noticeDataSuccess(List<MmsMessageBean> tabs) {
        if (root == null) {
            return;
        }
        if (tabs.isEmpty()) {
            text(R.id.tv_home_notice).setText(R.string.homeindex_notice_none);
        } else {
            text(R.id.tv_home_notice).setText(getString(R.string.homeindex_notice_format, tabs.size(), tabs.get(0).getContent()));
        }
    }

    @Override
    public void noticeDataFail(int code) {
        ToastUtils.showShortToastSafe(R.string.txSystem_common_serviceError);
    }

    @Override
    public void setBadge(int type, int count) {
        int tile;
        int label;
        switch (type) {
            case BADGE_MESSAGE: tile = R.id.tile_home_message; label = R.string.homeindex_tile_message; break;
            case BADGE_WARN: tile = R.id.tile_home_jgtx; label = R.string.homeindex_tile_jgtx; break;
            case BADGE_VOCATE: tile = R.id.tile_home_qxj; label = R.string.homeindex_tile_qxj; break;
            case BADGE_MONSCORE: tile = R.id.tile_home_ydkh; label = R.string.homeindex_tile_ydkh; break;
            default: tile = R.id.tile_home_lcordernot; label = R.string.homeindex_tile_lcordernot; break;
        }
        String text = getString(label);
        text(tile).setText(count > 0 ? getString(R.string.homeindex_tile_badge_format, text, count) : text);
    }

    @Override
    public void refreshBadges() {
        if (root == null) {
            return;
        }
        setBadge(BADGE_MESSAGE, homeIndexOb.noticeCount.get());
        setBadge(BADGE_WARN, homeIndexOb.jgtxCount.get());
        setBadge(BADGE_VOCATE, homeIndexOb.qxjCount.get());
        setBadge(BADGE_MONSCORE, homeIndexOb.ydkhCount.get());
        setBadge(BADGE_LCORDER, homeIndexOb.lcorderNum.get());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tile_home_sjt) {
            homeIndexVm.onSjtClick();
        } else if (id == R.id.tile_home_ydkh) {
            homeIndexVm.onYdkhCick();
        } else if (id == R.id.tile_home_qxj) {
            homeIndexVm.onQxjClick();
        } else if (id == R.id.tile_home_jgtx) {
            homeIndexVm.onJgtxClick();
        } else if (id == R.id.tile_home_record) {
            homeIndexVm.onRecordClick();
        } else if (id == R.id.tile_home_report) {
            homeIndexVm.onReportClick(getActivity());
        } else if (id == R.id.tile_home_message) {
            homeIndexVm.onMessageClick();
        } else if (id == R.id.tile_home_lcordernot) {
            homeIndexVm.onLcordernotlistClick();
        } else if (id == R.id.tile_home_orderreport) {
            homeIndexVm.onOrderReportClick();
        } else if (id == R.id.tile_home_important) {
            homeIndexVm.onImportantClick();
        } else if (id == R.id.tile_home_flzx) {
            homeIndexVm.onFlzxClick2();
        }
    }
}
