/*
 * Turns each message in a received batch into a string map that holds a fixed source code, a fixed
 * type code and the message text. It passes that map with the ConversingListActivity to
 * ConverSingUtils.converReceiveMsg, making one call per message.
 */
package com.zensalio.judicialzjjzmfx.activity.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zensalio.judicialzjjzmfx.enums.ConverSingListEnum;
import com.zensalio.judicialzjjzmfx.utils.ConverSingUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ConversingMessageObserver implements Observer<List<IMMessage>> {

    ConversingListActivity activity ;
    ConversingMessageObserver(ConversingListActivity activity){
        this.activity = activity ;
    }

    @Override
    public void onEvent(List<IMMessage> messages) {
        for (IMMessage message : messages) {
            // A new map is built for each message. The string keys, including the spelling
            // CONVERSING_SOURCCE, are exactly what converReceiveMsg receives.
            Map<String,String> targetMap = new HashMap<>() ;
            targetMap.put("CONVERSING_SOURCCE", ConverSingListEnum.CODE_RECIPIENT_2.getCode()) ;
            targetMap.put("CONVERSING_TYPE",ConverSingListEnum.CODE_CON_C100.getCode()) ;
            targetMap.put("CONVERSING_CONTENT", message.getContent()) ;
            ConverSingUtils.converReceiveMsg(activity,targetMap) ;
        }
    }
}
