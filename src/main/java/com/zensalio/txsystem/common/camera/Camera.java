/*
 * Shows picked images as tiles in a GridLayout, compresses them and collects their paths for
 * upload. The add tile opens a multi-image selector through ARouter. The host forwards
 * onActivityResult, which starts one thread per returned path. Each thread builds a tile bitmap
 * and a compressed copy under SAVEDIR, then posts to mHandler so the tile is inserted on the
 * handler's thread just before the add tile. Remote images enter through showImage(fileuuid,
 * filepath). Child tags tell tiles apart, and the getters keep only tags containing a slash.
 */
package com.zensalio.txsystem.common.camera;

import com.zensalio.txsystem.image.ImageDeleteTask;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.picasso.Picasso;
import com.zensalio.txbase.common.util.DialogUtils;
import com.zensalio.txbase.common.util.DpUtils;
import com.zensalio.txbase.common.util.FileUtils;
import com.zensalio.txbase.common.util.ImageUtils;
import com.zensalio.txbase.common.util.MD5;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.http.UploadFile;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 相机类
 * 使用：
 * 	步骤：
 * 		1、创建对象，传入Activity和GridLayout参数
 * 		2、调用selectImage()函数选择相片或拍照
 * 		3、调用getFormFile()函数获取图片文件
 *	注意：
 * 		1、activity使用Camera相机类，必须添加READ_EXTERNAL_STORAGE和WRITE_EXTERNAL_STORAGE两个权限
 *		2、必须在需要调用此类的Activity下添加 onActivityResult() 函数，并在函数里调用 onActivityResult()
 * 			public void onActivityResult(int requestCode, int resultCode, Intent data) {
 * 				super.onActivityResult(requestCode, resultCode, data);
 * 				//将返回结果传入相机类中，以便在回调函数中显示相片和压缩相片
 * 				mCamera.onActivityResult(requestCode, resultCode, data);
 * 			}
 */
public class Camera {
    private static final String TAB = "Camera";

    /**
     * 文件保存路径
     */
    public static String SAVEDIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/topinfo/img/";

    /**
     * 相机请求code
     */
    public static final int REQUEST_IMAGE = 8000;
    /**
     * Bundle keys used to pass the compressed path and the source path from CompressionRunnable to
     * mHandler.
     */
    public static String BUNDLE_IMGTHUM_PATH = "bundle_imgthum_path";
    public static String BUNDLE_PATH = "bundle_path";

    /**
     * 添加相机显示视图标识
     */
    public static String ADD_CAMERA = "add_camera";

    /**
     * Grid holding the image tiles and the add tile; the tags of its children are what the getters
     * and listeners read.
     */
    private GridLayout mGl_camera;
    
    /**
     * 添加相机显示视图
     */
    private ImageView addImgView;
    
    private Activity mActivity;
    private Fragment mFragment;

    /**
     * Static, so changing it affects every Camera instance; selectImage, showImage2View,
     * checkImgViewCount and the delete dialog all compare against it.
     */
    public static int max_select_count = 4;				//最大可选择图片数量


    //-------------分辨率，根据图片分辨率而定
    private int square_size = 1000;
    /**
     * Passed with square_size to ImageUtils.createImageThumbnail in compression.
     */
    private int quality = 90;
    //-------------

    private boolean onlyShowImage;

    /**
     * Shared by every image tile; set in init.
     */
    private ImgViewOnClickListener onClickListener ;
    /**
     * Only created when onlyShowImage is false, so in show-only mode tiles get a null long-click
     * listener and cannot be deleted.
     */
    private ImgViewOnLongClickListener longClickListener;

    //保存已选择的图片路径，用于传递到查看大图界面
    private List<String> imgList = new ArrayList<String>();

    /**
     * Message.what codes sent by CompressionRunnable and checked in handleMessage.
     */
    private final static int COMPRESSION_SUCCESS = 1;
    private final static int COMPRESSION_FAIL = -1;
    /**
     * 压缩相片异步处理
     */
    private Handler mHandler = new Handler(){
        // Runs on the looper of the thread that built this Camera; success needs both
        // COMPRESSION_SUCCESS and a non-null bitmap, otherwise the compression-failed toast is
        // shown.
        public void handleMessage(Message msg){
            if(msg.what == COMPRESSION_SUCCESS && msg.obj != null){
                Bundle mBundle = msg.getData();
                String imgThumPath = mBundle.getString(BUNDLE_IMGTHUM_PATH);
                String path = mBundle.getString(BUNDLE_IMGTHUM_PATH);
                showImage2View(imgThumPath, path, (Bitmap)msg.obj);
            }else{
                Toast.makeText(mActivity, R.string.camera_photo_compression_image, Toast.LENGTH_SHORT).show();
            }
        }

    };

