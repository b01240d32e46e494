package com.zensalio.txsystem.bean;

import com.zensalio.txsystem.common.wheelpicker.wheelview.IWheelEntity;

/**
 * 参数（字典）项，pid 为 "-1" 表示顶级
 */
public class ParamBean implements IWheelEntity {

    private String value;
    private String text;
    private String pid;
    private String ptext;
    private int count;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPtext() {
        return ptext;
    }

    public void setPtext(String ptext) {
        this.ptext = ptext;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String getWheelText() {
        return text;
    }
}
