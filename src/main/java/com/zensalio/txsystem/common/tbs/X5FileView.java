package com.zensalio.txsystem.common.tbs;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * 用腾讯 X5 的 TbsReaderView 显示文档（doc、xls、ppt、pdf、txt 等）。
 * init() 后由 OnGetFilePathListener 给出要显示的文件，displayFile 打开，release 释放。
 */
public class X5FileView extends FrameLayout implements TbsReaderView.ReaderCallback {

    private static final String TAG = "X5FileView";
    private TbsReaderView readerView;
    private OnGetFilePathListener onGetFilePathListener;

    public X5FileView(Context context) {
        super(context);
    }

    public X5FileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        this.onGetFilePathListener = listener;
    }

    //请求要显示的文件
    public void init() {
        if (onGetFilePathListener != null) {
            onGetFilePathListener.onGetFilePath(this);
        }
    }

    public void displayFile(File file) {
        if (file == null || !file.exists()) {
            Log.e(TAG, "file not found: " + file);
            return;
        }
        release();
        readerView = new TbsReaderView(getContext(), this);
        addView(readerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        //TbsReaderView 需要一个临时目录
        File temp = new File(getContext().getCacheDir(), "TbsReaderTemp");
        if (!temp.exists()) {
            temp.mkdirs();
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", file.getPath());
        bundle.putString("tempPath", temp.getPath());
        if (readerView.preOpen(extension(file.getName()), false)) {
            readerView.openFile(bundle);
        } else {
            Log.e(TAG, "can not open " + file);
        }
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    public void release() {
        if (readerView != null) {
            readerView.onStop();
            removeView(readerView);
            readerView = null;
        }
    }

    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {
    }

    public interface OnGetFilePathListener {
        void onGetFilePath(X5FileView fileView);
    }
}
