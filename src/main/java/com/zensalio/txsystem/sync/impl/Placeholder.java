/*
 * Package-private empty class with no fields or methods.
 */
package com.zensalio.txsystem.sync.impl;

class Placeholder
{

}
