/*
 * Base list entity acting either as a section header with a title or as a content item wrapping a
 * value; each constructor clears the other role's fields.
 */
package com.zensalio.txsystem.common.recycler.entity;

import java.io.Serializable;

/**
 * @describe 多类型title实体规则基类
 */
public abstract class SectionMultiEntity<T> implements Serializable, MultiItemEntity {

    public boolean isHeader;
    public String header;
    public T t;

    public SectionMultiEntity(boolean isHeader, String header){
        this.isHeader=isHeader;
        this.header=header;
        t=null;
    }

    public SectionMultiEntity(T t){
        isHeader=false;
        header=null;
        this.t=t;
    }
}
