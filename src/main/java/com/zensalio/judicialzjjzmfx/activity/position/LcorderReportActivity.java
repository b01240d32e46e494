package com.zensalio.judicialzjjzmfx.activity.position;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenvalio.android.maps.GeoPoint;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.callback.LocationCallback;
import com.zensalio.judicialzjjzmfx.databinding.ActivityPositionReportaddBinding;
import com.zensalio.judicialzjjzmfx.presenter.PosreportPresenter;
import com.zensalio.judicialzjjzmfx.viewmodel.PositionReportViewModel;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.DialogUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.validate.BeanValidate;

/**
 * The ordered report (route /app/lcorder/report, extras "id" = the order, "bundle_uuid"): the
 * position report screen's layout, sent against the order through PosreportPresenter.
 */
public class LcorderReportActivity extends BaseActivity implements View.OnClickListener, LocationCallback {
    private ActivityPositionReportaddBinding binding;
    PositionReportViewModel viewModel;
    PosreportPresenter presenter;
    private String orderId;
    private PositionReportaddActivity.MarkerOverlay overlay;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_position_reportadd);
        setupToolbar(binding.includeToolbar.toolbar);
        setToolbarTitle(binding.includeToolbar.tvTitle, R.string.lcorder_stalist_title);
        viewModel = new PositionReportViewModel();
        presenter = new PosreportPresenter(this);
        binding.setViewModel(viewModel);
        binding.setItemClick(this);
        binding.mapView.setBuiltInZoomControls(true);
        BeanValidate.reg(viewModel);
        orderId = getIntent().getStringExtra("id");
        viewModel.uuid.set(getIntent().getStringExtra("bundle_uuid"));
        viewModel.reportTime.set(DateUtils.getCurrentDateFormat("yyyyMMddHHmmss"));
        presenter.checkGpsAndLocate(this);
        presenter.loadReportTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BeanValidate.unreg(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: back from the location settings.
        if (requestCode == 100) {
            presenter.checkGpsAndLocate(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_commit) {
            presenter.submitReport(viewModel, orderId);
        }
    }

    @Override
    public void reset() {
        loadingDialog = DialogUtils.showProgressDialog(this, "", "正在提交，请稍等...");
    }

    @Override
    public void hide() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Sent: back to the order list, which reloads.
     */
    @Override
    public void clear() {
        ToastUtils.showText("提交成功！");
        finish();
    }

    @Override
    public void close() {
        DialogUtils.showDialog(this, false, "当前页面需要设置gps，马上设置？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 100);
            }
        });
    }

    @Override
    public void onQuerySubmitted(String queryDate) {
        // Only a report made today is shown.
        if (StringUtils.isNotEmpty(queryDate)
                && DateUtils.getCurrentDateFormat("yyyyMMdd")
                        .equals(DateUtils.formatDate(queryDate, "yyyyMMddHHmmss", "yyyyMMdd")))
            viewModel.lastReportTime.set(queryDate);
    }

    @Override
    public void onResult(int code, String msg) {
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.showText(msg);
    }

    @Override
    public void onLocationPicked(double latitude, double longitude, String name, String address) {
        if (latitude < 1 || longitude < 1 || StringUtils.isEmpty(name) || StringUtils.isEmpty(address))
            return;
        viewModel.posName.set(name);
        viewModel.address.set(address);
        viewModel.latitude.set(latitude + "");
        viewModel.longitude.set(longitude + "");
        GeoPoint geoPoint = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
        if (overlay == null) {
            Drawable marker = getResources().getDrawable(R.drawable.map_marker);
            overlay = new PositionReportaddActivity.MarkerOverlay(marker, geoPoint);
            binding.mapView.addOverlay(overlay);
        } else {
            overlay.updateMarker(geoPoint);
        }
        binding.mapView.getController().setCenter(geoPoint);
    }
}
