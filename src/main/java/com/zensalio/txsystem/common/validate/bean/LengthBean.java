/*
 * Adds one public int length to the fields inherited from Basebean.
 */
package com.zensalio.txsystem.common.validate.bean;

public class LengthBean extends Basebean {
    public int length;
}
