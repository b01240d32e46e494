/*
 * Pulls reference tables from the server into local DAOs, and starts a version check. Each sync
 * method sends a parameterless asynchronous request to its endpoint under
 * ServerConfig.judicialFxUrl, with a private callback attached. On success the callback parses the
 * JSON body into a bean list and passes it to the matching DAO's replaceAll. Empty bodies and null
 * parse results store nothing, and failure callbacks do nothing. The four syncs are independent
 * and can run in any order.
 */
package com.zensalio.txsystem.sync.impl;

import com.squareup.okhttp.Request;

import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.bean.SysAreaBean;
import com.zensalio.txsystem.bean.SysDepartMentBean;
import com.zensalio.txsystem.bean.SysParamsBean;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.database.SysAreaDao;
import com.zensalio.txsystem.database.SysDepartMentDao;
import com.zensalio.txsystem.database.SysParamsDao;
import com.zensalio.txsystem.database.SysUserDao;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.sync.SyncApi;

import java.io.IOException;
import java.util.List;

public class SyncApiImpl implements SyncApi
{
    /**
     * The DAOs belong to each instance, and the inner callbacks write through the SyncApiImpl that
     * created them.
     */
    private SysUserDao userDao = new SysUserDao();
    private SysParamsDao paramDao = new SysParamsDao();
    private SysAreaDao areaDao = new SysAreaDao();
    private SysDepartMentDao departmentDao = new SysDepartMentDao();

    //远程请求全部字典
    @Override
    public void syncSysParams()
    {
        String url = ServerConfig.judicialFxUrl + "/app/syncSysParams.action";
        try
        {
            // Passing null instead of a parameter map sends no query values.
            HttpUtil.getAsyncText(url, null, new ParamSyncCallback());
        }
        catch (Exception e)
        {
            // Errors while starting a sync are printed and swallowed, so the local table keeps its
            // old contents.
            e.printStackTrace();
        }
    }

    //检查版本
    @Override
    public VersionBean checkVersion(HttpUtil.HttpCallback httpCallback)
    {
        String url = ServerConfig.judicialFxUrl + "/app/version.xml";
        try
        {
            // This call uses getAsync rather than getAsyncText, and the caller's callback receives
            // the reply; nothing here parses or stores a version.
            HttpUtil.getAsync(url, null, httpCallback);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    //同步行政区划
    @Override
    public void syncSysArea()
    {
        String url = ServerConfig.judicialFxUrl + "/app/syncSysArea.action";
        try
        {
            // AreaSyncCallback takes the reply and writes it through areaDao.
            HttpUtil.getAsyncText(url, null, new AreaSyncCallback());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //同步部门
    @Override
    public void syncSysDepartments()
    {
        String url = ServerConfig.judicialFxUrl + "/app/syncSysDept.action";
        try
        {
            // The endpoint is syncSysDept.action; DepartmentSyncCallback stores the reply.
            HttpUtil.getAsyncText(url, null, new DepartmentSyncCallback());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //同步用户
    @Override
    public void syncSysUsers()
    {
        String url = ServerConfig.judicialFxUrl + "/app/syncSysUser.action";
        try
        {
            // UserSyncCallback stores the reply through userDao.
            HttpUtil.getAsyncText(url, null, new UserSyncCallback());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Parses a successful reply into SysUserBean objects and passes the whole list to
     * userDao.replaceAll in one call.
     */
    private final class UserSyncCallback implements HttpUtil.HttpCallback
    {

        @Override
        public void requestSuccess(String responseBody) throws Exception
        {
            // An empty body skips parsing, and a null list skips the DAO, so a blank reply writes
            // nothing.
            if (StringUtils.isNotEmpty(responseBody))
            {
                List<SysUserBean> users = JsonHelper.parseList(responseBody, SysUserBean.class);
                if (users != null)
                {
                    userDao.replaceAll(users);
                }
            }
        }

        /**
         * Failures are ignored: nothing is logged, retried or reported.
         */
        @Override
        public void requestFailure(Request request, IOException e)
        {
        }

    }

    /**
     * Same flow as UserSyncCallback, writing SysAreaBean rows through areaDao.
     */
    private final class AreaSyncCallback implements HttpUtil.HttpCallback
    {

        @Override
        public void requestSuccess(String responseBody) throws Exception
        {
            if (StringUtils.isNotEmpty(responseBody))
            {
                List<SysAreaBean> areas = JsonHelper.parseList(responseBody, SysAreaBean.class);
                if (areas != null)
                {
                    areaDao.replaceAll(areas);
                }
            }
        }

        @Override
        public void requestFailure(Request request, IOException e)
        {
        }

    }

    /**
     * Same flow for departments, using SysDepartMentBean and departmentDao.
     */
    private final class DepartmentSyncCallback implements HttpUtil.HttpCallback
    {


        @Override
        public void requestSuccess(String responseBody) throws Exception
        {
            if (StringUtils.isNotEmpty(responseBody))
            {
                List<SysDepartMentBean> departs = JsonHelper.parseList(responseBody, SysDepartMentBean.class);
                if (departs != null)
                {
                    departmentDao.replaceAll(departs);
                }
            }
        }

        @Override
        public void requestFailure(Request request, IOException e)
        {
        }
    }

    /**
     * Same flow for the parameter dictionary, using SysParamsBean and paramDao.
     */
    private final class ParamSyncCallback implements HttpUtil.HttpCallback
    {

        @Override
        public void requestSuccess(String responseBody) throws Exception
        {
            // Parsing or DAO exceptions propagate out, since requestSuccess declares throws
            // Exception.
            if (StringUtils.isNotEmpty(responseBody))
            {
                List<SysParamsBean> params = JsonHelper.parseList(responseBody, SysParamsBean.class);
                if (params != null)
                {
                    paramDao.replaceAll(params);
                }
            }
        }

        @Override
        public void requestFailure(Request request, IOException e)
        {
        }

    }


}
