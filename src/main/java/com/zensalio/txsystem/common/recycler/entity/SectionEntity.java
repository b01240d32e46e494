package com.zensalio.txsystem.common.recycler.entity;

import java.io.Serializable;

/**
 * 分组列表的项：isHeader 为 true 时只有 header，否则只有 t
 */
public abstract class SectionEntity<T> implements Serializable {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
