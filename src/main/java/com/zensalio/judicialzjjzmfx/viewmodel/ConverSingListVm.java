/*
 * Pairs the view it is given with a new ConverSingListModelImpl; construction is the only behavior
 * this class has.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.zensalio.judicialzjjzmfx.model.IConverSingListModel;
import com.zensalio.judicialzjjzmfx.model.impl.ConverSingListModelImpl;
import com.zensalio.judicialzjjzmfx.view.IConverSingListView;

public class ConverSingListVm {
    private IConverSingListView iConverSingListView;
    private IConverSingListModel iConverSingListModel;
    public ConverSingListVm(IConverSingListView iConverSingListView) {
        this.iConverSingListView=iConverSingListView;
        iConverSingListModel=new ConverSingListModelImpl();
    }

}
