/*
 * Starts the file viewer through its ARouter route and passes the path as file_path. For assets
 * and remote files it also passes file_source as 1 or 2; open leaves it unset, so the activity's
 * default of 0 (local path) applies. Each method checks the path first and shows a toast instead
 * of navigating when the path is empty.
 */
package com.zensalio.txsystem.common.tbs;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;

public class X5FileViewLauncher {
    /**
     * 打开本地文件
     * @param filePath 附件本地地址
     */
    public static void open(String filePath){
        if(StringUtils.isNotEmpty(filePath)){
            Postcard postcard = ARouter.getInstance().build("/txsystem/common/tbs/x5fileview");
            postcard.withString("file_path",filePath);
            postcard.navigation();
        }else {
            ToastUtils.show("附件路径不能为空");
        }

    }


    public static void openAsset(String filePath){
        if(StringUtils.isNotEmpty(filePath)){
            Postcard postcard = ARouter.getInstance().build("/txsystem/common/tbs/x5fileview");
            postcard.withString("file_path",filePath);
            postcard.withInt("file_source",1);
            postcard.navigation();
        }else {
            ToastUtils.show("附件路径不能为空");
        }

    }


    /**
     * The path may be a URL starting with http or a file uuid; the activity fetches each kind
     * differently.
     */
    public static void openRemote(String filePath){
        if(StringUtils.isNotEmpty(filePath)){
            Postcard postcard = ARouter.getInstance().build("/txsystem/common/tbs/x5fileview");
            postcard.withString("file_path",filePath);
            postcard.withInt("file_source",2);
            postcard.navigation();
        }else {
            ToastUtils.show("附件路径不能为空");
        }

    }


}
