/*
 * Holds a SilentListener view, a FlagModelImpl model and a Boolean flag that starts at false; the
 * constructor stores the view and creates the model.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.zensalio.judicialzjjzmfx.model.MarkerCallback;
import com.zensalio.judicialzjjzmfx.model.impl.FlagModelImpl;

public class FlagPresenter {
    private com.zensalio.judicialzjjzmfx.callback.SilentListener view;
    private MarkerCallback model;
    Boolean flag = false;

    public FlagPresenter(com.zensalio.judicialzjjzmfx.callback.SilentListener silentListener) {

        this.view = silentListener;
        this.model = new FlagModelImpl();
    }
}
