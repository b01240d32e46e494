package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.activity.position.PosreportItem;

import java.util.List;

/**
 * The department list here is PosreportItem, not the DepartMentBean list elsewhere.
 */
public interface FormCallback {
    void showDepartments(List<PosreportItem> data);
    void onSelected(int position);
    void onStart();
    void onSaved(String id, String message);
    void onFailed(int errorCode, String message);
}
