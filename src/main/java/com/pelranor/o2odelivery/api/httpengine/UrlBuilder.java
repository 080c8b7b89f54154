/*
 * Builds the request URL for an API command. The parameter string is URL-encoded as UTF-8 and
 * appended after fixed query fields that name the command. The server root comes from the
 * o2odelivery.server system property, with a built-in default when it is not set.
 */
package com.pelranor.o2odelivery.api.httpengine;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 *    Api接口地址帮助类
 */
public class UrlBuilder {

    public static final String BASE_CAIYING_URL = "http://192.168.1.88:8080/web/api?";
    public static final String BASE_URL = "http://www.erp.example/erp/api?";
    public static final String BASE_URL_TEST = "http://203.0.113.20/dmcerp/api?";
    public static final String BASE_URL_PRE_TEST = "http://203.0.113.20/pre_dmcerp/api?";
    public static final String BASE_URL_LULU = "http://192.168.1.193:9180/dmcerp/api?";
    public static final String BASE_URL_HUAZHEN = "http://192.168.1.193:8380/lweb/workbench/api?";
    public static final String BASE_URL_JINWEN = "http://192.168.1.104:8099/web/api?";
    public static final String BASE_URL_TEST2 = "http://203.0.113.20:9980/dmcerp_test/api?";
    public static final String BASE_URL_LEFU = "http://203.0.113.20:7280/dmcerp_lefu/api?";
    public static final String BASE_URL_192 = "http://192.168.1.193:8180/bak/api?";
    public static final String BASE_URL_120_ = "http://203.0.113.30:8380/erp/api?";
    public static final String BASE_URL_PATH = "http://192.168.1.220/eb/api?";
    public static final String  BASE_URL_WENZHEN= "http://192.168.1.167:7272/web/api?";

    public static final String  BASE_URL_194 = "http://192.168.1.194:9191/web/api?";
    public static final String  BASE_CAIYING_DEMO = "http://203.0.113.10:8180/erp/api?";

    /**
     * Only the parameter string is encoded; the command is inserted as given. For example, params
     * {"id":1} under 706_pLogin become
     * ...erp/api?getDataIdent=Y&apiNumber=706_pLogin&params=%7B%22id%22%3A1%7D. A null request
     * throws NullPointerException, which ApiHandler does not catch because it calls encoder
     * outside its try block.
     */
    public static String encoder(String request,String server){
        try {
            request = URLEncoder.encode(request, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String url =  System.getProperty("o2odelivery.server", "http://203.0.113.10:8580/") + "erp/api?getDataIdent=Y&apiNumber=" + server + "&params=";

        return url + request;
    }

    /**
     * Checks the marker files in order: release, then test, then inner test. The first one found
     * wins, so a release marker overrides a test marker. When none exists, it falls back to
     * BASE_URL.
     */
    private static String getUrlSite(){

        if(FileUtil.checkFileExists(getFilePath(Constants.OUT_RELEASE))){
            return BASE_URL;
        }else if(FileUtil.checkFileExists(getFilePath(Constants.OUT_TEST))){
            return BASE_URL_TEST;
        }else if(FileUtil.checkFileExists(getFilePath(Constants.INNER_TEST))){
            return BASE_URL_PATH;
        }else {
            return BASE_URL;
        }
    }

    private static String getFilePath(String fileName){
        // For example, OUT_TEST resolves to <sdcard root>/AndroidProperties/O2O_test.bin.
        return FileUtil.getSdcardRootDirectory() + "/"+ Constants.FOLDER_NAME + "/"+fileName;
    }
}
