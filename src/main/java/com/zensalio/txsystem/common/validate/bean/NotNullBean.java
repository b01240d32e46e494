/*
 * Adds nothing to Basebean beyond an explicit empty public constructor.
 */
package com.zensalio.txsystem.common.validate.bean;

public class NotNullBean extends Basebean {
    public NotNullBean() {
    }

}
