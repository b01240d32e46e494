/*
 * Displays one diary entry: onCreate inflates the data-binding layout, initView sets up the
 * toolbar and a Camera on the photo list, and showDiary fills the text, a reformatted time and any
 * images from the DiaryBean in the intent extras under "bean".
 */
package com.zensalio.judicialzjjzmfx.activity.yhdiary;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.DiaryBean;
import com.zensalio.judicialzjjzmfx.databinding.ActivityYhdiaryHelpdiaryviewBinding;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.common.camera.Camera;

public class yhhelpdiaryViewActivity extends BaseActivity {
    private ActivityYhdiaryHelpdiaryviewBinding binding;
    /**
     * Created in initView and used by showDiary, so it is null until initView has run.
     */
    private Camera helper;

    private void initToolBar() {
        setupToolbar(this.binding.toolbar.toolbar);
        setToolbarTitle(this.binding.toolbar.tvTitle, 2131755752);
    }

    private void showDiary() {
        Bundle extras = getIntent().getExtras();
        // With no extras, nothing is read and the layout stays as inflated.
        if (extras != null) {
            DiaryBean diaryBean = (DiaryBean) extras.getSerializable("bean");
            // Remark1 is parsed with the yyyyMMddHHmmss pattern and shown with dashes, colons and
            // a space between date and time.
            String time = DateUtils.formatDate(diaryBean.getRemark1(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
            this.binding.firstText.setText(diaryBean.getDiaryContent());
            this.binding.secondText.setText(time);
            // Images load only when the UUID string is not blank, and that same string is passed
            // as both arguments.
            if (StringUtils.isNotBlank(diaryBean.getImgUuids())) {
                this.helper.showImage(diaryBean.getImgUuids(), diaryBean.getImgUuids());
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (ActivityYhdiaryHelpdiaryviewBinding) DataBindingUtil.setContentView(this, R.layout.activity_yhdiary_helpdiaryview);
        // initView must run before showDiary because it creates the helper that showDiary uses for
        // images.
        initView();
        showDiary();
    }

    public void initView() {
        initToolBar();
        this.helper = new Camera(this, this.binding.cameraPhoto.photoList, true);
    }
}
