/*
 * Adds one public int field to the fields inherited from Basebean.
 */
package com.zensalio.txsystem.common.validate.bean;

public class MoneyBean extends Basebean {
    public int keep;//保留的小数位数
}
