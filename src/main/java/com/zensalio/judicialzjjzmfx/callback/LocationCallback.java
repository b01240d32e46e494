/*
 * Declares four hooks with no arguments, plus hooks for a submitted search key, a result total
 * with a city keyword, a picked location, and an error.
 */
package com.zensalio.judicialzjjzmfx.callback;

public interface LocationCallback {
    void clear();
    void close();
    void hide();
    void reset();
    void onQuerySubmitted(String searchKey);
    void onResult(int total, String keywordcity);
    /**
     * The coordinates arrive as two doubles, lat before lng, followed by the name and then the
     * address.
     */
    void onLocationPicked(double lat, double lng, String locationName, String locationAddress);
    void onError(int error, String errorMsg);
}
