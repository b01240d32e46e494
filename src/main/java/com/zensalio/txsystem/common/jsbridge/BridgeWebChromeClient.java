package com.zensalio.txsystem.common.jsbridge;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zensalio.txbase.common.enums.MimeTye;
import com.zensalio.txbase.common.util.PackageUtils;
import com.zensalio.txbase.common.util.FileUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.camera.Camera;

import java.io.File;
import java.util.List;

/**
 * WebView页面空间交互
 */

public class BridgeWebChromeClient extends WebChromeClient {


    /**
     * Holds the page's pending file request. It is set in onShowFileChooser before any picker
     * opens and is answered and cleared in handleActivityResult, so only one request is tracked at
     * a time.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private Activity activity;

    /**
     * Temp file the camera writes into; read back when request 303 returns OK.
     */
    private File cameraImageFile;
    private FileActionListener listener;
    public BridgeWebChromeClient(Activity activity, FileActionListener listener) {
        this.activity =activity;
        this.listener = listener;
    }

    @Override
    public void onExceededDatabaseQuota(String databaseIdentifier, String url, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Grants a fixed 5 MiB (5 * 1024 * 1024 = 5,242,880 bytes), whatever size was asked for.
        quotaUpdater.updateQuota(5 * 1024 * 1024);//设置可用缓存
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback
            callback) {
        //获取权限--允许地理定位
        callback.invoke(origin, true, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
       
        // This is a case-insensitive substring match, so a page titled "Error log" is also
        // replaced by the bundled error page.
        if(title.toLowerCase().contains("error")){
            view.stopLoading();
            //加载客户自己的失败页面
            view.loadUrl("file:///android_asset/html/error.html");
        }
    }


    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        int mode = fileChooserParams.getMode();
        boolean allowMultiple = (mode == FileChooserParams.MODE_OPEN_MULTIPLE);

        String types[] = fileChooserParams.getAcceptTypes();

        //允许的类型数组
        StringBuilder sb =new StringBuilder();
        sb.append( "onShowFileChooser-->types:");
        for (int i = 0; i < types.length; i++) {
            sb.append(types[i]);
            sb.append(",");
        }
        sb.append(" mode:" + mode);
        Log.i("WebViewChromeClient", sb.toString());

        this.filePathCallback = filePathCallback;

        if (types != null && types.length == 1) {

            if ("camera/*".equals(types[0])) {
                openCameraChooser();
            } else if ("cameraonly/*".equals(types[0])) {
                openImageCapture();
            } else if ("audio/*".equals(types[0])) {
                openFileChooser(allowMultiple, "audio/*", null);
            } else if ("video/*".equals(types[0])) {
                openFileChooser(allowMultiple, "video/*", null);
            } else if ("image/*".equals(types[0])) {
                openFileChooser(allowMultiple, "image/*", null);
            }
            else if ("word/*".equals(types[0])) {
                openFileChooser(allowMultiple, "*/*", new String[]{
                        // doc,docx
                        MimeTye.DOC.mimeType,MimeTye.DOCX.mimeType,
                        // ppt,pptx
                        MimeTye.PPT.mimeType,MimeTye.PPTX.mimeType,
                        // xls,xlsx
                        MimeTye.XLS.mimeType,MimeTye.XLSX.mimeType,
                        // pdf
                        MimeTye.PDF.mimeType,
                        // txt
                        MimeTye.TXT.mimeType
                });
            }
            else if ("word/view".equals(types[0])) {
                // Returns under 301, where the chosen file goes to the listener as viewfile
                // instead of to the page.
                openDocumentPicker();
            }
            else if ("*/*".equals(types[0])) {
                openFileChooser(allowMultiple, "*/*", null);
            }
            else {
                openFileChooser(allowMultiple, "*/*", null);
            }
        } else if (types.length > 1) {
            openFileChooser(allowMultiple, "*/*", types);
        } else {
            openFileChooser(allowMultiple, "*/*", null);
        }

        // True tells WebView that this client owns filePathCallback and will answer it through
        // onReceiveValue, with null meaning nothing was chosen.
        return true;
    }

