/*
 * Pages through a user list for a screen. getDatas requests the current page from the model.
 * UndoHttpCallBack advances the page only after a list arrives and reports whether it was the
 * first page, passing an empty list as the last page. When the body is blank or unparseable, or
 * the request fails, test() loads the same page from a bundled asset file instead.
 */
package com.zensalio.txsystem.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.txbase.common.util.FileUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txsystem.bean.UserBean;
import com.zensalio.txsystem.model.IUndoModel;
import com.zensalio.txsystem.model.impl.UndoModelImpl;
import com.zensalio.txsystem.view.IUndoView;

import java.io.IOException;
import java.util.List;

/**
 * 描述：代我检查界面ViewModel
 */

public class UndoVM {

    private IUndoModel iUndoModel;
    private IUndoView iUndoView;
    /**
     * Holds the page number shared by the request, the callback and test(). It moves forward only
     * when a page is delivered, so a failed page is asked for again.
     */
    private Paging pageUtil;

    /**
     * 构造
     */
    public UndoVM(IUndoView iUndoView) {
        this.iUndoView = iUndoView;
        iUndoModel = new UndoModelImpl();
        pageUtil = new Paging();
    }

    /**
     * 初始化获取数据
     */
    public void getDatas(boolean isReload) {
        if (isReload)
            pageUtil.resetPage();
        iUndoModel.getData(pageUtil.getPage(), new UndoHttpCallBack());
    }

    /**
     * 测试的刷新数据
     */
    void test() {
        // isFirstPage is read before nextPage, so it describes the page just loaded. Example: page
        // 2 reads data/user_2.json; a list moves on to page 3, and a missing or blank file reports
        // refreshFail(-1, false).
        boolean isFirstPage = pageUtil.getPage() == 1;
        List<UserBean> usrBean = getTestDatas(pageUtil.getPage());
        if (usrBean != null) {
            pageUtil.nextPage();
            iUndoView.refreshSuccess(usrBean, isFirstPage, usrBean.size() == 0);
        } else {
            iUndoView.refreshFail(-1, isFirstPage);
        }
    }

    /**
     * 读取指定页码的测试文件
     */
    private List<UserBean> getTestDatas(int pageNo) {
        String readContent = FileUtils.readAssertFile(String.format("data/user_%d.json", pageNo));
        if (StringUtils.isNotBlank(readContent)) {
            List<UserBean> tranBean = JsonUtil.parseArray(readContent, UserBean.class);
            return tranBean;
        }
        return null;
    }

    /**
     * 请求数据成功回调
     */
    private final class UndoHttpCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String result) throws Exception {
            int currentPageNo = pageUtil.getPage();
            boolean isFirstPage = currentPageNo == 1;
            if (StringUtils.isNotBlank(result)) {
                List<UserBean> userBeans = JsonUtil.parseArray(result, UserBean.class, pageUtil);
                if (userBeans != null) {
                    pageUtil.nextPage();
                    iUndoView.refreshSuccess(userBeans, isFirstPage, userBeans.size() == 0);
                } else {
                    test();
                }
            } else {
                test();
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            int pageNo = pageUtil.getPage();
            test();
        }
    }

}
