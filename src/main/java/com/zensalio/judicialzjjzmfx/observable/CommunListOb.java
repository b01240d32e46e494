/*
 * Declares an empty data-binding holder with no fields or state.
 */
package com.zensalio.judicialzjjzmfx.observable;

public class CommunListOb {

}
