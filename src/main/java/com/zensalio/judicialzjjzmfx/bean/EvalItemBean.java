package com.zensalio.judicialzjjzmfx.bean;

import java.io.Serializable;

public class EvalItemBean implements Serializable {

    private String uuid;
    private String evalId;
    private String itemonid;
    private String itemName;
    private String answer;
    private boolean ischecked;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public String getItemonid() {
        return itemonid;
    }

    public void setItemonid(String itemonid) {
        this.itemonid = itemonid;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }
}
