/*
 * Second-level item that also returns its list of third-level items.
 */
package com.zensalio.txsystem.common.wheelpicker2.entity;

import java.util.List;

/**
 * <p>
 * 联动二级数据，有三级数据
 *
 */

public interface LinkageSecond<Trd> extends LinkageItem {
    List<Trd> getThirds();
}
