/*
 * Declares an empty interface used as EmptyPresenter's view type.
 */
package com.zensalio.txsystem.view;

public interface PlaceholderView {

}
