/*
 * Declares an empty class visible only within this presenter package.
 */
package com.zensalio.txsystem.presenter;

class ReservedUpdateHolder {
}
