package com.zensalio.txsystem.common.wheelpicker2.entity;

/**
 * <p>
 * 联动三级数据
 *
 */

public interface LinkageThird extends LinkageItem {
}
