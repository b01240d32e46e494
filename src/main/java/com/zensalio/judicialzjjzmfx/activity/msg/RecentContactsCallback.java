/*
 * Passes the loaded recent-contact list to MsgListFragment.onRecentContactsLoaded without checking
 * the result code or exception. On failure the fragment still gets whatever list arrives.
 */
package com.zensalio.judicialzjjzmfx.activity.msg;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

// 获取会话列表
class RecentContactsCallback extends RequestCallbackWrapper<List<RecentContact>> {
    MsgListFragment fragment ;
    RecentContactsCallback(MsgListFragment fragment){
        super() ;
        this.fragment = fragment ;
    }
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                fragment.onRecentContactsLoaded(recents);
            }
        }
