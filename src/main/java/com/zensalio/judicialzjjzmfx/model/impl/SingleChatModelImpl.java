package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.ISingleChatModel;

public class SingleChatModelImpl implements ISingleChatModel {
}
