/*
 * Callbacks for a list load: start, loaded items, failure message and completion.
 */
package com.zensalio.txsystem.common.base;

import java.util.List;

public interface BaseLoadListener<T> {

     void loadSuccess(List<T> list);

     void loadFailure(String errorContent);

     void loadComplete();

     void loadStart();
}
