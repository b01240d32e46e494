/*
 * Static launchers for one selection screen reached through the ARouter path
 * "/txsystem/common/select". Each launcher fills a Bundle with a TreeType, then adds what that
 * type needs: parent id and name, a local-versus-network flag, a parent-selectable flag,
 * preselected codes and names, or a user list. It then navigates with the caller's request code,
 * so the reply comes back to that activity's result callback. The public overloads only fix
 * defaults (parentcanselect false, empty preselection strings) and delegate to one private builder
 * per tree type. The BUNDLE_ constants are the extra keys shared with the receiving screen.
 */
package com.zensalio.txsystem.common.select;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.select.treeview.TreeType;

import java.io.Serializable;
import java.util.List;

/**
 * RESULT_NAMES, RESULT_CODES and RESULT_CODES2 hold the same strings as the matching SELECT_ keys,
 * so input and output extras are read under identical names; only RESULT_NAMES2 has no input key.
 */
public class Select {
    /** 树显示的类型 */
    public static final String BUNDLE_TREETYPE = "select_treetype";
    /** 传入的部门Id */
    public static final String BUNDLE_PID = "select_pid";
    /** 传入的部门Name */
    public static final String BUNDLE_PIDNAME = "select_pidname";
    /** 是否加载本地数据 */
    public static final String BUNDLE_ISLOACALDATA = "select_islocaldata";
    /** 父项是否可以选择 */
    public static final String BUNDLE_PARENTCANSELECT = "select_parentcanselect";
    /** 传出或传入的选中单元的NameStr */
    public static final String BUNDLE_SELECT_NAMES = "select_names";
    /** 传出或传入的选中单元的CodeStr */
    public static final String BUNDLE_SELECT_CODES = "select_codes";
    /** 传出或传入的选中单元的CodeStr2 */
    public static final String BUNDLE_SELECT_CODES2 = "select_codes2";
    /** 传出的选中单元的NameStr */
    public static final String BUNDLE_RESULT_NAMES = "select_names";
    /** 传出的选中单元的NameStr2 */
    public static final String BUNDLE_RESULT_NAMES2 = "select_names2";
    /** 传出的选中单元的CodeStr */
    public static final String BUNDLE_RESULT_CODES = "select_codes";
    /** 传出的选中单元的CodeStr2 */
    public static final String BUNDLE_RESULT_CODES2 = "select_codes2";
    /** 传入的用户数据 */
    public static final String BUNDLE_DATALIST = "select_datalist";

    /**
     * Single parameter choice from local data with parent nodes not selectable, by passing
     * parentcanselect false.
     */
    public static void selectSingleParamLocal(Activity activity, int requestCode, String pid) {
        selectSingleParamLocal(activity, requestCode, false, pid);
    }

    /**
     * Sets isLocalData true and hands everything to the shared single-parameter builder.
     */
    public static void selectSingleParamLocal(Activity activity, int requestCode, boolean parentcanselect, String pid) {
        selectSingleParam(activity, true, requestCode, parentcanselect, pid);
    }

    /**
     * Network counterpart of the local single-parameter overload; parentcanselect again defaults
     * to false.
     */
    public static void selectSingleParamNet(Activity activity, int requestCode, String pid) {
        selectSingleParamNet(activity, requestCode, false, pid);
    }

    /**
     * Sets isLocalData false and delegates to the same builder as the local variant.
     */
    public static void selectSingleParamNet(Activity activity, int requestCode, boolean parentcanselect, String pid) {
        selectSingleParam(activity, false, requestCode, parentcanselect, pid);
    }

