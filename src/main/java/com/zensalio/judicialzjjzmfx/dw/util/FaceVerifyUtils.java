/*
 * Gets the reference photo and hands it, with the images from the liveness step, to FaceHttpUtils.
 * verifyPath takes the face and environment images from a JSON result and, when both are present,
 * starts the two-request check against a reference file path. download with a uuid fetches the
 * reference image on a background thread, Base64-encodes it and posts it with the face image.
 * download with a URL saves the reply to a file under a session directory and stores the file's
 * path in shared preferences, which getSysPath reads back. Listener codes are 1 for a missing file
 * header, 2 for missing images and 3 for a request error.
 */
package com.zensalio.judicialzjjzmfx.dw.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.megvii.livenesslib.util.ConUtil;
import com.megvii.livenesslib.util.Constant;
import com.zensalio.judicialzjjzmfx.dw.face.LivenessCallback;
import com.zensalio.judicialzjjzmfx.utils.FileUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class FaceVerifyUtils {
	private static final String TAG = "FaceVerifyUtils";
	public static final int cache = 4096;
	/**
	 * Set once at class load, so every download in the process shares one session directory and
	 * name prefix.
	 */
	public static final String session = ConUtil.getFormatterTime(System.currentTimeMillis());
	/**
	 * The file uuid is appended directly to this prefix.
	 */
	public static String SYS_IMG_PATH = ServerConfig.backupLocationServiceUrl + "/app/file/download.action?fileuuid=";
	/**
	 * These are read from ServerConfig once at class load, and later changes there are not seen
	 * here.
	 */
	public static String IMG_VERIFY_PATH = ServerConfig.verifyUrl;
	public static String FACE_CFG_HOST = ServerConfig.livenessConfigUrl;
	
	
	/**
	 * 下载文件
	 */
	public static String download(Context mContext, String sysImgUuid, Object sdkImgByte, LivenessCallback listener) {
		// Returns null; the outcome goes to the listener or through FaceHttpUtils.
		new MyThreadPath(mContext, sysImgUuid,sdkImgByte,listener).start();
		return null;
	}

	public static String getSysPath(Context mContext) {
		// Same preferences file and key as saveHeader, giving "" when no path has been saved.
		SharedPreferences spf = mContext.getSharedPreferences("dw_Tx_User", Context.MODE_PRIVATE);
		return spf.getString("path", "");

	}


	
	/**
	 * 保存文件路径
	 * 
	 * @param mContext
	 * @param header
	 */
	public static void saveHeader(Context mContext, String header) {
		SharedPreferences spf = mContext.getSharedPreferences("dw_Tx_User", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spf.edit();
		editor.putString("path", header);
		// commit writes synchronously, so the path is stored when this returns.
		editor.commit();
	}

	public static void verifyPath(Context mContext,ImgType imgType, String result, String sysImgPath, LivenessCallback listener,Handler handler,int requestCode) {
		Map<String, Object> params = new HashMap<String, Object>();

		// The result must be JSON object text, since the parsed value is cast to JSONObject.
		JSONObject jo = (JSONObject) JSON.parse(result);
		Object sdkImgByte = jo.get("sdkImg");
		Object sdkenvImgByte = jo.get("sdkenvImg");
		// Both images must be non-null and non-empty. Otherwise the listener gets code 2 and no
		// request is made.
		if(sdkImgByte != null && sdkenvImgByte != null && sdkImgByte.toString().length()>0 && sdkenvImgByte.toString().length()>0){
			params.put("sdkImgByte", sdkImgByte);
			params.put("sdkenvImgByte", sdkenvImgByte); //环境照去环视库后下载指令上报时直接上传此文件
			params.put("sysImgPath", sysImgPath);
			params.put("type", imgType.type);

			FaceHttpUtils.postHttpBySysPath(IMG_VERIFY_PATH, FACE_CFG_HOST, params, listener, handler, requestCode);
		}else{
			listener.onResultCode(2);// 环境照、环视照为null
		}
	}
	
	/**
	 * 下载文件
	 */
	public static String download(Context mContext, String url) {
		// Returns null; the saved path is available later through getSysPath.
		new MyThread(mContext, url).start();
		return null;
	}
	
	/**
	 * 数据访问线程
	 */
	static class MyThread extends Thread {

		private String mUrl;
		private Context mContext;

		public MyThread(Context context, String url) {
			mUrl = url;
			mContext = context;
		}

		@Override
		public void run() {
			// 创建HttpClient 发出HttpPost
			HttpClient client = new DefaultHttpClient();
			try {
				// The download is requested with POST.
				HttpPost get = new HttpPost(mUrl);
				HttpResponse response = client.execute(get);

				// 通过查看返回头拿到文件名
				Header header = response.getFirstHeader("Content-Disposition");
				String disposition = header.getValue().toString();
				// Takes the text from after the last dot up to the final character, so attachment;
				// filename="a.jpg" gives jpg without the closing quote.
				String fileType = disposition.substring(disposition.lastIndexOf(".") + 1, disposition.length() - 1);

				// 拿到返回的实体，并返回一个字节输入流
				HttpEntity resEntity = response.getEntity();
				InputStream is = resEntity.getContent();

				// 此次会话id为应用名根目录下的子目录名
				String sessionPath = Constant.dirName + "/" + session;
				File sessionFile = new File(sessionPath);
				if (!sessionFile.exists()) {
					sessionFile.mkdirs();
				}

				// 新建文件路径并保存
				File file = new File(sessionFile, session + Math.random() * 10 + "." + fileType);
				FileUtils.writeBytesToFile(is, file);
				is.close();
				// The absolute path is stored for getSysPath.
				saveHeader(mContext, file.getAbsolutePath());
			} catch (Exception e) {
				// 捕获异常
				e.printStackTrace();
			} finally {
				// Runs on every path, so connections are released after both success and failure.
				client.getConnectionManager().shutdown();
			}

		}
	}

	static class MyThreadPath extends Thread {

		private String sysImgUuid;
		private Context mContext;
		private LivenessCallback mGetVerifyResult;
		private Object sdkImgByte;

		public MyThreadPath(Context context, String sysImgUuid, Object sdkImgByte , LivenessCallback listener) {
			this.sysImgUuid = sysImgUuid;
			mContext = context;
			this.sdkImgByte = sdkImgByte;
			mGetVerifyResult = listener;
		}

		@Override
		public void run() {
			// 创建HttpClient 发出HttpPost
			HttpClient client = new DefaultHttpClient();
			try {
				HttpPost get = new HttpPost(SYS_IMG_PATH+sysImgUuid);
				HttpResponse response = client.execute(get);

				// 通过查看返回头拿到文件名
				Header header = response.getFirstHeader("Content-Disposition");
				
				// Without a Content-Disposition header, no file type can be read, and the listener
				// gets code 1.
				if(header != null){
					String disposition = header.getValue().toString();
					String fileType = disposition.substring(disposition.lastIndexOf(".")+1, disposition.length()-1);

					// 拿到返回的实体，并返回一个字节输入流
					HttpEntity resEntity = response.getEntity();
					InputStream is = resEntity.getContent();
					
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("sdkImgByte", sdkImgByte);
					
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					byte[] y = new byte[1024];
					int read = 0;
					// Copies the stream in chunks of up to 1024 bytes until read returns -1 at the
					// end of the stream.
					while ((read = is.read(y, 0, 1024)) > 0) {
						baos.write(y,0,read);
					}
					is.close();
					// Encoded as Base64 because MyThread decodes this key back to bytes.
					params.put("sysImgInputByte", Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
					params.put("sysImgByteNameSuffix", fileType);
					FaceHttpUtils.postHttp(IMG_VERIFY_PATH, params, mGetVerifyResult);
					
					
				}else{
					mGetVerifyResult.onResultCode(1);// 文件不存在
				}
				
			} catch (Exception e) {
				// 捕获异常
				e.printStackTrace();
				// Any error while fetching or reading the image gives code 3.
				mGetVerifyResult.onResultCode(3); // 请求异常
			} finally {
				client.getConnectionManager().shutdown();
			}

		}
	}


	/**
	 * Each type carries a number, a display name and the referType sent with the environment
	 * upload.
	 */
	public enum ImgType{
		DEFAULT(0,"未定义",""),LOGIN(1,"登录","Attach003"),TMPSIGN(2,"临时签到","Attach004"),ORDER(3,"指令上报","Attach004");

		public int type;
		public String name;
		public String referType;
		ImgType(int type,String name,String referType){
			this.type = type;
			this.name = name;
			this.referType = referType;
		}

		/**
		 * Matches on the decimal string of the number, so "3" gives ORDER. Any other value, such
		 * as "7", " 1", "" or null, gives DEFAULT.
		 */
		public static ImgType getImgType(String type){
			ImgType defaultType = DEFAULT;
			if(StringUtils.isNotEmpty(type)){
				ImgType[] types = ImgType.values();
				for(ImgType imgType : types){
					if((""+imgType.type).equals(type)){
						defaultType = imgType;
						break;
					}
				}
			}
			return defaultType;
		}
	}
}
