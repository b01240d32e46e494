package com.zensalio.txsystem.common.multiimgselect;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.squareup.picasso.Picasso;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.util.PackageUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 多图选择：列出系统相册中的图片，单选（select_count_mode 0）点选即返回，多选（1）最多选
 * max_select_count 张后点“完成”返回；show_camera 为 true 时第一格拍照。
 * 结果以 select_result（图片路径列表）返回。
 */
public class MultiImageSelectorActivity extends BaseActivity {

    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_RESULT = "select_result";

    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private static final int REQUEST_CAMERA = 100;

    private boolean showCamera;
    private int maxCount;
    private int mode;

    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private File photoFile;

    private Button submitButton;
    private ImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_image_selector);

        Intent intent = getIntent();
        showCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        maxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        mode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        if (savedInstanceState != null) {
            String savedPhoto = savedInstanceState.getString("photo_file");
            if (savedPhoto != null) {
                photoFile = new File(savedPhoto);
            }
            ArrayList<String> savedSelected = savedInstanceState.getStringArrayList("selected");
            if (savedSelected != null) {
                selected.addAll(savedSelected);
            }
        }

        submitButton = findViewById(R.id.btn_commit);
        submitButton.setVisibility(mode == MODE_MULTI ? View.VISIBLE : View.GONE);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnResult();
            }
        });
        updateSubmitText();

        loadImages();
        adapter = new ImageAdapter();
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (showCamera && position == 0) {
                    takePhoto();
                } else {
                    pick(images.get(showCamera ? position - 1 : position));
                }
            }
        });
    }

    /**
     * 相册中的图片，新的在前
     */
    private void loadImages() {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            if (path != null && new File(path).exists()) {
                images.add(path);
            }
        }
        cursor.close();
    }

    private void pick(String path) {
        if (mode == MODE_SINGLE) {
            selected.add(path);
            returnResult();
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxCount) {
            ToastUtils.show(getString(R.string.mis_msg_amount_limit));
            return;
        } else {
            selected.add(path);
        }
        updateSubmitText();
        adapter.notifyDataSetChanged();
    }

    private void updateSubmitText() {
        submitButton.setText(getString(R.string.mis_action_done) + "(" + selected.size() + "/" + maxCount + ")");
        submitButton.setEnabled(!selected.isEmpty());
    }

    private void takePhoto() {
        if (mode == MODE_MULTI && selected.size() >= maxCount) {
            ToastUtils.show(getString(R.string.mis_msg_amount_limit));
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            uri = FileProvider.getUriForFile(AppContext.getContext(), PackageUtils.getUriAuthority(), photoFile);
        } else {
            uri = Uri.fromFile(photoFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            ToastUtils.show(R.string.msg_no_camera);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photo_file", photoFile.getAbsolutePath());
        }
        outState.putStringArrayList("selected", selected);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && photoFile != null
                && photoFile.exists()) {
            selected.add(photoFile.getAbsolutePath());
            returnResult();
        }
    }

    private void returnResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, selected);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private final class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size() + (showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return showCamera && position == 0 ? null : images.get(showCamera ? position - 1 : position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_multi_image_select, parent, false);
            }
            ImageView image = convertView.findViewById(R.id.image);
            View check = convertView.findViewById(R.id.checkmark);
            String path = (String) getItem(position);
            if (path == null) {
                image.setImageResource(R.drawable.ic_add_camera);
                check.setVisibility(View.GONE);
            } else {
                Picasso.get().load(new File(path)).error(R.drawable.default_error).fit().centerCrop().into(image);
                check.setVisibility(mode == MODE_MULTI ? View.VISIBLE : View.GONE);
                check.setSelected(selected.contains(path));
            }
            return convertView;
        }
    }
}
