package com.zensalio.txsystem.bean;

import com.zensalio.txsystem.common.wheelpicker.wheelview.IWheelEntity;

import java.util.List;

/**
 * 省市区，children 为下一级
 */
public class CityBean implements IWheelEntity {

    private String value;
    private String text;
    private List<CityBean> children;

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

    public List<CityBean> getChildren() {
        return children;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }

    @Override
    public String getWheelText() {
        return text;
    }
}
