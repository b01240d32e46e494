/*
 * Opens a file given as a remote URL, an absolute local path or a server attachment UUID, and
 * picks a viewer by its extension. getFileType sorts the extension, through the MimeTye enum, into
 * document, image, APK or other. The source of the file then decides where each kind goes: the X5
 * viewer, the ARouter image preview, a browser, the installer, another app or a download.
 * Downloads run through HttpUtil, and their callbacks call openFile again on the saved file.
 */
package com.zensalio.txsystem.fileview;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.zensalio.txbase.common.enums.MimeTye;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.util.PackageUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.common.tbs.X5FileViewLauncher;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 用于查看本地、远程文件。
 */

public class FileViewUtil {
    /**
     * These kinds are returned by getFileType and compared in openFile; TYPE_OTHER (0) is the
     * fallback for any extension the switch does not list.
     */
    private static int TYPE_DOCUMENT = 0x01;
    private static int TYPE_IMAGE = 0x02;
    private static int TYPE_APK = 0x03;
    private static int TYPE_OTHER = 0x0;

    /**
     * The first matching prefix decides the source: "http" also covers https, "/" marks a local
     * file, and any other non-empty string is taken as an attachment UUID. fileName is read only
     * for the extension and is ignored for local paths. mimeType is used only when a local file of
     * kind TYPE_OTHER goes to openWithIntent.
     */
    public static void openFile(final Activity activity, final String path, String fileName) throws Exception {

        if (StringUtils.isEmpty(path)) {
            ToastUtils.show("\u6587\u4ef6\u8def\u5f84\u6709\u8bef\uff01");
            return;
        }
        String ext;
        int fileType;
        MimeTye mimeType;
        if (path.startsWith("http") || path.startsWith("https")) {
            //远程文件
            //根据名称或url获取扩展名和文件类型
            if (StringUtils.isNotEmpty(fileName)) {
                // A supplied name wins over the URL; e.g. fileName "Report.PDF" gives "pdf"
                // whatever the URL looks like.
                ext = getExtension(fileName);
            } else {
                ext = getExtension(path);
            }
            // Remote dispatch sends documents to X5FileViewLauncher.openRemote, images to the
            // preview route and APKs to openInBrowser. Other kinds go to HttpUtil.downloadToDir
            // into topinfo/file/ under external storage, and OpenFileCallback reopens them from
            // there.
            fileType = FileViewUtil.getFileType(ext);
            mimeType = MimeTye.getMimeType(ext);

            //filetype: 文档、图片、安装包、其他
            if (fileType == FileViewUtil.TYPE_DOCUMENT) {
                //腾讯文件浏览器打开
                X5FileViewLauncher.openRemote(path);
            } else if (fileType == FileViewUtil.TYPE_IMAGE) {
                //图片预览
                FileViewUtil.openImage(path);
            } else if (fileType == FileViewUtil.TYPE_OTHER) {
                //下载后打开
                HttpUtil.downloadToDir(path, null, Environment.getExternalStorageDirectory() + "//topinfo/file/", new OpenFileCallback(activity, path));
            } else if (fileType == FileViewUtil.TYPE_APK) {
                //默认浏览器打开
                FileViewUtil.openInBrowser(activity, path);
            }
        } else if (path.startsWith("/")) {
            //本地文件
            if (!new File(path).exists()) {
                ToastUtils.show("\u672a\u627e\u5230\u6587\u4ef6\uff01");
                return;
            }
            ext = getExtension(path);
            // Local dispatch sends documents to X5FileViewLauncher.open, images to the preview,
            // APKs to installApk and other kinds to openWithIntent along with their MIME type.
            fileType = FileViewUtil.getFileType(ext);
            mimeType = MimeTye.getMimeType(ext);

            //filetype: 文档、图片、安装包、其他
            if (fileType == FileViewUtil.TYPE_DOCUMENT) {
                //腾讯文件浏览器打开
                X5FileViewLauncher.open(path);
            } else if (fileType == FileViewUtil.TYPE_IMAGE) {
                //图片预览
                FileViewUtil.openImage(path);
            } else if (fileType == FileViewUtil.TYPE_OTHER) {
                //查看类型或调用其他App打开
                FileViewUtil.openWithIntent(activity, path, mimeType);
            } else if (fileType == FileViewUtil.TYPE_APK) {
                //安装apk
                installApk(activity, path);
            }
        } else {
            //附件UUID
            //根据名称获取扩展名和文件类型
            if (StringUtils.isNotEmpty(fileName)) {
                ext = getExtension(fileName);
            } else {
                // A UUID carries no extension, so without fileName the kind depends on what
                // MimeTye.getMimeType returns for the empty string. Documents and images receive
                // the UUID itself as their path.
                ext = "";
            }
            fileType = FileViewUtil.getFileType(ext);
            mimeType = MimeTye.getMimeType(ext);
            //filetype: 文档、图片、安装包、其他
            if (fileType == FileViewUtil.TYPE_DOCUMENT) {
                //腾讯文件浏览器打开
                X5FileViewLauncher.openRemote(path);
            } else if (fileType == FileViewUtil.TYPE_IMAGE) {
                //图片预览
                FileViewUtil.openImage(path);
            } else if (fileType == FileViewUtil.TYPE_OTHER || fileType == TYPE_APK) {
                //下载后打开
                Map<String, String> params = new HashMap<>();
                params.put("fileuuid", path);
                // The UUID goes to the endpoint under ServerConfig.judicialFxUrl as fileuuid.
                // DownloadFileCallback then reopens the saved file, and a saved path starting with
                // "/" takes the local branch, which installs APKs.
                HttpUtil.downloadToDir(ServerConfig.judicialFxUrl + "/app/file/download.action", params, Environment.getExternalStorageDirectory() + "//topinfo/file/", new DownloadFileCallback(activity, path));
            }
        }
    }

