/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zensalio.judicialzjjzmfx.devicelog;

class PlaceholderHelper {
}
