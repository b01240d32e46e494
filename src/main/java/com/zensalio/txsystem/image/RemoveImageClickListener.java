/*
 * Handles the confirm button of a remove-image dialog for one grid view. A view whose tag contains
 * "/" is a local file: it is removed from the grid right away and its tag is dropped from
 * imageIds. Any other tag is treated as a server image id and handed to ImageDeleteTask.
 */
package com.zensalio.txsystem.image;

import android.content.DialogInterface;
import android.view.View;

//从界面中移除图片
class RemoveImageClickListener implements DialogInterface.OnClickListener {
    final ImageActivity.ImageViewHolder holder;
    final View view;

    RemoveImageClickListener(ImageActivity.ImageViewHolder imageViewHolder, View view) {
        this.holder = imageViewHolder;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Concatenating with "" turns a null tag into "null". That value has no "/", so it takes
        // the server branch.
        String tags = view.getTag() + "";
        if (tags.indexOf("/") >= 0) {
            //判断路径存在/的状态,只有本地的路径才会有"/"
            holder.imageActivity.grid.removeView(view);

            //图片数量低于上限时,重新显示"添加图片"按钮
            if (holder.imageActivity.grid.getChildCount() == ImageActivity.maxCount - 1 && holder.imageActivity.addButton.getParent() == null) {
                // Restores the add button once the count drops one below maxCount, but only if the
                // button is not already attached.
                holder.imageActivity.grid.addView(holder.imageActivity.addButton);
            }

            holder.imageActivity.imageIds.remove(tags);
        } else {
            //从服务器删除图片
            new ImageDeleteTask(holder.imageActivity.grid, holder.imageActivity.addButton, view, tags).execute();
        }
    }
}
