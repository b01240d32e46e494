/*
 * Starts either the multi-image selector without a camera option or the system camera, and reports
 * the chosen paths through CameraUtilsCallback. The host forwards onActivityResult, and the
 * request code picks the branch. callCamera keeps the target file in mImageFile until the result
 * arrives. Static helpers count and convert comma-joined path strings.
 */
package com.zensalio.txsystem.common.camera;

import com.zensalio.txbase.common.util.PackageUtils;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zensalio.txbase.common.util.FileUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.http.UploadFile;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相机和相册
 *
 */
public class CameraUtil {

    private Activity activity;
    private Fragment fragment;
    private CameraUtilsCallback cameraUtilsCallback;

    /**
     * Set by callCamera and read back in onActivityResult as the photo's path.
     */
    private File mImageFile;

    /**
     * Own request codes, so results meant for Camera (8000) fall through onActivityResult
     * untouched.
     */
    private static final int REQUEST_CAMERA = 9000;
    private static final int REQUEST_IMAGE = 9001;

    public interface CameraUtilsCallback {
        void onCameraBackSuccess(String path);
        void onPicturesBackSuccess(String paths);
    }

    public CameraUtil(Activity activity, CameraUtilsCallback callback) {
        this.activity = activity;
        this.cameraUtilsCallback = callback;
    }

    public CameraUtil(Fragment fragment, CameraUtilsCallback callback) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
        this.cameraUtilsCallback = callback;
    }

    /**
     * 调用图库选择图片
     */
    public void callPictuers(int mMaxCount, int pictureCount) {
        // Opens the selector only while room remains; e.g. max 9 with 3 already chosen lets the
        // selector return up to 6. It always navigates from the activity, even when built from a
        // fragment.
        if (mMaxCount > pictureCount){
            if (mMaxCount >= 1){
                //必须要检查内部存储是否存在，如果不存在或挂载不正常，就不能使用
                if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
                    Bundle mBundle = new Bundle();
                    mBundle.putBoolean("show_camera", false);
                    int selectCount = mMaxCount  - pictureCount;
                    mBundle.putInt("max_select_count", selectCount);
                    mBundle.putInt("select_count_mode", 1);
                    ARouter.getInstance()
                            .build("/txsystem/common/multiimgselect")
                            .with(mBundle)
                            .navigation(activity, REQUEST_IMAGE);
                }else{
                    ToastUtils.showLongToast(R.string.app_sdcardnotexist);
                }
            }
        }
    }

    /**
     * 调用系统相机拍照
     */
    public void callCamera() {
        //拍照必须要检查内部存储是否存在，如果不存在或挂载不正常，就不能使用
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
            //调用系统相机
            mImageFile = FileUtils.createTmpFile(activity);
            //通过FileProvider创建一个content类型的Uri
            Uri imageUri = FileProvider.getUriForFile(activity, PackageUtils.getUriAuthority(), mImageFile);
            // EXTRA_OUTPUT makes the camera write the full photo into mImageFile, so the result
            // intent's data is not read for this request.
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            //添加Uri读写权限，解决授权问题
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The read and write grants let the camera app use the content Uri from FileProvider.
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // When built from a fragment the result goes to the fragment's onActivityResult, which
            // must forward it here.
            if(fragment == null){
                activity.startActivityForResult(captureIntent,REQUEST_CAMERA);
            }else{
                fragment.startActivityForResult(captureIntent,REQUEST_CAMERA);
            }
        }else{
            ToastUtils.showLongToast(R.string.app_sdcardnotexist);
        }

    }


    /**
     * Cancelled results and unknown request codes are ignored; picked paths are joined by
     * StringUtils.list2strings before the callback.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        //判断打开相机是否成功
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CAMERA) {
            if(cameraUtilsCallback != null && mImageFile != null){
                cameraUtilsCallback.onCameraBackSuccess(mImageFile.getAbsolutePath());
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE) {
            List<String> paths = data.getStringArrayListExtra("select_result");
            String strPaths = StringUtils.list2strings(paths);
            if(cameraUtilsCallback != null){
                cameraUtilsCallback.onPicturesBackSuccess(strPaths);
            }
        }
    }

    /**
     * 统计图片路径数量
     * @param strPaths
     */
    public static int getPathCount(String strPaths){
        // Null or blank gives 0; otherwise the comma count decides, e.g. "a,b" gives 2, and
        // String.split drops trailing empty parts, so "a," gives 1.
        if(StringUtils.isBlank(strPaths)){
            return 0;
        }
        String arrayPaths[] = strPaths.split(",");
        return arrayPaths.length;
    }

    /**
     * 获取数组文件路径，转为FormFile
     * @return
     */
    public static final UploadFile[] getFormFile(String filePath){
        // Same conversion as Camera.getFormFile: only entries with a slash become UploadFile
        // objects, and blank input gives an empty array.
        List<UploadFile> list = new ArrayList<UploadFile>();
        if(StringUtils.isNotBlank(filePath)){
            String[] str = filePath.split(",");
            int count = str.length;
            for(int i=0; i < count; i++){
                String path = str[i];
                if(path.indexOf("/") >= 0){
                    File file = new File(path);
                    list.add(new UploadFile(ServerConfig.imageFieldName, path, file));
                }
            }
        }
        return list.toArray(new UploadFile[list.size()]);
    }

}
