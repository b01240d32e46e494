package com.zensalio.txsystem.activity.check;

import com.zensalio.txbase.util.helper.ImageUtils;
import com.zensalio.txsystem.image.ImagePicker;

class AttachmentSelectListener implements ImagePicker.PickCallback {
    final CheckAddActivity owner;

    AttachmentSelectListener(CheckAddActivity activity) {
        owner = activity;
    }

    /**
     * Paths arrive comma-separated, e.g. "a.jpg,b.jpg" gives two paths. An empty string yields one
     * empty path.
     */
    @Override
    public void onImagesSelected(String selectPaths) {
        String[] paths = selectPaths.split(",");
        ImageUtils.handleImages(owner, true, paths, null);
    }

    @Override
    public void onPhotoTaken(String camPath) {
        ImageUtils.handleImage(owner, camPath);
    }
}
