package com.zensalio.txsystem.form;

import androidx.databinding.ObservableField;

import com.zensalio.txsystem.common.validate.annotation.NotNull;
import com.zensalio.txsystem.common.validate.annotation.Index;
import com.zensalio.txsystem.common.validate.annotation.Shield;

/**
 * 数据对象，用于实现数据双向绑定.
 */
public class CheckAddViewModel {

    //==检查情况
    @Index(1)
    @NotNull(msg = "\u68c0\u67e5\u60c5\u51b5\u4e0d\u80fd\u4e3a\u7a7a\uff01")
    public ObservableField<String> checkStatus = new ObservableField<>();

    //===其他说明
    @Index(2)
    @NotNull(msg = "\u5176\u4ed6\u8bf4\u660e\u4e0d\u80fd\u4e3a\u7a7a\uff01")
    @Shield
    public ObservableField<String> otherNote = new ObservableField<>();
    public ObservableField<String> checkStatusLabel = new ObservableField<>();

    //滚轮参数
    @Index(3)
    @NotNull(msg = "\u6eda\u8f6e\u53c2\u6570\u5355\u9009\u4e0d\u80fd\u4e3a\u7a7a\uff01")
    @Shield
    public ObservableField<String> scrollParam = new ObservableField<>();
    public ObservableField<String> scrollParamLabel = new ObservableField<>();

    //多级滚轮参数
    @Index(4)
    @NotNull(msg = "\u591a\u7ea7\u6eda\u8f6e\u53c2\u6570\u5355\u9009\u4e0d\u80fd\u4e3a\u7a7a\uff01")
    @Shield
    public ObservableField<String> multiLevelScrollParam = new ObservableField<>();
    public ObservableField<String> multiLevelScrollParamLabel = new ObservableField<>();

    //跳转参数
    @Index(5)
    @NotNull(msg = "\u8df3\u8f6c\u53c2\u6570\u5355\u9009\u4e0d\u80fd\u4e3a\u7a7a\uff01")
    @Shield
    public ObservableField<String> jumpParam = new ObservableField<>();
    public ObservableField<String> jumpParamLabel = new ObservableField<>();

    //多选参数
    @Index(6)
    @NotNull(msg = "\u53c2\u6570\u591a\u9009\u4e0d\u80fd\u4e3a\u7a7a\uff01")
    @Shield
    public ObservableField<String> multiSelectParam = new ObservableField<>();
    public ObservableField<String> multiSelectParamLabel = new ObservableField<>();

    //部门人员单选
    @Index(7)
    @NotNull(msg = "\u90e8\u95e8\u4eba\u5458\u5355\u9009\u4e0d\u80fd\u4e3a\u7a7a\uff01")
    @Shield
    public ObservableField<String> deptStaff = new ObservableField<>();
    public ObservableField<String> deptStaffLabel = new ObservableField<>();
    //部门名称
    public ObservableField<String> deptName = new ObservableField<>();

    //部门人员多选
    @Index(8)
    @NotNull(msg = "\u90e8\u95e8\u4eba\u5458\u591a\u9009\u4e0d\u80fd\u4e3a\u7a7a\uff01")
    @Shield
    public ObservableField<String> deptStaffMulti = new ObservableField<>();
    public ObservableField<String> deptStaffMultiLabel = new ObservableField<>();


    //步骤name
    public ObservableField<String> stepName = new ObservableField<>();
    //步骤code
    public ObservableField<String> stepCode = new ObservableField<>();
    //步骤完成结果
    public ObservableField<String> stepResult = new ObservableField<>();
    //步骤完成备注
    public ObservableField<String> stepRemark = new ObservableField<>();
    //步骤完成时间
    public ObservableField<String> stepDate = new ObservableField<>();
    //步骤完成人
    public ObservableField<String> stepPerson = new ObservableField<>();
    //步骤完成人电话
    public ObservableField<String> stepPhone = new ObservableField<>();
    //步骤完成人地址
    public ObservableField<String> stepAddress = new ObservableField<>();
    //步骤完成照片
    public ObservableField<String> stepPhoto = new ObservableField<>();
    //步骤完成签名
    public ObservableField<String> stepSignature = new ObservableField<>();
    //步骤完成状态
    public ObservableField<String> stepStatus = new ObservableField<>();
    //步骤完成时间
    public ObservableField<String> stepTime = new ObservableField<>();
    //步骤完成地点
    public ObservableField<String> stepLocation = new ObservableField<>();
    //步骤完成附件
    public ObservableField<String> stepAttachment = new ObservableField<>();

}