    /**
     * 构造相机函数
     * @param mActivity Activity
     * 此构造函数此相机类不添加相机视图
     */
    public Camera(Activity mActivity) {
        // Leaves mGl_camera, the listeners and the add tile unset, so the grid methods need one of
        // the other constructors.
        this.mActivity = mActivity;
    }

    /**
     * 构造相机函数
     * @param activity Activity
     * @param gl_camera GridLayout布局控件
     * @param onlyShowImage 是否只要显示图片，如果此属性为true，控件里的相片不能添加和删除
     */
    public Camera(Activity activity, GridLayout gl_camera ,boolean onlyShowImage) {
        mActivity = activity;
        this.mGl_camera = gl_camera;
        init(onlyShowImage);
    }

    /**
     * 构造相机函数
     * @param fragment Fragment
     * @param gl_camera GridLayout布局控件
     * @param onlyShowImage 是否只要显示图片，如果此属性为true，控件里的相片不能添加和删除
     */
    public Camera(Fragment fragment, GridLayout gl_camera ,boolean onlyShowImage) {
        mFragment = fragment;
        // The fragment must already be attached, since its activity is read once here and used for
        // all dialogs, toasts and navigation.
        mActivity = mFragment.getActivity();
        this.mGl_camera = gl_camera;
        init(onlyShowImage);
    }

    /**
     * Column count is set first, then the add tile is appended last, so later inserts at
     * childCount - 1 land in front of it.
     */
    private void init(boolean onlyShowImage){
        this.onlyShowImage = onlyShowImage;
        //设置一行列数
        setGridlayoutColumnCount(mActivity);
        onClickListener = new ImgViewOnClickListener();
        if(!this.onlyShowImage){
            createFileDir();
            //添加相机
            AddViewOnClickListener addViewOnClickListener = new AddViewOnClickListener();
            longClickListener = new ImgViewOnLongClickListener();
            addImgView = showAddView(mActivity, addViewOnClickListener);
            mGl_camera.addView(addImgView);
        }
    }

    /**
     * 设置图片布局控件的一行列数
     */
    private void setGridlayoutColumnCount(Activity activity){
        WindowManager wm = activity.getWindowManager();
        int screenWidth = wm.getDefaultDisplay().getWidth();
        //设置控件一行有几个图片
        int columnCount = screenWidth/(ImageUtils.getImageWidth(activity) + DpUtils.dp2px(activity, 8));
        mGl_camera.setColumnCount(columnCount);
    }

    /**
     * 添加相机
     */
    private ImageView showAddView(Activity activity, View.OnClickListener onClickListener){
        ImageView imgView = createView(activity);
        // The ADD_CAMERA tag is how the counting loops and the getters skip this tile.
        imgView.setTag(ADD_CAMERA);
        imgView.setOnClickListener(onClickListener);
        imgView.setBackgroundResource(R.drawable.ic_add_camera);
        return imgView;
    }

    /**
     * 创建图片显示视图
     * @param path
     * @param bm
     * @return
     */
    private ImageView createImageView(String path, Bitmap bm){
        ImageView imageView = createView(mActivity);
        imageView.setOnLongClickListener(longClickListener);
        imageView.setOnClickListener(onClickListener);
        // The tag is the compressed file path, which contains a slash, so getFormFile uploads it
        // and a long press deletes it locally.
        imageView.setTag(path);
        imageView.setImageBitmap(bm);
        return imageView;
    }

    /**
     * 保存图片路径到集合中，添加view到布局中
     * @param imgThumPath 缩略图路径
     * @param path 原图路径
     * @param bm bitmap
     */
    private void showImage2View(String imgThumPath, String path, Bitmap bm){
        // imgList is what the preview screen receives; ImgViewOnClickListener finds a tile's
        // position by matching its tag in this list.
        imgList.add(imgThumPath);

        //图片布局中一共有几个视图
        int childCount = mGl_camera.getChildCount();
        //需要添加视图索引位置
        int index = childCount - 1;
        //如果已经显示的view总数，大于等于规定的最大可分配张数，就删除“添加相机图片”视图
        if(max_select_count <= childCount){
            // Treats the last child as the add tile. E.g. max 4 with 3 images plus add tile gives
            // childCount 4, so index 3 is removed and the new image takes its place. With 2 images
            // plus add tile, nothing is removed and the image goes in at index 2.
            mGl_camera.removeViewAt(index);
        }
        ImageView imgView = createImageView(imgThumPath, bm);
        //添加到最后一个视图之前
        mGl_camera.addView(imgView, index);
    }

