package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.BaseCallback;

/**
 * Implements the interface without adding any members of its own.
 */
public class AuxModelImpl implements BaseCallback {
}
