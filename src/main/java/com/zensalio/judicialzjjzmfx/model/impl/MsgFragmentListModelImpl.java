/*
 * Implements IMsgFragmentListModel with no members of its own.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IMsgFragmentListModel;

public class MsgFragmentListModelImpl implements IMsgFragmentListModel {
}
