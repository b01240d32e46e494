package com.zensalio.txsystem.bean;

/**
 * 待办/已办列表中的一行
 */
public class UserBean {
}
