package com.zensalio.txbase.common.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionXmlUtilsTest {

    private static String xml(String version) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<update>\n  <version>" + version
                + "</version>\n  <url>http://127.0.0.1/app/app.apk</url>\n  <synccode>20240105</synccode>\n</update>";
    }

    @Test
    public void theServerFileGivesUrlAndSyncCode() {
        VersionBean bean = VersionXmlUtils.parserVersionXml(xml("1.0.1"));
        assertEquals("1.0.1", bean.getVersion());
        assertEquals("http://127.0.0.1/app/app.apk", bean.getUrl());
        assertEquals("20240105", bean.getSynccode());
    }

    @Test
    public void onlyANewerServerVersionAsksForAnUpdate() {
        Context context = RuntimeEnvironment.getApplication();
        String installed = VersionXmlUtils.getVersionName(context);
        assertFalse(VersionXmlUtils.isUpdateApp(context, VersionXmlUtils.parserVersionXml(xml(installed))));
        assertTrue(VersionXmlUtils.isUpdateApp(context, VersionXmlUtils.parserVersionXml(xml(installed + ".1"))));
        assertFalse(VersionXmlUtils.isUpdateApp(context, VersionXmlUtils.parserVersionXml(xml("0.9"))));
    }

    @Test
    public void versionsCompareByNumberPerPart() {
        assertTrue(VersionXmlUtils.compareVersion("1.10", "1.9") > 0);
        assertEquals(0, VersionXmlUtils.compareVersion("1.0", "1.0.0"));
        assertTrue(VersionXmlUtils.compareVersion("2.0", "10.0") < 0);
    }

    @Test
    public void aBrokenFileGivesNoVersion() {
        assertNull(VersionXmlUtils.parserVersionXml("<update><version>1.0"));
        assertNull(VersionXmlUtils.parserVersionXml(""));
    }
}
