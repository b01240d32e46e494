package com.zensalio.txsystem.common.wheelpicker.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.zensalio.txbase.common.enums.DateTemplate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期滚轮：按目标模版的字段（年、月、日、时、分、秒）各显示一列。
 * 初始时间按数据源模版解析，选中的日期按目标模版输出（均为紧凑格式，如 yyyyMMdd）。
 */
public class DatePickerView extends LinearLayout {

    private static final int YEAR_SPAN = 50;
    //字段、在模版中的写法
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] PATTERNS = {"yyyy", "MM", "dd", "HH", "mm", "ss"};

    private DateTemplate srcTemplate = DateTemplate.yyyyMMddHHmmss;
    private DateTemplate targetTemplate = DateTemplate.yyyyMMddHHmmss;
    private final Calendar calendar = Calendar.getInstance();
    private final List<NumberPicker> pickers = new ArrayList<>();
    private final List<Integer> shownFields = new ArrayList<>();
    private boolean cyclic;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        for (NumberPicker picker : pickers) {
            picker.setWrapSelectorWheel(cyclic);
        }
    }

    //NumberPicker 自动适配文字大小
    public void setAutoFitTextSize(boolean autoFit) {
    }

    //NumberPicker 固定显示三行
    public void setVisibleItems(int visibleItems) {
    }

    public void setSrcDateTemplate(DateTemplate template) {
        this.srcTemplate = template;
    }

    public void setTargetDateTemplate(DateTemplate template) {
        this.targetTemplate = template;
        build();
    }

    //按数据源模版解析；为空或格式不对时取当前时间
    public void setInitTime(String time) {
        calendar.setTime(new Date());
        if (time != null && time.length() > 0) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(srcTemplate.srcTemplate, Locale.CHINA);
                format.setLenient(false);
                calendar.setTime(format.parse(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        build();
    }

    public String getSelectedDate() {
        return new SimpleDateFormat(targetTemplate.srcTemplate, Locale.CHINA).format(calendar.getTime());
    }

    private void build() {
        removeAllViews();
        pickers.clear();
        shownFields.clear();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!targetTemplate.srcTemplate.contains(PATTERNS[i])) {
                continue;
            }
            final int field = FIELDS[i];
            NumberPicker picker = new NumberPicker(getContext());
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            if (field == Calendar.YEAR) {
                picker.setMinValue(Math.min(thisYear - YEAR_SPAN, calendar.get(Calendar.YEAR)));
                picker.setMaxValue(Math.max(thisYear + YEAR_SPAN, calendar.get(Calendar.YEAR)));
            } else {
                picker.setMinValue(calendar.getActualMinimum(field) + (field == Calendar.MONTH ? 1 : 0));
                picker.setMaxValue(calendar.getActualMaximum(field) + (field == Calendar.MONTH ? 1 : 0));
            }
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return String.format(Locale.CHINA, field == Calendar.YEAR ? "%04d" : "%02d", value);
                }
            });
            picker.setValue(value(field));
            picker.setWrapSelectorWheel(cyclic);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    setValue(field, newVal);
                }
            });
            pickers.add(picker);
            shownFields.add(field);
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private int value(int field) {
        return calendar.get(field) + (field == Calendar.MONTH ? 1 : 0);
    }

    private void setValue(int field, int value) {
        if (field == Calendar.MONTH || field == Calendar.YEAR) {
            //换月时日不超过当月天数
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(field, field == Calendar.MONTH ? value - 1 : value);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            int index = shownFields.indexOf(Calendar.DAY_OF_MONTH);
            if (index >= 0) {
                NumberPicker dayPicker = pickers.get(index);
                dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
            }
        } else {
            calendar.set(field, value);
        }
    }
}
