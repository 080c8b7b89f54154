/*
 * Names the marker files, kept in FOLDER_NAME on the SD card, whose presence UrlBuilder.getUrlSite
 * checks to choose a server base URL.
 */
package com.pelranor.o2odelivery.api.httpengine;

public class Constants {

    /**
     * SD/FOLDER_NAME/ 下的标记文件决定使用哪套服务器配置
     */
    public static final String OUT_TEST = "O2O_test.bin";
    public static final String OUT_PRE_TEST = "O2O_pre_test.bin";
    public static final String OUT_RELEASE = "O2O_release.bin";
    public static final String INNER_TEST = "O2O_inner_test.bin";

    public static final String FOLDER_NAME = "AndroidProperties";

}
