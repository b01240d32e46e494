/*
 * Pairs a BaseListener view with an AuxModelImpl model, both set once in the constructor; the
 * class has no other methods.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.zensalio.judicialzjjzmfx.callback.BaseListener;
import com.zensalio.judicialzjjzmfx.model.BaseCallback;
import com.zensalio.judicialzjjzmfx.model.impl.AuxModelImpl;

public class AuxPresenter {
    private BaseListener view;
    private BaseCallback model;

    public AuxPresenter(BaseListener listener) {
        this.view = listener;
        this.model = new AuxModelImpl();
    }
}
