/*
 * Holds a check form's state as observable strings for Android data binding. Most pickers keep two
 * fields: a shown value and its code. Only the code fields, plus desc and option, carry @Index (1
 * to 8) and @NotNull with the message to show. All of these except desc also carry @Shield.
 * Several department and user pickers add a DeptIds field, and the plain department and user
 * pickers, area, time and date carry no annotations at all.
 */
package com.zensalio.txsystem.observable;

import androidx.databinding.ObservableField;

import com.zensalio.txsystem.common.validate.annotation.Index;
import com.zensalio.txsystem.common.validate.annotation.NotNull;
import com.zensalio.txsystem.common.validate.annotation.Shield;

public class CheckOb {

    //检查情况
    @Index(value = 1)
    @NotNull(msg = "检查情况不能为空！")
    public ObservableField<String> desc = new ObservableField<>();

    //其他说明
    @Index(value = 2)
    @NotNull(msg = "其他说明不能为空！")
    @Shield
    public ObservableField<String> option = new ObservableField<>();

    //单选滚轮
    public ObservableField<String> singlep = new ObservableField<>();
    /**
     * The annotations sit on the code half of each pair, not on singlep beside it, so any rule
     * built on them reads singlepCode.
     */
    @Index(value = 3)
    @NotNull(msg = "滚轮参数单选不能为空！")
    @Shield
    public ObservableField<String> singlepCode = new ObservableField<>();

    //单选滚轮(多级)
    public ObservableField<String> singlep1 = new ObservableField<>();
    @Index(value = 4)
    @NotNull(msg = "多级滚轮参数单选不能为空！")
    @Shield
    public ObservableField<String> singlepCode1 = new ObservableField<>();

    //单选滚轮(跳转)
    public ObservableField<String> singlep2 = new ObservableField<>();
    @Index(value = 5)
    @NotNull(msg = "跳转参数单选不能为空！")
    @Shield
    public ObservableField<String> singlepCode2 = new ObservableField<>();

    //多选滚轮
    public ObservableField<String> multip = new ObservableField<>();
    @Index(value = 6)
    @NotNull(msg = "参数多选不能为空！")
    @Shield
    public ObservableField<String> multipCode = new ObservableField<>();

    //部门用户单选
    public ObservableField<String> singleDeptUser = new ObservableField<>();
    @Index(value = 7)
    @NotNull(msg = "部门人员单选不能为空！")
    @Shield
    public ObservableField<String> singleDeptUserCode = new ObservableField<>();
    //部门ids
    public ObservableField<String> singleDeptUserDeptIds = new ObservableField<>();

    //部门用户多选
    public ObservableField<String> multiDeptUser = new ObservableField<>();
    @Index(value = 8)
    @NotNull(msg = "部门人员多选不能为空！")
    @Shield
    public ObservableField<String> multiDeptUserCode = new ObservableField<>();
    //部门ids
    public ObservableField<String> multiDeptUserDeptIds = new ObservableField<>();

    //部门单选
    public ObservableField<String> singleDept = new ObservableField<>();
    public ObservableField<String> singleDeptCode = new ObservableField<>();

    //部门多选
    public ObservableField<String> multiDept = new ObservableField<>();
    public ObservableField<String> multiDeptCode = new ObservableField<>();

    //用户单选
    public ObservableField<String> singleUser = new ObservableField<>();
    public ObservableField<String> singleUserCode = new ObservableField<>();
    //部门ids
    public ObservableField<String> singleUserDeptIds = new ObservableField<>();

    //用户多选
    public ObservableField<String> multiUser = new ObservableField<>();
    public ObservableField<String> multiUserCode = new ObservableField<>();
    //部门ids
    public ObservableField<String> multiUserDeptIds = new ObservableField<>();

    //行政区划
    public ObservableField<String> area = new ObservableField<>();
    /**
     * areaCode pairs with area as code and shown text, and neither is annotated.
     */
    public ObservableField<String> areaCode = new ObservableField<>();

    //时间
    public ObservableField<String> time = new ObservableField<>();

    //日期
    public ObservableField<String> date = new ObservableField<>();

}
