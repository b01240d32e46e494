/*
 * Stores a list of EvalItemBean locally and sends the checked ones to the server. saveQuestions
 * and getQuestions write and read a serialized ArrayList at <external
 * storage>/topinfo/<option01>/<fileName>.txt, and delQuestions removes that file. commitData posts
 * the checked item ids and several ServerConfig.ExtraConfig values to
 * /pri/devicemess/crimevaladd.action. The reader admits only classes that isStoredType accepts.
 * The EvalCallback methods only forward to these four.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import android.os.Environment;
import android.util.Log;

import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;
import com.zensalio.judicialzjjzmfx.model.ICrimevalOrderModel;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.EvalCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class CrimevalOrderModelImpl implements ICrimevalOrderModel, EvalCallback {

    /**
     * ObjectInputStream also resolves superclass descriptors, such as Number behind Integer, which
     * is why Number and Enum are listed.
     */
    private static final List<String> STORED_JAVA_TYPES = Arrays.asList(
            "java.util.ArrayList", "java.lang.String", "java.lang.Number", "java.lang.Integer",
            "java.lang.Long", "java.lang.Short", "java.lang.Byte", "java.lang.Double",
            "java.lang.Float", "java.lang.Boolean", "java.lang.Character", "java.lang.Enum");

    /**
     * Accepts a class name under com.zensalio. or in the list above. Leading "[" are stripped
     * first, so "[Ljava.lang.String;" becomes "java.lang.String". A primitive array such as "[I"
     * leaves one letter and is accepted.
     */
    private static boolean isStoredType(String name) {
        String type = name;
        while (type.startsWith("[")) {
            type = type.substring(1);
        }
        if (!type.equals(name)) {
            if (type.length() == 1) {
                return true;
            }
            // For example, "[[Lcom.zensalio.judicialzjjzmfx.bean.EvalItemBean;" loses both
            // brackets, then the L and the ;, and passes the prefix test below.
            if (type.startsWith("L") && type.endsWith(";")) {
                type = type.substring(1, type.length() - 1);
            }
        }
        return type.startsWith("com.zensalio.") || STORED_JAVA_TYPES.contains(type);
    }

    @Override
    public ArrayList<EvalItemBean> getQuestions(String fileName) {
        String userUuid = ServerConfig.ExtraConfig.option01;
        ObjectInputStream ois = null;
        ArrayList<EvalItemBean> evalItemBeanArrayList = new ArrayList<>();
        FileInputStream fis = null;
        try {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "topinfo" + File.separator + userUuid + File.separator + fileName + ".txt");
            if (file.exists()) {
                Log.i("FILE", "文件存在取出数据");
                fis = new FileInputStream(file.toString());
                ois = new ObjectInputStream(fis) {
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        // This runs for each class descriptor in the stream, so one unlisted class
                        // anywhere in the object graph aborts the read with InvalidClassException,
                        // which becomes null below.
                        if (!isStoredType(desc.getName())) {
                            throw new InvalidClassException(desc.getName(), "Unexpected class in question file");
                        }
                        return super.resolveClass(desc);
                    }
                };
                // The cast checks only the raw ArrayList type; element types are not checked until
                // an element is used.
                evalItemBeanArrayList = (ArrayList<EvalItemBean>) ois.readObject();
                return evalItemBeanArrayList;
            } else {
                Log.i("FILE", "文件不存在");
                return null;
            }
        } catch (Exception ex) {
            // Every failure, from a rejected class to a corrupt stream, yields null, the same as a
            // missing file, never an empty list.
            return null;
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            // fis needs its own close because the ObjectInputStream constructor reads a header and
            // can throw, leaving ois null while fis is open.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void commitData(ArrayList<EvalItemBean> evalItemBeanArrayList, String sendId, String scaletableId, String scaletableName, String designTime, String evalPhase, HttpUtil.HttpCallBack httpCallBack) {
        // Ids of checked items are joined with commas. With a and b checked and c unchecked, the
        // result is "a,b"; if none are checked, it stays an empty string.
        String idsList = "";
        // A null list throws NullPointerException here, outside the try, so it reaches the caller.
        for (EvalItemBean bean : evalItemBeanArrayList) {
            if (bean.isIschecked()) {
                idsList += bean.getItemonid() + ",";
            }
        }
        // 去掉末尾的逗号
        if (idsList.length() > 0) {
            idsList = idsList.substring(0, idsList.length() - 1);
        }

        // problemCount counts all items, checked or not: three items with two checked send "3"
        // alongside two ids.
        String problemCount = evalItemBeanArrayList.size() + "";
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("sendId", sendId);
        params.put("problemCount", problemCount);
        params.put("scaletableId", scaletableId);
        params.put("scaletableName", scaletableName);
        params.put("evalPhase", evalPhase);
        params.put("designTime", designTime);
        // Read at call time; a null option value is stored in the map as null.
        params.put("jzzt", ServerConfig.ExtraConfig.option15);
        params.put("xm", ServerConfig.ExtraConfig.option02);
        params.put("grlxdh", ServerConfig.ExtraConfig.option16);
        params.put("sqjzrybh",ServerConfig.ExtraConfig.option13);
        params.put("sqjzryId", ServerConfig.ExtraConfig.option01);
        params.put("jzjgId",ServerConfig.ExtraConfig.option06);
        params.put("jzjgName",ServerConfig.ExtraConfig.option07);
        params.put("fzlx",ServerConfig.ExtraConfig.option14);
        // Today's date as eight digits in year, month, day order.
        params.put("testDate",DateUtils.getCurrentDateFormat("yyyyMMdd"));

        params.put("idsList", idsList);


        String url = ServerConfig.judicialFxUrl + "/pri/devicemess/crimevaladd.action";
        try {
            HttpUtil.postAsyn(url, params, httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Boolean saveQuestions(ArrayList<EvalItemBean> evalItemBeanArrayList, String fileName) {
        String userUuid = ServerConfig.ExtraConfig.option01;
        ObjectOutputStream oos = null;
        FileOutputStream fos = null;
        try {
            // This is the same path getQuestions reads, so the two must be given the same fileName
            // and option01.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "topinfo" + File.separator + userUuid + File.separator + fileName + ".txt");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // An existing file is deleted and recreated, so each save replaces the previous list.
            if (!file.exists()) {
                file.createNewFile();
            } else {
                file.delete();
                file.createNewFile();
            }
            fos = new FileOutputStream(file.toString());
            oos = new ObjectOutputStream(fos);
            // The list and everything in it must be Serializable, or this throws and false is
            // returned. To be read back, the contents must also pass isStoredType.
            oos.writeObject(evalItemBeanArrayList);
            return true;
        } catch (Exception ex) {
            return false;
        } finally {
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
    public Boolean delQuestions(String fileName) {
        String userUuid = ServerConfig.ExtraConfig.option01;
        try {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "topinfo" + File.separator + userUuid + File.separator + fileName + ".txt");
            // Parent folders are created even when deleting, so a call for a user with no folder
            // leaves an empty one behind.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (file.exists()) {
                file.delete();
            }
            // true is returned whenever nothing throws, whether or not a file was there; the
            // result of delete is not looked at.
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public ArrayList<EvalItemBean> loadEval(String fileName) {
        return getQuestions(fileName);
    }

    @Override
    public Boolean validate(ArrayList<EvalItemBean> evalItems, String fileName) {
        return saveQuestions(evalItems, fileName);
    }

    @Override
    public Boolean check(String fileName) {
        return delQuestions(fileName);
    }

    @Override
    public void submitEval(ArrayList<EvalItemBean> evalItems, String sendId, String scaletableId, String scaletableName, String designTime, String evalPhase, HttpCallback callback) {
        commitData(evalItems, sendId, scaletableId, scaletableName, designTime, evalPhase, new CallbackBridge(callback));
    }
}
