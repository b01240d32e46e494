package com.zensalio.txsystem.common.imgpreview;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txsystem.R;

/**
 * 图片预览：bundle_urls 为逗号分隔的图片地址（网址、本地路径或附件 uuid），从 bundle_pos 张开始，
 * 左右滑动切换，单击关闭。
 */
public class ImgPreviewActivity extends BaseActivity implements OnFragmentInteractionListener {

    private String[] urls;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_preview);

        Bundle extras = getIntent().getExtras();
        String joined = extras != null ? extras.getString("bundle_urls", "") : "";
        int pos = extras != null ? extras.getInt("bundle_pos", 0) : 0;
        urls = joined.split(",");

        indicator = findViewById(R.id.tv_indicator);
        ViewPager pager = findViewById(R.id.viewpager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return ImgPreviewFragment.newInstance(urls[position]);
            }

            @Override
            public int getCount() {
                return urls.length;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        pager.setCurrentItem(pos, false);
        showIndicator(pager.getCurrentItem());
    }

    private void showIndicator(int position) {
        indicator.setText((position + 1) + "/" + urls.length);
    }

    @Override
    public void onClick() {
        finish();
    }
}