    /**
     * 检查布局中当前最多显示上传图片的视图数量
     */
    private void checkImgViewCount(){
        //图片布局中一共有几个视图
        int childCount = mGl_camera.getChildCount();
        // Counts every child not tagged ADD_CAMERA, so remote tiles count toward the limit too.
        int imgViewCount = 0;
        for (int i = 0; i < childCount; i++){
            View imgView = mGl_camera.getChildAt(i);
            if(!ADD_CAMERA.equals(imgView.getTag())){
                imgViewCount++;
            }
        }
        //如果已经显示的view总数，大于等于规定的最大可分配张数，就删除“添加相机图片”视图
        if(imgViewCount >= max_select_count){
            // When the add tile is not in the grid this call leaves the grid unchanged.
            mGl_camera.removeView(addImgView);
        }

    }

    /**
     * 创建图片显示视图
     * @return
     */
    private ImageView createView(Activity activity){
        ImageView imageView = new ImageView(activity);
        //创建布局参数
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        // Tile size comes from ImageUtils, and the 8 dp right margin matches the spacing used in
        // setGridlayoutColumnCount.
        params.width = ImageUtils.getImageWidth(activity);
        params.height = ImageUtils.getImageHeight(activity);
        params.rightMargin = DpUtils.dp2px(activity, 8);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        //设置布局参数
        imageView.setLayoutParams(params);
        return imageView;
    }

    /**
     * 创建单体目录文件夹
     * @return
     */
    private void createFileDir(){
        File file = new File(SAVEDIR);
        if (!file.exists()) {
            // Creates SAVEDIR with any missing parents; called only when images can be added.
            file.mkdirs();
        }
    }

