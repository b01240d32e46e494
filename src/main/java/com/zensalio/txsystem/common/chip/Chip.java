package com.zensalio.txsystem.common.chip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 已选项的标签：显示名称，可关闭时末尾带 ×，点击即关闭
 */
public class Chip extends AppCompatTextView implements View.OnClickListener {

    private String chipText = "";
    private boolean closable;
    private ChipCloseListener closeListener;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int h = (int) (10 * density);
        int v = (int) (4 * density);
        setPadding(h, v, h, v);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(0xFF333333);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFE0E0E0);
        background.setCornerRadius(16 * density);
        setBackground(background);
        setOnClickListener(this);
    }

    public void setChipText(String text) {
        chipText = text == null ? "" : text;
        refresh();
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
        refresh();
    }

    public void setOnCloseClickListener(ChipCloseListener listener) {
        this.closeListener = listener;
    }

    private void refresh() {
        setText(closable ? chipText + "  ×" : chipText);
    }

    @Override
    public void onClick(View v) {
        if (closable && closeListener != null) {
            closeListener.onChipClose(this);
        }
    }
}
