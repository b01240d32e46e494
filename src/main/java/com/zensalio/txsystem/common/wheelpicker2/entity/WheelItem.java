/*
 * Root item interface: anything with a name, and serializable.
 */
package com.zensalio.txsystem.common.wheelpicker2.entity;

import java.io.Serializable;

/**
 * <p>
 * 滚轮顶级接口
 *
 */

public interface WheelItem extends Serializable {
    String getName();
}
