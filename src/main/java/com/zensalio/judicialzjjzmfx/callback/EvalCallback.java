/*
 * Declares hooks that receive EvalItemBean items, changed text, filter text, a submit with two
 * strings, a selected position, and start and finish signals.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;

import java.util.ArrayList;

public interface EvalCallback {
    /**
     * The parameter type is ArrayList, so a caller holding a plain List must copy it into an
     * ArrayList before calling.
     */
    void showEvalItems(ArrayList<EvalItemBean> data);
    void onChange(String content);
    void onSubmit(String leftlength, String content);
    void onSelected(int pos);
    void onFilter(String content);
    void onStart();
    void onFinish();
}
