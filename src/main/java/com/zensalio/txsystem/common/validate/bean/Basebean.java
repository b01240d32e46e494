/*
 * Base holder of public mutable type, msg and mode fields, extended by the other beans here.
 */
package com.zensalio.txsystem.common.validate.bean;

public class Basebean {
    public String type;
    public String msg;
    public int mode;
}
