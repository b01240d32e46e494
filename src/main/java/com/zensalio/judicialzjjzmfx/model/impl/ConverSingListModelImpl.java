/*
 * An implementation of IConverSingListModel that declares no fields or methods of its own.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IConverSingListModel;

public class ConverSingListModelImpl implements IConverSingListModel {

}
