/*
 * Declares a marker interface with no methods, so implementing it imposes nothing.
 */
package com.zensalio.judicialzjjzmfx.callback;

public interface BaseListener {
}
