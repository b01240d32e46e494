/*
 * Deletes one uploaded image on the server and then removes its view from the grid. doInBackground
 * picks an endpoint by session id and sends the image id in a synchronous GET. onPostExecute runs
 * on the UI thread, updates the grid only after a successful reply, and may put the add button
 * back.
 */
package com.zensalio.txsystem.image;

import com.zensalio.txsystem.common.camera.Camera;
import android.os.AsyncTask;
import android.view.View;
import android.widget.GridLayout;

import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

public class ImageDeleteTask extends AsyncTask<String, Integer, String> {
    private GridLayout grid;
    private View addButton;
    private String imageId;
    private View imageView;

    public ImageDeleteTask(GridLayout grid, View addButton, View imageView, String imageId) {
        this.grid = grid;
        this.addButton = addButton;
        this.imageId = imageId;
        this.imageView = imageView;
    }

    @Override
    protected String doInBackground(String... args) {
        // The default delete endpoint is replaced by one of two others when the session id is
        // YMY0202 or YMY0203.
        String url = ServerConfig.judicialFxUrl + "/app/file/delete.action";
        if ("YMY0202".equals(ServerConfig.SessionState.sessionId)) {
            url = ServerConfig.judicialFxUrl + "/pc/heartdiaryForApp/appDeleteFile.action";
        } else if ("YMY0203".equals(ServerConfig.SessionState.sessionId)) {
            url = ServerConfig.judicialFxUrl + "/pc/yhdiary/appDeleteFile.action";
        }
        Map<String, String> params = new HashMap<>();
        params.put("imgid", imageId);
        // Returns the raw response text. onPostExecute treats null as a failed request and leaves
        // the UI unchanged.
        return HttpUtil.getSync(url, params);
    }

    @Override
    protected void onPostExecute(String result) {
        if (result != null) {
            ApiResult apiResult = JsonHelper.parseResult(result);
            if (apiResult != null) {
                // Only state "1" counts as success. Any other state keeps the image in the grid.
                if (apiResult.getState().equals("1")) {
                    grid.removeView(imageView);

                    //图片数量低于上限时,重新显示"添加图片"按钮
                    if (grid.getChildCount() == Camera.max_select_count - 1 && addButton.getParent() == null) {
                        grid.addView(addButton);
                    }
                }
            }
        }
    }
}
