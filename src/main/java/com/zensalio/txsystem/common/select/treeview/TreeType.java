/*
 * Selection modes a picker can open in, each with a display title and three flags. The flags mark
 * a single-entity tree, whether child counts are shown, and whether several nodes may be picked.
 * Titles repeat, and the AllSelect variants carry the same flags as their plain forms. Only the
 * constant itself tells those modes apart.
 */
package com.zensalio.txsystem.common.select.treeview;

public enum TreeType {
    /**
     * Arguments are title, singleType, showChildCount and multiSelect, in that order.
     */
    SingleParam("参数单选", true, false, false),         //参数树单选
    MultiParam("参数多选", true, false, true),           //参数树多选
    SingleDept("部门单选", true, true, false),           //部门树单选
    MultiDept("部门多选", true, true, true),             //部门树多选
    /**
     * Identical in every field to SingleDept, so a check on flags or title cannot distinguish
     * them; compare the constant.
     */
    SingleDeptAllSelect("部门单选", true, true, false), //部门树单选(非末级部门可选择)
    MultiDeptAllSelcet("部门多选", true, true, true),   //部门树多选(非末级部门可选择)
    SingleUser("人员单选", true, false, false),          //人员树单选
    MultiUser("人员多选", true, false, true),            //人员树多选
    /**
     * The two department-user modes are the only ones with singleType false.
     */
    SingleDeptUser("部门人员单选", false, true, false),   //部门-人员树单选
    MultiDeptUser("部门人员多选", false, true, true),     //部门-人员树多选
    /**
     * showChildCount is true only for the department and department-user modes.
     */
    SingleArea("行政区划单选", true, false, false),       //行政区划单选
    MultiArea("行政区划多选", true, false, true),         //行政区划多选
    SingleAreaAllSelcet("行政区划单选", true, false, false),       //行政区划单选
    MultiAreaAllSelcet("行政区划多选", true, false, true);         //行政区划多选

    private String title;
    private boolean singleType;
    private boolean showChildCount;
    private boolean multiSelect;

    TreeType(String title, boolean singleType, boolean showChildCount, boolean multiSelect){
        this.title = title;
        this.singleType = singleType;
        this.showChildCount = showChildCount;
        this.multiSelect = multiSelect;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSingleType() {
        return singleType;
    }

    public boolean isShowChildCount() {
        return showChildCount;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }
}
