/*
 * Downloads images and files over HTTP on AsyncTask background threads and writes them under a
 * base folder chosen once, when the class loads: external storage if present, otherwise the app
 * path. One shared instance keeps the most recent callbacks in fields. Each task copies them into
 * final fields when it is constructed, which happens inside the download method that started it,
 * so each result goes to that call's callback. DownAsy saves under the URL's last path segment and
 * re-encodes as JPEG or PNG. DownImgAsy saves as PNG under a given name and can report the path.
 * DownLoadFileAsy copies raw bytes to any path. Callbacks run on the main thread.
 */
package com.pelranor.express.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.pelranor.express.framwork.DeliveriApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

/**
 * SD卡图片下载（AsyncTask）
 * 默认图片目录
 * /FFDMC/DownLoadUserimg/
 */
public class DownLoadImg {
    //最后一个必须带“/”
    public static String Base_Path;//基础目录

    /**
     * The folder that both DownAsy and DownImgAsy write into.
     */
    public final static String user_img_path;

    public final static String user_came_path;


    public final static String app_download_path;

    public final static String app_img_path;


    static {
        // Runs once, on the first use of the class; the no-storage branch needs
        // DeliveriApplication's context to exist by then.
        if (FileUtil.isHasSdcard()) {
            Base_Path = FileUtil.getSdcardRootDirectory() + "/FFDMC/";
            LogUtil.e("Base_Path", Base_Path);
        } else {
            // The app path is joined to "FFDMC/" with no separator added between them.
            Base_Path = FileUtil.getCurrentAppPath(DeliveriApplication.getContext()) + "FFDMC/";
            LogUtil.e("Base_Path", Base_Path);
        }
        user_img_path = Base_Path + "DownLoadUserimg/";
        user_came_path = Base_Path + "CamerPhoto/";
        app_download_path = Base_Path + "App/";
        app_img_path = Base_Path + "AppImg/";
    }


    /**
     * Single shared instance; each download task keeps the callbacks set when it starts, so a
     * second download started before the first finishes does not take the first one's result.
     */
    public static DownLoadImg getInitile() {
        return SingletonDownLoadImg.downLoadImg;
    }

    /**
     * The holder class creates the instance when it is first accessed, and class loading makes
     * that happen exactly once.
     */
    public static class SingletonDownLoadImg {
        public static DownLoadImg downLoadImg = new DownLoadImg();
    }

    /**
     * The most recent plain callback; task constructors copy it, so changing it later does not
     * affect tasks already made.
     */
    private IDownLoadImg loadImg;

    private IDownLoadImg2 loadImg2;

    /**
     * 网络图片下载
     *
     * @param path    下载参数
     * @param iloadImg 下载回调
     */
    public void downLoadImg(String path, IDownLoadImg iloadImg) {
        // The DownAsy made here keeps this callback, whatever later downloads set.
        loadImg = iloadImg;
        new DownAsy().execute(path);//开启任务下载图片
    }

    /**
     * 网络图片下载
     *
     * @param path    网络地址
     * @param fileName    本地文件名
     * @param iloadImg 下载回调
     */
    public void downLoadImgASY(String path, String fileName, IDownLoadImg iloadImg) {
        // The base callback is set too, so an earlier IDownLoadImg2 does not take this result.
        iDownLoadImgBase = loadImg = iloadImg;
        new DownImgAsy().execute(path, fileName);
    }

    /**
     * 网络图片下载
     *
     * @param path    网络地址
     * @param fileName    本地文件名
     * @param iloadImg 下载回调
     */
    public void downLoadImgASY(String path, String fileName, IDownLoadImgBase iloadImg) {
        // An IDownLoadImg2 gets the saved path in DownImgAsy.onPostExecute; a plain IDownLoadImg
        // also replaces loadImg, so an earlier plain callback does not take this result.
        iDownLoadImgBase = iloadImg;
        // For example, an IDownLoadImg2 leaves loadImg null, so DownImgAsy takes its
        // path-reporting branch. A plain IDownLoadImg sets both fields to the same object and gets
        // downYes(result). A bare IDownLoadImgBase that is neither gets no callback.
        loadImg = iloadImg instanceof IDownLoadImg ? (IDownLoadImg) iloadImg : null;
        new DownImgAsy().execute(path, fileName);
    }

    private IDownLoadImgBase iDownLoadImgBase;

    /**
     * An empty marker type that lets one overload accept either callback kind.
     */
    public interface IDownLoadImgBase {
    }

    /**
     * 网络图片下载完成后回调
     */
    public interface IDownLoadImg extends IDownLoadImgBase {
        void downYes(boolean flag);
    }

    public interface IDownLoadImg2 extends IDownLoadImgBase {
        void downYes(boolean flag, String path);
    }

    /**
     * 网络图片下载（AsyncTask）
     * param 图片网络地址
     * 返回 下载是否成功 boolean
     */
    @SuppressLint("DefaultLocale")
    class DownAsy extends AsyncTask<String, String, Boolean> {
        /**
         * Captured at construction, on the thread that called downLoadImg, before any later
         * download can replace the shared field.
         */
        private final IDownLoadImg loadImg = DownLoadImg.this.loadImg;

