package com.zensalio.txsystem.common.imgpreview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zensalio.txbase.common.base.BaseFragment;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.imgpreview.zoomview.ImageViewTouch;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.File;

/**
 * 预览中的一张图片，可缩放；单击通知宿主。
 */
public class ImgPreviewFragment extends BaseFragment {

    private static final String ARG_URL = "url";

    private OnFragmentInteractionListener listener;

    public static ImgPreviewFragment newInstance(String url) {
        ImgPreviewFragment fragment = new ImgPreviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_img_preview, container, false);
        ImageViewTouch image = root.findViewById(R.id.iv_preview);
        image.setSingleTapListener(new ImageViewTouch.OnSingleTapListener() {
            @Override
            public void onSingleTap() {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        String url = getArguments() != null ? getArguments().getString(ARG_URL, "") : "";
        RequestCreator request;
        if (url.startsWith("http")) {
            request = Picasso.get().load(url);
        } else if (url.startsWith("/")) {
            request = Picasso.get().load(new File(url));
        } else {
            // 附件 uuid
            request = Picasso.get().load(ServerConfig.judicialFxUrl + "/app/file/download.action?fileuuid=" + url);
        }
        request.error(R.drawable.default_error).into(image);
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
