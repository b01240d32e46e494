/*
 * Package-private base that adds an Object id to the item name.
 */
package com.zensalio.txsystem.common.wheelpicker2.entity;

/**
 * <p>
 * 联动数据顶级接口，具有ID属性
 *
 */

interface LinkageItem extends WheelItem {
    Object getId();
}
