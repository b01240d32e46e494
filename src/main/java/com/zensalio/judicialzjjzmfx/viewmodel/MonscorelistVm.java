/*
 * Loads score statistics and a score list through a model and hands them to the view, turning the
 * flat list into sections grouped by year. getStati and getList start separate requests.
 * StatiCallBack parses an IndexBean, and ListCallBack adds a header section the first time each
 * year value appears, followed by the item sections.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import android.util.Log;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.activity.monscore.MonscoreSection;
import com.zensalio.judicialzjjzmfx.activity.monscore.MonscorelistActivity;
import com.zensalio.judicialzjjzmfx.bean.IndexBean;
import com.zensalio.judicialzjjzmfx.bean.ScoreBean;
import com.zensalio.judicialzjjzmfx.model.IMonscorelistModel;
import com.zensalio.judicialzjjzmfx.model.impl.MonscorelistModelImpl;
import com.zensalio.judicialzjjzmfx.view.IMonscorelistView;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MonscorelistVm {
    private static final String TAG = "MonscorelistVm";
    private IMonscorelistView iMonscorelistView;
    private IMonscorelistModel iMonscorelistModel;

    /**
     * The activity itself is passed in and stored as the IMonscorelistView, so it must implement
     * that interface.
     */
    public MonscorelistVm(MonscorelistActivity view) {
        this.iMonscorelistView=view;
        iMonscorelistModel = new MonscorelistModelImpl();
    }

    /**
     * 获取量化积分统计数据
     */
    public void getStati() {
        iMonscorelistModel.getMonscoreStati(new StatiCallBack());
    }

    /**
     * 获取列表数据
     */
    public void getList() {
        iMonscorelistModel.getMonscoreList(new ListCallBack());
    }

    private final class StatiCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String msg) throws Exception {
            // There is no blank-body check. Any body that parses to null gives 405, and 404 is
            // used only for an IOException.
            IndexBean indexBean=JsonUtil.parseObject(msg,IndexBean.class);
            if(indexBean!=null){
                iMonscorelistView.refreshStati(indexBean);
            }else{
                iMonscorelistView.getStatiFail(405,null);
            }

        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iMonscorelistView.getStatiFail(404,null);
        }
    }

    private final class ListCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String msg) throws Exception {
            List<ScoreBean> beans = JsonUtil.parseArray(msg, ScoreBean.class);
            if(beans!=null){
                // yearSets records the years that already have a header, so headers follow the
                // order in which years first appear and items are never re-sorted. Years 2019,
                // 2019, 2018 give [header 2019, item, item, header 2018, item]. Years 2019, 2018,
                // 2019 give [header 2019, item, header 2018, item, item], placing the last 2019
                // item under the 2018 header. A null year gets one header, since HashSet accepts
                // null.
                Set<String> yearSets = new HashSet<>();
                String year;
                List<MonscoreSection> sections = new ArrayList<>();
                for(ScoreBean bean:beans){
                    Log.i(TAG,"bean***********"+bean.toString());
                    year = bean.getYear();
                    if(yearSets.contains(year)){
                        sections.add(new MonscoreSection(bean));
                    }else{
                        yearSets.add(year);
                        sections.add(new MonscoreSection(true,year));
                        sections.add(new MonscoreSection(bean));
                    }
                }
                iMonscorelistView.refreshList(sections);
            }else{
                // An empty list still reaches refreshList as an empty sections list. Only a null
                // parse result is reported as 405.
                iMonscorelistView.getListFail(405,null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iMonscorelistView.getListFail(404,null);
        }

    }
}
