/*
 * Loads an image into an ImageView with Glide as a circle: a non-empty address is mapped through
 * HeaderImageCache to a local file, and an empty one shows a bundled drawable instead.
 */
package com.zensalio.judicialzjjzmfx.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.headerimage.HeaderImageCache;
import com.zensalio.txbase.common.util.StringUtils;

import java.io.File;

public class GlideShowUtils {
    /**
     * glide展示图片
     * @param context
     * @param address
     * @param showView
     */
    public static void showImg(Context context, String address, ImageView showView) {
        // Placeholder and error use the same default drawable, so a missing or unreadable cached
        // file looks the same as a pending load; circleCrop is the last transformation set.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_header)//等待的图片   当图片为空时，显示的图片
                .error(R.drawable.ic_default_header) //glide加载失败时的图片   当图片地址错误时，请求失败时显示的图片
                .fitCenter()//以中心进行缩放
                .centerCrop()
                .circleCrop();//圆形图片显示

        if (!StringUtils.isEmpty(address)) {
            File file = new File(HeaderImageCache.getHeaderImagePath(address));
            Glide.with(context).load(file).apply(options).into(showView);
        } else {
            Glide.with(context).load(R.drawable.ic_right_header).apply(options).into(showView);
        }

    }
}
