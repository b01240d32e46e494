package com.zensalio.judicialzjjzmfx.host;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric host part: the device's geocoder. Robolectric's own answers per Geocoder object,
 * which the location stand-in makes itself; this one answers every Geocoder with the address a
 * test set for the place the device is at.
 */
@Implements(Geocoder.class)
public class ShadowPlaceGeocoder {
    private static final List<Address> addresses = new ArrayList<>();

    public static void setAddress(Address address) {
        addresses.clear();
        addresses.add(address);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(addresses);
    }

    @Resetter
    public static void reset() {
        addresses.clear();
    }
}
