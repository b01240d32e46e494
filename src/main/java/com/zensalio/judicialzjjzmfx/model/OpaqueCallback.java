/*
 * Declares no methods, so it imposes nothing on implementing classes.
 */
package com.zensalio.judicialzjjzmfx.model;

public interface OpaqueCallback {
}
