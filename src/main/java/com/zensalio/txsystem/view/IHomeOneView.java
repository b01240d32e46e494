package com.zensalio.txsystem.view;

import com.zensalio.txsystem.common.recycler.grid.GridItem;

import java.util.List;

/**
 * 描述：首页中第1个Fragment的View层接口
 */

public interface IHomeOneView {

    /**
     * 初始化BannerView
     */
    void initBannerView();

    /**
     * 初始化GridView的九宫格子
     */
    void initGridView();

    /**
     * GridView获取统计数据成功
     */
    void gridStatiSuccess(List<GridItem> dataList);

    /**
     * GridView获取统计数据失败,reason为失败原因
     */
    void gridStatiFail(int reason);

    /**
     * 设置GridView的某个网格的未读数显示
     *
     * @param index GridView的第index个网格，从0开始
     * @param badge 要显示的未读数
     */
    void setGridBadge(int index, int badge);
}
