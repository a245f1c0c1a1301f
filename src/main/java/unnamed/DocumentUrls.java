package unnamed;

import com.dradenix.billtobox.R;


/**
 * 文档相关 URL 工具类
 */
public class DocumentUrls {
    /**
     * Path segments and header names are kept without slashes; the builders below insert the
     * separators.
     */
    public static String mePath = "me";
    public static String enterprisesPath = "enterprises";
    public static String authorizationHeader = "Authorization";
    public static String identificationPath = "identification";
    public static String contentTypeHeader = "content-type";
    public static String contentAuthHeader = "Content-Auth";
    public static String contentUrlHeader = "Content-Url";
    public static String acceptLanguageHeader = "Accept-Language";
    public static String jsonMediaType = "application/json";
    public static String acceptHeader = "Accept";
    public static String countryHeader = "Country";
    public static String mobileAppHeader= "X-Mobile-App";
    public static String mobileVersionHeader= "X-Mobile-Version";
    public static String deviceTokenHeader= "X-Device-Token";
    public static String oldDeviceTokenHeader= "X-Device-Old-Token";
    public static String documentCenterPath = "document_types/enterprise_document/document_center";

    //nomadesk
    public static String nomadeskFilesPath = "files/external/nomadesk";

    public static String noFlag = "no";
    public static String noCode = "no";

    /** Header names and values as constants (usable in annotations). */
    public static final String AUTHORIZATION_HEADER = "Authorization";
    public static final String ACCEPT_LANGUAGE = "Accept-Language";
    public static final String CONTENT_TYPE_HEADER = "content-type";
    public static final String APPLICATION_JSON = "application/json";
    public static final String ACCEPT = "Accept";
    public static final String X_MOBILE_VERSION = "X-Mobile-Version";
    /** A request with "Content-Auth: no" is sent without the session token. */
    public static final String CONTENT_TYPE_AUTH = "Content-Auth";
    /** A request with "Content-Url: no" keeps its own host. */
    public static final String CONTENT_TYPE_URL = "Content-Url";
    public static final String CONTENT_TYPE_AUTH_NO = "no";
    public static final String CONTENT_TYPE_URL_NO = "no";

    /**
     * 构建 Nomadesk 文件的内容 URL
     * @param context Application Context，用于获取字符串资源
     * @param folder Nomadesk folder名称
     * @param comCode 企业路径段
     * @param fileName 文件名
     * @param auth 认证令牌
     * @param com com 查询参数
     * @return Content URL
     */
    public static String buildContentUrl(android.content.Context context, SecureLocalStorage secureLocalStorage, String folder, String comCode, String fileName, String auth, String com) {
        String baseUrl = getFrontendBaseUrl(context, secureLocalStorage);
        // Result shape:
        // <base>/api/frontend/v1/me/enterprises/{comCode}/document_types/enterprise_document/document_center/files/external/nomadesk/content?auth=...&com=...&path=/{folder}/{fileName}.
        return baseUrl + mePath + "/" + enterprisesPath + "/" + comCode + "/" +
                documentCenterPath + "/" + nomadeskFilesPath + "/content" +
                "?auth=" + auth + "&com=" + com + "&path=" + android.net.Uri.encode("/" + folder + "/" + fileName, "/");
    }

    /**
     * 构建文档中心文件的内容 URL
     */
    public static String buildFileUrl(android.content.Context context, SecureLocalStorage secureLocalStorage, String comCode, String uri, String auth, String com) {
        String baseUrl = getFrontendBaseUrl(context, secureLocalStorage);
        // Same prefix as the Nomadesk URL, but uri replaces the Nomadesk files path and there is
        // no path query parameter.
        return baseUrl + mePath + "/" + enterprisesPath + "/" + comCode + "/" +
                documentCenterPath + "/" + uri + "/content" +
                "?auth=" + auth + "&com=" + com;
    }

    /**
     * 获取 frontend API base URL
     * 从 strings 资源获取默认基础 URL，优先使用安全存储中保存的值
     */
    public static String getFrontendBaseUrl(android.content.Context context, SecureLocalStorage secureLocalStorage) {
        String defaultUrl = context.getString(R.string.btb_base_url);
        // A base URL saved in secure storage overrides the string resource default, so a changed
        // environment applies to every URL built here.
        String baseUrl = secureLocalStorage.get(ConfigKey.BaseURL, defaultUrl);
        // The trailing slash lets callers append segments directly; base "<b>" gives
        // "<b>/api/frontend/v1/".
        // The stored hosts end with a slash (they are Retrofit base URLs): one separator only.
        return baseUrl.replaceAll("/+$", "") + "/api/frontend/v1/";
    }

    /**
     * 获取 API v2 base URL
     * 从 strings 资源获取默认基础 URL，优先使用安全存储中保存的值
     */
    public static String getApiV2BaseUrl(android.content.Context context, SecureLocalStorage secureLocalStorage) {
        String defaultUrl = context.getString(R.string.btb_base_url);
        String baseUrl = secureLocalStorage.get(ConfigKey.BaseURL, defaultUrl);
        return baseUrl.replaceAll("/+$", "") + "/api/v2/";
    }

    /**
     * 构建文档内容URL
     */
    public static String buildDocumentContentUrl(android.content.Context context, SecureLocalStorage secureLocalStorage, String comCode, String uri, String auth, String com) {
        String baseUrl = getFrontendBaseUrl(context, secureLocalStorage);
        // Uses the documents segment instead of the document center path.
        return baseUrl + mePath + "/" + enterprisesPath + "/" + comCode + "/documents/" + uri + "/content?auth=" + auth + "&com=" + com;
    }
}
