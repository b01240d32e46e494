package com.zensalio.txbase.common.enums;

import com.zensalio.txbase.common.util.StringUtils;

/**
 * 文件类型
 */
public enum  MimeTye {
    /**
     * UNDEFINE has an empty suffix, so it is both the default result and the constant an emptied
     * suffix matches first in getMimeType.
     */
    UNDEFINE("","*/*")
    , DOC("doc", "application/msword")
    , DOCX("docx","application/vnd.openxmlformats-officedocument.wordprocessingml.document")
    , PPT("ppt","application/vnd.ms-powerpoint")
    , PPTX("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation")
    , XLS("xls", "application/vnd.ms-excel application/x-excel")
    , XLSX("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
    , PDF("pdf", "application/pdf")
    , TXT("txt", "text/plain")
    , HTML("html","text/html")
    , HTM("htm","text/html")
    , APK("apk", "application/vnd.android.package-archive")
    , _3GP("3gp", "video/3gpp")
    , ASF("asf", "video/x-ms-asf")
    , AVI("avi", "video/x-msvideo")
    , BMP("bmp", "image/bmp")
    , C("c", "text/plain")
    , CONF("conf", "text/plain")
    , CPP("cpp", "text/plain")
    , GIF("gif", "image/gif")
    , H("h", "text/plain")
    , JAVA("java", "text/plain")
    , JPEG("jpeg", "image/jpeg")
    , JPG("jpg", "image/jpeg")
    , JS("js", "application/x-javascript")
    , LOG("log", "text/plain")
    , M3U("m3u", "audio/x-mpegurl")
    , M4A("m4a", "audio/mp4a-latm")
    , M4B("m4b", "audio/mp4a-latm")
    , M4P("m4p", "audio/mp4a-latm")
    , M4U("m4u", "video/vnd.mpegurl")
    , M4V("m4v", "video/x-m4v")
    , MOV("mov", "video/quicktime")
    , MP2("mp2", "audio/x-mpeg")
    , MP3("mp3", "audio/x-mpeg")
    , MP4("mp4", "video/mp4")
    , MPC("mpc", "application/vnd.mpohun.certificate")
    , MPE("mpe", "video/mpeg")
    , MPEG("mpeg", "video/mpeg")
    , MPG("mpg", "video/mpeg")
    , MPG4("mpg4", "video/mp4")
    , MPGA("mpga", "audio/mpeg")
    , MSG("msg", "application/vnd.ms-outlook")
    , OGG("ogg", "audio/ogg")
    , PNG("png", "image/png")
    , PPS("pps", "application/vnd.ms-powerpoint")
    , RMVB("rmvb", "audio/x-pn-realaudio")
    , SH("sh", "text/plain")
    , WAV("wav", "audio/x-wav")
    , WMA("wma", "audio/x-ms-wma")
    , WMV("wmv", "audio/x-ms-wmv")
    , WPS("wps", "application/vnd.ms-works")
    , XML("xml", "text/plain");

    /**
     * Suffixes are stored in lower case, but the lookup compares them without regard to case.
     * Several suffixes share one type string, such as HTML and HTM, or JPEG and JPG.
     */
    public String suffix, mimeType;

    MimeTye(String suffix, String mimeType) {
        this.suffix = suffix;
        this.mimeType = mimeType;
    }

    /**
     * Linear scan over values() that stops at the first match. For example "JPG" gives JPG with
     * "image/jpeg", while ".jpg" matches nothing because of its dot and gives UNDEFINE.
     */
    public static MimeTye getMimeType(String suffix) {
        MimeTye mime = MimeTye.UNDEFINE;
        // A suffix that StringUtils.isNotBlank rejects, null included, becomes "" and so resolves
        // to UNDEFINE instead of throwing in equalsIgnoreCase.
        suffix = StringUtils.isNotBlank(suffix) ? suffix : "";
        for (MimeTye item : MimeTye.values()) {
            if (suffix.equalsIgnoreCase(item.suffix)) {
                mime = item;
                break;
            }
        }

        return mime;
    }

}
