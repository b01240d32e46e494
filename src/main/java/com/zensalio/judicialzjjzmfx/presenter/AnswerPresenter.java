/*
 * Loads one diary and its list of answers for a DiaryDetailCallback view, each through its own
 * model call with its own HTTP callback. loadDiary passes diaryId to model.enable, and the reply
 * becomes a DiaryBean for showDiary. loadAnswers passes the same id to model.disable, and each
 * AnswerBean in that reply is copied into a DiaryItem for showDiaryItems. Failures and replies
 * that do not parse go to the view's onError or onFail with a numeric code. The two requests share
 * no state, so they can be issued in either order.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import com.alibaba.fastjson.JSON;
import com.zensalio.judicialzjjzmfx.activity.diary.DiaryItem;
import com.zensalio.judicialzjjzmfx.bean.AnswerBean;
import com.zensalio.judicialzjjzmfx.bean.DiaryBean;
import com.zensalio.judicialzjjzmfx.callback.DiaryDetailCallback;
import com.zensalio.judicialzjjzmfx.model.ToggleCallback;
import com.zensalio.judicialzjjzmfx.model.impl.DiaryViewModelImpl;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.http.HttpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AnswerPresenter {
    private DiaryDetailCallback view;
    private ToggleCallback model;

    private Paging pager;

    public AnswerPresenter(DiaryDetailCallback view) {
        this.view = view;
        model = new DiaryViewModelImpl();

        pager = new Paging();
    }

    public void loadDiary(String diaryId) {
        model.enable(diaryId, new AnswerDiaryCallback());
    }

    public void loadAnswers(String diaryId) {
        model.disable(diaryId, new AnswerListCallback());
    }

    /**
     * Turns the loadDiary reply into showDiary or onError. A network failure reports 404 with no
     * message.
     */
    private final class AnswerDiaryCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            view.onError(404, null);
        }

        @Override
        public void requestSuccess(String result) throws Exception {
            ApiResult apiResult = JsonHelper.parseResult(result);
            // Both parses read the same body. The bean decides success, and the generic result
            // only supplies the message when the bean is null.
            DiaryBean diaryBean = JsonHelper.parseObject(result, DiaryBean.class);
            if (diaryBean != null) {
                view.showDiary(diaryBean);
            } else {
                view.onError(406, apiResult.getMessage());
            }
        }
    }

    /**
     * Maps the answer-list reply to view items. A network failure gives 404, an empty body 405,
     * and a body that does not parse as a list 406.
     */
    private final class AnswerListCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            view.onFail(404, "");
        }

        @Override
        public void requestSuccess(String result) throws Exception {
            if (StringUtils.isNotEmpty(result)) {
                List<AnswerBean> answerBeans = JsonHelper.parseList(result, AnswerBean.class);
                if (answerBeans != null) {
                    // Each AnswerBean becomes one DiaryItem in the same order, copying personName,
                    // chatContent, psnType and sendTime. An empty list still reaches
                    // showDiaryItems, as an empty list.
                    List<DiaryItem> datas = new ArrayList<>();
                    for (int i = 0; i < answerBeans.size(); i++) {
                        AnswerBean entity = answerBeans.get(i);
                        DiaryItem item = new DiaryItem();
                        item.personName.set(entity.getPersonName());
                        item.chatContent.set(entity.getChatContent());
                        item.psnType.set(entity.getPsnType());
                        item.sendTime.set(entity.getSendTime());
                        datas.add(item);
                    }
                    view.showDiaryItems(datas);
                } else {
                    // 将消息转移到上层
                    String msg = JSON.parseObject(result).getString("message");
                    view.onFail(406, msg);
                }
            } else {
                view.onFail(405, "");
            }
        }
    }
}
