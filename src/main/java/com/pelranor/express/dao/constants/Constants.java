package com.pelranor.express.dao.constants;

/**
 * App的常量类
 *
 */
public class Constants {

    // 文件夹名称
    public static final String FOLDER_NAME = "AndroidProperties";

    // 配置的文件名: 发布环境
    public static final String OUT_RELEASE = "O2O_release.bin";
    // 配置的文件名: 外部测试环境-预发环境
    public static final String OUT_PRE_TEST = "O2O_pre_test.bin";
    // 配置的文件名: 外部测试环境
    public static final String OUT_TEST = "O2O_test.bin";
    // 配置的文件名: 内部测试环境
    public static final String INNER_TEST = "O2O_inner_test.bin";

    // 图片路径 -> 原始图
    public static final String IMG_ORIGIN = "origin";
    // 图片路径 -> 指定大小
    public static final String IMG_SIZE = "size";

}
