/*
 * Scrolls the fragment's list to the first contact whose first pinyin letter equals the letter
 * picked on the side bar, ignoring case.
 */
package com.zensalio.judicialzjjzmfx.activity.msg;

import com.zensalio.judicialzjjzmfx.activity.addressbook.SideBar;
import com.zensalio.judicialzjjzmfx.bean.CommunBean;

 /**
         * 单击字母表中的字母 。如果字母和列表项中的字母一致，则 listview滚动至该列表项所在位置
         */
        class CommunSideBarListener implements SideBar.LetterChangeListener {
            CommunListFragment fragment ;
            CommunSideBarListener(CommunListFragment fragment){
                this.fragment = fragment ;
            }
            @Override
            public void onLetterSelected(int response, String letter) {
                // A list that is not loaded yet leaves nothing to search.
                if(fragment.communList == null){
                    return ;
                }
                // The scan stops at the first match: with first letters A, B, B and "b" picked,
                // row 1 is selected. With no match the list stays where it is.
                for (int i = 0; i < fragment.communList.size(); i++) {
                    CommunBean communBean = fragment.communList.get(i) ;
                    if(letter.equalsIgnoreCase(communBean.getFirstPinYin())){
                        fragment.listView.setSelection(i);
                        return;
                    }
                }
            }
        }
