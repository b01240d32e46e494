/*
 * Posts face images to remote services as multipart HTTP and reports the outcome to an Android
 * Handler. postHttpBySysPath starts two threads: one posts the best face image with the reference
 * file to the verification URL, the other posts the environment image with the same file to the
 * liveness URL. Each thread stores its raw reply in a static field and counts down a shared latch,
 * and the caller blocks until both are done before judging the replies. A pass for login, order or
 * temporary sign types also uploads the environment image, and that upload's callback sends the
 * Handler message. MyThread posts two in-memory images without waiting for the reply.
 */
package com.zensalio.judicialzjjzmfx.dw.util;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import com.squareup.okhttp.Request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zensalio.judicialzjjzmfx.dw.face.LivenessCallback;
import com.zensalio.judicialzjjzmfx.dw.http.HttpClient2;
import com.zensalio.judicialzjjzmfx.dw.util.FaceVerifyUtils.ImgType;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.UUIDGenerator;
import com.zensalio.txbase.http.UploadFile;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.image.Base64FileWriter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class FaceHttpUtils {
	
	
	/**
	 * SUCCESS and FAIL are the arg1 values that uploadEnvImg puts on its Handler messages.
	 */
	public static final int SUCCESS = 1;
	public static final int FAIL = -1;
	private static final String TAG = "FaceHttpUtils";
	public static String resultvifStr;//人脸验证结果回调
	public static String resultcfgStr;//活体检测结果回调

	// 获取存储卡的目录
	public static String SAVEDIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dw/img/";

	public static int flag = 0;

	/**
	 * The request runs on a MyThread with no listener, and this overload returns null at once.
	 */
	public static JSONObject postHttp(String link, final Map<String, Object> map) {
		new MyThread(link, map, null).start();
		return null;
	}


	/**
	 * Blocks the calling thread until both requests finish. The map must hold sdkImgByte,
	 * sdkenvImgByte, sysImgPath and type. It then sends requestcode with arg1 1 for a pass or -1
	 * for a fail, unless uploadEnvImg takes over sending.
	 */
	public static void postHttpBySysPath(String link, String cfglink, Map<String, Object> map,LivenessCallback listener,Handler handler,int requestcode) {
		Log.i(TAG,"准备开始执行任务");
		int THREAD_COUNT = 2;
		// Both fields are cleared before the threads start, so a reply left from an earlier call
		// cannot pass the checks below. They are static, so concurrent calls share them.
		resultvifStr = null;
		resultcfgStr = null;
		// The count of 2 matches the two threads started below. Each counts down in a finally
		// block, so await returns even when a thread throws.
		CountDownLatch countDownLatch = new CountDownLatch(THREAD_COUNT);

		new FacePathThread(link,map,listener,countDownLatch).start();
		new FacePathCfgThread(cfglink,map,listener,countDownLatch).start();

		try {
			countDownLatch.await();
			Log.i(TAG,"多个线程都执行结束，可以做自己的事情了");
			Message message = handler.obtainMessage(requestcode);
			// Failure is the default, and only the fully passing branch changes it.
			message.arg1 = -1;
			if(!StringUtils.isEmpty(resultcfgStr)) {//有返回
				JSONObject cfgObject = JSON.parseObject(resultcfgStr);
				if (cfgObject != null) {
					// Boolean.TRUE.equals counts a missing or null result as a failure instead of
					// unboxing it.
					if (Boolean.TRUE.equals(cfgObject.getBoolean("result"))) {//活体检测通过
						JSONObject vifObject = JSON.parseObject(resultvifStr);
						// A verification reply that is null or carries an error key leaves arg1 at
						// -1.
						if (vifObject != null && !vifObject.containsKey("error")) {
							// The confidence must be present and at least 85. A reply of 84.9
							// fails, and 85.0 passes.
							if (vifObject.getDouble("confidence") != null && vifObject.getDouble("confidence") >= 85) {//85 比对结果通过

								//比对通过  环境照上传
								String uuid = UUIDGenerator.create();
								// verifyPath stores type as an int, so toString gives a string
								// like "1", which getImgType maps to LOGIN. An empty string falls
								// back to DEFAULT's number "0".
								ImgType imgType = ImgType.getImgType(StringUtils.isEmpty(map.get("type").toString()) ? (""+ImgType.DEFAULT.type):  (map.get("type").toString()));
								if(imgType == ImgType.LOGIN || imgType == ImgType.ORDER || imgType == ImgType.TMPSIGN) {
									uploadEnvImg(imgType, handler, requestcode, map, uuid);
									// The return skips the sendMessage below, and the upload
									// callback later sends a message with the same requestcode.
									return;
								}else {
									message.arg1 = 1;
								}
							}
						}
					}
				}
			}
			handler.sendMessage(message);

		} catch (InterruptedException e) {
			e.printStackTrace();
			Log.i(TAG,"多线程执行中出错了。");
		}
	}

	/**
	 * 环境照上传
	 */
	public static void uploadEnvImg(final ImgType imgType, final Handler handler, final int requestcode, final Map<String, Object> map, final String uuid ){
		List<UploadFile> files = new ArrayList<UploadFile>();

		Map<String,String> others = new HashMap<String,String>();
		// Sent as a form field alongside the file, as is referType when set.
		others.put("creator", ServerConfig.ExtraConfig.option01);

		// DEFAULT has an empty referType and adds no field. LOGIN sends Attach003, and TMPSIGN and
		// ORDER both send Attach004.
		if(StringUtils.isNotEmpty(imgType.referType)){
			others.put("referType", imgType.referType);
		}
		try {
			File base64fileDir = new File(SAVEDIR);
			// The directory is made first so the PNG can be written under it.
			if(!base64fileDir.exists()) {
				base64fileDir.mkdirs();
			}
			// The environment image is decoded from Base64 into a file named by the fresh uuid, so
			// each upload writes its own file.
			File file = Base64FileWriter.writeBase64ToFile(map.get("sdkenvImgByte").toString(), SAVEDIR + uuid + ".png");
			UploadFile upload = new UploadFile("file", SAVEDIR + uuid + ".png", file);
			files.add(upload);

			String url = ServerConfig.backupLocationServiceUrl + "/app/file/upload";
			Log.i(TAG, "uploadEnvImg -->" + url);
			// The reply is handled asynchronously, and both callbacks answer with the same
			// requestcode.
			HttpClient2.postMultipart(url, others, files, new HttpClient2.ResponseListener() {
				@Override
				public void requestFailure(Request arg0, IOException arg1) {
					Log.i(TAG, "uploadEnvImg requestFailure-->");
					Message message = handler.obtainMessage(requestcode);
					message.arg1 = FAIL;
					handler.sendMessage(message);
				}

				@Override
				public void requestSuccess(String arg0) throws Exception {
					Log.i(TAG, "uploadEnvImg -->" + arg0);
					Message message = handler.obtainMessage(requestcode);
					try{
						JSONObject json = JSON.parseObject(arg0);
						if(json != null){
							// getInteger returns an Integer, so a reply without a code throws on
							// unboxing and is caught below as FAIL.
							int code = json.getInteger("code");
							// Only code 1 sets SUCCESS and puts the attachId in obj. Any other
							// code sends the message with arg1 left at 0 from obtainMessage.
							if(1 == code){
								JSONObject data = json.getJSONObject("data");
								String attachId = data.getString("attachId");
								message.arg1 = SUCCESS;
								message.obj = attachId;
							}
						}
					}catch (Exception e) {
						e.printStackTrace();
						message.arg1 = FAIL;
					}
					handler.sendMessage(message);
				}
			});
		} catch (Exception e) {
			// A local error, such as decoding or writing the file, is reported as FAIL right away
			// with no request made.
			e.printStackTrace();
			Message message = handler.obtainMessage(requestcode);
			message.arg1 = FAIL;
			handler.sendMessage(message);
		}
	}

	
	

	/**
	 * 异步加载
	 */
	public static void postHttp(final String link, final Map<String, Object> map, LivenessCallback listener) {
		new MyThread(link, map, listener).start();
	}

	/**
	 * Liveness half of postHttpBySysPath. It posts the environment image as img and the reference
	 * file as image_idcard, and leaves its reply in resultcfgStr.
	 */
	static class FacePathCfgThread extends Thread{
		private Map<String, Object> mMap;
		private String mUrl;
		private LivenessCallback mResult;

		private CountDownLatch countDownLatch;
		public FacePathCfgThread(String url, final Map<String, Object> map, LivenessCallback listener,CountDownLatch countDownLatch) {
			mUrl = url;
			mMap = map;
			mResult = listener;
			this.countDownLatch = countDownLatch;
		}

		@Override
		public void run() {


			try {
				Log.i(TAG,"线程FacePathThread:--------------------->开始工作" + mUrl );

				Log.i(TAG, "gorun-----------------------");

				byte[] bytes = Base64.decode(mMap.get("sdkenvImgByte").toString(), Base64.DEFAULT);
				String sysImgPath = mMap.get("sysImgPath").toString();
				File file = new File(sysImgPath);
				// The file type is the text after the last dot, so /x/a.png gives png, which is
				// used in the part name and as MIME image/png. A path with no dot yields the whole
				// path.
				String fileType = sysImgPath.substring(sysImgPath.lastIndexOf(".")+1);

				MultipartBody.Builder requestBody = new MultipartBody.Builder()
						.setType(MultipartBody.FORM)
						.addFormDataPart("img", "image_env.jpg",
								RequestBody.create(MediaType.parse("image/jpg"), bytes))
						.addFormDataPart("image_idcard", "image_idcard."+fileType,
								RequestBody.create(MediaType.parse("image/"+fileType), file));

				//构建请求
				OkHttpClient okHttpClient = new OkHttpClient();
				okhttp3.Request.Builder request = new okhttp3.Request.Builder()
						.url(mUrl) //地址
						.post(requestBody.build())//添加上传包
						;
				Response response = okHttpClient.newCall(request.build()).execute();
				// The body is read only on HTTP 200. Any other status closes the body and stores
				// null.
				if(response.code()==200){
					String result = response.body().string();
					resultcfgStr = result;
				}else{
					response.body().close();
					resultcfgStr = null;
				}

				Log.i(TAG, "resultcfgStr-----------------------" + resultcfgStr);
				Log.i(TAG,"线程FacePathcfgThread:--------------------->结束工作");
			} catch (Exception ex) {
				ex.printStackTrace();
			}finally {
				// A thrown decode, file or network error still releases the waiting caller, and
				// resultcfgStr keeps the null set before the start.
				countDownLatch.countDown();
			}
		}
	}
	/**
	 * Verification half of postHttpBySysPath. It posts the best face image from sdkImgByte as
	 * image_best with the same reference file, and leaves its reply in resultvifStr.
	 */
	static class FacePathThread extends Thread{
		private Map<String, Object> mMap;
		private String mUrl;
		private LivenessCallback mResult;

		private CountDownLatch countDownLatch;
		public FacePathThread(String url, final Map<String, Object> map, LivenessCallback listener,CountDownLatch countDownLatch) {
			mUrl = url;
			mMap = map;
			mResult = listener;
			this.countDownLatch = countDownLatch;
		}

		@Override
		public void run() {


			try {
				Log.i(TAG,"线程FacePathThread:--------------------->开始工作" + mUrl );

				Log.i(TAG, "gorun-----------------------");

				byte[] bytes = Base64.decode(mMap.get("sdkImgByte").toString(), Base64.DEFAULT);
				String sysImgPath = mMap.get("sysImgPath").toString();
				File file = new File(sysImgPath);
				String fileType = sysImgPath.substring(sysImgPath.lastIndexOf(".")+1);

				MultipartBody.Builder requestBody = new MultipartBody.Builder()
						.setType(MultipartBody.FORM)
						.addFormDataPart("image_best", "image_best.jpg",
								RequestBody.create(MediaType.parse("image/jpg"), bytes))
						.addFormDataPart("image_idcard", "image_idcard."+fileType,
								RequestBody.create(MediaType.parse("image/"+fileType), file));

				//构建请求
				OkHttpClient okHttpClient = new OkHttpClient();
				okhttp3.Request.Builder request = new okhttp3.Request.Builder()
						.url(mUrl) //地址
						.post(requestBody.build())//添加上传包
						;
				Response response = okHttpClient.newCall(request.build()).execute();
				if(response.code()==200){
					String result = response.body().string();
					resultvifStr = result;
				}else{
					// A non-200 status stores an empty string rather than null, and
					// postHttpBySysPath reads either as a failure.
					resultvifStr = "";
				}

				Log.i(TAG, "resultvifStr-----------------------" + resultvifStr);
				Log.i(TAG,"线程FacePathThread:--------------------->结束工作");
			} catch (Exception ex) {
				ex.printStackTrace();
			}finally {
				// Counted down on every path so the latch await in postHttpBySysPath cannot wait
				// on this thread forever.
				countDownLatch.countDown();
			}
		}
	}
	
	/**
	 * 数据访问线程
	 */
	static class MyThread extends Thread {

		private Map<String, Object> mMap;
		private String mUrl;
		private LivenessCallback mResult;

		public MyThread(String url, final Map<String, Object> map, LivenessCallback listener) {
			mUrl = url;
			mMap = map;
			mResult = listener;
		}


		@Override
		public void run() {
			try {

				// Both images arrive as Base64 strings. MyThreadPath supplies sysImgInputByte and
				// its suffix from the downloaded reference image.
				byte[] bytes = Base64.decode(mMap.get("sdkImgByte").toString(), Base64.DEFAULT);
				byte[] sysImgInputByte = Base64.decode(mMap.get("sysImgInputByte").toString(), Base64.DEFAULT);
				String sysImgByteNameSuffix =  mMap.get("sysImgByteNameSuffix").toString();

				
				
				
				MultipartBody.Builder requestBody = new MultipartBody.Builder()
						.setType(MultipartBody.FORM)
						.addFormDataPart("image_best", "image_best.jpg",
								RequestBody.create(MediaType.parse("image/jpg"), bytes))
						.addFormDataPart("image_idcard", System.currentTimeMillis()+"."+ sysImgByteNameSuffix,
								RequestBody.create(MediaType.parse("image/"+sysImgByteNameSuffix), sysImgInputByte));
				
				

				//构建请求
				OkHttpClient okHttpClient = new OkHttpClient();
				okhttp3.Request.Builder request = new okhttp3.Request.Builder()
						.url(mUrl) //地址
						.post(requestBody.build())//添加上传包
						;
				Response response = okHttpClient.newCall(request.build()).execute();

				// The body is read whatever the status code.
				String result = response.body().string();
				String resultStr = result;

				Log.i(TAG, "resultStr-----------------------" + resultStr);
				if(!StringUtils.isEmpty(resultStr)) {
					JSONObject resultJo = JSON.parseObject(resultStr);

				}else{
					// The listener is reached only here, through onCancel, when the reply is
					// blank.
					mResult.onCancel();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			
		}
	}
}
