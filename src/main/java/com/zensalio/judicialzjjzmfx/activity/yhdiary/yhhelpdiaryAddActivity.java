/*
 * Screen for submitting a help request with text and photos. onCreate sets the binding, then
 * initPresenter creates HelpPresenter, the keyboard watcher and the photo picker, and loadExtras
 * reads the mode. The save item sends the mode, picker and text to the presenter, which reports
 * back through the StateCallback methods. The progress dialog opens in onSubmitStart and closes in
 * onFinish, onResult toasts errors, and onCancel closes the screen.
 */
package com.zensalio.judicialzjjzmfx.activity.yhdiary;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.databinding.ActivityYhdiaryHelpdiaryaddBinding;
import com.zensalio.judicialzjjzmfx.callback.StateCallback;
import com.zensalio.judicialzjjzmfx.presenter.HelpPresenter;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.DialogUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.camera.Camera;
import com.zensalio.txsystem.util.keyboard.KeyboardWatcher;
import com.zensalio.txsystem.util.keyboard.ViewUtils;

public class yhhelpdiaryAddActivity extends BaseActivity implements StateCallback {
    private HelpPresenter presenter;
    private Dialog progressDialog;
    private ActivityYhdiaryHelpdiaryaddBinding binding;
    private Camera imagePicker;
    /**
     * Read from the "moode" extra. It is null when the screen opens without extras, as it does
     * from the help list.
     */
    private String mode;



    private void initToolBar(){

        setupToolbar(binding.toolbar.toolbar);
        setToolbarTitle(binding.toolbar.tvTitle,R.string.yhdiary_helpdiaryadd_title);
    }
    /**
     * 加载扩展信息
     */
    private void loadExtras() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mode = bundle.getString("moode");
        }
    }

    /**
     * @desc ：初始化Presenter
     */
    private void initPresenter(){

        presenter = new HelpPresenter(this);

        // When the keyboard hides, the listener calls onRetry, which moves focus off the text
        // field.
        KeyboardWatcher.register(this, new HelpDiaryAddKeyboardListener(this));
        imagePicker = new Camera(this, binding.cameraPhoto.photoList, false);

    }

    @Override
    public void onSubmitStart() {
        progressDialog = DialogUtils.showProgressDialog(this,
                "", "正在提交，请稍等...");
    }

    @Override
    public void onResult(int resultCode, String message) {
        // 404, 405 and 406 show a toast, with 406 showing the returned message text; other codes
        // show nothing.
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
                ToastUtils.showToast(message);
            }
            break;
        }
    }


    @Override
    public void onCancel() {
        // Unlike the diary add screen, there is no success dialog here: the screen closes at once.
        finish();
    }

    @Override
    public void onRetry() {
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
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The binding must come before initPresenter, which reads binding.cameraPhoto for the
        // picker.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yhdiary_helpdiaryadd);
        initPresenter();
        initToolBar();
        loadExtras();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.save) {
            // The text is read at tap time and passed on as is, even when it is empty.
            presenter.submitHelp(mode, imagePicker, binding.editText.getText().toString());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * 关闭等待框
     */
    @Override
    public void onFinish() {
        // Null when onFinish arrives before any submit has started.
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }


}
