/*
 * Declares hooks that receive a PosreportItem list, an int for showTotalCount, an overlay-clear
 * signal, a saved id with a message, and a load error code with a message.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.activity.position.PosreportItem;

import java.util.List;

public interface FormCallback {
    void showDepartments(List<PosreportItem> data);
    void showTotalCount(int position);
    void clearOverlay();
    void onSaved(String id, String message);
    void onLoadError(int errorCode, String message);
}
