/*
 * Hashes a password as the MD5 of its UTF-8 bytes, written as 32 lowercase hex characters.
 */
package com.pelranor.express.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码加密：UTF-8 明文的 MD5，32 位小写十六进制；同一明文总得到同一结果
 */
public class SecurityUtil {

    public static String encryptPassword(String password) {
        try {
            // A null password throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // "& 0xff" maps the signed byte to 0–255, so -1 prints as "ff"; "%02x" pads to two
                // digits, giving 32 characters for 16 bytes.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
