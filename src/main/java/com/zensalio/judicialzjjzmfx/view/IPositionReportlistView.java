/*
 * Declares callbacks that show PositionSection items or a failure, set or clear a map location,
 * and show a total count.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.activity.position.PositionSection;

import java.util.List;

public interface IPositionReportlistView {

    void refreshList(List<PositionSection> reports);

    void getListFail(int code, String message);

    /**
     * Takes latitude and longitude as strings, and removeMapLocation clears them.
     */
    void refreshMapLocation(String latitude, String longitude);
    void removeMapLocation();

    void refreshTotalCount(int total);
}
