package com.zensalio.txsystem.activity.check;

import android.app.Activity;
import android.content.Intent;

import com.zensalio.txsystem.common.camera.Camera;
import com.zensalio.txsystem.image.ImagePicker;

import java.util.ArrayList;
import java.util.Arrays;

class AttachmentSelectListener implements ImagePicker.PickCallback {
    final CheckAddActivity owner;

    AttachmentSelectListener(CheckAddActivity activity) {
        owner = activity;
    }

    /**
     * Paths arrive comma-separated, e.g. "a.jpg,b.jpg" gives two paths. An empty string yields one
     * empty path. They go to the form's photo grid, which compresses and shows them.
     */
    @Override
    public void onImagesSelected(String selectPaths) {
        String[] paths = selectPaths.split(",");
        showInGrid(new ArrayList<>(Arrays.asList(paths)));
    }

    @Override
    public void onPhotoTaken(String camPath) {
        showInGrid(new ArrayList<>(Arrays.asList(camPath)));
    }

    private void showInGrid(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra("select_result", paths);
        owner.resultDispatcher.onActivityResult(Camera.REQUEST_IMAGE, Activity.RESULT_OK, data);
    }
}
