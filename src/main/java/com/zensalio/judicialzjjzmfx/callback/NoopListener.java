/*
 * Declares an interface with no methods, usable only as a type marker.
 */
package com.zensalio.judicialzjjzmfx.callback;

public interface NoopListener {
}
