/*
 * Declares the single-chat model, with no members of its own beyond its two interfaces.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.ISingleChatModel;
import com.zensalio.judicialzjjzmfx.model.EmptyCallback;

public class SingleChatModelImpl implements ISingleChatModel, EmptyCallback {
}
