/*
 * Backs the home index screen: it loads index data and notices through a model, routes most menu
 * taps to ARouter paths, and handles the legal-consultation entry, which either launches another
 * installed app or opens that app's market page. Results come back through two inner callbacks
 * that parse the JSON reply. Each callback calls the view's success method with the parsed data,
 * or its fail method with -1 when the text is blank or does not parse. The view is set once in the
 * constructor and both callbacks share it.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.IndexBean;
import com.zensalio.judicialzjjzmfx.bean.MmsMessageBean;
import com.zensalio.judicialzjjzmfx.model.IHomeIndexModel;
import com.zensalio.judicialzjjzmfx.model.impl.HomeIndexModelImpl;
import com.zensalio.judicialzjjzmfx.utils.netease.NetEaseUtils;
import com.zensalio.judicialzjjzmfx.view.IHomeIndexView;
import com.zensalio.txbase.common.util.DialogUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.common.permissions.PermissionsHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class HomeIndexVm {
    private static final String TAG = "HomeIndexVm";
    private IHomeIndexView iHomeView;
    private IHomeIndexModel iHomeModel;

    public HomeIndexVm(IHomeIndexView iHomeView) {
        this.iHomeView = iHomeView;
        iHomeModel = new HomeIndexModelImpl();
    }

    /**
     * The outcome reaches the view through IndexCallBack, not through a return value.
     */
    public void getIndexData() {
        iHomeModel.getIndexData(new IndexCallBack());
    }

    public void getNoticeData() {
        iHomeModel.getNoticeData(new NoticeCallBack());
    }

    public void onSjtClick() {
        // The shared login flag gates navigation to the message tab; while it is false, only a
        // toast is shown and no route is built.
        if (NetEaseUtils.isLoginSuccess) {
            ARouter.getInstance().build("/app/msg/tab").navigation();
        } else {
            ToastUtils.showShortToastSafe(R.string.neteasy_error);
        }
    }

    public void onYdkhCick() {
        ARouter.getInstance().build("/app/monscore/list").navigation();
    }

    public void onQxjClick() {
        ARouter.getInstance().build("/app/vocate/list").navigation();
    }

    public void onJgtxClick() {
        ARouter.getInstance().build("/app/warn/list").navigation();
    }

    public void onRecordClick() {
        ARouter.getInstance().build("/app/positionaty/reportlist").navigation();
    }

    public void onMessageClick() {
        ARouter.getInstance().build("/app/message/list").navigation();
    }

    public void onLcordernotlistClick() {
        ARouter.getInstance().build("/pri/lcorder/notlist").navigation();
    }

    public void onReportClick(Activity activity) {
        PermissionsHelper permissionsHelper = new PermissionsHelper();
        // Storage and both location permissions are requested together. The report-add screen
        // opens only when the helper reports success, and a denial does nothing.
        permissionsHelper.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION},
                new PermissionsHelper.PermissionListener() {
                    @Override
                    public void onPermissionSuccess() {
                        ARouter.getInstance().build("/app/positionaty/reportadd").navigation();
                    }

                    @Override
                    public void onPermissionFail() {
                    }
                });
    }

    public void onOrderReportClick() {
        ARouter.getInstance().build("/pri/lcorder/stalist").navigation();
    }

    public void onImportantClick() {
        ARouter.getInstance().build("/pri/crimeval/orderlist").navigation();
    }

    /**
     * 法律咨询
     */
    public void onFlzxClick2() {
        // Opens the web consultation page through its route, where onFlzxClick uses the external
        // app.
        ARouter.getInstance().build("/app/openweb/lawshell").navigation();
    }

    /**
     * 法律咨询
     */
    public void onFlzxClick(Context context, Activity activity) {
        // This launches com.zensalio.judicialzjm when it is installed, and opens its market page
        // when it is not. The activity parameter is not used.
        if (isInstalledApp(context)) {
            // 拉起第三方应用
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.zensalio.judicialzjm");
            // This branch runs only after isInstalledApp returned true. That call already shows a
            // toast when the package is missing, so the market branch is reached with the toast
            // shown.
            context.startActivity(intent);
        } else {
            //打开市场，下载
            goToMarket(context);
        }

    }

    /**
     * The package manager is asked for the fixed package's info. A successful lookup means
     * installed; NameNotFoundException means not installed, and a short toast is shown before
     * returning false.
     */
    public boolean isInstalledApp(Context context) {
        PackageManager pm = context.getPackageManager();//获取packagemanager
        String packageName = "com.zensalio.judicialzjm";
        Boolean app_installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {//抛异常表明系统中没有安装该包名的应用程序
            ToastUtils.showShortToastSafe("没有安装12348浙江法网APP");
        }
        return app_installed;
    }

    public void goToMarket(Context context) {
        System.out.println(TAG + "没有安装 app  市场下载");
        Uri uri = Uri.parse("market://details?id=com.zensalio.judicialzjm");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // FLAG_ACTIVITY_NEW_TASK lets the market intent start from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Copies a bundled APK from assets to a fixed path under external storage. Only when the copy
     * finished does it ask in a dialog whether to install; confirming opens the package installer
     * on the copied file.
     */
    private static void installApk(Activity context) {
        //复制app到指定路径 并安装
        String apkTooPath=Environment.getExternalStorageDirectory().getAbsolutePath() + "/topinfo/file/com.zensalio.JudicialZjM.apk";
        boolean result=copyApkFromAssets(context, "apk/com.zensalio.JudicialZjM.apk",apkTooPath);
        if (result){
            DialogUtils.showDialog(context, true, "是否需要安装12348浙江法网APP", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    File file = new File(apkTooPath);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // 参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
                        Uri apkURI = FileProvider.getUriForFile(context, "com.zensalio.txsystem.fileprovider.judicialzjjzmfx", file);
                        intent.setDataAndType(apkURI, "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.fromFile(file),"application/vnd.android.package-archive");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            });
        }

    }

    /**
     * Copies the asset in 1 KB chunks and returns true only after all bytes were written and both
     * streams closed. Any IOException is printed and gives false, including when the parent
     * directory does not exist and createNewFile throws. An existing file is kept by createNewFile
     * and then overwritten from the start by the stream.
     */
    private  static boolean copyApkFromAssets(Context context, String fileName, String path) {
        boolean copyIsFinish = false;
        try {
            InputStream is = context.getAssets().open(fileName);
            File file = new File(path);
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            byte[] temp = new byte[1024];
            int i = 0;
            // read returns -1 at end of stream, which ends the loop.
            while ((i = is.read(temp)) > 0) {
                fos.write(temp, 0, i);
            }
            fos.close();
            is.close();
            copyIsFinish = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return copyIsFinish;
    }

    /**
     * Parses the reply as one IndexBean. Blank text and a null parse both report -1 to the view.
     */
    private final class IndexCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String jsonResult) throws Exception {
            if (StringUtils.isNotBlank(jsonResult)) {
                IndexBean result = JsonUtil.parseObject(jsonResult, IndexBean.class);
                if (result != null) {
                    iHomeView.indexDataSuccess(result);
                } else {
                    iHomeView.indexDataFail(-1);
                }
            } else {
                iHomeView.indexDataFail(-1);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {

        }
    }

    /**
     * Same flow as IndexCallBack, but the reply is parsed as an array of notices. An empty list
     * still counts as success, because only null is treated as failure.
     */
    private final class NoticeCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String jsonResult) throws Exception {
            if (StringUtils.isNotBlank(jsonResult)) {
                List<MmsMessageBean> result = JsonUtil.parseArray(jsonResult, MmsMessageBean.class);
                if (result != null) {
                    iHomeView.noticeDataSuccess(result);
                } else {
                    iHomeView.noticeDataFail(-1);
                }
            } else {
                iHomeView.noticeDataFail(-1);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {

        }
    }

    /**
     * Shows the under-construction message instead of navigating; onZxyyjblClick does the same.
     */
    public void onFwdtClick() {
        ToastUtils.showShortToastSafe(R.string.app_construction);
    }

    public void onZxyyjblClick(){
        ToastUtils.showShortToastSafe(R.string.app_construction);
    }

}
