/*
 * Handles a WebView's chrome events. It grants a fixed web database quota, asks the user before
 * sharing location, and loads a bundled error page when a page title contains "error". It also
 * turns HTML file inputs into system pick intents. onShowFileChooser stores the page's upload
 * callback and starts an activity on the host. The host must pass the result to onActivityResult,
 * which answers that callback at most once and then clears it.
 */
package com.zensalio.txsystem.common.jsbridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.zensalio.txbase.common.enums.MimeTye;
import com.zensalio.txbase.common.util.PackageUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.common.camera.Camera;

import java.io.File;
import java.util.List;

public class WebViewChromeClient extends WebChromeClient {
    private Activity mActivity;
    private IWebViewChromeClient iWebViewChromeClient;
    private final static  String TAG="WebViewChromeClient";
    /**
     * The file input's upload callback that is still waiting for an answer. onShowFileChooser sets
     * it, and each onActivityResult call clears it.
     */
    private ValueCallback<Uri[]> mUploadCallbackArray;
    /**
     * Request codes that onActivityResult uses to tell an upload pick from a pick of a document to
     * view.
     */
    private static final int REQUEST_PICK_FILE = 300;
    private static final int REQUEST_PICK_WORDVIEW = 301;
    private static final String ERRO_PAGE = "file:///android_asset/html/erro.html";
    /**
     * Action name passed to IWebViewChromeClient together with the path of a document picked for
     * viewing.
     */
    public static final  String ACTION_VIEWFILE = "viewfile";

