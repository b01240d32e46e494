/*
 * Renders position reports as a sectioned list that alternates date header rows with report rows.
 * Header rows show the day and month taken from the header string. Report rows show the report
 * time, the position name, the address and a flag marker. The whole list is swapped at once
 * through refreshDatas.
 */
package com.zensalio.judicialzjjzmfx.activity.position;

import android.util.Log;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txsystem.common.recycler.BaseSectionQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

class SectionAdapter extends BaseSectionQuickAdapter<PositionSection, BaseViewHolder> {

    public SectionAdapter(int layoutResId, int sectionHeadResId) {
        super(layoutResId, sectionHeadResId, new ArrayList<PositionSection>());
    }

    /**
     * Replaces the adapter's whole list rather than appending to it, so callers must pass headers
     * and items already interleaved in display order.
     */
    public void refreshDatas(List<PositionSection> datas) {
        replaceData(datas);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PositionSection item) {
        // The header string must be in yyyyMMdd form; the same string is parsed twice to take the
        // two-digit day and the two-digit month.
        String day = DateUtils.formatDate(item.header, "yyyyMMdd", "dd");
        String month = DateUtils.formatDate(item.header, "yyyyMMdd", "MM");

        helper.setText(R.id.tv_day, day);
        // The month gets the 月 suffix, while the day is shown bare.
        helper.setText(R.id.tv_month, month + "月");
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionSection item) {

        // The report time is parsed as yyyyMMddHHmmss and only hours and minutes are kept.
        String postime = DateUtils.formatDate(item.t.getPosreportTime(), "yyyyMMddHHmmss", "HH:mm");
        helper.setText(R.id.tv_time, postime);
        helper.setText(R.id.tv_posname, item.t.getPosName());
        helper.setText(R.id.tv_address, item.t.getDetailAddr());
        // The marker is shown only when the flag is exactly "1"; any other value hides it.
        if (item.t.getIsLcorder().equals("1")) {
            // Both branches set visibility explicitly, so a recycled row that was shown for a
            // flagged report is hidden again.
            helper.setVisible(R.id.tv_isLcorder, true);
        } else {
            helper.setVisible(R.id.tv_isLcorder, false);
        }

        Log.i(TAG, "tv_time********" + postime);
        Log.i(TAG, "tv_posname********" + item.t.getPosName());
        Log.i(TAG, "tv_address********" + item.t.getDetailAddr());
        Log.i(TAG, "tv_isLcorder********" + item.t.getIsLcorder());

    }

}
