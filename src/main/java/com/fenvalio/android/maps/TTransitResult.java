/*
 * Holds a transit search result: the route lines, a type, a subway flag and the raw result string.
 * toObject builds an instance by parsing a string through TBusRoute.
 */
package com.fenvalio.android.maps;

import java.util.ArrayList;

public class TTransitResult {
	private ArrayList<TTransitLine> mLines = null;
	private int mType = 0;
	private boolean mHasSubway = false;
	private String mResult = null;

	TTransitResult() {
		mLines = new ArrayList<TTransitLine>();
	}

	/**
	 * Null or empty data returns null without parsing; any other string goes to a TBusRoute built
	 * with null, and parse exceptions propagate to the caller.
	 */
	public static final TTransitResult toObject(String data) throws Exception
    {
        if (data == null || data.length() == 0){
            return null;
        }

        TBusRoute rou = new TBusRoute(null);
        return rou.unPackageJson(data);
    }

	public ArrayList<TTransitLine> getTransitLines() {
		return mLines;
	}

	public int getType() {
		return mType;
	}

	public boolean hasSubWay() {
		return mHasSubway;
	}

	void setHasSubway(boolean hasSubway) {
		this.mHasSubway = hasSubway;
	}

	final void setResult(String result) {
		this.mResult = result;
	}

	void setTransitLines(ArrayList<TTransitLine> lines) {
		this.mLines = lines;
	}

	void setType(int type) {
		this.mType = type;
	}

	/**
	 * Returns the stored raw result string, which is null until setResult is called.
	 */
	public String toString() {
		return mResult;
	}
}
