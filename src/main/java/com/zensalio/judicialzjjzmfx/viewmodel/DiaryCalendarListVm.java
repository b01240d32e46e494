/*
 * Feeds a diary calendar screen with three independent requests. getCaleList loads CalendarBean
 * entries for a date, getStatic loads statistics for a button name, and getJudge sends a date and
 * reports whether the reply's state is "1". Each request gets its own callback, which parses the
 * JSON reply and calls a matching pair of success and fail methods on the view. These use 406 for
 * a blank body, 405 for a reply that does not parse or is not "1", and 404 for a failed request.
 * The statistics callback also regroups the rows under year headings, using dateHeaders to
 * remember headings already emitted.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.activity.diary.DiaryCalendar;
import com.zensalio.judicialzjjzmfx.bean.CalendarBean;
import com.zensalio.judicialzjjzmfx.bean.StatisticsBean;
import com.zensalio.judicialzjjzmfx.model.IDiaryCalendarListModel;
import com.zensalio.judicialzjjzmfx.model.impl.DiaryCalendarListModelImpl;
import com.zensalio.judicialzjjzmfx.view.IDiaryCalendarListView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txbase.api.Paging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DiaryCalendarListVm {
    private IDiaryCalendarListView iDiaryCalendarListView;
    private IDiaryCalendarListModel iDiaryCalendarListModel;

    /**
     * Only handed to the JSON parser for the statistics and calendar lists; nothing here resets or
     * advances it.
     */
    private Paging pageUtil;

    /**
     * Holds the year values that already have a heading in the statistics result being built.
     */
    private Set<String> dateHeaders = new HashSet<>();

    public DiaryCalendarListVm(IDiaryCalendarListView iDiaryCalendarListView) {
        this.iDiaryCalendarListView = iDiaryCalendarListView;
        this.iDiaryCalendarListModel = new DiaryCalendarListModelImpl();
        this.pageUtil = new Paging();
    }


    public void getCaleList( String currentDate){
        iDiaryCalendarListModel.getCaleList(currentDate,new ListCallBack());
    }
    public void getStatic( String btnName){
        iDiaryCalendarListModel.getStatic(btnName,new StatiCallBack());
    }
    public void getJudge( String date){
        iDiaryCalendarListModel.getJudge(date,new JudgeCallBack());
    }

    private final class JudgeCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String s) throws Exception {
            if (StringUtils.isNotBlank(s)){
                JSONObject jsonObject = JSON.parseObject(s);
                String message = jsonObject.getString("message");
                String state = jsonObject.getString("state");
                // Only state "1" counts as success; otherwise the server message goes out with
                // code 405.
                if ("1".equals(state)){
                    iDiaryCalendarListView.judgeSuccess();
                }else {
                    iDiaryCalendarListView.judgeFail(405,message);
                }
            }else {
                iDiaryCalendarListView.judgeFail(406,null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iDiaryCalendarListView.judgeFail(404,null);
        }
    }

    private final class StatiCallBack implements HttpUtil.HttpCallBack{
        @Override
        public void requestSuccess(String s) throws Exception {
            if (StringUtils.isNotBlank(s)){
                JSONObject jsonObject = JSON.parseObject(s);
                String message = jsonObject.getString("message");
                List<StatisticsBean> list = JsonUtil.parseArray(s, StatisticsBean.class,pageUtil);
                // Cleared on each non-blank reply, so a repeated request rebuilds its headings
                // from scratch instead of skipping years shown earlier.
                dateHeaders.clear();
                if(list != null){
                    List<DiaryCalendar> diaryCalendarList=new ArrayList<>();
                    DiaryCalendar diaryCalendar;
                    // Each new yearTime emits a header entry and marks its first row with remark3
                    // "1"; later rows of that year get "0". For example, years A, A, B give header
                    // A, A("1"), A("0"), header B, B("1"). Because order follows the reply, a year
                    // that reappears after another year gets no second header.
                    for(StatisticsBean itme:list){
                        String secTitle = itme.getYearTime();
                        if(dateHeaders.contains(secTitle)){
                            itme.setRemark3("0");
                            diaryCalendar=new DiaryCalendar(itme);
                            diaryCalendarList.add(diaryCalendar);
                        }else{
                            dateHeaders.add(secTitle);
                            // 添加标题
                            diaryCalendarList.add(new DiaryCalendar(true, secTitle));
                            itme.setRemark3("1");
                            diaryCalendar=new DiaryCalendar(itme);
                            diaryCalendarList.add(diaryCalendar);
                        }
                    }
                    iDiaryCalendarListView.StaticSuccess(diaryCalendarList);

                }else {
                    iDiaryCalendarListView.StaticFail(405,message);
                }
            }else {
                iDiaryCalendarListView.StaticFail(406,null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iDiaryCalendarListView.StaticFail(404,null);
        }
    }

    private final class ListCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String s) throws Exception {
            if (StringUtils.isNotBlank(s)){
                JSONObject jsonObject = JSON.parseObject(s);
                String message = jsonObject.getString("message");
                List<CalendarBean> list = JsonUtil.parseArray(s,CalendarBean.class,pageUtil);
                    // A null list reports code 405 with the reply's message field.
                    if (list != null) {
                        iDiaryCalendarListView.listSuccess(list);
                    } else {
                        iDiaryCalendarListView.listFail(405, message);
                   }
            }else {
                iDiaryCalendarListView.listFail(406,null);
            }
        }
        @Override
        public void requestFailure(Request request, IOException e) {
            boolean isFirstPage = pageUtil.getPage() == 1;
            iDiaryCalendarListView.listFail(404,"");
        }
    }

}
