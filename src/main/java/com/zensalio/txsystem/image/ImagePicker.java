/*
 * Starts an image-selection screen through an ARouter route and turns the results into callbacks.
 * pickImages launches the selector with request code 9001. The owner must forward onActivityResult
 * to handleResult, which maps code 9001 to onImagesSelected and code 9000 to onPhotoTaken. Either
 * constructor stores the host Activity, which is used for navigation.
 */
package com.zensalio.txsystem.image;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.R;

import java.io.File;
import java.util.ArrayList;

public class ImagePicker {
    private Activity activity;
    private Fragment fragment;
    private PickCallback callback;
    private File photoFile;

    public ImagePicker(Activity activity, PickCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public ImagePicker(Fragment frag, PickCallback callback) {
        this.fragment = frag;
        this.activity = frag.getActivity();
        this.callback = callback;
    }

    public interface PickCallback {
        void onImagesSelected(String imagePaths);
        void onPhotoTaken(String photoPath);
    }

    public void pickImages(int nMaxCount, int nSelectedCount) {
        // The request is ignored when no slots are left or the limit is below 1. For example, a
        // limit of 9 with 9 already selected returns here.
        if (nMaxCount <= nSelectedCount || nMaxCount < 1) {
            return;
        }

        // 判断sd卡是否存在
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            ToastUtils.show(R.string.app_sdcardnotexist);
            return;
        }

            Bundle bundle = new Bundle();
            bundle.putBoolean("show_camera", false);
            // Asks only for the remaining slots: a limit of 9 with 3 already selected allows 6
            // more.
            bundle.putInt("max_select_count", nMaxCount - nSelectedCount);
            bundle.putInt("select_count_mode", 1);
            Postcard piazzaPost = ARouter.getInstance().build("/txsystem/common/multiimgselect");
            piazzaPost.with(bundle);
            // The result returns to the stored activity, even when the picker was built from a
            // fragment, so that activity must pass it on to handleResult.
            piazzaPost.navigation(activity, 9001);

    }

    public void handleResult(int requestCode, int resultCode, Intent data) {
        // The camera branch reports photoFile's absolute path only when both a callback and a file
        // exist.
        if (resultCode == Activity.RESULT_OK && requestCode == 9000) {
            if (callback != null && photoFile != null) {
                callback.onPhotoTaken(photoFile.getAbsolutePath());
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 9001) {
            // Assumes data is non-null whenever the selector returns RESULT_OK.
            ArrayList<String> choiceList = data.getStringArrayListExtra("select_result");
            String imagePaths = StringUtils.join(choiceList);
            if (callback != null) {
                callback.onImagesSelected(imagePaths);
            }
        }
    }
}
