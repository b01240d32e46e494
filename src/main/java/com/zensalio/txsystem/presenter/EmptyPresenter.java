/*
 * Pairs a PlaceholderView with a SyncMarkerImpl model created in the constructor, in the same
 * view-and-model shape as the other presenters.
 */
package com.zensalio.txsystem.presenter;

import com.zensalio.txsystem.sync.SyncMarker;
import com.zensalio.txsystem.sync.impl.SyncMarkerImpl;
import com.zensalio.txsystem.view.PlaceholderView;

public class EmptyPresenter {

    private PlaceholderView view;
    private SyncMarker model;

    public EmptyPresenter(PlaceholderView view) {
        this.view = view;
        model = new SyncMarkerImpl();
    }
}
