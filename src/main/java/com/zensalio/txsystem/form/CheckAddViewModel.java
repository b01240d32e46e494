/*
 * Holds the check-add form's values as ObservableField strings for two-way data binding. Eight
 * code fields carry @Index order 1 to 8 and a @NotNull message, and those from 2 on also carry
 * @Shield. Each chosen code has an unannotated label field for its display text. Most fields after
 * the step block share an ObservableField instance with another field, so a value set through one
 * name is read, and reported to bindings, under every other name.
 */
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
    /**
     * Unlike the other label fields, checkStatusLabel gets no alias further down.
     */
    public ObservableField<String> checkStatusLabel = new ObservableField<>();

    //滚轮参数
    @Index(3)
    @NotNull(msg = "\u6eda\u8f6e\u53c2\u6570\u5355\u9009\u4e0d\u80fd\u4e3a\u7a7a\uff01")
    @Shield
    public ObservableField<String> scrollParam = new ObservableField<>();
    /**
     * scrollParam holds the selected code and scrollParamLabel its display text; as with the other
     * label fields, only the code field is annotated.
     */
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
    /**
     * deptStaffLabel is read under four names, because singleDeptUserName, textEighteenValue and
     * imageTenValue below share its instance.
     */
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


    // The check form's rows under the names the screen and its layout use. Each row's code and
    // shown name are the fields above; the screen writes them as *Code / *Name (or *Text), the
    // layout shows the name as text*Value and picks the row's icon by image*Value.
    public ObservableField<String> description = checkStatus;
    /**
     * Both description and editTextValue are the checkStatus instance, so text written through
     * either name is the value of the annotated checkStatus field.
     */
    public ObservableField<String> editTextValue = checkStatus;
    public ObservableField<String> inputTextValue = otherNote;
    public ObservableField<String> textInputValue = otherNote;
    /**
     * Worked example: primaryCode.set("A") followed by primaryText.set("Alpha") leaves scrollParam
     * at "A" and scrollParamLabel, textTwentyValue and imageElevenValue all at "Alpha". Bindings
     * on each of those names are notified.
     */
    public ObservableField<String> primaryCode = scrollParam;
    public ObservableField<String> primaryText = scrollParamLabel;
    /**
     * Assigning a new ObservableField to any of these names splits it from its partners, so change
     * values only through set().
     */
    public ObservableField<String> textTwentyValue = scrollParamLabel;
    public ObservableField<String> imageElevenValue = scrollParamLabel;
    public ObservableField<String> secondaryCode = multiLevelScrollParam;
    public ObservableField<String> secondaryText = multiLevelScrollParamLabel;
    public ObservableField<String> textTwentyOneValue = multiLevelScrollParamLabel;
    public ObservableField<String> imageTwelveValue = multiLevelScrollParamLabel;
    public ObservableField<String> singleSelectCode = jumpParam;
    public ObservableField<String> singleSelectName = jumpParamLabel;
    public ObservableField<String> textTwentyTwoValue = jumpParamLabel;
    public ObservableField<String> imageThirteenValue = jumpParamLabel;
    public ObservableField<String> multiPersonCode = multiSelectParam;
    public ObservableField<String> multiPersonName = multiSelectParamLabel;
    public ObservableField<String> textTwelveValue = multiSelectParamLabel;
    public ObservableField<String> imageSevenValue = multiSelectParamLabel;
    public ObservableField<String> singleDeptUserCode = deptStaff;
    public ObservableField<String> singleDeptUserName = deptStaffLabel;
    /**
     * The Code2 fields, deptCode, multiDeptCode and areaCode are standalone instances tied to no
     * other field.
     */
    public ObservableField<String> singleDeptUserCode2 = new ObservableField<>();
    public ObservableField<String> textEighteenValue = deptStaffLabel;
    public ObservableField<String> imageTenValue = deptStaffLabel;
    public ObservableField<String> multiDeptUserCode = deptStaffMulti;
    public ObservableField<String> multiDeptUserName = deptStaffMultiLabel;
    public ObservableField<String> multiDeptUserCode2 = new ObservableField<>();
    public ObservableField<String> textTenValue = deptStaffMultiLabel;
    public ObservableField<String> imageSixValue = deptStaffMultiLabel;
    public ObservableField<String> deptCode = new ObservableField<>();
    /**
     * Instance initializers run from top to bottom, so each alias must come after the field it
     * copies; placed above deptName, textSixteenValue would hold null.
     */
    public ObservableField<String> textSixteenValue = deptName;
    public ObservableField<String> imageNineValue = deptName;
    /**
     * multiDeptName is new here, but textEightValue and imageFiveValue below share it, so it is
     * read under three names.
     */
    public ObservableField<String> multiDeptCode = new ObservableField<>();
    public ObservableField<String> multiDeptName = new ObservableField<>();
    public ObservableField<String> textEightValue = multiDeptName;
    public ObservableField<String> imageFiveValue = multiDeptName;
    /**
     * The single-user and multi-user names follow the same pattern: the name fields are fresh
     * instances, and the text and image fields after them share those instances.
     */
    public ObservableField<String> singleUserCode = new ObservableField<>();
    public ObservableField<String> singleUserName = new ObservableField<>();
    public ObservableField<String> singleUserCode2 = new ObservableField<>();
    public ObservableField<String> textTwentySixValue = singleUserName;
    public ObservableField<String> imageFourteenValue = singleUserName;
    public ObservableField<String> multiUserCode = new ObservableField<>();
    public ObservableField<String> multiUserName = new ObservableField<>();
    public ObservableField<String> multiUserCode2 = new ObservableField<>();
    public ObservableField<String> textFourteenValue = multiUserName;
    public ObservableField<String> imageEightValue = multiUserName;
    /**
     * area is declared after textOneValue and shares it, so area and textOneValue always show the
     * same text.
     */
    public ObservableField<String> textOneValue = new ObservableField<>();
    public ObservableField<String> area = textOneValue;
    public ObservableField<String> areaCode = new ObservableField<>();
    /**
     * uuid is tied to no other field and carries no annotation.
     */
    public ObservableField<String> uuid = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    /**
     * dateValue shares date and dateTimeValue shares time, so date and time remain separate
     * values.
     */
    public ObservableField<String> dateValue = date;
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> dateTimeValue = time;
}
