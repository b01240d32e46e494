/*
 * Adds a required prefix string and a case flag to Basebean.
 */
package com.zensalio.txsystem.common.validate.bean;

public class StartsWithBean extends Basebean {
    public String value;//要求的开头字符串
    public boolean ignoreCase;
}
