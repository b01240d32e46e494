package com.zensalio.txbase.common.version;

/**
 * 服务器 version.xml 中的版本信息
 * version：最新版本号（如 1.0.2），url：安装包下载地址，synccode：基础数据同步号
 */
public class VersionBean {
    private String version;
    private String url;
    private String synccode;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSynccode() {
        return synccode;
    }

    public void setSynccode(String synccode) {
        this.synccode = synccode;
    }
}
