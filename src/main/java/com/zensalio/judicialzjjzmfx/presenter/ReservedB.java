/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.zensalio.judicialzjjzmfx.presenter;

class ReservedB {
}
