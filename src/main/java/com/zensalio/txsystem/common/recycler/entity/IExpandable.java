/*
 * Contract for a list entity that expands to reveal its sub-items, nested at a level.
 */
package com.zensalio.txsystem.common.recycler.entity;

import java.util.List;

/**
 * @describe 父类级别子类型实体规则接口
 * @param <T>
 */
public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean isExpanded);

    int getLevel();

    List<T> getSubItems();
}