    /**
     * 选择图片
     */
    public void selectImage(int total){
        //拍照必须要检查内部存储是否存在，如果不存在或挂载不正常，就不能使用
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
        // "show_camera" true lets the selector offer taking a photo as well as picking.
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("show_camera", true);
        // total is the number of images already shown; e.g. max 4 with 1 shown lets the selector
        // return at most 3.
        int selectCount = max_select_count - total;
        mBundle.putInt("max_select_count", selectCount);
        mBundle.putInt("select_count_mode", 1);
        // The result comes back to mActivity's onActivityResult with REQUEST_IMAGE and must be
        // forwarded to this object.
        ARouter.getInstance()
                .build("/txsystem/common/multiimgselect")
                .with(mBundle)
                .navigation(mActivity, REQUEST_IMAGE);
        }else{
            DialogUtils.showDialog(mActivity, false, R.string.app_sdcardnotexist, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Without mounted external storage, confirming the dialog closes the whole
                    // activity.
                    mActivity.finish();
                }
            });
        }
    }


    /**
     * 在onActivityResult方法里调用，获取相机拍照、选择系统中相片返回的路径，并显示到
     * @param requestCode int  请求参数
     * @param resultCode int	返回状态
     * @param data Intent	返回路径
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        //判断打开相机或选择相片返回结果是否成功
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK ) {
            // Expects the selector's "select_result" extra; data must not be null on RESULT_OK.
            List<String> result = data.getStringArrayListExtra("select_result");
            //将相片进行压缩,存到指定文件夹，然后显示到布局控件中(耗时)
            int size = result.size();
            for(int i=0;i<size;i++){
                // One thread per image, so tiles appear in completion order, which need not match
                // the selection order.
                Runnable compressionImage = new CompressionRunnable(result.get(i));
                // 开启线程进行压缩
                new Thread(compressionImage).start();
            }
        }
    }

    /**
     * 压缩图片，返回压缩后的图片路径
     * @param imgPath
     * @return
     */
    private String compression(String imgPath){
        //MD5作为文件名
        String fileName = MD5.getMD5(imgPath);
        //取文件拓展名
        String fileExt = FileUtils.getFileFormat(imgPath);
        // The name is the MD5 of the source path plus its extension, so the same source always
        // maps to the same file and is compressed only once.
        StringBuffer newFilePath = new StringBuffer();
        newFilePath.append(SAVEDIR);
        newFilePath.append(fileName);
        newFilePath.append(".");
        newFilePath.append(fileExt);

        File file = new File(newFilePath.toString());
        try {
            //如果文件不存在，进行压缩
            if(!file.exists()){
                ImageUtils.createImageThumbnail(null, imgPath, newFilePath.toString(), square_size, quality);
            }
            // Returned whether the file was just written or already existed.
            return newFilePath.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only on IOException; the null makes CompressionRunnable send COMPRESSION_FAIL.
        return null;
    }

    /**
     * 显示图片到布局上 (在线资源)
     */
    public void showImage(String fileuuid, String filepath){
        if(StringUtils.isNotBlank(fileuuid)){
            // The two comma lists are paired by index, so filepath needs at least as many entries
            // as fileuuid.
            String file[] = fileuuid.split(",");
            String url[] = filepath.split(",");
            StringBuffer tmpUrl = new StringBuffer();
            // Every URL shares this download base; only the value after "fileuuid=" changes.
            tmpUrl.append(ServerConfig.judicialFxUrl);
            tmpUrl.append("/app/file/download.action");
            tmpUrl.append("?fileuuid=");
            for(int i=0;i<file.length;i++){
                ImageView imageView = createView(mActivity);
                // The tag is the uuid, which has no slash, so the getters skip it and a long press
                // goes to ImageDeleteTask.
                imageView.setTag(file[i]);
                imageView.setOnClickListener(onClickListener);
                imageView.setOnLongClickListener(longClickListener);
                // Inserted at index 0, so the tiles appear in reverse list order and the add tile
                // stays last.
                mGl_camera.addView(imageView,0);
                //加载图片
                try {
                    // The query value is the filepath entry, not the uuid.
                    String path = tmpUrl + url[i];

                    Picasso.get()
                            .load(path)
                            .error(R.drawable.default_error)
                            .into(imageView);

                    imgList.add(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //检查布局中图片视图数量并动态操作是否显示“添加相机”图片
            checkImgViewCount();
        }
    }

    /**
     * 显示图片到布局上
     * @param imagePath 图片路径(uri文件路径，并非Android系统专用的文件路径)
     */
    private void showImage(String imagePath){
        if(StringUtils.isNotBlank(imagePath)){
            imgList.add(imagePath);
            //创建图片显示视图
            ImageView imageView = createView(mActivity);
            imageView.setTag(imagePath);
            //加载图片
            Picasso.get()
                    .load(new File(imagePath))
                    .placeholder(R.drawable.default_error)
                    .error(R.drawable.default_error)
                    .into(imageView);
            //检查布局中图片视图数量并动态操作是否显示“添加相机”图片
            checkImgViewCount();
        }

    }

    /**
     * 获取对象中图片文件对象
     * @return
     */
    public UploadFile[] getFormFile(){
        List<UploadFile> list = new ArrayList<UploadFile>();
        int count = mGl_camera.getChildCount();
        for(int i=0; i < count; i++){
            View view = mGl_camera.getChildAt(i);
            // Concatenation turns a null tag into "null" rather than throwing; ADD_CAMERA and uuid
            // tags have no slash and are skipped.
            String path = ""+view.getTag();
            if(path.indexOf("/") >= 0){
                File file = new File(path);
                list.add(new UploadFile(ServerConfig.imageFieldName, path, file));
            }
        }
        // The array follows grid order and is empty when no local tiles exist.
        return list.toArray(new UploadFile[list.size()]);
    }

    /**
     * 获取对象中图片文件对象
     * @return
     */
    public List<UploadFile> getListFormFile(){
        // Same slash filter as getFormFile, returned as a mutable list.
        List<UploadFile> list = new ArrayList<UploadFile>();
        int count = mGl_camera.getChildCount();
        for(int i=0; i < count; i++){
            View view = mGl_camera.getChildAt(i);
            String path = ""+view.getTag();
            if(path.indexOf("/") >= 0){
                File file = new File(path);
                list.add(new UploadFile(ServerConfig.imageFieldName, path, file));
            }
        }
        return list;
    }

    /**
     * 获取对象中已选择图片文件路径
     * @return
     */
    public String getStringFile(){
        StringBuffer str = new StringBuffer();
        int count = mGl_camera.getChildCount();
        for(int i=0; i < count; i++){
            View view = mGl_camera.getChildAt(i);
            String path = ""+view.getTag();
            if(path.indexOf("/") >= 0){
                str.append(path);
                str.append(",");
            }
        }
        String strFile = "";
        if(str.length()>0){
            // Drops the trailing comma; returns an empty string when no tag contains a slash.
            strFile = str.substring(0, str.length()-1);
        }
        return strFile;
    }

    /**
     * 获取数组文件路径，转为FormFile
     * @return
     */
    public static final UploadFile[] getFormFile(String filePath){
        List<UploadFile> list = new ArrayList<UploadFile>();
        if(StringUtils.isNotBlank(filePath)){
            // Entries without "/" are skipped, so only local file paths become UploadFile objects.
            String[] str = filePath.split(",");
            int count = str.length;
            for(int i=0; i < count; i++){
                String path = str[i];
                if(path.indexOf("/") >= 0){
                    File file = new File(path);
                    list.add(new UploadFile(ServerConfig.imageFieldName, path, file));
                }
            }
        }
        // Blank input yields an empty array, never null.
        return list.toArray(new UploadFile[list.size()]);
    }

    private final class ImgViewOnLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(final View view) {
            //删除提示
            DialogUtils.showDialog(mActivity, true, R.string.camera_photo_delete_image, new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int which) {
                    // 删除此图片
                    String path = ""+view.getTag();
                    // A slash marks a local compressed file; anything else is treated as a remote
                    // uuid.
                    if(path.indexOf("/") >= 0){
                        // 移除本地图片视图
                        mGl_camera.removeView(view);
                        // 判断是否需要显示 “添加相机”图片
                        int childNum = max_select_count - 1;
                        // 如果子视图数量等于子视图最大数量显示“添加相机”图片，又"添加相机"图片不存在的话将其加入布局
                        if (mGl_camera.getChildCount() == childNum && addImgView.getParent() == null) {
                            mGl_camera.addView(addImgView);
                        }
                        //将删除的图片，从保存属性中移除
                        imgList.remove(path);
                    }else{
                        // 删除远程图片
                        new ImageDeleteTask(mGl_camera, addImgView, view, path).execute();
                    }
                }
            });
            // Returning true consumes the long press, so the click listener does not also open the
            // preview.
            return true;
        }
    }

    private final class ImgViewOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            //获取当前图片资源地址
            String path = (String)view.getTag();
            //循环集合，拼接图片地址并找出当前图片的位置
            StringBuilder sbUrls = new StringBuilder();
            // pos keeps the index of the last matching entry and stays 0 when nothing matches.
            int index = 0;
            int pos = 0;
            for(String imgUrl : imgList ){
                sbUrls.append(imgUrl).append(",");
                if(path.equals(imgUrl)){
                    pos = index;
                }
                index++;
            }
            //去除最后一个字符
            sbUrls.setLength(sbUrls.length()-1);

            Bundle bundle = new Bundle();
            // The preview receives all imgList entries joined by commas, plus the tapped tile's
            // position.
            bundle.putString("bundle_urls", sbUrls.toString());
            bundle.putInt("bundle_pos", pos);
            ARouter.getInstance()
                    .build("/txsystem/common/imgpreview")
                    .with(bundle)
                    .navigation();
        }
    }

    private final class AddViewOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Counts real image tiles so selectImage can work out how many more may be picked.
            int childCount = 0;
            for (int i = 0; i < mGl_camera.getChildCount(); i++) {
                View itemView =  mGl_camera.getChildAt(i);
                if (!ADD_CAMERA.equals(itemView.getTag())) {
                    childCount = childCount + 1;
                }
            }
            selectImage(childCount);
        }
    }

    /**
     * 使用线程进行图片压缩处理
     */
    private final class CompressionRunnable implements Runnable{
        private String mImgPath;
        public CompressionRunnable(String imgPath){
            this.mImgPath = imgPath;
        }

        /**
         * Runs on a worker thread and touches no views. It loads a tile-sized bitmap from the
         * original, writes the compressed copy and posts both paths and the bitmap to mHandler.
         */
        @Override
        public void run() {
            //加载缩略图
            Bitmap bitmap = ImageUtils.loadImgThumbnail(mImgPath,
                    ImageUtils.getImageWidth(mActivity),
                    ImageUtils.getImageHeight(mActivity));
            //压缩图片
            String imgThumPath = compression(mImgPath);
            Message msg = new Message();
            if(imgThumPath != null){
                Bundle mBundle = new Bundle();
                mBundle.putString(BUNDLE_IMGTHUM_PATH, imgThumPath);
                mBundle.putString(BUNDLE_PATH, mImgPath);
                msg.setData(mBundle);
                // The bitmap may be null even when compression succeeded; handleMessage then shows
                // the failure toast.
                msg.obj = bitmap;
                msg.what = COMPRESSION_SUCCESS;
            }else{
                msg.what = COMPRESSION_FAIL;
            }
            // Hands the result to the handler thread, where showImage2View may safely change the
            // grid.
            Camera.this.mHandler.sendMessage(msg);
        }

    }
}
