package app.net;

public class ApiUrls {
    public static String baseUrl;
    public static String hostUrl;

    static {
        hostUrl = "http://apidev.backend.example/";
        baseUrl = hostUrl + "api/v1/";
        // the later assignment overrides the development host
        hostUrl = "http://api.backend.example/";
        baseUrl = hostUrl + "api/v1/";
    }
}
