/*
 * Keeps local system tables in step with the server. Each sync method requests one endpoint
 * (syncSysParams, syncSysDept, syncSysUser or syncSysArea) and attaches a private callback that
 * parses the response as a JSON array with JsonUtil and writes it through the matching DAO. The
 * four DAOs are made once in the constructor and reached by the callbacks through the enclosing
 * instance. The sync calls return nothing and take no callback, so callers see neither completion
 * nor failure, and nothing in this class orders the four requests.
 */
package com.zensalio.txsystem.model.impl;

import com.squareup.okhttp.Request;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.bean.SysAreaBean;
import com.zensalio.txsystem.bean.SysDepartMentBean;
import com.zensalio.txsystem.bean.SysParamsBean;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.dao.SysAreaDao;
import com.zensalio.txsystem.dao.SysDepartMentDao;
import com.zensalio.txsystem.dao.SysParamsDao;
import com.zensalio.txsystem.dao.SysUserDao;
import com.zensalio.txsystem.model.IWelcomeModel;

import java.io.IOException;
import java.util.List;

public class WelcomeModelImpl implements IWelcomeModel {
    /**
     * One DAO per table; each is set only in the constructor and used only by its own callback
     * class.
     */
    private SysUserDao sysUserDao;
    private SysParamsDao sysParamsDao;
    private SysAreaDao sysAreaDao;
    private SysDepartMentDao sysDepartMentDao;

    /**
     * Each model instance gets its own four DAO objects, and every callback created later holds a
     * reference to this instance to reach them.
     */
    public WelcomeModelImpl() {
        this.sysUserDao = new SysUserDao();
        this.sysParamsDao = new SysParamsDao();
        this.sysAreaDao = new SysAreaDao();
        this.sysDepartMentDao = new SysDepartMentDao();
    }

    @Override
    public VersionBean getVersionBean(HttpUtil.HttpCallBack callBack) {
        String url = ServerConfig.judicialFxUrl + "/app/version.xml";
        try {
            // Unlike the sync calls, this uses getAsynNocache and the caller's callback; the
            // VersionBean arrives only there, since the method returns null.
            HttpUtil.getAsynNocache(url, null, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void syncSysParams() {
        String url = ServerConfig.judicialFxUrl + "/app/syncSysParams.action";
        try {
            // A fresh callback is made per call, and the only visible result is what it writes
            // through sysParamsDao.
            HttpUtil.getAsyn(url, null, new SysParamsCallBack());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void syncSysDept() {
        String url = ServerConfig.judicialFxUrl + "/app/syncSysDept.action";
        try {
            // The response goes to SysDeptCallBack, which stores departments through
            // sysDepartMentDao.
            HttpUtil.getAsyn(url, null, new SysDeptCallBack());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void syncSysUser() {
        String url = ServerConfig.judicialFxUrl + "/app/syncSysUser.action";
        try {
            // The response goes to SysUserCallBack, which stores users through sysUserDao.
            HttpUtil.getAsyn(url, null, new SysUserCallBack());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void syncSysArea() {
        String url = ServerConfig.judicialFxUrl + "/app/syncSysArea.action";
        try {
            // The response goes to SysAreaCallBack, which stores areas through sysAreaDao.
            HttpUtil.getAsyn(url, null, new SysAreaCallBack());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the body as a JSON array of SysUserBean and saves it with saveUserList; a blank body
     * or a null parse result saves nothing.
     */
    private final class SysUserCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String result) throws Exception {
            if (StringUtils.isNotBlank(result)) {
                List<SysUserBean> beans = JsonUtil.parseArray(result, SysUserBean.class);
                if (beans != null)
                    sysUserDao.saveUserList(beans);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {

        }
    }

    /**
     * Same pattern as SysUserCallBack, storing SysAreaBean lists through sysAreaDao.saveAreaList.
     */
    private final class SysAreaCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String result) throws Exception {
            if (StringUtils.isNotBlank(result)) {
                List<SysAreaBean> beans = JsonUtil.parseArray(result, SysAreaBean.class);
                if (beans != null)
                    sysAreaDao.saveAreaList(beans);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {

        }
    }

    /**
     * Same pattern, storing SysDepartMentBean lists through sysDepartMentDao.saveDepartMentList.
     */
    private final class SysDeptCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String result) throws Exception {
            if (StringUtils.isNotBlank(result)) {
                List<SysDepartMentBean> beans = JsonUtil.parseArray(result, SysDepartMentBean.class);
                if (beans != null)
                    sysDepartMentDao.saveDepartMentList(beans);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {

        }
    }

    /**
     * Same pattern, storing SysParamsBean lists through sysParamsDao.saveParamsList.
     */
    private final class SysParamsCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String result) throws Exception {
            if (StringUtils.isNotBlank(result)) {
                List<SysParamsBean> beans = JsonUtil.parseArray(result, SysParamsBean.class);
                if (beans != null)
                    sysParamsDao.saveParamsList(beans);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {

        }
    }
}
