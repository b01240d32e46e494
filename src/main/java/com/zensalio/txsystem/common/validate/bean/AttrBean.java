/*
 * Plain holder of public mutable fields grouping an object with its list of Basebean entries.
 */
package com.zensalio.txsystem.common.validate.bean;

import java.util.LinkedList;

public class AttrBean {
    public static final int TV = 0x0011;
    /**
     * 0x0011 shifted left 8 bits gives 0x1100, which is 4352.
     */
    public static final int ET = TV << 8;
    public Object view;
    public LinkedList<Basebean> annos;
    public boolean isEt;
    public Integer index;
    public String name;
}
