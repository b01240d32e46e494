/*
 * Loads pages of order records for a list screen. getDataLists asks the model for the current
 * page, and ListCallBack turns the JSON reply into CrimorderBean lists for the view. The page
 * number lives in pageUtil, which the callback reads and advances, so the counter moves only when
 * a reply of a type other than "0" parses into a list. Failures go to refreshFail, with 405 for a
 * blank or unparsed body and 404 for a failed request, along with whether the first page was being
 * loaded.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.CrimorderBean;
import com.zensalio.judicialzjjzmfx.model.ICrimevalOrderlistModel;
import com.zensalio.judicialzjjzmfx.model.impl.CrimevalOrderlistModelImpl;
import com.zensalio.judicialzjjzmfx.view.ICrimevalOrderlistView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txbase.api.Paging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages the order list through one Paging, so every request made on this instance shares the
 * same page counter.
 */
public class CrimevalOrderlistVm {
    private ICrimevalOrderlistView iCrimevalOrderlistView;
    private ICrimevalOrderlistModel iCrimevalOrderlistModel;
    private Paging pageUtil;

    public CrimevalOrderlistVm(ICrimevalOrderlistView iCrimevalOrderlistView) {
        this.iCrimevalOrderlistView = iCrimevalOrderlistView;
        iCrimevalOrderlistModel = new CrimevalOrderlistModelImpl();
        pageUtil = new Paging();
    }

    /**
     * Passing true resets the counter before the request, so a refresh starts over. A later call
     * with false reuses the page left by the last successful reply.
     */
    public void getDataLists(boolean firstPage,String type){
        if(firstPage){
            pageUtil.resetPage();
        }
        iCrimevalOrderlistModel.getDataList(pageUtil.getPage(),type,new ListCallBack(type));
    }
    /**
     * Sends ten CrimorderBean rows with a fixed send time straight to refreshSuccess without
     * making any request.
     */
    public void testList(){
        boolean isFirstPage = (pageUtil.getPage() == 1);
        List<CrimorderBean> crimorderBeanList = new ArrayList<>();
        boolean isEmpty = (crimorderBeanList.size() == 0);
        for (int i = 0; i<10;i++){
            CrimorderBean crimorderBean = new CrimorderBean();
            crimorderBean.setSendTime("20190203");
            crimorderBeanList.add(crimorderBean);
        }
        iCrimevalOrderlistView.refreshSuccess(crimorderBeanList,isFirstPage,isEmpty);
    }

    private final class ListCallBack implements HttpUtil.HttpCallBack{
        private String type;
        public ListCallBack(String type){
            this.type = type;
        }
        @Override
        public void requestSuccess(String s) throws Exception {
            // Read before nextPage(), so the flag describes the page that this reply answers.
            boolean isFirstPage = (pageUtil.getPage() == 1);
            if (StringUtils.isNotBlank(s)){
                List<CrimorderBean> crimorderBeanList = JsonUtil.parseArray(s,CrimorderBean.class,pageUtil);
                if (crimorderBeanList != null){
                    // Type "0" replaces the item list without moving the page counter. Any other
                    // type advances the counter and reports through refreshSuccess.
                    if (type.equals("0")){
                        iCrimevalOrderlistView.setItemList(crimorderBeanList);
                    }else {
                        //刷新数据
                        pageUtil.nextPage();
                        boolean isEmpty = crimorderBeanList.size() ==0;
                        iCrimevalOrderlistView.refreshSuccess(crimorderBeanList,isFirstPage,isEmpty);
                    }
                }else {
                    iCrimevalOrderlistView.refreshFail(405,isFirstPage);
                }
            }else {
                iCrimevalOrderlistView.refreshFail(405,isFirstPage);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            boolean isFirstPage = pageUtil.getPage() == 1;
            iCrimevalOrderlistView.refreshFail(404,isFirstPage);
        }
    }
}
