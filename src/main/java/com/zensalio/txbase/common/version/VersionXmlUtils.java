package com.zensalio.txbase.common.version;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * 解析服务器的 version.xml，并与本机安装的版本比较
 * <pre>
 * &lt;update&gt;
 *     &lt;version&gt;1.0.2&lt;/version&gt;
 *     &lt;url&gt;http://host/app/app.apk&lt;/url&gt;
 *     &lt;synccode&gt;20240101&lt;/synccode&gt;
 * &lt;/update&gt;
 * </pre>
 */
public class VersionXmlUtils {

    //解析失败或内容为空时返回 null
    public static VersionBean parserVersionXml(String xml) {
        if (xml == null || xml.trim().length() == 0) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml.trim()));
            VersionBean bean = new VersionBean();
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if ("version".equals(name)) {
                        bean.setVersion(parser.nextText().trim());
                    } else if ("url".equals(name)) {
                        bean.setUrl(parser.nextText().trim());
                    } else if ("synccode".equals(name)) {
                        bean.setSynccode(parser.nextText().trim());
                    }
                }
                event = parser.next();
            }
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //服务器版本比本机新时返回 true
    public static boolean isUpdateApp(Context context, VersionBean bean) {
        if (bean == null || bean.getVersion() == null) {
            return false;
        }
        return compareVersion(bean.getVersion(), getVersionName(context)) > 0;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 按点分隔的各段数字依次比较，缺少的段按 0 计，非数字的段按 0 计
     * @return v1 新返回正数，相同返回 0，旧返回负数
     */
    public static int compareVersion(String v1, String v2) {
        String[] a = v1 == null ? new String[0] : v1.trim().split("\\.");
        String[] b = v2 == null ? new String[0] : v2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? number(a[i]) : 0;
            long y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static long number(String part) {
        try {
            return Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
