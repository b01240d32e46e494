/*
 * Declares two independent result channels, a MonscoreSection list and an IndexBean statistics
 * object, each with a failure callback that carries a code and message.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.activity.monscore.MonscoreSection;
import com.zensalio.judicialzjjzmfx.bean.IndexBean;

import java.util.List;

public interface IMonscorelistView {

    void refreshList(List<MonscoreSection> sections);

    void getListFail(int code, String megss);

    void refreshStati(IndexBean index);

    void getStatiFail(int code, String megss);

}
