/*
 * Declares an empty interface, whose only effect is marking implementers with this type.
 */
package com.zensalio.judicialzjjzmfx.callback;

public interface SilentListener {
}