    /**
     * Builds the SingleParam request; no preselected codes or names are written for this type, so
     * the screen receives none of the SELECT_ extras.
     */
    private static void selectSingleParam(Activity activity, boolean isLocalData, int requestCode, boolean parentcanselect, String pid) {
        Bundle bundle = new Bundle();
        // TreeType goes in as a Serializable, so the receiver must read it back with
        // getSerializable and cast it.
        bundle.putSerializable(BUNDLE_TREETYPE, TreeType.SingleParam);
        bundle.putString(BUNDLE_PID, pid);
        bundle.putBoolean(BUNDLE_PARENTCANSELECT, parentcanselect);
        bundle.putBoolean(BUNDLE_ISLOACALDATA, isLocalData);
        // Navigating with a request code starts the route for a result; the caller tells replies
        // apart by requestCode.
        ARouter.getInstance().build("/txsystem/common/select").with(bundle).navigation(activity, requestCode);
    }

    /**
     * Multi parameter choice from local data that forwards the caller's preselected codes and
     * names; parentcanselect defaults to false.
     */
    public static void selectMultiParamLocal(Activity activity, int requestCode, String pid, String selectCodes, String selectNames) {
        selectMultiParamLocal(activity, requestCode, false, pid, selectCodes, selectNames);
    }

    /**
     * Sets isLocalData true and delegates to the multi-parameter builder.
     */
    public static void selectMultiParamLocal(Activity activity, int requestCode, boolean parentcanselect, String pid, String selectCodes, String selectNames) {
        selectMultiParam(activity, true, requestCode, parentcanselect, pid, selectCodes, selectNames);
    }

    /**
     * Network counterpart of the local multi-parameter overload, with parentcanselect false.
     */
    public static void selectMultiParamNet(Activity activity, int requestCode, String pid, String selectCodes, String selectNames) {
        selectMultiParamNet(activity, requestCode, false, pid, selectCodes, selectNames);
    }

    /**
     * Sets isLocalData false and delegates to the multi-parameter builder.
     */
    public static void selectMultiParamNet(Activity activity, int requestCode, boolean parentcanselect, String pid, String selectCodes, String selectNames) {
        selectMultiParam(activity, false, requestCode, parentcanselect, pid, selectCodes, selectNames);
    }

