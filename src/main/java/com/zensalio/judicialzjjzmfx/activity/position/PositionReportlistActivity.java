/*
 * Lists the current user's position reports for one month, grouped under day headers, beside a map
 * marker the presenter can set. onCreate builds the adapter, presenter and view model, sets the
 * month to the current yyyyMM and loads that month. The month picker and pull to refresh both
 * reload for the month held in the view model. The presenter answers through FormCallback:
 * showDepartments fills the list, showTotalCount sets the count, onSaved places or moves the
 * marker and clearOverlay removes it. Tapping a report row opens the detail screen with that
 * report as the "bean" extra.
 */
package com.zensalio.judicialzjjzmfx.activity.position;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.ItemizedOverlay;
import com.fenvalio.android.maps.OverlayItem;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.callback.FormCallback;
import com.zensalio.judicialzjjzmfx.databinding.ActivityPositionReportlistBinding;
import com.zensalio.judicialzjjzmfx.presenter.PositionListPresenter;
import com.zensalio.judicialzjjzmfx.viewmodel.PositionListViewModel;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.enums.DateTemplate;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.recycler.entity.SectionEntity;
import com.zensalio.txsystem.common.refreshlayout.api.RefreshLayout;
import com.zensalio.txsystem.common.refreshlayout.listener.OnRefreshListener;
import com.zensalio.txsystem.common.wheelpicker.WheelPickerDialogs;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PositionReportlistActivity extends BaseActivity
        implements
        FormCallback,
        View.OnClickListener,
        OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    private ActivityPositionReportlistBinding binding;
    /**
     * Package-private, like presenter, because DatePickListener writes the month and reloads
     * through them.
     */
    PositionListViewModel viewModel;
    PositionListPresenter presenter;
    private MarkerOverlay overlay;
    private ReportSectionAdapter adapter;
    private RefreshLayout refreshLayout;

    private void initData() {
        presenter.loadPositionList(viewModel.month.get());
    }

    private void initToolBar() {
        setupToolbar(binding.includeToolbar.toolbar);
        setToolbarTitle(binding.includeToolbar.tvTitle, 2131755474);
    }
    private void initView(){
      initToolBar();
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      // The first layout is used for report rows and the second for day headers, in the order
      // ReportSectionAdapter takes them.
      adapter = new ReportSectionAdapter(2131493054, 2131493055);
      binding.recyclerView.setAdapter(adapter);
      presenter = new PositionListPresenter(this);
      viewModel = new PositionListViewModel();
      viewModel.userId.set(ServerConfig.ExtraConfig.option01);
      // The count starts as "0", so the view model holds a number before the first answer arrives.
      viewModel.totalCount.set("0");
      // The month is kept as yyyyMM, the same template the picker receives, so the picker opens on
      // the month already shown.
      viewModel.month.set(DateUtils.getCurrentDateFormat("yyyyMM"));
      binding.setViewModel(viewModel);
      binding.setItemClick(this);
      adapter.setOnItemClickListener(this);
        refreshLayout = binding.refreshLayout;
      refreshLayout.setOnRefreshListener(this);
      // Only pull to refresh is used: load more is turned off, and each answer replaces the whole
      // list through setItems.
      refreshLayout.setEnableLoadMore(false);
      refreshLayout.setEnableNestedScroll(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_position_reportlist);
        initView();
        initData();

    }
    /**
     *  在地图上标记并定位显示.
     */
    @Override
    public void onSaved(String latStr, String lonStr) {
        if (StringUtils.isEmpty(latStr) || StringUtils.isEmpty(lonStr))
            return;

        // Uses the same microdegree scaling as the detail screen; empty strings return early, but
        // a string that is not a number throws.
        GeoPoint geoPoint = new GeoPoint((int) (Double.parseDouble(latStr) * 1E6),
                (int) (Double.parseDouble(lonStr) * 1E6));

        if (overlay == null) {
            Drawable marker = getResources().getDrawable(R.drawable.map_marker);
            overlay = new MarkerOverlay(marker, geoPoint);
            binding.mapView.addOverlay(overlay);
        } else {
            overlay.updateMarker(geoPoint);
        }

        binding.mapView.getController().setCenter(geoPoint);
    }


    @Override
    public void clearOverlay() {
        // After all overlays are removed, the reference is cleared so that the next onSaved builds
        // and adds a new overlay instead of updating one that is no longer on the map.
        binding.mapView.removeAllOverlay();
        binding.mapView.invalidate();
        overlay = null;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only this one view id opens the month picker, which starts from the month now held; the
        // choice comes back through DatePickListener.
        if (viewId == 2131297372)
            WheelPickerDialogs.showDatePicker(getSupportFragmentManager(),
                    DateTemplate.yyyyMM,
                    viewModel.month.get(),
                    new DatePickListener(this));

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadPositionList(viewModel.month.get());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows carry no report, so only other rows navigate; the row's report is passed
        // under the "bean" key that the detail screen reads.
        SectionEntity item = (PosreportItem) adapter.getItem(position);
        if (!item.isHeader) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", (Serializable) item.t);
            Postcard postcard = ARouter.getInstance().build("/app/positionaty/detail");
            postcard.with(bundle);
            postcard.navigation();
        }
    }

    @Override
    public void showDepartments(List<PosreportItem> departments) {
        // A pull to refresh waits for this answer before it can run again.
        refreshLayout.finishRefresh();
        adapter.setItems(departments);
    }

    @Override
    public void showTotalCount(int count) {
        // Stored as text, so 12 becomes "12".
        viewModel.totalCount.set("" + count);
    }

    @Override
    public void onLoadError(int code, String msg) {
        // Ends the refresh on failure as well, and leaves the list as it was.
        refreshLayout.finishRefresh();
    }

    /**
     * The same single-marker overlay as on the other screens: its list holds one item, which
     * updateMarker replaces.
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
