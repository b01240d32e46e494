package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.MarkerCallback;

/**
 * Implements the interface without adding any members of its own.
 */
public class FlagModelImpl implements MarkerCallback {
}
