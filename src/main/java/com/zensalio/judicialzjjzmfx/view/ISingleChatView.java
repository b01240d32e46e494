/*
 * Declares an empty interface, so implementing it adds no members to a class.
 */
package com.zensalio.judicialzjjzmfx.view;

public interface ISingleChatView {
}