    /**
     * Same keys as the single-parameter builder plus SELECT_CODES and SELECT_NAMES; a null
     * argument is stored as null under its key.
     */
    private static void selectMultiParam(Activity activity, boolean isLocalData, int requestCode, boolean parentcanselect, String pid, String selectCodes, String selectNames) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_TREETYPE, TreeType.MultiParam);
        bundle.putString(BUNDLE_PID, pid);
        bundle.putBoolean(BUNDLE_PARENTCANSELECT, parentcanselect);
        bundle.putBoolean(BUNDLE_ISLOACALDATA, isLocalData);
        bundle.putString(BUNDLE_SELECT_CODES, selectCodes);
        bundle.putString(BUNDLE_SELECT_NAMES, selectNames);
        ARouter.getInstance().build("/txsystem/common/select").with(bundle).navigation(activity, requestCode);
    }

    /**
     * Single department-user choice from local data; codes, names and codes2 are all passed as
     * empty strings, so there is never a preselection.
     */
    public static void selectSingleDeptUserLocal(Activity activity, int requestCode, String pid, String pidName) {
        selectSingleDeptUser(activity, true, requestCode, pid, pidName, "", "", "");
    }

    /**
     * Network variant of the single department-user choice, also with empty preselection strings.
     */
    public static void selectSingleDeptUserNet(Activity activity, int requestCode, String pid, String pidName) {
        selectSingleDeptUser(activity, false, requestCode, pid, pidName, "", "", "");
    }

    /**
     * Unlike the parameter and department builders, this one never writes BUNDLE_PARENTCANSELECT,
     * so the receiver finds no such key for department-user trees.
     */
    private static void selectSingleDeptUser(Activity activity, boolean isLocalData, int requestCode, String pid, String pidName, String selectCodes, String selectNames, String selectCodes2) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_TREETYPE, TreeType.SingleDeptUser);
        bundle.putString(BUNDLE_PID, pid);
        bundle.putString(BUNDLE_PIDNAME, pidName);
        bundle.putBoolean(BUNDLE_ISLOACALDATA, isLocalData);
        bundle.putString(BUNDLE_SELECT_CODES, selectCodes);
        // The second code string travels under its own CODES2 key, separate from the main codes.
        bundle.putString(BUNDLE_SELECT_CODES2, selectCodes2);
        bundle.putString(BUNDLE_SELECT_NAMES, selectNames);
        ARouter.getInstance().build("/txsystem/common/select").with(bundle).navigation(activity, requestCode);
    }

    /**
     * Multi department-user choice from local data, forwarding codes, names and the second code
     * string unchanged.
     */
    public static void selectMultiDeptUserLocal(Activity activity, int requestCode, String pid, String pidName, String selectCodes, String selectNames, String selectCodes2) {
        selectMultiDeptUser(activity, true, requestCode, pid, pidName, selectCodes, selectNames, selectCodes2);
    }

    /**
     * Passes isLocalData false, making this the network variant of the multi department-user
     * choice.
     */
    public static void selectMultiDeptUser(Activity activity, int requestCode, String pid, String pidName, String selectCodes, String selectNames, String selectCodes2) {
        selectMultiDeptUser(activity, false, requestCode, pid, pidName, selectCodes, selectNames, selectCodes2);
    }

    /**
     * Like the single department-user builder, it writes no BUNDLE_PARENTCANSELECT key.
     */
    private static void selectMultiDeptUser(Activity activity, boolean isLocalData, int requestCode, String pid, String pidName, String selectCodes, String selectNames, String selectCodes2) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_TREETYPE, TreeType.MultiDeptUser);
        bundle.putString(BUNDLE_PID, pid);
        bundle.putString(BUNDLE_PIDNAME, pidName);
        bundle.putBoolean(BUNDLE_ISLOACALDATA, isLocalData);
        bundle.putString(BUNDLE_SELECT_CODES, selectCodes);
        bundle.putString(BUNDLE_SELECT_CODES2, selectCodes2);
        bundle.putString(BUNDLE_SELECT_NAMES, selectNames);
        ARouter.getInstance().build("/txsystem/common/select").with(bundle).navigation(activity, requestCode);
    }

    /**
     * Single department choice from local data with parentcanselect false.
     */
    public static void selectSingleDeptLocal(Activity activity, int requestCode, String pid, String pidName) {
        selectSingleDeptLocal(activity, requestCode, false, pid, pidName);
    }

    /**
     * Sets isLocalData true; preselected codes and names are fixed to empty strings.
     */
    public static void selectSingleDeptLocal(Activity activity, int requestCode, boolean parentcanselect, String pid, String pidName) {
        selectSingleDept(activity, true, requestCode, parentcanselect, pid, pidName, "", "");
    }

    /**
     * Network single department choice with parentcanselect false.
     */
    public static void selectSingleDeptNet(Activity activity, int requestCode, String pid, String pidName) {
        selectSingleDeptNet(activity, requestCode, false, pid, pidName);
    }

    /**
     * Sets isLocalData false and passes empty preselection strings.
     */
    public static void selectSingleDeptNet(Activity activity, int requestCode, boolean parentcanselect, String pid, String pidName) {
        selectSingleDept(activity, false, requestCode, parentcanselect, pid, pidName, "", "");
    }

    /**
     * Builds the SingleDept request; besides the parent id it also carries the parent name, which
     * the parameter builders never write.
     */
    private static void selectSingleDept(Activity activity, boolean isLocalData, int requestCode, boolean parentcanselect, String pid, String pidName, String selectCodes, String selectNames) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_TREETYPE, TreeType.SingleDept);
        bundle.putString(BUNDLE_PID, pid);
        bundle.putString(BUNDLE_PIDNAME, pidName);
        bundle.putBoolean(BUNDLE_ISLOACALDATA, isLocalData);
        bundle.putBoolean(BUNDLE_PARENTCANSELECT, parentcanselect);
        bundle.putString(BUNDLE_SELECT_CODES, selectCodes);
        bundle.putString(BUNDLE_SELECT_NAMES, selectNames);
        ARouter.getInstance().build("/txsystem/common/select").with(bundle).navigation(activity, requestCode);
    }

    /**
     * Multi department choice from local data that forwards preselected codes and names;
     * parentcanselect defaults to false.
     */
    public static void selectMultiDeptLocal(Activity activity, int requestCode, String pid, String pidName, String selectCodes, String selectNames) {
        selectMultiDeptLocal(activity, requestCode, false, pid, pidName, selectCodes, selectNames);
    }

    /**
     * Sets isLocalData true and delegates to the multi-department builder.
     */
    public static void selectMultiDeptLocal(Activity activity, int requestCode, boolean parentcanselect, String pid, String pidName, String selectCodes, String selectNames) {
        selectMultiDept(activity, true, requestCode, parentcanselect, pid, pidName, selectCodes, selectNames);
    }

    /**
     * Network multi department choice with parentcanselect false.
     */
    public static void selectMultiDeptNet(Activity activity, int requestCode, String pid, String pidName, String selectCodes, String selectNames) {
        selectMultiDeptNet(activity, requestCode, false, pid, pidName, selectCodes, selectNames);
    }

    /**
     * Sets isLocalData false and delegates to the multi-department builder.
     */
    public static void selectMultiDeptNet(Activity activity, int requestCode, boolean parentcanselect, String pid, String pidName, String selectCodes, String selectNames) {
        selectMultiDept(activity, false, requestCode, parentcanselect, pid, pidName, selectCodes, selectNames);
    }

    /**
     * Writes the same keys as the single-department builder, but takes the preselection from the
     * caller instead of fixed empty strings.
     */
    private static void selectMultiDept(Activity activity, boolean isLocalData, int requestCode, boolean parentcanselect, String pid, String pidName, String selectCodes, String selectNames) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_TREETYPE, TreeType.MultiDept);
        bundle.putString(BUNDLE_PID, pid);
        bundle.putString(BUNDLE_PIDNAME, pidName);
        bundle.putBoolean(BUNDLE_PARENTCANSELECT, parentcanselect);
        bundle.putBoolean(BUNDLE_ISLOACALDATA, isLocalData);
        bundle.putString(BUNDLE_SELECT_CODES, selectCodes);
        bundle.putString(BUNDLE_SELECT_NAMES, selectNames);
        ARouter.getInstance().build("/txsystem/common/select").with(bundle).navigation(activity, requestCode);
    }

    /**
     * Picks one user from a list the caller supplies instead of a tree found by parent id, so no
     * pid, name, local flag or parentcanselect key is written.
     */
    public static void selectSingleUser(Activity activity, int requestCode, List<SysUserBean> userList, String selectCodes, String selectNames, String selectCodes2) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_TREETYPE, TreeType.SingleUser);
        // If the concrete list class does not implement Serializable, this cast throws
        // ClassCastException before navigation starts.
        bundle.putSerializable(BUNDLE_DATALIST, (Serializable) userList);
        bundle.putString(BUNDLE_SELECT_CODES, selectCodes);
        bundle.putString(BUNDLE_SELECT_NAMES, selectNames);
        bundle.putString(BUNDLE_SELECT_CODES2, selectCodes2);
        ARouter.getInstance().build("/txsystem/common/select").with(bundle).navigation(activity, requestCode);
    }

    /**
     * Same as selectSingleUser except the tree type is MultiUser; the list must be Serializable
     * for the same cast to succeed.
     */
    public static void selectMultiUser(Activity activity, int requestCode, List<SysUserBean> userList, String selectCodes, String selectNames, String selectCodes2) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_TREETYPE, TreeType.MultiUser);
        bundle.putSerializable(BUNDLE_DATALIST, (Serializable) userList);
        bundle.putString(BUNDLE_SELECT_CODES, selectCodes);
        bundle.putString(BUNDLE_SELECT_NAMES, selectNames);
        bundle.putString(BUNDLE_SELECT_CODES2, selectCodes2);
        ARouter.getInstance().build("/txsystem/common/select").with(bundle).navigation(activity, requestCode);
    }


}
