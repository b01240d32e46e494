/*
 * Declares no methods and is used only as a model type.
 */
package com.zensalio.judicialzjjzmfx.model;

public interface IMsgFragmentListModel {
}
