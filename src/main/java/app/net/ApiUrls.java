package app.net;

/**
 * baseUrl is always hostUrl plus "api/v1/", so hostUrl must end with a slash.
 */
public class ApiUrls {
    public static String baseUrl;
    public static String hostUrl;

    static {
        hostUrl = "http://apidev.backend.example/";
        baseUrl = hostUrl + "api/v1/";
        // the later assignment overrides the development host
        hostUrl = "https://api.backend.example/";
        // the system property api.host, when set, points the app at another server
        hostUrl = System.getProperty("api.host", hostUrl);
        baseUrl = hostUrl + "api/v1/";
    }
}
