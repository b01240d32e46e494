/*
 * Shows a document in an X5FileView, taking it from a local path, an app asset or a remote source
 * as chosen by the file_source extra. onCreate binds the layout and toolbar, reads the extras,
 * then initialises the view, whose ready callback calls openFile. Assets and URL downloads are
 * kept in the fixed TbsReaderTemp folder, named by the last path segment, so an existing copy with
 * that name is shown without copying or downloading again. The view is released in onDestroy.
 */
package com.zensalio.txsystem.common.tbs;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txbase.common.util.FileUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.databinding.ActivityX5FileviewBinding;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class X5FileViewActivity extends BaseActivity  {

    private ActivityX5FileviewBinding binding;

    /**
     * Package-private so the download callbacks and the ready listener can display files in it
     * directly.
     */
    X5FileView fileView;

    /**
     * Holds a local path, an asset name, a URL or a file uuid, depending on fileSource; it is
     * empty when the extra is absent.
     */
    String filePath;

    // 文件来源：0 本地地址，1 assets 文件，2 远程文件
    private int fileSource = 0;


    private void initFileView() {
        fileView = binding.fileView;
        fileView.setOnGetFilePathListener(new FileViewReadyListener(this));
        fileView.init();
    }

    private void readIntentArgs(){
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            filePath = extras.getString("file_path","");
            fileSource = extras.getInt("file_source",0);
        }
    }

    private void initToolBar(){
        setupToolbar(binding.includeToolbar.toolbar);
        setToolbarTitle(binding.includeToolbar.tvTitle,R.string.txSystem_x5_fileview_title);
    }

    /**
     * Returns the text after the last slash, e.g. "docs/sub/a.pdf" gives "a.pdf"; an empty path
     * gives an empty string.
     */
    private String getFileName(String path) {
        if (StringUtils.isEmpty(path)) {
            return "";
        }
        String[] pathParts = path.split("/");
        return pathParts[pathParts.length-1];
    }

    // 确保t b s文件下载所在的文件存在
    private void ensureTempDir(){
        File tbsDir = new File("/storage/emulated/0/TbsReaderTemp");
        if(!tbsDir.exists()){
            tbsDir.mkdir();
        }
    }

    private void fetchFile() throws Exception{

        // Paths starting with http are downloaded as URLs and looked up in the folder by file name
        // first; anything else is sent to the server as a file uuid.
        if (this.filePath.startsWith("http")) {
            String fileName = getFileName(this.filePath);
            String tbsFilePath = "/storage/emulated/0/TbsReaderTemp/" + fileName;
            File file = new File(tbsFilePath);
            if (file.exists()) {
                this.fileView.displayFile(file);
            } else {
                HttpUtil.downloadToDir(this.filePath, null, "/storage/emulated/0/TbsReaderTemp", new PathDownloadCallback(this));
            }
        } else {
            // Uuid downloads are not checked against existing files, so each open fetches the file
            // again.
            Map<String, String> params = new HashMap<>();
            // fileuuid字段是固定的
            params.put("fileuuid", this.filePath);
            HttpUtil.downloadToDir(ServerConfig.judicialFxUrl + "/app/file/download.action",
                    params,
                    "/storage/emulated/0/TbsReaderTemp",
                    new UuidDownloadCallback(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this,R.layout.activity_x5_fileview);
        initToolBar();

        // Extras are read before the view is set up, so fileSource and filePath are in place when
        // the view's callback reaches openFile.
        readIntentArgs();

        initFileView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(fileView != null){
            fileView.release();
        }
    }


    void openFile(X5FileView fileView) {

        switch (fileSource){
            case 0:
                fileView.displayFile(new File(filePath));
                break;
            case 1:

                // An asset named "docs/guide.pdf" is copied once to TbsReaderTemp/guide.pdf and
                // later opens straight from that copy.
                String tbsFilePath = "/storage/emulated/0/TbsReaderTemp/" + getFileName(this.filePath);
                File tbsFile = new File(tbsFilePath);
                if (tbsFile.exists()) {
                    fileView.displayFile(tbsFile);
                } else {
                    try{
                        ensureTempDir();
                        InputStream in = getAssets().open(filePath);
                        FileUtils.writeBytesToFile(in,tbsFile);
                        fileView.displayFile(tbsFile);
                    }catch (Exception e){
                        ToastUtils.show("打开assert文件出错，path："+ filePath);
                    }
                }

                break;
            case 2:
                // Download failures arrive through the callbacks; exceptions thrown here are only
                // printed, which leaves the view empty.
                try {
                    ensureTempDir();
                    fetchFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

}
