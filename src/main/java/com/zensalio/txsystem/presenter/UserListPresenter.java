/*
 * Supplies the user list, preferring the network. fetchUsers asks a DoApiImpl model for users, and
 * the callback shows the parsed list. It falls back to the bundled data/user_1.json asset when the
 * request fails, the body is empty or parsing yields null. If the asset is also empty or
 * unparsable, the view gets error -1.
 */
package com.zensalio.txsystem.presenter;

import com.squareup.okhttp.Request;

import com.zensalio.txbase.common.util.FileUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txsystem.bean.UserBean;
import com.zensalio.txsystem.sync.DoApi;
import com.zensalio.txsystem.sync.impl.DoApiImpl;
import com.zensalio.txsystem.view.UserListView;

import java.io.IOException;
import java.util.List;

/**
 * 用户列表页
 */
public class UserListPresenter {

    private UserListView deliverUsers;
    private DoApi model;

    public UserListPresenter(UserListView v) {
        deliverUsers = v;
        model = new DoApiImpl();
    }

    /**
     * 加载本地用户数据
     */
    void loadLocalUsers() {
        // Always reads page 1, so the fallback shows the same list however the fetch failed.
        List<UserBean> localUsers = readUsersFromFile(1);
        if (localUsers != null) {
            deliverUsers.showUserList(localUsers);
        } else {
            deliverUsers.showUserError(-1);
        }
    }

    /**
     * 获取用户列表
     */
    public void fetchUsers() {
        model.doAction(new UserListResponseHandler());
    }

    /**
     * 读取本地用户数据文件
     */
    private List<UserBean> readUsersFromFile(int page) {
        // The page number fills the %d, so page 1 reads data/user_1.json.
        String readUserJsonFile = FileUtils.readAssertFile(String.format("data/user_%d.json", page));
        return StringUtils.isNotEmpty(readUserJsonFile)
                ? JsonHelper.parseList(readUserJsonFile, UserBean.class)
                : null;
    }

    private final class UserListResponseHandler implements HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            loadLocalUsers();
        }

        @Override
        public void requestSuccess(String responseBody) {
            if (StringUtils.isNotEmpty(responseBody)) {
                List<UserBean> httpUsers = JsonHelper.parseList(responseBody, UserBean.class);
                if (httpUsers != null) {
                    deliverUsers.showUserList(httpUsers);
                } else {
                    loadLocalUsers();
                }
            } else {
                loadLocalUsers();
            }
        }
    }
}
