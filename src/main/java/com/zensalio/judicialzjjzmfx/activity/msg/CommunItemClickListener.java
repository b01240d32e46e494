/*
 * Handles taps on the contact list of CommunListFragment by opening a one-to-one chat with the
 * tapped contact. The contact's account ID is taken from the bean's remark1 field, and an empty
 * value shows a toast instead.
 */
package com.zensalio.judicialzjjzmfx.activity.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.CommunBean;
import com.zensalio.judicialzjjzmfx.bean.RecentContactBean;
import com.zensalio.judicialzjjzmfx.constant.ExtraKey;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;

/**
         * listview中item单击时的回调
         */
        class CommunItemClickListener implements AdapterView.OnItemClickListener {
            CommunListFragment fragment ;
            CommunItemClickListener(CommunListFragment fragment){
                this.fragment = fragment ;
            }
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long idd) {
                // The position indexes communList directly, so the adapter's rows must match that
                // list one for one and in the same order.
                CommunBean bean  = fragment.communList.get(position);
                if (!StringUtils.isEmpty(bean.getRemark1())){
                    // Only the contact ID is set, because SingleChatActivity.initSession reads
                    // this bean back under the same key and uses that ID as its session ID.
                    RecentContactBean recentContactBean = new RecentContactBean() ;
                    recentContactBean.setContactId(bean.getRemark1()) ;
                    Bundle  bundle = new Bundle() ;
                    bundle.putSerializable(ExtraKey.COMMON_ONJ.getCode(),recentContactBean);
                    Postcard postcard = ARouter.getInstance().build("/app/msgaty/singlechat") ;
                    postcard.with(bundle).navigation() ;
                }else{
                    ToastUtils.show(R.string.sid_empty);
                }

            }
        }
