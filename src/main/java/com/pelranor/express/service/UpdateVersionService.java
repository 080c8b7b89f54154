/*
 * Downloads an APK from the URL passed in the start intent, shows progress in a single
 * notification, then opens the installer. onStartCommand reads the URL and calls CreateInform,
 * which posts the notification and starts a worker thread; the isdownload flag keeps a second
 * start from launching another download meanwhile. The worker writes to a fixed file, refreshes
 * progress in steps, and reports to the main-thread handler with 222 on success or 111 on failure.
 * The handler clears the flag, updates the notification and stops the service.
 */
package com.pelranor.express.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.FileProvider;

import com.pelranor.express.R;
import com.pelranor.express.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateVersionService extends Service {
	/**
	 * The same id is used on every notify, so each update replaces the one notification.
	 */
	private int notifiId;
	private NotificationManager nManager;
	private Notification.Builder builder;
	private Notification notification;
	private PendingIntent pendingIntent;
	private File updateFile;
	private Context context;
	/**
	 * Set in CreateInform and cleared only by the handler.
	 */
	private boolean isdownload;// 是否已经开始下载
	private String downloadUrl;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	/**
	 * 读取下载地址并开始下载
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		context = getApplicationContext();
		notifiId = 888;
		// A missing extra leaves the URL null; new URL then throws in the worker and the failure
		// path with 111 runs.
		downloadUrl = intent.getStringExtra("downloadUrl");
		CreateInform();
		// 进程被杀后不重启：重启时没有 intent，也就没有下载地址
		return START_NOT_STICKY;

	}

	public void CreateInform() {
		if (!isdownload) {// 没有下载则执行
			isdownload = true;
			 builder = new Notification.Builder(
					context);
			builder.setSmallIcon(R.mipmap.ic_launcher)
					.setTicker("showProgressBar")
					.setContentInfo("正在下载大麦场").setOngoing(true).setContentTitle("正在下载大麦场")
					.setContentText(0 + "%");
			nManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			nManager.notify(notifiId, builder.getNotification());
			new Thread(new DownLoadRunable()).start();
		}
	}

	// 创建下载文件路径
		public File getFile() throws Exception {
			// External storage when mounted, otherwise the app's own files directory.
			String SavePath = getSDCardPath() +"/O2O";
			File apkfile, path = new File(SavePath);
			apkfile = new File(SavePath + "/O2OExpress.apk");
			if (!path.exists())
				path.mkdirs();
			if (!apkfile.exists()) {
				apkfile.createNewFile();
			} else {
				// An existing file is deleted, not reused; the FileOutputStream in
				// downloadUpdateFile creates it again when opened.
				apkfile.delete();// 删除已存在apk文件
			}
			return apkfile;
		}
		
		private String getSDCardPath() {
			File sdcardDir = null;
			// 判断SDCard是否存在
			boolean sdcardExist = Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED);
			if (sdcardExist) {
				sdcardDir = Environment.getExternalStorageDirectory();
			} else {// 没有SD卡时存到应用自己的目录
				sdcardDir = getFilesDir();
			}
			return sdcardDir.toString();
		}
	/**
	 * Created with the service on the main thread, so messages from the worker are handled there,
	 * where the installer is started and the service stopped.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Every message ends the download, so clearing the flag here lets a later start
			// download again.
			isdownload = false;
			switch (msg.what) {
			case 111:// 下载失败，请重新下载
				builder.setContentTitle("下载失败，请重新下载")
						.setProgress(0, 0, false).setOngoing(false);
				nManager.notify(notifiId, builder.getNotification());
				stopSelf();// 停掉该service
				break;
			case 222:// 安装apk
				// The authority must match a FileProvider declared for this package plus
				// ".fileprovider"; updateFile was set by the worker thread.
				Uri uri = FileProvider.getUriForFile(UpdateVersionService.this, getPackageName() + ".fileprovider", updateFile);
				Intent installIntent = new Intent(Intent.ACTION_VIEW);
				// NEW_TASK is needed to start an activity from a service context; the read grant
				// lets the installer open the content URI.
				installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
				installIntent.setDataAndType(uri,
						"application/vnd.android.package-archive");
				builder.setContentTitle("下载完成").setContentText("").setContentInfo("").setProgress(0, 0, false).setOngoing(true);
				PendingIntent pendingIntent = PendingIntent.getActivity(UpdateVersionService.this, 0, installIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
				builder.setContentIntent(pendingIntent);
				Notification notification = builder.getNotification();
				// Assigning replaces all flags with auto-cancel, including the ongoing flag set on
				// the builder, so a tap dismisses it.
				notification.flags = Notification.FLAG_AUTO_CANCEL;
				nManager.notify(notifiId, notification);
				startActivity(installIntent);
				stopSelf();// 停掉该service
				break;
			default:
				stopSelf();// 停掉该service
				break;
			}
		}
	};

	class DownLoadRunable implements Runnable {

		int downnum = 0;
		int downcount = 0;

		@Override
		public void run() {
			try {
				updateFile = getFile();
				long downNums = 0;
				downNums = downloadUpdateFile(downloadUrl, updateFile);
				// With zero bytes read neither message is sent, so the handler is not reached.
				if (downNums > 0) {
					handler.sendEmptyMessage(222);
				}
			} catch (Exception e) {
				handler.sendEmptyMessage(111);
				e.printStackTrace();
			}
		}

		public long downloadUpdateFile(String httpurl, File saveFile)
				throws Exception {
			int down_size = 0;
			int downloadCount = 0;
			long downpro = 0;
			URL url = null;
			HttpURLConnection httpConnection = null;
			InputStream is = null;
			FileOutputStream fos = null;
			byte[] buf = new byte[1024];
			int readsize, downprogress = 0;
			try {
				url = new URL(httpurl);
				httpConnection = (HttpURLConnection) url.openConnection();
				httpConnection.setRequestProperty("Accept-Encoding", "identity");
				httpConnection.setRequestProperty("User-Agent",
						"PacificHttpClient");
				// down_size is always 0 here, so no Range header is sent and the file is fetched
				// from the start.
				if (down_size > 0) {
					httpConnection.setRequestProperty("RANGE", "bytes="
							+ down_size + "-");
				}
				httpConnection.setConnectTimeout(10000);
				httpConnection.setReadTimeout(20000);
				// Total size from the response header, used as the divisor for the percentage.
				int file_size = httpConnection.getContentLength();
				int responseCode = httpConnection.getResponseCode();
				// Only 404 is turned into an exception here; for other error codes getInputStream
				// throws an IOException.
				if (responseCode == 404) {
					throw new Exception("fail!");
				}
				is = httpConnection.getInputStream();
				fos = new FileOutputStream(saveFile);
				for (;;) {
					readsize = is.read(buf);
					if (readsize <= 0) {
						break;
					}
					LogUtil.e("tag","readsize:"+ readsize);
					fos.write(buf, 0, readsize);
					fos.flush();
					downpro += readsize;
					// Example: 512000 of 2048000 bytes gives 512000 * 100 / 2048000 = 25.
					downprogress = ((int) (downpro * 100 / file_size));
					// 每增加2%刷新一次通知栏进度
					if (downloadCount == 0 || downprogress - 2 > downloadCount) {
						downloadCount += 2;
						// The bar is drawn as indeterminate; the percentage is shown in the text
						// instead.
						builder.setProgress(100, downprogress, true);
						builder.setContentText(downprogress + "%");
						nManager.notify(notifiId, builder.getNotification()); // 通过通知管理器来发起通知
					}
				}
			} finally {// 出错时交给 run 发送下载失败
				if (httpConnection != null) {
					httpConnection.disconnect();
				}
				if (is != null) {
					is.close();
				}
				if (fos != null) {
					fos.close();
				}
			}
			// Total bytes written; run treats any value above zero as success.
			return downpro;
		}

	}
}
