/*
 * Read-only display of one diary entry passed in the bundle under "bean". The title shows the date
 * and weekday, and below it come the text, the full timestamp and any photos. onCreate sets the
 * binding, then initViews creates the photo viewer before loadDiary needs it.
 */
package com.zensalio.judicialzjjzmfx.activity.yhdiary;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.DiaryBean;
import com.zensalio.judicialzjjzmfx.databinding.ActivityYhdiaryDiaryviewBinding;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.common.camera.Camera;

public class yhdiaryViewActivity extends BaseActivity {

    private ActivityYhdiaryDiaryviewBinding binding;
    private Camera imageViewer;

    private void initToolBar() {

        setupToolbar(binding.toolbar.toolbar);
        setToolbarTitle(binding.toolbar.tvTitle, R.string.yhdiary_diaryview_title);
    }

    private void loadDiary() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
                // A bean is expected to be present whenever there are extras, as the list screen
                // always puts one.
                DiaryBean bean = (DiaryBean) bundle.getSerializable("bean");
                String remark1 = bean.getRemark1();
                String weekday = DateUtils.compareWeekDays(DateUtils.formatDate(remark1, "yyyyMMddHHmmss", "yyyy-MM-dd"));
                String fullDate = DateUtils.formatDate(remark1, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
                String date = DateUtils.formatDate(remark1, "yyyyMMddHHmmss", "yyyy年MM月dd日");
                binding.tvTitle.setText(date + " " + weekday + " 日记");
                binding.tvContent.setText(bean.getDiaryContent());
                // Shows the timestamp down to the second, in yyyy-MM-dd HH:mm:ss.
                binding.tvTime.setText(fullDate);

            if (StringUtils.isNotBlank(bean.getImgUuids())) {
                imageViewer.showImage(bean.getImgUuids(), bean.getImgUuids());
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yhdiary_diaryview);

        initViews();
        loadDiary();

    }

    public void initViews(){

        initToolBar();
        // Built with true, where the add screens pass false for the same photo list view.
        imageViewer = new Camera(this, binding.cameraPhoto.photoList, true);
    }
}
