/*
 * Opens an attachment in an in-app viewer by navigating to the route
 * "/txsystem/common/tbs/x5fileview" and passing the path as the extra BUNDLE_PATH. The asset and
 * network variants also pass a source code under BUNDLE_SOURCE. Each entry point shows a toast and
 * does not navigate when the path is blank.
 */
package com.zensalio.txsystem.common.tbs;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;

/**
 * @description:腾讯文件查看工具
 */
public class X5FileUtil {
    /**
     * 本地文件类型
     */
    public static final int SOURCE_LOCALFILE = 0;

    /**
     * assert文件类型
     */
    public static final int SOURCE_ASSERT = 1;

    /**
     * 网络文件类型
     */
    public static final int SOURCE_NET = 2;

    /**
     * 文件路径参数
     */
    public static final String BUNDLE_PATH = "file_path";

    /**
     * 文件来源参数
     */
    public static final String BUNDLE_SOURCE = "file_source";


    /**
     * 打开文件
     * @param filepath
     */
    public static void openFile(String filepath){
        // isNotBlank rejects null, empty and whitespace-only paths, which all lead to the toast
        // branch.
        if(StringUtils.isNotBlank(filepath)){
            // Unlike the two methods below, this attaches no BUNDLE_SOURCE extra, so the target
            // receives only the path.
            ARouter.getInstance().build("/txsystem/common/tbs/x5fileview")
                    .withString(BUNDLE_PATH, filepath)
                    .navigation();
        }else{
            ToastUtils.showShortToast("附件路径不能为空");
        }
    }

    /**
     * 打开assert文件
     * @param filePath
     */
    public static void openFileFromAssert(String filePath) {
        if(StringUtils.isNotBlank(filePath)){
            // Uses the same route as openFile, with BUNDLE_SOURCE set to SOURCE_ASSERT, which is
            // 1.
            ARouter.getInstance().build("/txsystem/common/tbs/x5fileview")
                    .withString(BUNDLE_PATH, filePath)
                    .withInt(BUNDLE_SOURCE,SOURCE_ASSERT)
                    .navigation();
        }else{
            ToastUtils.showShortToast("附件路径不能为空");
        }
    }

    /**
     * 打开网络文件
     * @param filePath
     */
    public static void openFileFromNet(String filePath) {
        if(StringUtils.isNotBlank(filePath)){
            // Uses the same route and path extra, with BUNDLE_SOURCE set to SOURCE_NET, which is
            // 2.
            ARouter.getInstance().build("/txsystem/common/tbs/x5fileview")
                    .withString(BUNDLE_PATH, filePath)
                    .withInt(BUNDLE_SOURCE,SOURCE_NET)
                    .navigation();
        }else{
            ToastUtils.showShortToast("附件路径不能为空");
        }
    }
}
