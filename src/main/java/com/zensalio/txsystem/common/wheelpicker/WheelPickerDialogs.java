package com.zensalio.txsystem.common.wheelpicker;

import androidx.fragment.app.FragmentManager;

import com.zensalio.txbase.common.enums.DateTemplate;

import java.util.List;

/**
 * Static helpers that build and show the picker dialogs. Each call creates a new fragment.
 */
public class WheelPickerDialogs {

    /**
     * 显示日期选择器
     * 数据源格式和目标数据格式一致的情况下使用
     * @param fm FragmentManager
     * @param template 日期模版
     * @param initTime 初始化时间
     * @param listener 回调
     */
    public static void showDatePicker(FragmentManager fm, DateTemplate template, String initTime, DateSelectListener listener){

        // Passing the same template as source and target means the date is returned in the format
        // it came in.
        showDatePickerWithTemplates(fm, template, template, initTime, listener);

    }

    /**
     * 显示日期选择器
     * 数据格式转换
     * @param fm FragmentManager
     * @param srcTemplate 数据源日期模版
     * @param targetTemplate 目标数据模版
     * @param initTime 初始化时间
     * @param listener 回调
     */
    public static void showDatePickerWithTemplates(FragmentManager fm, DateTemplate srcTemplate, DateTemplate targetTemplate, String initTime, DateSelectListener listener){

        // All setters run before show, because bindView reads these values when the dialog view is
        // created.
        DateWheelViewDialogFragment fragment = new DateWheelViewDialogFragment();
        fragment.setListener(listener);
        fragment.setSrcTemplate(srcTemplate);
        fragment.setTargetTemplate(targetTemplate);
        fragment.setInitTime(initTime);
        fragment.show(fm);
    }


    /**
     * 显示选择器
     * 最多支持3级
     * @param fm FragmentManager
     * @param options 一级数据
     * @param secondOptions 二级数据若为null则为一级选择器
     * @param thirdOptions 三级数据若为null则为二级选择器
     * @param listener 回调
     * @param <T> 级联类型
     */
    public static <T> void showCascadePicker(FragmentManager fm, List<T> options, List<List<T>> secondOptions, List<List<List<T>>> thirdOptions, OptionSelectListener<T> listener){
        // A null secondOptions gives a one-level picker even if thirdOptions is set.
        OptionWheelViewDialogFragment<T> fragment = new OptionWheelViewDialogFragment<T>();
        fragment.setPickListener(listener);
        fragment.setOptions(options,secondOptions,thirdOptions);
        fragment.show(fm);
    }

    /**
     * 两级级联选择器
     * @param fm FragmentManager
     * @param options 一级数据
     * @param secondOptions 二级数据
     * @param listener 回调
     * @param <T> 泛型为级联数据
     */
    public static <T> void showTwoLevelPicker(FragmentManager fm, List<T> options, List<List<T>> secondOptions, OptionSelectListener<T> listener){
       // A null third level makes this a two-level picker, so selected is the second-level item
       // when one is chosen.
       showCascadePicker(fm,options,secondOptions,null,listener);
    }

    /**
     * 一级选择器
     * @param fm FragmentManager
     * @param options 数据
     * @param listener 回调
     * @param <T> 泛型为数据类型
     */
    public static <T> void showOptionPicker(FragmentManager fm, List<T> options, OptionSelectListener<T> listener){
        // Both deeper levels are null, so selected is always the first-level item.
        showCascadePicker(fm,options,null,null,listener);
    }
}
