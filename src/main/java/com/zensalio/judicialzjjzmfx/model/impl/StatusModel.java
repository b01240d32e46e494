package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.OpaqueCallback;

/**
 * Implements the interface without adding any members of its own.
 */
public class StatusModel implements OpaqueCallback {
}
