/*
 * First-level item that also returns its list of second-level items.
 */
package com.zensalio.txsystem.common.wheelpicker2.entity;

import java.util.List;

/**
 * <p>
 * 联动一级数据，有二级数据
 */

public interface LinkageFirst<Snd> extends LinkageItem {
    List<Snd> getSeconds();
}
