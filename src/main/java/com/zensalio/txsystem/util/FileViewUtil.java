/*
 * Opens a file by where its path points and what its extension says. viewFile sorts the path into
 * a web URL, a local absolute path or, failing both, a file uuid. It then maps the extension
 * through getFileTypeBySuffix to a FILE_ code and hands off to the X5 viewer, the built-in image
 * page, the browser, the package installer or a system app. Files that must be fetched first are
 * downloaded to external storage and passed back into viewFile, so download callbacks and the
 * local branch share one dispatch.
 */
package com.zensalio.txsystem.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.okhttp.Request;
import com.zensalio.txbase.common.enums.MimeTye;
import com.zensalio.txbase.common.util.FileUtils;
import com.zensalio.txbase.common.util.PackageUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.bean.JsMessageBean;
import com.zensalio.txsystem.common.tbs.X5FileUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FileViewUtil {
    private final static String TAG="FileViewUtil";

    /**文档*/
    private static int FILE_WORD=1;
    /**图片*/
    private static int FILE_IMAGE=2;
    /**安装包*/
    private static int FILE_APK=3;
    /**其他*/
    private static int FILE_OTHER=0;

    /**
     * 查看文件，获取文件类型，根据文件类型查看
     * @param fileName 文件名称,用来获取后缀
     * @param path  文件路径,可以为网络路径、app内部路径或文件uuid
     */
    public static void viewFile(Activity activity, String path,String fileName) throws Exception {
        // A blank path stops here with a toast, so the branches below can call startsWith and
        // lastIndexOf on it without a null check.
        if(StringUtils.isBlank(path)){
            ToastUtils.showShortToast("文件路径有误！");
            return;
        }
        // Checked before the "/" branch; every path starting with "http" lands here, https
        // included.
        if(path.startsWith("http")||path.startsWith("https")){// start with http or https
            String suffix="";
            // The given name is preferred for the suffix because a URL may carry no extension;
            // only without it is the URL itself parsed.
            if(StringUtils.isNotBlank(fileName)){
                suffix = getSuffix(fileName);
            }else {
                suffix = getSuffix(path);
            }

            int fileType = getFileTypeBySuffix(suffix);
            MimeTye mimeType = MimeTye.getMimeType(suffix);

            if(fileType==FILE_WORD){
                X5FileUtil.openFileFromNet(path);
            } else if (fileType == FILE_IMAGE) {
                showImageFile(path);
            } else if (fileType == FILE_OTHER) {
                // Unknown types from a URL are first downloaded into topinfo/file under external
                // storage, since the system viewer is handed a local File.
                HttpUtil.downloadFile(path, null, Environment.getExternalStorageDirectory() + "//topinfo/file/", new HttpUtil.HttpCallBack() {
                    @Override
                    public void requestSuccess(String data) throws Exception {
                        Log.i(TAG,"下载成功："+data);
                        JsMessageBean jsMessageBean=new JsMessageBean();
                        jsMessageBean.setMessage(data);
                        // Re-enters viewFile with the downloaded path; one starting with "/" takes
                        // the local branch and is opened there by type.
                        viewFile(activity,data,FileUtils.getFileName(data));

                    }
                    @Override
                    public void requestFailure(Request request, IOException e) {
                        ToastUtils.showShortToast("附件下载失败，path:"+path);
                    }
                });
            } else if (fileType == FILE_APK) {
                // A remote APK goes to the browser rather than being downloaded and installed
                // here.
                openBrowser(activity,path);
            }
        }else if(path.startsWith("/")){ //  start with / app内部路径
            //判断文件存在
            File file=new File(path);
            // A missing local file stops here; the branches below would otherwise build URIs for
            // other apps that point at nothing.
            if(!file.exists()){
                ToastUtils.showShortToast("未找到文件！");
                return;
            }
            // A local path carries its own name, so fileName is ignored in this branch.
            String suffix = getSuffix(path);

            int fileType = getFileTypeBySuffix(suffix);
            MimeTye mimeType = MimeTye.getMimeType(suffix);

            if(fileType==FILE_WORD){
                X5FileUtil.openFile(path);
            }else if (fileType==FILE_IMAGE){
                showImageFile(path);
            }else if (fileType==FILE_OTHER){
                showFileBySystem(activity,path,mimeType);
            }else if (fileType==FILE_APK){
                installApk(activity,path);
            }
        }else {//文件uuid
            String suffix="";
            // A uuid has no extension of its own, so only fileName can supply the suffix; if it is
            // blank the suffix stays empty.
            if(StringUtils.isNotBlank(fileName)){
                suffix = getSuffix(fileName);

            }

            int fileType = getFileTypeBySuffix(suffix);
            MimeTye mimeType = MimeTye.getMimeType(suffix);

            if(fileType==FILE_WORD){
                X5FileUtil.openFileFromNet(path);
            } else if (fileType == FILE_IMAGE) {
                showImageFile(path);
            } else if (fileType == FILE_OTHER||fileType == FILE_APK) {
                Map<String,String> params=new HashMap<>();
                params.put("fileuuid",path);
                HttpUtil.downloadFile(ServerConfig.judicialFxUrl+"/app/file/download.action", params, Environment.getExternalStorageDirectory() + "//topinfo/file/", new HttpUtil.HttpCallBack() {
                    @Override
                    public void requestSuccess(String data) throws Exception {
                        Log.i(TAG,"下载成功："+data);
                        JsMessageBean jsMessageBean=new JsMessageBean();
                        jsMessageBean.setMessage(data);
                        viewFile(activity,data,FileUtils.getFileName(data));

                    }
                    @Override
                    public void requestFailure(Request request, IOException e) {
                        ToastUtils.showShortToast("附件下载失败，path:"+path);
                    }
                });
            }
        }




    }



    /**
     * 用第三方应用程序打开
     * @param activity
     * @param path
     */
    private static void showFileBySystem(Activity activity,String path,MimeTye mimeType) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(AppContext.getContext(), PackageUtils.getUriAuthority(), new File(path)), mimeType.mimeType);
        } else {
            intent.setDataAndType(Uri.fromFile(new File(path)), mimeType.mimeType);
        }
        // Throws ActivityNotFoundException if no installed app handles this MIME type.
        activity.startActivity(intent);

    }


    /**
     * 打开浏览器，用来查看网页
     */
    public static void openBrowser(Activity activity,String uri) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url =Uri.parse(uri);
        intent.setData(content_url);
        //这里加一个判断，看看呢手机里面有没有浏览器可以打开网页
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        }else {
            ToastUtils.showShortToast("请下载浏览器");
        }

    }



    /**
     * 内置图片查看器查看图片
     * @param path 图片路径
     */
    private static void showImageFile(String path){
        // 1.跳转地址 2.参数

        Bundle bundle=new Bundle();
        // The key must match the one read by the page registered at this route; the value is the
        // raw path or uuid as given.
        bundle.putString("bundle_urls",path);

        ARouter.getInstance().build("/txsystem/common/imgpreview")
                .with(bundle)
                .navigation();
    }



    /**
     * 根据后缀获取文件类型
     */
    private static int getFileTypeBySuffix(String suffix){
        // Starts as FILE_OTHER so every MimeTye constant not listed below falls through to it; a
        // DOCX constant gives FILE_WORD, PNG gives FILE_IMAGE and APK gives FILE_APK.
        int fileType=FILE_OTHER;
        MimeTye mimeType = MimeTye.getMimeType(suffix);
        switch (mimeType){
            case DOC:
            case DOCX:
            case PPT:
            case PPTX:
            case XLS:
            case XLSX:
            case PDF:
            case TXT:
                fileType=FILE_WORD;
                break;
            case JPG:
            case JPEG:
            case PNG:
                fileType=FILE_IMAGE;
                break;
            case APK:
                fileType=FILE_APK;
                break;
        }
        return fileType;
    }

    /**
     * 根据文件路径获取后缀
     * @param filePath 文件路径
     * @return 文件后缀
     */
    private static String getSuffix(String filePath){
        String suffix="";
        // Takes the text after the last dot, lowercased: "a/Report.PDF" has its last dot at index
        // 8 and yields "pdf". A dot at index 0, as in ".nomedia", or no dot at all leaves the
        // suffix empty.
        int indexOf=filePath.lastIndexOf(".");
        if (indexOf > 0) {
            suffix = filePath.substring(indexOf + 1, filePath.length()).toLowerCase();
        }
        return suffix;
    }


    /**
     * 安装app
     */
    public static void installApk(Activity activity, String apkPath) {
        Log.i(TAG,"installApk");
        File apkfile = new File(apkPath);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setFlags replaces any earlier flags, so the read grant must be added after it, not
        // before.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Same FileProvider rule as in showFileBySystem: the installer reads the APK through the
        // content URI under a temporary grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(AppContext.getContext(), PackageUtils.getUriAuthority(), apkfile), "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
    }


    /**
     * 打印,用系统应用打开文件
     * @param activity
     * @param filePath
     */
    public static void print(Activity activity, String filePath){
        // Empty paths and anything that is not a regular file, including directories, are rejected
        // with a toast before any Intent is built.
        if (StringUtils.isEmpty(filePath)){
            ToastUtils.showShortToast("文件路径有误，打印失败");
            return;
        }
        File file = new File(filePath);
        if (!file.isFile()){
            ToastUtils.showShortToast("未找到文件，打印失败");
            return;
        }
        // Printing reuses the system-viewer Intent; no print service is called here, so the user
        // prints from whichever app opens the file.
        showFileBySystem(activity,filePath, MimeTye.getMimeType(getSuffix(filePath)));
    }


}
