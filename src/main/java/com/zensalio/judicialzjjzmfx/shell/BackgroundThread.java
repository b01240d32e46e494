/*
 * An empty package-private Thread subclass that adds no behaviour of its own.
 */
package com.zensalio.judicialzjjzmfx.shell;

class BackgroundThread extends Thread {
}
