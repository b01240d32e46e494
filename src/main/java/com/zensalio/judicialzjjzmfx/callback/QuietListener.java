/*
 * Declares a method-free interface, serving only as a type tag.
 */
package com.zensalio.judicialzjjzmfx.callback;

public interface QuietListener {
}
