package com.zensalio.txsystem.common.qrcode.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zensalio.txsystem.R;

/**
 * QR capture screen (route /txsystem/common/qrcode/captureaty). Returns RESULT_OK with
 * result_type 1 and the decoded text in result_string, or result_type 2 when nothing is read.
 */
public class CaptureActivity extends FragmentActivity implements CaptureFragment.AnalyzeCallback {

    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_capture);
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_capture_container, captureFragment).commit();
    }

    @Override
    public void onAnalyzeSuccess(Bitmap bitmap, String result) {
        finishWith(RESULT_SUCCESS, result);
    }

    @Override
    public void onAnalyzeFailed() {
        finishWith(RESULT_FAILED, "");
    }

    private void finishWith(int type, String text) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt(RESULT_TYPE, type);
        bundle.putString(RESULT_STRING, text);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
