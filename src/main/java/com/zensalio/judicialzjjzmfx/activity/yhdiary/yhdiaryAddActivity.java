/*
 * Screen for writing or editing a diary entry with text and photos. onCreate sets the binding,
 * then initViews sets up the presenter, the keyboard watcher, the photo picker and a title for
 * today. loadDiary then overwrites these with an existing entry when one is passed in. The save
 * menu item hands the id, mode, picker and text to DiarySubmitPresenter, which reports back
 * through the RetryCallback methods: onSubmitStart and onFinish open and close the progress
 * dialog, onResult shows errors, and onCancel opens a success dialog that finishes the screen.
 */
package com.zensalio.judicialzjjzmfx.activity.yhdiary;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.DiaryBean;
import com.zensalio.judicialzjjzmfx.databinding.ActivityYhdiaryDiaryaddBinding;
import com.zensalio.judicialzjjzmfx.callback.RetryCallback;
import com.zensalio.judicialzjjzmfx.presenter.DiarySubmitPresenter;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.DialogUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.camera.Camera;
import com.zensalio.txsystem.util.keyboard.KeyboardWatcher;
import com.zensalio.txsystem.util.keyboard.ViewUtils;

import java.util.Timer;

public class yhdiaryAddActivity extends BaseActivity implements RetryCallback {

    private DiarySubmitPresenter presenter;

    private ActivityYhdiaryDiaryaddBinding binding;

    private String mode;

    /**
     * Stays empty unless loadDiary finds a passed bean, so a new entry is submitted with an empty
     * id.
     */
    private String diaryId = "";

    /**
     * Set by onSubmitStart and dismissed by onFinish; it is null until the first submit.
     */
    private Dialog progressDialog;




    private Camera imagePicker;

    private void initViews(){

        presenter = new DiarySubmitPresenter(this);

        // Each time the keyboard hides, the listener calls onRetry so the text field loses focus.
        KeyboardWatcher.register(this, new DiaryAddKeyboardListener(this));
        //图片
        imagePicker = new Camera(this, binding.cameraPhoto.photoList, false);
        //日期
        String today = DateUtils.getCurrentDateFormat("yyyyMMdd");
        // Today's yyyyMMdd string is reformatted to yyyy-MM-dd for the weekday lookup and to the
        // year-month-day form for the title.
        String weekday = DateUtils.compareWeekDays(DateUtils.formatDate(today, "yyyyMMdd", "yyyy-MM-dd"));
        String date = DateUtils.formatDate(today, "yyyyMMdd", "yyyy年MM月dd日");
        binding.tvTitle.setText(date + " " + weekday + " 日记");


    }

    private void initToolBar() {

        setupToolbar(binding.toolbar.toolbar);
        setToolbarTitle(binding.toolbar.tvTitle, R.string.yhdiary_diaryadd_title);
    }

    private void loadDiary() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // The key is read as spelled. The list screen passes only a bean, so mode is null when
            // the screen is opened from there.
            mode = bundle.getString("moode");
            DiaryBean bean = (DiaryBean) bundle.getSerializable("bean");
            if (null != bean) {
                diaryId = bean.getDiaryId();
                String remark1 = bean.getRemark1();
                // remark1 is read as a yyyyMMddHHmmss timestamp, and the title built from it
                // replaces today's title set in initViews.
                String weekday = DateUtils.compareWeekDays(DateUtils.formatDate(remark1, "yyyyMMddHHmmss", "yyyy-MM-dd"));
                String fullDate = DateUtils.formatDate(remark1, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
                String date = DateUtils.formatDate(remark1, "yyyyMMddHHmmss", "yyyy年MM月dd日");
                binding.tvTitle.setText(date + " " + weekday + " 日记");
                binding.editText.setText(bean.getDiaryContent());
                // Photos are loaded only when the entry has image ids; otherwise the picker stays
                // empty.
                if (StringUtils.isNotBlank(bean.getImgUuids())) {
                    imagePicker.showImage(bean.getImgUuids(), bean.getImgUuids());
                }

            }
        }
    }

    @Override
    public void onSubmitStart() {
        progressDialog = DialogUtils.showProgressDialog(this,
                "", "正在提交，请稍等...");
    }



    @Override
    public void onResult(int resultCode, String resultData) {
        // Only 404, 405 and 406 show a toast, and 406 shows the text sent back in resultData. Any
        // other code is ignored here.
        switch (resultCode) {
            case 404: {
                ToastUtils.showToast(R.string.common_net_error);
            }
            break;
            case 405: {
                ToastUtils.showToast(R.string.common_no_auth);
            }
            break;
            case 406: {
                ToastUtils.showToast(resultData);
            }
            break;
        }
    }


    @Override
    public void onCancel() {
        // Leads to the success dialog, which finishes the activity when it is closed by the button
        // or after three seconds.
        showSuccessDialog();
    }

    @Override
    public void onRetry() {
        // Hiding the keyboard and then letting the container take focus pulls focus away from
        // editText.
        ViewUtils.hideSoftInput(this, binding.editText);
        binding.container.setFocusable(true);
        binding.container.setFocusableInTouchMode(true);
        binding.container.requestFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result goes to the picker; requestCode is not filtered here.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resize mode lets the layout shrink above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The binding must exist before initViews, which reads binding.cameraPhoto and
        // binding.tvTitle.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yhdiary_diaryadd);

        initViews();
        initToolBar();
        // Runs after initViews because it needs imagePicker and must overwrite the default title.
        loadDiary();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        if (item.getItemId() == R.id.save) {
            // The text is read at the moment of the tap, and the outcome arrives later through the
            // callback methods.
            presenter.submitDiary(diaryId, mode, imagePicker, binding.editText.getText().toString());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }




    public void showSuccessDialog(){

        View contentView = View.inflate(this, R.layout.dialog_save_success, null);
        ImageView close = contentView.findViewById(R.id.btn_close);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(contentView)
                .create();
        // Not cancelable, so only the close button or the timer can end it.
        dialog.setCancelable(false);

        dialog.show();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        //宽度、高度
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;

        // The width is three quarters of the screen and the height is 30/28 of the width, with
        // integer division at each step: a 1080-pixel screen gives 810 wide and (810/28)*30 =
        // 28*30 = 840 high.
        int dialogWidth = (width / 4) * 3;
        int realHeight = (dialogWidth / 28) * 30;

        // A transparent background lets only the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(dialogWidth, realHeight);
        close.setOnClickListener(new DismissAndFinishClickListener(this,dialog));
        DismissAndFinishTimerTask task  = new DismissAndFinishTimerTask(this,dialog);
        Timer timer = new Timer();
        // Any dismissal, including one by the close button, cancels the timer, so the scheduled
        // task does not run after the dialog is gone.
        dialog.setOnDismissListener(d -> timer.cancel());
        // The dialog closes itself after 3000 ms. The TimerTask runs off the UI thread and posts
        // the dismissal back to it.
        timer.schedule(task, 3000);
    }

    /**
     * 关闭等待框
     */
    @Override
    public void onFinish() {
        // Guards against onFinish arriving when no submit has started.
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }
}
