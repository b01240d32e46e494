package com.zensalio.judicialzjjzmfx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.databinding.ActivityAppfaceloginBinding;
import com.zensalio.judicialzjjzmfx.headerimage.HeaderImageCache;
import com.zensalio.judicialzjjzmfx.observable.AppLoginOb;
import com.zensalio.judicialzjjzmfx.utils.FaceVerifyUtils;
import com.zensalio.judicialzjjzmfx.utils.face.FaceLoginUtils;
import com.zensalio.judicialzjjzmfx.utils.face.IFaceLoginHttp;
import com.zensalio.judicialzjjzmfx.view.IAppFaceLoginView;
import com.zensalio.judicialzjjzmfx.viewmodel.AppFaceLoginViewModel;
import com.zensalio.judicialzjjzmfx.viewmodel.AppFaceLoginVm;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.storage.UserStorage;

/**
 * 人脸登录：活体检测后，把检测照片与用户的人脸照片比对，通过后以保存的账号登录
 */
public class AppFaceLoginActivity extends BaseActivity implements IAppFaceLoginView, IFaceLoginHttp, View.OnClickListener {
    private ActivityAppfaceloginBinding binding;
    private AppFaceLoginViewModel viewModel;
    private AppFaceLoginVm faceLoginVm;
    private SysUserBean user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appfacelogin);
        initView();
    }

    private void initView() {
        viewModel = new AppFaceLoginViewModel();
        faceLoginVm = new AppFaceLoginVm(this);
        binding.setModel(viewModel);
        binding.setBtLoginClick(this);
        binding.setBtLawClick(this);
        user = UserStorage.loadUser();
        viewModel.account.set(user.getUserName());
        // 人脸照片先缓存到本地，比对时使用
        if (StringUtils.isNotEmpty(faceImgId())) {
            HeaderImageCache.loadHeaderImage(faceImgId());
        }
    }

    /**
     * 用户的第一张人脸照片
     */
    private String faceImgId() {
        String ids = user.getFaceImgids();
        return StringUtils.isEmpty(ids) ? "" : ids.split(",")[0];
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvLogin || v == binding.ivLogin) {
            FaceLoginUtils.isGtoFaceVerify(this);
        } else if (v == binding.btnBack) {
            isGotoLogin(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FaceLoginUtils.PAGE_INTO_LIVENESS && resultCode == Activity.RESULT_OK && data != null) {
            String sysImgPath = HeaderImageCache.getHeaderImagePath(faceImgId());
            if (StringUtils.isEmpty(sysImgPath)) {
                ToastUtils.showLongToast(R.string.txSystem_face_login_noimg);
                return;
            }
            FaceVerifyUtils.verifyPath(this, data.getStringExtra("result"), sysImgPath, this);
        }
    }

    /**
     * 配置接口通过且相似度达到要求，则以保存的账号密码登录
     */
    @Override
    public void verifySuccess(JSONObject jsonObjectData, JSONObject jsonObjectImageAuthority) {
        if (!FaceLoginUtils.CFG_RESULT_TRUE.equals(jsonObjectData.getString(FaceLoginUtils.CFG_RESULT))) {
            showToast(R.string.appfacelogin_cfg_false);
        } else if (jsonObjectImageAuthority.get(FaceLoginUtils.VERIFY_ERROR) != null
                || jsonObjectImageAuthority.get(FaceLoginUtils.VERIFY_CONFIDENCE) == null) {
            showToast(R.string.appfacelogin_sys_eorro);
        } else if (jsonObjectImageAuthority.getFloatValue(FaceLoginUtils.VERIFY_CONFIDENCE) < FaceLoginUtils.DEFIN_VERIFY_CONFIDENCE) {
            showToast(R.string.appfacelogin_fail_xsd);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppLoginOb appLoginOb = new AppLoginOb();
                    appLoginOb.userName.set(user.getUserName());
                    appLoginOb.userPwd.set(user.getUserShowPwd());
                    faceLoginVm.applogin(appLoginOb);
                }
            });
        }
    }

    @Override
    public void verifyFail() {
        showToast(R.string.appfacelogin_verify_fail);
    }

    @Override
    public void imageEmpty(int errorCode) {
        showToast(R.string.appfacelogin_sdk_noface);
    }

    private void showToast(final int resId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLongToast(resId);
            }
        });
    }

    @Override
    public void appLoginSuccess() {
        ToastUtils.showLongToast(R.string.appfacelogin_success);
        Intent intent = new Intent(this, AppHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void appLoginFailure(int status) {
        ToastUtils.showLongToast(R.string.appfacelogin_fail);
    }

    /**
     * 返回账号密码登录
     */
    @Override
    public void isGotoLogin(boolean isCorrect) {
        finish();
    }
}
