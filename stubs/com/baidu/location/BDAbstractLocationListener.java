// Stand-in for the Baidu location SDK BDAbstractLocationListener, which no registry here serves: reads Android's own
// LocationManager (and Geocoder for the address); only the members the project calls.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
