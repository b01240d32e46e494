/*
 * Third-level item extending Area with an extra mutable cityId; its constructors pass a name, or a
 * name and id, on to Area, and none of them sets cityId.
 */
package com.zensalio.txsystem.common.wheelpicker2.entity;

/**
 * <p>
 * 三级数据：县
 *
 */

public class County extends Area implements LinkageThird {
    private String cityId;

    public County() {
    }

    public County(String name) {
        super(name);
    }

    public County(String name, String id) {
        super(name, id);
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
