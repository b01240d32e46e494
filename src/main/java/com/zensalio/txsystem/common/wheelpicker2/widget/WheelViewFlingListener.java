package com.zensalio.txsystem.common.wheelpicker2.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 用户手指快速滑动时按垂直速度滚动
 */
class WheelViewFlingListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * 持有WheelView引用
     */
    final WheelView wheelView;

    WheelViewFlingListener(WheelView wheelView){
        this.wheelView = wheelView;
    }

    /**
     * {@inheritDoc}
     *
     * @param e1        起始事件
     * @param e2        当前事件
     * @param velocityX 水平速度
     * @param velocityY 垂直速度
     * @return True if the event is consumed, or false if the event continues to be processed.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only the vertical velocity is passed to the wheel, so horizontal flings are ignored.
        // Returning true marks every fling as consumed.
        wheelView.scrollBy(velocityY);
        return true;
    }
}
