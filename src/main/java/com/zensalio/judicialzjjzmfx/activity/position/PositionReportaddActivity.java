/*
 * Drives the screen for submitting a new position report. onCreate builds the view model and
 * presenter, reads an optional uuid extra, stamps the current time, and asks the presenter to
 * check GPS and fetch the last report time. The presenter then answers through the
 * LocationCallback methods. These mark the picked place on the map, show or hide a progress
 * dialog, and prompt for GPS settings; on success they open the report list and close this screen.
 * A time broadcast receiver is registered only between onResume and onPause.
 */
package com.zensalio.judicialzjjzmfx.activity.position;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.ItemizedOverlay;
import com.fenvalio.android.maps.OverlayItem;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.callback.LocationCallback;
import com.zensalio.judicialzjjzmfx.databinding.ActivityPositionReportaddBinding;
import com.zensalio.judicialzjjzmfx.presenter.PositionReportPresenter;
import com.zensalio.judicialzjjzmfx.viewmodel.PositionReportViewModel;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.DialogUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.validate.BeanValidate;

import java.util.ArrayList;
import java.util.List;

public class PositionReportaddActivity extends BaseActivity
        implements View.OnClickListener, LocationCallback {
    private ActivityPositionReportaddBinding binding;
    PositionReportViewModel viewModel;
    PositionReportPresenter presenter;
    private MarkerOverlay overlay; // 位置覆盖物
    /**
     * Set by reset() and dismissed by hide(); hide does nothing before the first reset.
     */
    private Dialog loadingDialog;

    /**
     *  初始化视图.
     */
    private void initView() {
        initToolBar();
        viewModel = new PositionReportViewModel();
        presenter = new PositionReportPresenter(this);
        binding.setViewModel(viewModel);
        binding.setItemClick(this);
        binding.mapView.setBuiltInZoomControls(true);
        // Registered here and unregistered in onDestroy, so validation of the view model stays
        // active for the whole life of the activity.
        BeanValidate.reg(viewModel);
    }

    private void registerTimeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        // Time-tick broadcasts arrive once a minute, and the time-changed action also covers
        // manual clock changes.
        registerReceiver(timeReceiver, filter);
    }

    private void unregisterTimeReceiver() {
        unregisterReceiver(timeReceiver);
    }

    private BroadcastReceiver timeReceiver = new TimeTickReceiver(this);

    /**
     *  装载标题栏.
     */
    private void initToolBar() {
        setupToolbar(binding.includeToolbar.toolbar);
        setToolbarTitle(binding.includeToolbar.tvTitle, 2131755472);
    }
    /**
     * 获取启动bundle参数
     */
    private void readIntentArgs() {
        // The home tile opens this screen with no extras at all.
        String uuid = getIntent().getStringExtra("bundle_uuid");
        viewModel.uuid.set(uuid);
    }
    /**
     * 初始化数据
     */
    private void initData() {
        // Stored as a 14-digit yyyyMMddHHmmss string, the same format onQuerySubmitted parses.
        viewModel.reportTime.set(DateUtils.getCurrentDateFormat("yyyyMMddHHmmss"));
        // initData runs last in onCreate because the presenter and view model it uses are created
        // in initView.
        presenter.checkGpsAndReport(this);
        presenter.fetchLastReportTime();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 100 is the one LocationSettingsListener uses, so coming back from the
        // location settings screen runs the GPS check again, whatever the result code is.
        if (requestCode == 100) { // GPS设置返回
            presenter.checkGpsAndReport(this);
        }
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_commit) {
            presenter.submitReport(viewModel,this);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_position_reportadd);
        initView();
        readIntentArgs();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BeanValidate.unreg(viewModel);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so each resume registers the receiver once and
        // no registration lasts past the pause.
        unregisterTimeReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerTimeReceiver();
    }

    @Override
    public void reset() {
        // Shows a progress dialog with a "submitting, please wait" message and keeps it so hide()
        // can dismiss it.
        loadingDialog = DialogUtils.showProgressDialog(this, "", "正在提交，请稍等...");
    }

    @Override
    public void hide() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void clear() {
        ToastUtils.showText("提交成功！");
        // After a successful submit, the report list route is opened and this screen finishes, so
        // going back does not return to the filled form.
        ARouter.getInstance().build("/app/positionaty/reportlist").navigation();
        finish();
    }

    @Override
    public void onResult(int code, String msg) {
        // do nothing
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.showText(msg);
    }
    @Override
    public void close() {
        // Asks the user to turn on GPS. The listener opens location settings, and the user's
        // return comes back through onActivityResult.
        DialogUtils.showDialog(this,
                false,
                "当前页面需要设置gps，马上设置？",
                new LocationSettingsListener(this));
    }
    @Override
    public void onQuerySubmitted(String queryDate) {
        // 仅当该时间属于今天时才显示
        if (StringUtils.isNotEmpty(queryDate))
            if (DateUtils.getCurrentDateFormat("yyyyMMdd")
                    .equals(DateUtils.formatDate(queryDate, "yyyyMMddHHmmss", "yyyyMMdd")))
                viewModel.lastReportTime.set(queryDate);
    }

    /**
     *  定位成功后在地图上标记并定位显示.
     */
    @Override
    public void onLocationPicked(double latitude, double longitude,String name,String address) {
        // A coordinate below 1 on either axis, including 0 and any negative value, is dropped, as
        // is a missing name or address; in those cases neither the view model nor the map changes.
        if(latitude < 1 || longitude <1 || StringUtils.isEmpty(name) ||StringUtils.isEmpty(address ))
            return;
        viewModel.posName.set(name);
        viewModel.address.set(address);
        viewModel.latitude.set(latitude+"");
        viewModel.longitude.set(longitude+"");
        // Scaled to integer microdegrees, so 120.5 becomes 120500000.
        GeoPoint geoPoint = new GeoPoint((int) (latitude * 1E6),
                (int) (longitude * 1E6));
        if (overlay == null) {
            Drawable marker = getResources().getDrawable(R.drawable.map_marker);
            overlay = new MarkerOverlay(marker, geoPoint);
            binding.mapView.addOverlay(overlay);
        } else {
            overlay.updateMarker(geoPoint);
        }
        binding.mapView.getController().setCenter(geoPoint);
    }

    /**
     * The same single-marker overlay as on the detail screen: updateMarker clears the list before
     * adding, so size() stays 1.
     */
    static class MarkerOverlay extends ItemizedOverlay<OverlayItem> {
        Drawable marker;
        private List<OverlayItem> items = new ArrayList<>();

        public MarkerOverlay(Drawable defaultMarker, GeoPoint location) {
            super(ItemizedOverlay.boundCenterBottom(defaultMarker));
            marker = defaultMarker;
            OverlayItem overlayItem = new OverlayItem(
                    location,
                    "",
                    ""
            );
            overlayItem.setMarker(marker);
            items.add(overlayItem);

            populate();
        }

        public void updateMarker(GeoPoint location) {
            OverlayItem overlayItem = new OverlayItem(
                    location,
                    "",
                    ""
            );
            overlayItem.setMarker(marker);
            items.clear();
            items.add(overlayItem);
            populate();
        }

        @Override
        protected OverlayItem createItem(int i) {
            return items.get(i);
        }

        @Override
        public int size() {
            return items.size();
        }
    }
}
