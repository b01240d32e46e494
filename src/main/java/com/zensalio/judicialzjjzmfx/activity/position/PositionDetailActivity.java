/*
 * Shows one earlier position report. onCreate builds the view model with the current user's name
 * and id from the extra config, then reads the serialized report stored under the "bean" extra. It
 * copies that report's address, coordinates, place name and time into the view model. The stored
 * latitude and longitude strings are then turned into a map point, a single marker is drawn there
 * and the map is centred on it. The nested overlay holds at most one item, so placing the marker
 * again replaces it rather than adding a second.
 */
package com.zensalio.judicialzjjzmfx.activity.position;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.ItemizedOverlay;
import com.fenvalio.android.maps.OverlayItem;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.PosreportBean;
import com.zensalio.judicialzjjzmfx.databinding.ActivityPositionDetailBinding;
import com.zensalio.judicialzjjzmfx.viewmodel.PositionDetailViewModel;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.ArrayList;
import java.util.List;

public class PositionDetailActivity extends BaseActivity {
    private ActivityPositionDetailBinding binding;
    private PositionDetailViewModel viewModel;
    private MarkerOverlay overlay;

    private void initToolBar() {
        setupToolbar(binding.includeToolbar.toolbar);
        setToolbarTitle(binding.includeToolbar.tvTitle, 2131755470);
    }

    /**
     * With no extras, or no "bean" entry, the fields stay empty and the map shows no marker.
     */
    private void loadDetailFromIntent(){
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            PosreportBean bean = (PosreportBean) bundle.getSerializable("bean");
            if(bean != null){
                viewModel.detailAddr.set(bean.getDetailAddr());
                viewModel.latitude.set(bean.getLatitude());
                viewModel.longitude.set(bean.getLongitude());
                viewModel.posName.set(bean.getPosName());
                viewModel.posreportTime.set(bean.getPosreportTime());
                showLocation(viewModel.latitude.get(),viewModel.longitude.get());
            }
        }
    }
    private void initView(){
        initToolBar();
        viewModel = new PositionDetailViewModel();
        viewModel.userName.set(ServerConfig.ExtraConfig.option02);
        viewModel.userId.set(ServerConfig.ExtraConfig.option01);
        binding.setViewModel(viewModel);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_position_detail);
        initView();
        // Must follow initView, because it writes into the view model that initView creates.
        loadDetailFromIntent();
    }
    /**
     *  在地图上标记并定位显示.
     */
    public void showLocation(String latStr, String lonStr) {
        if (StringUtils.isEmpty(latStr) || StringUtils.isEmpty(lonStr))
            return;

        // Degrees are scaled to integer microdegrees, so "30.25" becomes 30250000. The cast
        // truncates toward zero, and a string that is not a number throws NumberFormatException.
        GeoPoint geoPoint = new GeoPoint((int) (Double.parseDouble(latStr) * 1E6),
                (int) (Double.parseDouble(lonStr) * 1E6));

        // The first call creates and adds the overlay, and later calls only move its single
        // marker, so this method never adds a second overlay to the map.
        if (overlay == null) {
            Drawable marker = getResources().getDrawable(R.drawable.map_marker);
            overlay = new MarkerOverlay(marker, geoPoint);
            binding.mapView.addOverlay(overlay);
        } else {
            overlay.updateMarker(geoPoint);
        }

        binding.mapView.getController().setCenter(geoPoint);
    }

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

            // populate() runs after every change to items, here and in updateMarker, so the base
            // overlay picks up the current list through size() and createItem().
            populate();
        }

        public void updateMarker(GeoPoint location) {
            OverlayItem overlayItem = new OverlayItem(
                    location,
                    "",
                    ""
            );
            overlayItem.setMarker(marker);
            // Clearing before adding keeps the list at exactly one item.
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
