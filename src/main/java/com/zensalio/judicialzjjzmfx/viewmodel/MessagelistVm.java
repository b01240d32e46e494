/*
 * Loads messages page by page through a model and reports each page to the view with two flags:
 * whether it was the first page and whether it came back empty. The shared Paging object carries
 * the page number between calls. getMessageLists may reset it and passes the current page to the
 * model, and ListCallBack moves it forward after a successful parse. testList feeds the view ten
 * fixed MmsMessageBean items without making any request.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.MmsMessageBean;
import com.zensalio.judicialzjjzmfx.model.IMessagelistModel;
import com.zensalio.judicialzjjzmfx.model.impl.MessagelistModelImpl;
import com.zensalio.judicialzjjzmfx.view.IMessagelistView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txbase.api.Paging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MessagelistVm {
    private static final String TAG = "MessagelistVm";
    private IMessagelistView iMessagelistView;
    private IMessagelistModel iMessagelistModel;
    private Paging pageUtil;

    public MessagelistVm(IMessagelistView iMessagelistView) {
        this.iMessagelistView = iMessagelistView;
        iMessagelistModel = new MessagelistModelImpl();
        this.pageUtil=new Paging();
    }

    /**
     * 获取列表数据
     * @param isReasfresh
     */
    public void getMessageLists(boolean isReasfresh) {
        // A refresh resets paging before the request, so the callback sees page 1 and reports
        // isFirstPage as true. Without a refresh, the next page is requested.
        if(isReasfresh)
            pageUtil.resetPage();
        iMessagelistModel.getMessageList(pageUtil.getPage(),new ListCallBack());
    }

    /**
     * 测试
     */
    public void testList(){
        int currentPage = pageUtil.getPage();
        boolean isFirstPage = (currentPage == 1);
        List<MmsMessageBean> messageTypelists=new ArrayList<>();
        boolean isEmpty = (messageTypelists.size() == 0);
        MmsMessageBean bean ;
        for (int i = 0; i < 10; i++) {
             bean= new MmsMessageBean();
            bean.setSendDeptName("发送单位"+i);
            bean.setContent("消息内容");
            bean.setIsReaded("已读");
            bean.setSendTime("20190203");
            messageTypelists.add(bean);
        }
        iMessagelistView.refreshSuccess(messageTypelists, isFirstPage, isEmpty);

    }


    private final class ListCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String msg) throws Exception {
            // isFirstPage is read before nextPage runs, so it describes the page just received. A
            // response for page 1 reports true even though the counter then moves to 2.
            int currentPage = pageUtil.getPage();
            boolean isFirstPage = (currentPage == 1);

            if(StringUtils.isNotBlank(msg)) {
                List<MmsMessageBean> beanList= JsonUtil.parseArray(msg, MmsMessageBean.class,pageUtil);
                if(beanList!=null){
                    // The page moves forward only when a list is parsed, even an empty one. After
                    // a failed or unparsed response, the next call asks for the same page again.
                    pageUtil.nextPage();
                    boolean isEmpty = (beanList.size() == 0);
                    iMessagelistView.refreshSuccess(beanList, isFirstPage, isEmpty);
                }else{
                    iMessagelistView.refreshFail(-1, isFirstPage);
                }
            }else{
                iMessagelistView.refreshFail(-1, isFirstPage);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            // A network failure leaves the page counter unchanged.
            boolean isFirstPage = (pageUtil.getPage() == 1);
            iMessagelistView.refreshFail(0, isFirstPage);
        }
    }
}
