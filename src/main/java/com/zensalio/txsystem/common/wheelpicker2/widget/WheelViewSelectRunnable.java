/*
 * Reports the wheel's current selection to whichever of its two listeners is set. It reads
 * selectedIndex when it runs, not when it is built.
 */
package com.zensalio.txsystem.common.wheelpicker2.widget;

/**
 * WheelView选中事件触发
 */
class WheelViewSelectRunnable implements Runnable{
    /**
     * 持有WheelView引用
     */
    final WheelView wheelView;

    WheelViewSelectRunnable(WheelView wheelView){
        this.wheelView = wheelView;
    }

    /**
     * {@inheritDoc}
     *
     * @see Runnable#run()
     */
    @Override
    public void run() {
        if(wheelView.onItemSelectedListener != null) {
            wheelView.onItemSelectedListener.onItemSelected(wheelView.selectedIndex);
        }

        if(wheelView.onWheelSelectListener != null){
            // Also passes true and the name at selectedIndex, so that index must be a valid
            // position in dataList.
            wheelView.onWheelSelectListener.onSelect(true,wheelView.selectedIndex,wheelView.dataList.get(wheelView.selectedIndex).getName());
        }
    }



}
