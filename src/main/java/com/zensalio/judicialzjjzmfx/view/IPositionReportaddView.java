/*
 * Declares callbacks for a report form: progress dialog control, the commit outcome, a resolved
 * location, a message or failure from the report request, and a GPS settings prompt.
 */
package com.zensalio.judicialzjjzmfx.view;

public interface IPositionReportaddView {

    /**
     * 显示进度
     */
    void showProgressDialog();

    /**
     * 关闭进度
     */
    void dismissProgressDialog();

    /**
     * 提交成功
     */
    void commitSuccess();

    /**
     * 提交失败
     */
    void commitFail(int code, String message);

    /**
     * Receives the coordinates as doubles together with the resolved address and city; the list
     * view's map callback takes them as strings.
     */
    void onGetLocationSuccess(double latitude, double longitude, String address, String city);

    void reoprtListSuccess(String message);
    void reportListFail(int code, String megss);

    void showGpsSettingDialog();
}
