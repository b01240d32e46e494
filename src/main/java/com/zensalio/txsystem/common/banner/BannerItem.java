/*
 * Public-field holder for one banner entry, with three free remark strings.
 */
package com.zensalio.txsystem.common.banner;

public class BannerItem {
    public String name;
    public String url;
    public int rsid;
    public String remark1;
    public String remark2;
    public String remark3;
}
