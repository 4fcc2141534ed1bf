package en.ai.libcoremodel.entity;

/**
 * 版本更新: url is the download address of the new package.
 */
public class VersionBean {
    private String version;
    private String versionName;
    private String url;
    private String description;

    public String getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
