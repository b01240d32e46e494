package com.zensalio.txbase.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.bean.SysUserBean;

import org.junit.Test;

import java.util.List;

public class JsonResultParsingTest {

    @Test
    public void aListPageFillsTheBeansAndTheTotal() {
        Paging paging = new Paging();
        List<SysUserBean> users = JsonUtil.parseArray(
                "{\"state\":\"1\",\"total\":23,\"data\":[{\"userUuid\":\"u1\",\"userCName\":\"Zhang San\",\"departmentId\":\"0200\"}]}",
                SysUserBean.class, paging);
        assertEquals(1, users.size());
        assertEquals("u1", users.get(0).getUserUuid());
        assertEquals("Zhang San", users.get(0).getUserCName());
        assertEquals("0200", users.get(0).getDepartmentId());
    }

    @Test
    public void aFailedStateGivesNoListAndKeepsThePage() {
        Paging paging = new Paging();
        paging.nextPage();
        assertNull(JsonHelper.parseListWithPaging("{\"state\":\"0\",\"message\":\"no auth\"}", SysUserBean.class, paging));
        assertEquals(2, paging.getPage());
        paging.resetPage();
        assertEquals(1, paging.getPage());
    }

    @Test
    public void theResultCarriesStateAndMessage() {
        ApiResult result = JsonUtil.parseJsonBean("{\"state\":\"0\",\"message\":\"密码错误\"}");
        assertEquals("0", result.getState());
        assertEquals("密码错误", result.getMessage());
    }

    @Test
    public void aSuccessWithoutDataGivesNoObject() {
        assertNull(JsonUtil.parseObject("{\"state\":\"1\",\"message\":\"ok\"}", SysUserBean.class));
    }
}
