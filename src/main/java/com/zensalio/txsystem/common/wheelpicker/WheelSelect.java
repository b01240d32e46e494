package com.zensalio.txsystem.common.wheelpicker;

import androidx.fragment.app.FragmentManager;

import com.zensalio.txbase.common.enums.DateTemplate;

import java.util.List;

/**
 * Static helpers that create a new picker dialog fragment on every call and show it.
 */
public class WheelSelect {


    /**
     * 选择一级参数
     *
     * @param fragmentManager
     * @param list
     * @param listener
     * @param <T>
     */
    public static <T> void selectParam(FragmentManager fragmentManager, List<T> list, OptionSelectClickListener<T> listener) {
        // One level: listTwo and listThree reach the fragment as null.
        selectParam(fragmentManager, list, null, null, listener);
    }

    /**
     * 选择二级联动参数
     *
     * @param fragmentManager
     * @param listOne
     * @param listTwo
     * @param listener
     * @param <T>
     */
    public static <T> void selectParam(FragmentManager fragmentManager, List<T> listOne, List<List<T>> listTwo, OptionSelectClickListener<T> listener) {
        // Two levels: listThree reaches the fragment as null.
        selectParam(fragmentManager, listOne, listTwo, null, listener);
    }

    /**
     * 选择三级联动参数
     *
     * @param fragmentManager
     * @param listOne
     * @param listTwo
     * @param listThree
     * @param listener
     * @param <T>
     */
    public static <T> void selectParam(FragmentManager fragmentManager, List<T> listOne, List<List<T>> listTwo, List<List<List<T>>> listThree, OptionSelectClickListener<T> listener) {
        OptionWheelViewDialogFragment<T> fragment = new OptionWheelViewDialogFragment<>();
        // Listener and data are set before show, so both are in place when the dialog opens.
        fragment.setOptionSelectClickListener(listener);
        fragment.setOptionDatas(listOne, listTwo, listThree);
        fragment.show(fragmentManager);
    }

    /**
     * 按同一个模板选择时间
     *
     * @param fragmentManager
     * @param dateTemplate
     * @param initTime
     * @param listener
     */
    public static void selectDate(FragmentManager fragmentManager, DateTemplate dateTemplate, String initTime, DateSelectClickListener listener) {
        // initTime is parsed, and the result formatted, with the same template.
        selectDate(fragmentManager, dateTemplate, dateTemplate, initTime, listener);
    }

    /**
     * 选择时间：按源模板解析，按目标模板输出
     *
     * @param fragmentManager
     * @param srcDateTemplate
     * @param targetDateTemplate
     * @param initTime 初始化时间
     * @param listener
     */
    public static void selectDate(FragmentManager fragmentManager, DateTemplate srcDateTemplate, DateTemplate targetDateTemplate, String initTime, DateSelectClickListener listener) {
        DateWheelViewDialogFragment dateWheelViewDialogFragment = new DateWheelViewDialogFragment();
        // The listener, both templates and initTime are all set before show.
        dateWheelViewDialogFragment.setDateWheelSelectClickListener(listener);
        dateWheelViewDialogFragment.setSrcDateTemplate(srcDateTemplate);
        dateWheelViewDialogFragment.setTargetDateTemplate(targetDateTemplate);
        dateWheelViewDialogFragment.setInitTime(initTime);
        dateWheelViewDialogFragment.show(fragmentManager);
    }


}
