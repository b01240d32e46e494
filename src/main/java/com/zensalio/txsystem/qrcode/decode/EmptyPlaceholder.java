/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.zensalio.txsystem.qrcode.decode;

class EmptyPlaceholder {
}
