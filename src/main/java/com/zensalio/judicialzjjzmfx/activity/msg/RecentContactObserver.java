/*
 * Asks MsgListFragment to reload all its recent contacts whenever a change is reported, ignoring
 * which contacts changed.
 */
package com.zensalio.judicialzjjzmfx.activity.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

// 监听最近会话变化
class RecentContactObserver implements Observer<List<RecentContact>> {
    MsgListFragment fragment ;
    RecentContactObserver(MsgListFragment fragment){
        this.fragment = fragment ;
    }
            @Override
            public void onEvent(List<RecentContact> messages) {
                fragment.refreshRecentContacts();
            }
        }
