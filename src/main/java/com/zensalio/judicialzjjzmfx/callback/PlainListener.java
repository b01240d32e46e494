/*
 * Declares an interface with no methods, so implementers have nothing to provide.
 */
package com.zensalio.judicialzjjzmfx.callback;

public interface PlainListener {
}