    public static void openInBrowser(final Activity activity, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // resolveActivity is checked first because startActivity throws ActivityNotFoundException
        // when no app handles the intent; in that case a toast is shown instead.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(Intent.createChooser(intent, "\u8bf7\u9009\u62e9\u6d4f\u89c8\u5668"));
        } else {
            ToastUtils.show("\u8bf7\u4e0b\u8f7d\u6d4f\u89c8\u5668");
        }
    }

    /**
     * Sends one path, URL or UUID under key bundle_urls to the route /txsystem/common/imgpreview,
     * so the key must match what that screen reads.
     */
    private static void openImage(String url) {
        Bundle data = new Bundle();
        data.putString("bundle_urls", url);
        Postcard postcard = ARouter.getInstance().build("/txsystem/common/imgpreview");
        postcard.with(data);
        postcard.navigation();
    }

    /**
     * 根据文件名取扩展名。
     */
    private static String getExtension(String filePath) {
        String ext = "";
        // Takes the lowercased text after the last dot; a dot at index 0, or no dot at all, yields
        // "". E.g. "a/Report.v2.PDF" gives "pdf", "Report." gives "" and ".nomedia" gives "".
        int i = filePath.lastIndexOf(".");
        if (i > 0) {
            ext = filePath.substring(i + 1, filePath.length()).toLowerCase();
        }
        return ext;
    }

    private static void openWithIntent(final Activity activity, final String path, MimeTye mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(AppContext.getContext(), PackageUtils.getUriAuthority(), new File(path));
            intent.setDataAndType(uri, mimeType.mimeType);
        } else {
            intent.setDataAndType(Uri.fromFile(new File(path)), mimeType.mimeType);
        }
        activity.startActivity(intent);
    }

    /**
     * Classifies by the MimeTye constant rather than the raw string, so an extension counts only
     * if MimeTye.getMimeType maps it to a listed constant; every other constant falls to
     * TYPE_OTHER.
     */
    private static int getFileType(String ext) {
        int fileType = TYPE_OTHER;
        MimeTye mimeType = MimeTye.getMimeType(ext);
        switch (mimeType) {
            case DOC:
            case DOCX:
            case XLS:
            case XLSX:
            case PPT:
            case PPTX:
            case PDF:
            case TXT:
                fileType = TYPE_DOCUMENT;
                break;
            case PNG:
            case JPEG:
            case JPG:
                fileType = TYPE_IMAGE;
                break;
            case APK:
                fileType = TYPE_APK;
                break;
            default:
                fileType = TYPE_OTHER;
        }
        return fileType;
    }

    /***************
     * 安装apk
     ****************/
    public static void installApk(final Activity activity, String path) {
        Log.i("FileViewUtil", "installApk");
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setFlags replaces all flags, so it must come before the addFlags call below or the read
        // grant would be lost.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7。0以上通过provider获取，
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uriForFile = FileProvider.getUriForFile(AppContext.getContext(), PackageUtils.getUriAuthority(), file);
            //type类型要写对
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        activity.startActivity(intent);
    }


}
