package com.zensalio.txsystem.common.mpchart;

import com.github.mikephil.charting.data.BarEntry;
import com.zensalio.txsystem.bean.EchartsBean;

import java.util.List;

/**
 * 多组柱状图数据：每组一个 BarEntry 列表，labels 为 X 轴标签，typeLabels 为各组名称，objs 为原始数据
 */
public class TxBarEntrySet {
    private List<List<BarEntry>> sets;
    private List<String> labels;
    private List<EchartsBean> objs;
    private List<String> typeLabels;

    public List<List<BarEntry>> getSets() {
        return sets;
    }

    public void setSets(List<List<BarEntry>> sets) {
        this.sets = sets;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public List<EchartsBean> getObjs() {
        return objs;
    }

    public void setObjs(List<EchartsBean> objs) {
        this.objs = objs;
    }

    public List<String> getTypeLabels() {
        return typeLabels;
    }

    public void setTypeLabels(List<String> typeLabels) {
        this.typeLabels = typeLabels;
    }
}
