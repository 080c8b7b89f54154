/*
 * Replaces the "_size" placeholder in an image URL with a size suffix chosen by type, and prefixes
 * a fixed host when the URL is relative. Empty or GIF URLs get a URI for a bundled default image
 * instead.
 */
package com.pelranor.express.utils;

import android.text.TextUtils;

import com.pelranor.express.R;

public class ImageSizeUtil {


    public static String getImageUrl(String url, int type) {

        //按 type 选择图片尺寸后缀
        StringBuffer size = new StringBuffer("_");
        // For example, type 2 turns "/p/x_size.jpg" into "/p/x_598X200.jpg"; any type outside 0 to
        // 7 gives "_origin".
        switch (type) {
            case 0:
                size.append("150X100");
                break;
            case 1:
                size.append("240X220");
                break;
            case 2:
                size.append("598X200");
                break;
            case 3:
                size.append("600X300");
                break;
            case 4:
                size.append("1200X400");
                break;
            case 5:
                size.append("210X400");
                break;
            case 6:
                size.append("360X330");
                break;
            case 7:
                size.append("720X720");
                break;
            default:
                size.append("origin");
                break;
        }

        String s;
        // ".gif" is matched anywhere in the URL and with case, so ".GIF" is not caught.
        if (!TextUtils.isEmpty(url) && !url.contains(".gif")) {
            s = url.replace("_size", size.toString());
            // URLs starting with "https" also pass this check and are kept as they are.
            if (!s.startsWith("http")) {
                s = "http://images.delivery.example" + s;
            }
        } else {
            // The mipmap's resource id is appended as a decimal number.
            s = "res://com.pelranor.o2o/" + R.mipmap.ico_image_default;
        }
        return s;
    }

}
