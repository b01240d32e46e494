/*
 * Runs runtime permission requests and reports the outcome to a listener. requestPermissions keeps
 * only the permissions not yet granted, then either reports success at once or asks the system
 * using a fixed request code. The Activity must forward its onRequestPermissionsResult to this
 * helper. There, full approval reports success, and any denial shows a dialog whose cancel button
 * reports failure and whose other button opens the app's settings page. The listener and Activity
 * from the latest request are kept in fields, so one helper tracks one request at a time.
 */
package com.zensalio.txsystem.common.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.zensalio.txbase.common.util.PermissionUtils;
import com.zensalio.txsystem.R;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * @describe 权限帮助辅助类
 */
public class PermissionsHelper {

    /**
     * Results carrying any other request code are ignored, so the Activity can forward every
     * result here.
     */
    public static final int PERMISSIONS_REQUESTCODE=666;

    static Logger logger = Logger.getLogger(PermissionsHelper.class.getName());

    /**
     * The list is cleared at the start of each request, so it holds only that call's missing permissions.
     */
    private List<String> permissionsList = new ArrayList<>();

    /**
     * Set by requestPermissions; onRequestPermissionsResult relies on it, so a request must come
     * first.
     */
    private PermissionListener permissionListener;

    private Activity mActivity;

    /**
     * 一次性请求多个权限
     * @param mActivity
     * @param permissions
     * @param permissionListener
     */
    public void requestPermissions(Activity mActivity, String[] permissions, PermissionListener permissionListener){
        this.permissionListener=permissionListener;
        this.mActivity=mActivity;
        // Clearing here keeps denied permissions from an earlier call out of this request.
        permissionsList.clear();
        for(int i=0; i<permissions.length;i++){
            if(PermissionUtils.checkSelfPermission(permissions[i])==false){
                permissionsList.add(permissions[i]);
            }
        }

        // Also reached when the input array is empty, which counts as success.
        if(permissionsList.size()==0){
            permissionListener.onPermissionSuccess();
        }else{
            // An array sized to the list lets toArray fill it in place rather than allocate
            // another.
            String[] permission = new String[permissionsList.size()];
            PermissionUtils.requestPermissions(mActivity,permissionsList.toArray(permission),PERMISSIONS_REQUESTCODE);
        }
    }

    /**
     * 请求权限结果回调，在Activity中的onRequestPermissionsResult(int requestCode,...)调用
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults){
        if(requestCode==PERMISSIONS_REQUESTCODE){
            if(allPermissionsGranted(permissions,grantResults)){
                permissionListener.onPermissionSuccess();
            }else{
                // Failure is not reported here; the listener only hears of it if the user
                // dismisses the dialog with cancel.
                showMissingPermissionDialog();
            }
        }
    }

    /**
     * 检测是否所有权限都已授权，其中grantResults中值为-1为未授权
     * @param grantResults
     * @return
     */
    private boolean allPermissionsGranted(@NonNull String[] permissions,@NonNull int[] grantResults){
        // Stops at the first denial. An empty grantResults array (cancelled request) counts as not granted.
        if(grantResults.length==0){
            return false;
        }
        // Reads permissions[i] alongside grantResults[i], so both arrays must be parallel and
        // equal in length.
        for(int i=0;i<grantResults.length;i++){
            if(grantResults[i]== PackageManager.PERMISSION_DENIED){
                logger.info("==============权限未授权:"+permissions[i]);
                return false;
            }else{
                logger.info("==============权限已授权:"+permissions[i]);
            }
        }
        return true;
    }

    /**
     * 显示缺失权限的提示对话框，提示到应用设置中授权
     */
    private void showMissingPermissionDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(mActivity);
        builder.setTitle(R.string.txSystem_permissions_title);
        builder.setMessage(R.string.txSystem_permissions_title);
        //拒绝
        builder.setNegativeButton(R.string.txSystem_permissions_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This is the only path that calls onPermissionFail.
                permissionListener.onPermissionFail();
            }
        });
        //设置
        builder.setPositiveButton(R.string.txSystem_permissions_setting, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opening settings does not call the listener, and no result comes back when the
                // user returns.
                startAppSettings();
            }
        });
        builder.show();
    }

    /**
     * 启动应用的设置页面，提示用户手动授权
     */
    private static final String PACKAGE_URL_SCHEME = "package:";
    private void startAppSettings(){
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a "package:" URI with this app's package name, which opens this app's own details
        // page.
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + mActivity.getPackageName()));
        mActivity.startActivity(intent);
    }

    public interface PermissionListener{
        void onPermissionSuccess();
        void onPermissionFail();
    }

}
