package com.zensalio.txsystem.common.recycler.entity;

/**
 * @describe 多类型实体规则基类
 */
public interface MultiItemEntity {
    /**
     * 用于区别不同的item
     * @return
     */
    int getItemType();
}
