/*
 * Empty package-private class without any fields or methods.
 */
package com.zensalio.judicialzjjzmfx.presenter;

class ReservedHolderD {
}
