/*
 * Click handler that toggles a sliding panel, acting only when the layout is enabled and accepts
 * touch. An expanded or anchored panel collapses, and any other state opens it.
 */
package com.zensalio.judicialzjjzmfx.activity.view.questionview;

import android.view.View;

class PanelToggleClickListener implements View.OnClickListener {
    final SlidingUpPanelLayout panelLayout;

    PanelToggleClickListener(SlidingUpPanelLayout slidingUpPanelLayout) {
        this.panelLayout = slidingUpPanelLayout;
    }

    @Override
    public void onClick(View v) {
        if (panelLayout.isEnabled() && panelLayout.isTouchEnabled()) {
            if (panelLayout.slideState == SlidingUpPanelLayout.PanelState.EXPANDED
                    || panelLayout.slideState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                panelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            } else {
                // Below 1.0 the panel opens to its intermediate anchor stop. At 1.0 or above it
                // opens straight to EXPANDED.
                if (panelLayout.anchorPoint < 1.0f) {
                    panelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                } else {
                    panelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
            }
        }
    }
}
