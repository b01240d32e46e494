package com.zensalio.judicialzjjzmfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.squareup.okhttp.CacheControl;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txsystem.push.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * The app's server jobs against the replacement server, reached through the host setting
 * (prefs HOST_SHARE/HOST_NODE) the way the host-edit screen sets it. Requests are made with
 * okhttp 2 exactly as txbase's HttpUtil builds them (its class does not compile yet), and the
 * replies are read with the app's JsonHelper.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private StubServer server;
    private final OkHttpClient client = new OkHttpClient();

    @Before
    public void startServerAndSetHost() throws IOException {
        server = new StubServer(new File("stubs/stubserver/data.json"), 0);
        RuntimeEnvironment.getApplication().getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE)
                .edit().putString("HOST_NODE", server.getBaseUrl()).commit();
        ServerConfig.setHost(RuntimeEnvironment.getApplication()
                .getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE).getString("HOST_NODE", ""));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loginChecksNameAndPassword() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("username", "zhangsan");
        params.put("userpwd", "123456");
        String reply = post(ServerConfig.judicialFxUrl + "/pri/userlogin.action", params);
        JSONObject user = JsonHelper.parseObject(reply, JSONObject.class);
        assertEquals("u0001", user.getString("userUuid"));

        params.put("userpwd", "654321");
        reply = post(ServerConfig.judicialFxUrl + "/pri/userlogin.action", params);
        assertNotEquals("1", JsonHelper.parseResult(reply).getState());
        assertNull(JsonHelper.parseObject(reply, JSONObject.class));
    }

    @Test
    public void positionReportShowsUpInTheMonthList() throws Exception {
        String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        Map<String, String> month = new LinkedHashMap<>();
        month.put("useruuid", "u0001");
        month.put("datetime", now.substring(0, 6));
        String list = ServerConfig.judicialFxUrl + "/pri/position/reportlist.action";
        int before = JsonHelper.parseList(get(list, month), JSONObject.class).size();

        Map<String, String> report = new LinkedHashMap<>();
        report.put("useruuid", "u0001");
        report.put("posreportTime", now);
        report.put("longitude", "120.2");
        report.put("latitude", "30.3");
        report.put("posName", "社区服务中心");
        report.put("detailAddr", "城东路8号");
        report.put("enterDeptId", "");
        assertEquals("1", JsonHelper.parseResult(post(ServerConfig.judicialFxUrl + "/pri/position/reportadd.action", report)).getState());

        List<JSONObject> rows = JsonHelper.parseList(get(list, month), JSONObject.class);
        assertEquals(before + 1, rows.size());
        assertEquals("社区服务中心", rows.get(0).getString("posName"));
        assertEquals(now, rows.get(0).getString("posreportTime"));
    }

    /** As HttpUtil.postSync: a form body, nulls sent as "", forced to the network. */
    private String post(String url, Map<String, String> params) throws IOException {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return client.newCall(new Request.Builder().url(url).post(builder.build())
                .cacheControl(CacheControl.FORCE_NETWORK).build()).execute().body().string();
    }

    /** As HttpUtil.getSync: the parameters joined onto the url unencoded. */
    private String get(String url, Map<String, String> params) throws IOException {
        StringBuilder full = new StringBuilder(url);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            full.append(full.indexOf("?") < 0 ? "?" : "&").append(entry.getKey()).append('=').append(entry.getValue());
        }
        return client.newCall(new Request.Builder().url(full.toString()).build()).execute().body().string();
    }
}