        @Override
        protected Boolean doInBackground(String... path) {
            String img_name = path[0].substring(path[0].lastIndexOf("/") + 1);
            try {
                URL url = new URL(path[0]);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(10000);
                conn.setRequestMethod("GET");
                // Only status 200 saves anything; any other status falls through to return false.
                if (conn.getResponseCode() == 200) {//请求成功
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // RGB_565 uses 2 bytes per pixel instead of 4 and drops transparency.
                    opts.inPreferredConfig = Bitmap.Config.RGB_565;
                    Bitmap mBitmap = BitmapFactory.decodeStream(conn.getInputStream(), null, opts);
                    // decodeStream returns null when the response is not a decodable image;
                    // nothing is written in that case.
                    if (mBitmap == null) {
                        return false;
                    }
                    File file = new File(user_img_path);
                    if (!file.exists())
                        file.mkdirs();

                    File dirFile = new File(user_img_path + img_name);
                    if (!dirFile.exists()) {
                        dirFile.createNewFile();
                    }
                    // Points at the same path as dirFile; FileOutputStream truncates an existing
                    // file, so downloading again overwrites it.
                    File myCaptureFile = new File(user_img_path + img_name);     //写入文件
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
                    // The format is picked by the name containing "PNG" anywhere, ignoring case:
                    // "a.png" is saved as PNG, "a.jpg" as JPEG at quality 100.
                    if (!img_name.toUpperCase().contains("PNG")) {
                        mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    } else {
                        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    }
                    bos.flush();
                    bos.close();
                    LogUtil.e("DownLoadImg", path[0]);
                    return true;
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Every caught exception and any non-200 status end here with false.
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Runs on the main thread; the callback is called without a null check, so downLoadImg
            // needs a non-null callback.
            super.onPostExecute(result);
            //---发送下载完成接口
            loadImg.downYes(result);
        }
    }

    /**
     * 网络图片下载
     *
     */
    class DownImgAsy extends AsyncTask<String, Boolean, Boolean> {

        /**
         * Set in doInBackground and read in onPostExecute, which AsyncTask runs after it; it stays
         * null if the task fails before building the path.
         */
        private String path;
        private final IDownLoadImg loadImg = DownLoadImg.this.loadImg;
        private final IDownLoadImgBase iDownLoadImgBase = DownLoadImg.this.iDownLoadImgBase;

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                URL url = new URL(params[0]);
                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                conn.setConnectTimeout(10000);
                conn.setRequestMethod("GET");
                if (conn.getResponseCode() == 200) {//请求成功
                    // Decoded with default options, unlike DownAsy, so the full-colour bitmap is
                    // kept before saving.
                    Bitmap mBitmap = BitmapFactory.decodeStream(conn
                            .getInputStream());

                    if (mBitmap == null) {
                        return false;
                    }
                    File file = new File(user_img_path);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The given name is appended as is, for example "a.png" becomes user_img_path
                    // + "a.png".
                    path = user_img_path + params[1];
                    File dirFile = new File(path);
                    if (!dirFile.exists()) {
                        dirFile.createNewFile();
                    }
                    BufferedOutputStream bos = new BufferedOutputStream(
                            new FileOutputStream(dirFile));
                    // Always written as PNG, whatever the file name says.
                    mBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    bos.flush();
                    bos.close();
                    // Frees the bitmap's pixel memory once it is written, since the bitmap is not
                    // returned.
                    mBitmap.recycle();
                    return true;
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                LogUtil.e("内存溢出", "内存溢出");
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // An IDownLoadImg2 always takes the second branch, even if loadImg is also set;
            // otherwise a non-null loadImg gets the plain result.
            if (loadImg != null && !(iDownLoadImgBase instanceof IDownLoadImg2)) {
                loadImg.downYes(result);
            } else if (iDownLoadImgBase instanceof IDownLoadImg2) {
                ((IDownLoadImg2) iDownLoadImgBase).downYes(result, path);
            }
        }

    }

    private static boolean main_bottom_yes = false;

    /**
     * 下载文件
     *
     * @param info     下载路徑
     * @param filename 本地保存路径
     */
    public void DownLoadFile(String info, String filename, IDownLoadImg iloadImg) {
        // The filename is a full destination path; its folder part is created if missing.
        loadImg = iloadImg;
        new DownLoadFileAsy().execute(info, filename);
    }

    class DownLoadFileAsy extends AsyncTask<String, Boolean, Boolean> {
        private final IDownLoadImg loadImg = DownLoadImg.this.loadImg;

        @Override
        protected Boolean doInBackground(String... params) {
            boolean downloaded = false;
            URL url;
            try {
                url = new URL(params[0]);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(10000);
                conn.setRequestMethod("GET");
                if (conn.getResponseCode() == 200) {
                    InputStream is = conn.getInputStream();
                    // The path must contain '/', since lastIndexOf returns -1 otherwise and
                    // substring then throws StringIndexOutOfBoundsException, which none of the
                    // catch blocks handle.
                    File file = new File(params[1].substring(0, params[1].lastIndexOf("/")));
                    if (!file.exists())
                        file.mkdirs();
                    File dirFile = new File(params[1]);
                    if (!dirFile.exists())
                        dirFile.createNewFile();
                    FileOutputStream bos = new FileOutputStream(dirFile);
                    byte[] by = new byte[1024];
                    int len;
                    // Copies the response in 1024-byte chunks without decoding, so any file type
                    // is saved byte for byte.
                    while ((len = is.read(by)) != -1) {
                        bos.write(by, 0, len);
                    }
                    bos.flush();
                    bos.close();
                    is.close();
                    // Set only after the whole body is copied and the streams are closed; any
                    // exception before this leaves it false.
                    downloaded = true;
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                LogUtil.e("内存溢出", "内存溢出");
            }
            return downloaded;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // As in DownAsy, the callback is called without a null check, so DownLoadFile needs
            // one.
            loadImg.downYes(result);
        }
    }

}