    /**
     * 打开文件浏览
     * @param multiple 是否多选
     * @param mimeType 文件类型
     * @param mimeTypes 允许的类型
     */
    public void openFileChooser(boolean multiple,String mimeType,String []mimeTypes){

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

        if (multiple) {
            //单选还是多选
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if(mimeTypes != null){
            //允许类型
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        if(StringUtils.isNotEmpty(mimeType)){
            intent.setType(mimeType);
        }
        else {
            intent.setType("*/*");
        }

        activity.startActivityForResult(intent, 300);
    }


    /**
     * 打开图片选择
     */
    private void openCameraChooser() {
        // Only starts Camera; filePathCallback is already stored for whatever result is delivered.
        Camera image = new Camera(activity);
        image.selectImage(0);
    }

    /**
     * open system camera capture
     */
    private void openImageCapture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Checks that some app can handle the capture intent; if none can, only a toast is shown.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {

            cameraImageFile = FileUtils.createTmpFile(activity);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri = FileProvider
                        .getUriForFile(activity,
                                "com.zensalio.txsystem.fileprovider.judicialzjjzmfx", cameraImageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraImageFile));
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, 303);
            return;
        }
        Toast.makeText(activity, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
    }

    /**
     * open document files picker
     */
    public void openDocumentPicker() {

        String mimeTypes[]  = new String[]{

                // doc,docx
                MimeTye.DOC.mimeType,MimeTye.DOCX.mimeType,
                // ppt,pptx
                MimeTye.PPT.mimeType,MimeTye.PPTX.mimeType,
                // xls,xlsx
                MimeTye.XLS.mimeType,MimeTye.XLSX.mimeType,
                // pdf
                MimeTye.PDF.mimeType,
                // txt
                MimeTye.TXT.mimeType
        };

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.setType("*/*");
        /**跳转到系统文件管理器*/
        activity.startActivityForResult(intent, 301);
    }

    /**
     * Must receive every activity result from the host. The second argument is compared with
     * RESULT_OK and RESULT_CANCELED, so it is the result code. Each matching branch answers
     * filePathCallback once, and the callback is cleared at the end of every call, whatever the
     * request code.
     */
    public void handleActivityResult(int requestCode,int requestCodeOne, Intent data){
        Uri result[] ;
        if(requestCode == 300 && this.filePathCallback != null){
            result = null;
            // A cancelled or empty result leaves result null, which tells the page nothing was
            // picked.
            if(data != null && requestCodeOne == Activity.RESULT_OK) {
                String path = null;
                if (data.getData() != null) {
                    path = PackageUtils.getAbsolutePathFromUri(data.getData());
                    result = new Uri[]{Uri.fromFile(new File(path))};
                    Log.i("WebViewChromeClient", path);
                } else if(null !=  data.getClipData()){
                    // handle multiple files by clip data
                    ClipData clipData = data.getClipData();
                   if(clipData != null && clipData.getItemCount() > 0){
                       result = new Uri[clipData.getItemCount()];
                       for (int i = 0; i < clipData.getItemCount(); i++) {
                           path = PackageUtils.getAbsolutePathFromUri(clipData.getItemAt(i).getUri());
                           result[i] = Uri.fromFile(new File(path));
                           Log.i("WebViewChromeClient", path);
                       }
                   }
                }
            }
            this.filePathCallback.onReceiveValue(result);
        }
        // Document viewing: the path goes to the listener as viewfile, and the page always gets
        // null because no file is returned to it.
        if(requestCode == 301 && this.filePathCallback != null){
            String path = null;
            if (data != null && data.getData() != null && requestCodeOne == Activity.RESULT_OK) {
                path = PackageUtils.getAbsolutePathFromUri(data.getData());
                Log.i("WebViewChromeClient", path);
                // 已获取到文件路径，交给监听者查看
                if(listener != null){
                    listener.onFileAction("viewfile",path);
                }
            }
            this.filePathCallback.onReceiveValue(null);
        }
        else if(requestCode == 8000 && requestCodeOne == Activity.RESULT_OK && this.filePathCallback != null){
            List<String> paths = data.getStringArrayListExtra("select_result");

            result = new Uri[paths.size()];
            for (int i = 0; i < paths.size(); i++) {
                String path = paths.get(i);
                result[i] = Uri.fromFile(new File(path));
                Log.i("WebViewChromeClient", path);
            }
            this.filePathCallback.onReceiveValue(result);
        }
        else if(requestCode == 8000 && requestCodeOne == Activity.RESULT_CANCELED && this.filePathCallback != null){
            this.filePathCallback.onReceiveValue(null);
        }
        else if(requestCode == 303 && requestCodeOne == Activity.RESULT_OK && this.filePathCallback != null){

            result = new Uri[1];
            result[0] = Uri.fromFile(cameraImageFile);
            this.filePathCallback.onReceiveValue(result);
        }
        else if(requestCode == 303 && this.filePathCallback != null){
            this.filePathCallback.onReceiveValue(null);
        }
        /**把上次结果清空**/
        this.filePathCallback = null;

    }

    /**
     * Receives file actions that the page does not; the only action sent here is viewfile with an
     * absolute path.
     */
    public interface FileActionListener{
        void onFileAction(String action,String filePath);
    }

}
