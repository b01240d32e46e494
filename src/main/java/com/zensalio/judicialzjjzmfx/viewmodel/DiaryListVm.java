/*
 * Loads diary entries a page at a time. getDiaryList requests the current page from the model, and
 * ListCallBack parses the reply into DiaryBean objects. The page counter advances only after a
 * reply parses into a list, so a failed load can be retried for the same page. The view receives
 * each page with flags for whether it was the first page and whether it was empty.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.DiaryBean;
import com.zensalio.judicialzjjzmfx.model.IDiaryListModel;
import com.zensalio.judicialzjjzmfx.model.impl.DiaryListModelImpl;
import com.zensalio.judicialzjjzmfx.view.IDiaryListView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txbase.api.Paging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages the diary list through one Paging shared by every request on this instance.
 */
public class DiaryListVm {
    private IDiaryListView iDiaryListView;
    private IDiaryListModel iDiaryListModel;
    private Paging pageUtil;

    public DiaryListVm(IDiaryListView iDiaryListView) {
        this.iDiaryListView = iDiaryListView;
        iDiaryListModel = new DiaryListModelImpl();
        pageUtil = new Paging();
    }
    /**
     * True restarts from the first page by resetting the counter. False continues from where the
     * last successful reply left off.
     */
    public void getDiaryList(boolean firstPage){
        if(firstPage){
            pageUtil.resetPage();
        }
        iDiaryListModel.getDiaryList(pageUtil.getPage(),new ListCallBack());
    }

    /**
     * Hands ten blank DiaryBean rows to listSuccess without making any request.
     */
    public void testList(){
        boolean isFirstPage = (pageUtil.getPage() == 1);
        List<DiaryBean> diaryBeanList = new ArrayList<>();
        boolean isEmpty = (diaryBeanList.size() == 0);
        for (int i = 0; i<10;i++){
            DiaryBean diaryBean = new DiaryBean();
            diaryBeanList.add(diaryBean);
        }
        iDiaryListView.listSuccess(diaryBeanList,isFirstPage,isEmpty);
    }



    private final class ListCallBack implements HttpUtil.HttpCallBack{
        @Override
        public void requestSuccess(String s) throws Exception {
            // Captured before nextPage(), so it reflects the page that this reply answers.
            boolean isFirstPage = (pageUtil.getPage() == 1);
            if (StringUtils.isNotBlank(s)){
                List<DiaryBean> list = JsonUtil.parseArray(s,DiaryBean.class,pageUtil);
                    if (list != null) {
                        pageUtil.nextPage();
                        boolean isEmpty = (list.size() == 0);
                        iDiaryListView.listSuccess(list,isFirstPage,isEmpty);
                    } else {
                        iDiaryListView.listFail(404, isFirstPage);
                   }
            }else {
                iDiaryListView.listFail(404,isFirstPage);
            }
        }
        @Override
        public void requestFailure(Request request, IOException e) {
            boolean isFirstPage = pageUtil.getPage() == 1;
            iDiaryListView.listFail(406,isFirstPage);
        }
    }

}
