/*
 * View callbacks for a request's start, failure text and completion.
 */
package com.zensalio.txsystem.common.base;

public interface IBaseView {


     void loadFailure(String errorContent);

     void loadComplete();

     void loadStart(int requestType);

}
