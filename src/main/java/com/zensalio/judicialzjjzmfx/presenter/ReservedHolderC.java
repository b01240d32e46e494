/*
 * Package-private class with an empty body and no behaviour.
 */
package com.zensalio.judicialzjjzmfx.presenter;

class ReservedHolderC {
}