    public WebViewChromeClient(Activity activity, IWebViewChromeClient iWebViewChromeClient) {
        mActivity = activity;
        this.iWebViewChromeClient=iWebViewChromeClient;
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Grants 5 * 1024 * 1024 = 5,242,880 bytes, whatever size the page asks for.
        quotaUpdater.updateQuota(5 * 1024 * 1024);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        final String requestOrigin = origin;
        final GeolocationPermissions.Callback requestCallback = callback;
        // OK, Cancel and dismissing the dialog each answer the callback, and only OK grants
        // access. The false third argument means the choice is not remembered.
        new AlertDialog.Builder(mActivity)
                .setMessage("Allow " + requestOrigin + " to access your location?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestCallback.invoke(requestOrigin, true, false);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestCallback.invoke(requestOrigin, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        requestCallback.invoke(requestOrigin, false, false);
                    }
                })
                .show();
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The match ignores case, so a title such as "404 Error" also leads to the bundled error
        // page.
        if(title.toLowerCase().contains("error")){
            view.stopLoading();
            view.loadUrl(ERRO_PAGE);
            return;
        }
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Only MODE_OPEN_MULTIPLE turns on multi-select in the pick intent. Every other mode picks
        // a single item.
        int fileMode=fileChooserParams.getMode();
        boolean multiple=fileMode== FileChooserParams.MODE_OPEN_MULTIPLE;
        String[] types = fileChooserParams.getAcceptTypes();
        StringBuilder text=new StringBuilder();
        text.append("onShowFileChooser-->types:");
        for (int i=0;i<types.length;i++) {
            text.append(types[i]);
            text.append(",");
        }
        text.append(" mode:" + fileMode);
        Log.i(TAG, text.toString());
        // Kept until onActivityResult answers it. Returning true below tells the WebView the
        // answer will arrive later.
        mUploadCallbackArray=filePathCallback;
        String mimeType="*/*";
        if(types!=null && types.length==1){

            if(("camera/*").equals(types[0])) {
                callCamera();
            }else if(("audio/*").equals(types[0])){
                mimeType="audio/*";
                pickFile(multiple,mimeType,null);
            }else if(("video/*").equals(types[0])){
                mimeType="video/*";
                pickFile(multiple,mimeType,null);
            }else if(("image/*").equals(types[0])){
                mimeType="image/*";
                pickFile(multiple,mimeType,null);
            }else if(("word/*").equals(types[0])){
                String[] mimeTypes = {MimeTye.DOC.mimeType,MimeTye.DOCX.mimeType,MimeTye.PPT.mimeType,MimeTye.PPTX.mimeType,MimeTye.XLS.mimeType,MimeTye.XLSX.mimeType,MimeTye.PDF.mimeType,MimeTye.TXT.mimeType};
                pickFile(multiple,"*/*",mimeTypes);
            }else if(("word/view").equals(types[0])){
                pickWordView();
            }else if(("*/*").equals(types[0])){
                pickFile(multiple,"*/*",null);
            }else{
                pickFile(multiple,"*/*",null);
            }


        }else if(types.length>1) {

            pickFile(multiple,"*/*",types);
        }else {
            pickFile(multiple,"*/*",null);
        }



         return true;
    }

    /**
     * Picks one office, PDF or text document. In onActivityResult its path goes to the listener
     * instead of being uploaded.
     */
    public void pickWordView(){
        String[] mimeTypes = {MimeTye.DOC.mimeType, MimeTye.DOCX.mimeType, MimeTye.PPT.mimeType, MimeTye.PPTX.mimeType, MimeTye.XLS.mimeType, MimeTye.XLSX.mimeType, MimeTye.PDF.mimeType, MimeTye.TXT.mimeType};
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        i.setType("*/*");
        mActivity.startActivityForResult(i, REQUEST_PICK_WORDVIEW);

    }
    public void pickFile(boolean multiple,String mimeType,String[] mimeTypes) {

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        if(multiple){
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if(mimeTypes!=null){

            i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        if (StringUtils.isNotBlank(mimeType)) {
            i.setType(mimeType);
        }else{
            i.setType("*/*");
        }
        mActivity.startActivityForResult(i, REQUEST_PICK_FILE);

    }
    /**
     * Hands the pick to Camera with request code 0.
     */
    private void callCamera() {
        Camera camera = new Camera(mActivity);
        int requestCode=0;
        camera.selectImage(requestCode);
    }


    /**
     * Called by the host activity with its results. Each call answers the pending upload callback
     * at most once and then clears it, whatever the request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode==REQUEST_PICK_FILE && mUploadCallbackArray!=null) {
            Uri[] uris = null;
            // A cancelled pick, or one with no data, leaves uris null, which tells the WebView
            // that no file was chosen.
            if (data != null && resultCode == Activity.RESULT_OK) {

                // A single pick arrives through getData and a multi-pick through ClipData. Each
                // content URI is resolved to an absolute path and returned as a file URI.
                if (data.getData() != null) {
                    String file = PackageUtils.getAbsolutePathFromUri(data.getData());
                    uris = new Uri[]{Uri.fromFile(new File(file))};
                    Log.i(TAG, file);

                } else if (data.getClipData() != null) {
                    ClipData clipData = data.getClipData();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        uris = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            String file = PackageUtils.getAbsolutePathFromUri(item.getUri());
                            uris[i] = Uri.fromFile(new File(file));
                            Log.i(TAG, file);
                        }
                    }

                }
            }

            mUploadCallbackArray.onReceiveValue(uris);
        }
        // The chosen document goes to the listener under ACTION_VIEWFILE. The upload callback
        // still receives null, so the file input stays empty.
        if(requestCode==REQUEST_PICK_WORDVIEW && mUploadCallbackArray!=null) {
            if (data != null && data.getData()!=null && resultCode == Activity.RESULT_OK) {

                String file = PackageUtils.getAbsolutePathFromUri(data.getData());
                Log.i(TAG, file);
                if(iWebViewChromeClient!=null) {
                    iWebViewChromeClient.onWebViewChromeClientCall(ACTION_VIEWFILE, file);
                }
            }

            mUploadCallbackArray.onReceiveValue(null);
        }else if(requestCode==8000 && resultCode == Activity.RESULT_OK && mUploadCallbackArray!=null){
            // request 8000 delivers the chosen file paths under "select_result"
            List<String> paths = data.getStringArrayListExtra("select_result");
            Uri[] uris = new Uri[paths.size() ];
            for(int i=0;i<paths.size();i++){
                String file = paths.get(i);
                uris[i] = Uri.fromFile(new File(file));
                Log.i(TAG, file);
            }
            mUploadCallbackArray.onReceiveValue(uris);
        }else if(requestCode==8000 && resultCode ==Activity.RESULT_CANCELED){
            if(mUploadCallbackArray!=null){
                mUploadCallbackArray.onReceiveValue(null);
            }

        }
        // Cleared even for unrelated request codes, so a later result cannot answer an old file
        // input.
        mUploadCallbackArray=null;

    }


    /**
     * Implemented by the host to receive actions raised here, such as ACTION_VIEWFILE with a file
     * path.
     */
    public interface IWebViewChromeClient{
        void onWebViewChromeClientCall(String action,String data);
    }
}
