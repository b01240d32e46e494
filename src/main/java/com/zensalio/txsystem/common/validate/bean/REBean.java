/*
 * Adds one public string field, re, to the inherited Basebean fields.
 */
package com.zensalio.txsystem.common.validate.bean;

public class REBean extends Basebean{
    public String re;
}
