/*
 * Its own msg field hides Basebean.msg; a Basebean reference reads the inherited one.
 */
package com.zensalio.txsystem.common.validate.bean;

public class PasswordBean extends Basebean {
    public String msg;
}
