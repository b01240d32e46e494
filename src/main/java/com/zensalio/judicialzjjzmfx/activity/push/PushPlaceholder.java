/*
 * Declares an empty package-private class with no members.
 */
package com.zensalio.judicialzjjzmfx.activity.push;

class PushPlaceholder {

}
