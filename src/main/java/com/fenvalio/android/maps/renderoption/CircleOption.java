package com.fenvalio.android.maps.renderoption;

/**
 * 矢量圆标绘参数：填充色、边线宽度与颜色。
 */
public class CircleOption extends PlaneOption {
}
