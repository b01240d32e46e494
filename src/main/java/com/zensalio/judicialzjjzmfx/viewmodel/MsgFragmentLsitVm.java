/*
 * Pairs a view with a newly created MsgFragmentListModelImpl. The constructor stores both, and the
 * class has no methods that use either.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.zensalio.judicialzjjzmfx.model.IMsgFragmentListModel;
import com.zensalio.judicialzjjzmfx.model.impl.MsgFragmentListModelImpl;
import com.zensalio.judicialzjjzmfx.view.IMsgListFargmentView;

public class MsgFragmentLsitVm {

    private IMsgListFargmentView iMsgListFargmentView;
    private IMsgFragmentListModel iMsgFragmentListModel;

    public MsgFragmentLsitVm(IMsgListFargmentView iMsgListFargmentView) {
        this.iMsgListFargmentView = iMsgListFargmentView;
        iMsgFragmentListModel = new MsgFragmentListModelImpl();
    }

}
