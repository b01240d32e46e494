package com.zensalio.txsystem.view;

import com.zensalio.txsystem.bean.NaviStatiBean;

/**
 * 描述：主页Activity的View层接口
 */

public interface IHomeView {

    /**
     * 初始化标题栏
     */
    void initToolBar();

    /**
     * 初始化底部导航条
     */
    void initBottomNaviView();

    /**
     * 初始化 ViewPager
     */
    void initViewPager();

    /**
     * 初始化未读消息数显示控件
     */
    void initNaviBadgeViews();

    /**
     * 设置某个Tab的未读消息数
     *
     * @param index 哪个Tab
     * @param badge 未读消息数
     */
    void setNaviBadge(int index, int badge);

    /**
     * 导航栏统计数据获取成功
     */
    void naviStatiSuccess(NaviStatiBean bean);

    /**
     * 导航栏统计数据获取失败，reason为失败原因
     */
    void naviStatiFail(int reason);
}
