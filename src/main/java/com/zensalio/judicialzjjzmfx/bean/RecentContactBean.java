package com.zensalio.judicialzjjzmfx.bean;

import java.io.Serializable;

public class RecentContactBean implements Serializable {

    private String contactId;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }
}
