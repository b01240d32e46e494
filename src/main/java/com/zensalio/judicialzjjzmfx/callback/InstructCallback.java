/*
 * Declares a hook that receives a PosreportInstructBean list together with total, currpage and
 * pagesize ints, plus a selection hook.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.PosreportInstructBean;

import java.util.List;

public interface InstructCallback {
    void showInstructs(List<PosreportInstructBean> data, int total, int currpage, int pagesize);
    void onSelected(int pos);
}
