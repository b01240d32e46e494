/*
 * Plain data holder for one grid cell: image and name resource ids, an item count and two remarks.
 */
package com.zensalio.txsystem.common.recycler.grid;

public class GridItem {
    public String remark1;
    public String remark2;
    /* 图片资源ID */
    public int imgRsId;
    /* 名称资源ID */
    public int nameRsId;
    /*功能项目的个数*/
    public int count;
}
