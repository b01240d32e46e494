package com.zensalio.txsystem.common.select.callback;

/**
 * SingleDeptUserFragment's name for the department-user listener (view.DeptDataListener).
 */
public interface DeptDataListener extends com.zensalio.txsystem.common.select.view.DeptDataListener {
}
