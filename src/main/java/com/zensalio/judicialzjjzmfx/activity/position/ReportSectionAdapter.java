/*
 * Binds the sectioned report list. Header rows show the day and month parsed from a yyyyMMdd
 * header. Report rows show the report's time as HH:mm, its place name, its address, and a flag
 * view that is visible only when the flag value is "1". setItems hands a new list to the base
 * adapter, replacing what was shown.
 */
package com.zensalio.judicialzjjzmfx.activity.position;

import android.util.Log;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseSectionQuickAdapter;
import com.zensalio.txsystem.common.recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

class ReportSectionAdapter extends BaseSectionQuickAdapter<PosreportItem, BaseViewHolder> {

    public ReportSectionAdapter(int layoutResId, int sectionHeadResId) {
        // Starts with an empty list, so rows appear only after setItems.
        super(layoutResId, sectionHeadResId, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, PosreportItem item) {
        bindItem(helper, item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PosreportItem item) {
         bindHeader(helper,item);
    }

    public void setItems(List<PosreportItem> items) {
       this.setNewData(items);
    }

    protected void bindItem(BaseViewHolder helper, PosreportItem item) {
        // Report times are stored as yyyyMMddHHmmss, so a time ending in 143000 shows as 14:30.
        String time = DateUtils.formatDate(item.t.getPosreportTime(),
                "yyyyMMddHHmmss",
                "HH:mm");
        helper.setText(R.id.tv_time, time);
        helper.setText(R.id.tv_posname, item.t.getPosName());
        helper.setText(R.id.tv_address, item.t.getDetailAddr());
        // Visibility is set in both branches because view holders are reused, and a row must not
        // keep the flag state of an earlier report.
        if(item.t.getIsLcorder().equals("1")){
            helper.setVisible(R.id.tv_isLcorder,true);
        }else{
            helper.setVisible(R.id.tv_isLcorder,false);
        }

        Log.i(BaseQuickAdapter.TAG, "tv_time********" +time);
        Log.i(BaseQuickAdapter.TAG, "tv_posname********" +item.t.getPosName());
        Log.i(BaseQuickAdapter.TAG, "tv_address********" +item.t.getDetailAddr());
        Log.i(BaseQuickAdapter.TAG, "tv_isLcorder********" +item.t.getIsLcorder());
    }

    protected void bindHeader(BaseViewHolder helper, PosreportItem item) {
        // Both parts come from the same yyyyMMdd header and keep two digits, so the ninth day
        // shows "09", and the month gets a 月 suffix.
        String day = DateUtils.formatDate(item.header,
                "yyyyMMdd",
                "dd");
        String month = DateUtils.formatDate(item.header,
                "yyyyMMdd",
                "MM");
        helper.setText(R.id.tv_day, day);
        helper.setText(R.id.tv_month, month+"月");
    }
}
