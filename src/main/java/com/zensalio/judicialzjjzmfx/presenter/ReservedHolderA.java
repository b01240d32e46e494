/*
 * Empty package-private class with no members and no behaviour.
 */
package com.zensalio.judicialzjjzmfx.presenter;

class ReservedHolderA {
}
