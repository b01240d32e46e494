package com.zensalio.txsystem.bean;

/**
 * 首页各标签的统计数
 */
public class NaviStatiBean {
}
