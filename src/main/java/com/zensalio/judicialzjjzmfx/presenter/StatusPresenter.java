/*
 * Holds a QuietListener view and a StatusModel created in the constructor; it defines no methods
 * that use either.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.zensalio.judicialzjjzmfx.callback.QuietListener;
import com.zensalio.judicialzjjzmfx.model.OpaqueCallback;
import com.zensalio.judicialzjjzmfx.model.impl.StatusModel;

public class StatusPresenter {

    private QuietListener view;

    private OpaqueCallback model;

    public StatusPresenter(QuietListener v) {

        view = v;

        model = new StatusModel();
    }
}
