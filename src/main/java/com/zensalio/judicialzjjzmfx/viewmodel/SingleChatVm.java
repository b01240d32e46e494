/*
 * Pairs a single-chat view with a new SingleChatModelImpl at construction; the class holds both
 * references and offers no other operations.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.zensalio.judicialzjjzmfx.model.ISingleChatModel;
import com.zensalio.judicialzjjzmfx.model.impl.SingleChatModelImpl;
import com.zensalio.judicialzjjzmfx.view.ISingleChatView;

public class SingleChatVm {

    private ISingleChatModel iSingleChatModel;

    private ISingleChatView iSingleChatView;

    public SingleChatVm(ISingleChatView iSingleChatView) {
        this.iSingleChatView = iSingleChatView;
        iSingleChatModel = new SingleChatModelImpl();
    }

}
