/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.zensalio.judicialzjjzmfx.presenter;

class PlaceholderD {
}
