/*
 * Contract for supplying the animators to run on one list item view.
 */
package com.zensalio.txsystem.common.recycler.animation;

import android.animation.Animator;
import android.view.View;

/**
 * @describe RecyclerView动画接口
 */
public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
