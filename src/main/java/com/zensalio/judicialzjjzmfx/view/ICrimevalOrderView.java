/*
 * Declares callbacks that control a progress dialog, show a label with subtext, show an unfinished
 * message or a finished EvalItemBean list, and report a commit result.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;

import java.util.ArrayList;

public interface ICrimevalOrderView {

    void showProgressDialog();

    void dismissProgressDialog();

    void showLableData(String text, String subtext);

    void showUnfinish(String msg);

    /**
     * Takes an ArrayList rather than a List, so callers must pass that concrete type.
     */
    void showFinish(ArrayList<EvalItemBean> itemlist);

    void commitSuccess(String msg);

    void commitFail(int code);

}
