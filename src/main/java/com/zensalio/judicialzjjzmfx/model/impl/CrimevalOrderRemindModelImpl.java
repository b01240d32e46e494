/*
 * Fetches the item list for an evalId from /pri/crimeval/itemlist.action by POST and can store a
 * list on external storage. saveQuestions writes to the same topinfo/<option01>/<fileName>.txt
 * path that CrimevalOrderModelImpl reads. It writes only when no file exists yet, so the first
 * list stored for a fileName stays until something deletes it. sync and hasItems, the
 * ListCheckCallback methods, forward to the request and to saveQuestions.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import android.os.Environment;
import android.util.Log;

import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;
import com.zensalio.judicialzjjzmfx.model.ICrimevalOrderRemindModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.ListCheckCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class CrimevalOrderRemindModelImpl implements ICrimevalOrderRemindModel, ListCheckCallback {
    @Override
    public void getItemList(String evalId, HttpUtil.HttpCallBack httpCallBack) {
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("evalId", evalId);
        params.put("useruuid", ServerConfig.ExtraConfig.option01);

        String url = ServerConfig.judicialFxUrl+ "/pri/crimeval/itemlist.action";
        try {
            HttpUtil.postAsyn(url, params, httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Boolean saveQuestions(List<EvalItemBean> evalItemBeans, String fileName) {
        String userUuid = ServerConfig.ExtraConfig.option01;
        ObjectOutputStream oos = null;
        FileOutputStream fos = null;
        try {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "topinfo" + File.separator + userUuid + File.separator + fileName + ".txt");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // An existing file makes the method return false without writing, so false means
            // either "already stored" or a failure.
            if (!file.exists()) {
                file.createNewFile();
                Log.i("FILE", "文件写入");
            } else {
                Log.i("FILE", "文件存在，无需写入");
                return false;
            }
            fos = new FileOutputStream(file.toString());
            oos = new ObjectOutputStream(fos);
            // The list's runtime class is what gets stored. CrimevalOrderModelImpl reads back only
            // java.util.ArrayList among list types, so a list made by Arrays.asList would later
            // read as null.
            oos.writeObject(evalItemBeans);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            Log.i("FILE", "关闭相关类");
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void sync(String evalId, HttpCallback callback) {
        getItemList(evalId, new CallbackBridge(callback));
    }

    @Override
    public Boolean hasItems(List<EvalItemBean> evalItems, String fileName) {
        return saveQuestions(evalItems, fileName);
    }
}
