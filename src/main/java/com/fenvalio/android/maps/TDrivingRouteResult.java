/*
 * Holds a driving route decoded from an XML response. toObject builds an instance and runs parser,
 * which walks the document with an Android pull parser. It turns routelatlon text into shape
 * points, center into a GeoPoint, distance into metres, duration into an int and each item element
 * into a segment. The raw XML is kept for toString, and the per-segment getters index into the
 * segment list, so an index outside 0 to getSegmentCount()-1 throws. Coordinates are stored as
 * degrees times one million, truncated to int, with longitude passed first to the GeoPoint
 * constructor.
 */
package com.fenvalio.android.maps;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class TDrivingRouteResult 
{
	private String mResult = null;
    private ArrayList<GeoPoint> mPoints = null;
    /**
     * Starts as an empty list, so getSegmentCount returns 0 before a parse and after one that
     * stops early; parser replaces it with the list it builds.
     */
    private ArrayList<com.fenvalio.android.Engine.TDrivingSegment> mSegs = null;
    private GeoPoint mCenter = null;
    private int mDistance = 0;
	private int mDuration = 0;
	/**
	 * parser never sets this, so it stays 0 unless setType is called.
	 */
	private int mType = 0;
	
	TDrivingRouteResult()
	{
		mSegs = new ArrayList<com.fenvalio.android.Engine.TDrivingSegment>();
	}
	
	 /**
	  * Splits text of the form lat,lon; repeated, with each pair ended by ';'. For "40.5,116.25;"
	  * the loop takes "40.5,116.25", parses lat 40.5 and lon 116.25 and adds GeoPoint(116250000,
	  * 40500000). It then cuts past the ';', leaving an empty string, which ends the loop. A pair
	  * with no ';' after it makes indexOf return -1 and substring throw. Null or empty input
	  * returns null.
	  */
	 static ArrayList<GeoPoint> ParseRouteLatlons(String routelatlon)
	{
		if (routelatlon == null || routelatlon.length() == 0)
        {
			return null;
        }
		
		ArrayList<GeoPoint> geoPoints = new ArrayList<GeoPoint>();
		String strTmp = null;
		double lat = 0.0;
		double lon = 0.0;
		while (routelatlon.length() != 0)
        {
			strTmp = routelatlon.substring(0,
					routelatlon.indexOf(';'));
			String sLon = strTmp.substring(strTmp.indexOf(',') + 1);
			lat = Double.parseDouble(strTmp.substring(0, strTmp.indexOf(',')));
			lon = Double.parseDouble(sLon);
	
			GeoPoint pt = new GeoPoint(
					(int) (lon * 1e6),
					(int) (lat * 1e6));

			geoPoints.add(pt);
			
			routelatlon = routelatlon.substring(routelatlon.indexOf(';') + 1);
		}
		
		if (geoPoints.size() == 0)
        {
			return null;
        }
		return geoPoints;
	}
		
	/**
	 * Null or empty text gives null. The return code of parser is not read here, so a -1 from an
	 * empty routelatlon still yields an object with the empty segment list from the constructor.
	 * Parse and number-format errors propagate as exceptions.
	 */
	public static final TDrivingRouteResult toObject(String result) throws Exception
	{
		if (result == null || result.length() == 0)
        {	return null;	}		
		TDrivingRouteResult driveResult = new TDrivingRouteResult();
		driveResult.parser(result);			
		return driveResult;
	}
	
    /**
     * 获取驾车路线中心点
     *
     * @return GeoPoint 返回类型
     */
    public GeoPoint getCenterPoint() {
        return mCenter;
    }

    /**
     * 获取驾车路线耗时
     *
     * @return int 返回类型
     */
	public int getCostTime()
	{
		return mDuration;
	}
	
    /**
     * 获取驾车路线距离
     *
     * @return int 返回类型(米)
     */
	public int getLength()
	{
		return mDistance;
	}

	public String getSegDescription(int index)
	{
		return mSegs.get( index ).getDescription();
	}
	
	public int getSegmentCount()
	{
		return mSegs.size();
	}

	/**
     * 获得驾车路线构成点
     *
     * @return ArrayList 返回类型
     */
	public ArrayList<GeoPoint> getShapePoints()
	{
		return mPoints;
	}
	
    public GeoPoint getStartPoint( int index )
    {
    	return mSegs.get( index ).getStartPoint();
    }

    public String getStreetName( int index )
    {
    	return mSegs.get( index ).getStreet();
    }
    
    /**
     *  获取驾车导航规划的类型
     */
	public int getType() {
		return mType;
	}
    
	int parser(String xml) throws Exception
	{	
		setResult( xml );
	    ByteArrayInputStream fin = new ByteArrayInputStream(xml.getBytes());
	  	XmlPullParser parser = Xml.newPullParser();
	  	// Segments collect here and are installed only after the whole document has been read.
	  	ArrayList<com.fenvalio.android.Engine.TDrivingSegment> a = new ArrayList<com.fenvalio.android.Engine.TDrivingSegment>();
	  	parser.setInput(fin,"UTF-8");
	  	int eventType = parser.getEventType();
	  	String itemname = null;
		com.fenvalio.android.Engine.TDrivingSegment bs = null;
		// Points from every routelatlon element accumulate in this one list, which setPoints
		// stores by reference, so a later routelatlon tag extends the points already stored.
		ArrayList<GeoPoint> l = new  ArrayList<GeoPoint>();
		
	  	while( eventType != XmlPullParser.END_DOCUMENT)
	  	{
	  		switch( eventType )
	  		{
	  		case XmlPullParser.START_DOCUMENT:
	  			break;
	  		case XmlPullParser.END_DOCUMENT:
	  			break;
	  		case XmlPullParser.START_TAG:
	  			itemname = parser.getName();
	  			if( itemname.equals( "routelatlon" ) )
	  			{	
	  				// An empty routelatlon ends the whole parse with -1 before setSegments runs.
	  				ArrayList<GeoPoint>tempPoints = TDrivingRouteResult.ParseRouteLatlons(parser.nextText());
	  				if( tempPoints == null )
	  				{	return -1;	}
	  				l.addAll( tempPoints );
	  				setPoints(l);
	  			}
	  			if( itemname.equals( "center" ) )
	  			{
	  				String sCenter = parser.nextText();
	  				String sLon = sCenter.substring(sCenter.indexOf(',') + 1);
	  				double lat = Double.parseDouble( sCenter.substring(0, sCenter.indexOf(',')) );
					double lon = Double.parseDouble( sLon );
	  				setCenterPoint( new GeoPoint((int) (lon * 1e6),
							(int) (lat * 1e6)) );
	  			}
	  			else if( itemname.equals("distance") )
	  			{
	  				String sDistance = parser.nextText();
	  				if( sDistance == null )
	  				{
	  					sDistance = "0.0";
	  				}
	  				// Distance text is read as kilometres and stored as truncated metres: "2.5"
	  				// gives 2500.
	  				setLength( (int)(Double.parseDouble( sDistance ) * 1000) );
	  			}
	  			else if( itemname.equals("duration") )
	  			{
	  				String sDuration = parser.nextText();
	  				if( sDuration == null )
	  				{
	  					sDuration = "0";
	  				}
	  				// Fractional values are truncated: "95.7" becomes 95.
	  				setDuration( (int)Double.parseDouble( sDuration ) );
	  			}
	  			else if( itemname.equals("item") )
	  			{
	  				// A new segment starts at each item tag. The strguide, turnlatlon, streetName
	  				// and nextStreetName tags that follow fill it, so they must appear inside an
	  				// item or bs is null.
	  				bs = new com.fenvalio.android.Engine.TDrivingSegment();
	  			}
	  			else if( itemname.equals("strguide") )
	  			{
	  				bs.setGuide( parser.nextText() );
	  			}
	  			else if( itemname.equals("turnlatlon") )
	  			{
	  				String sTurnLatlon = parser.nextText();
	  				if( sTurnLatlon != null )
	  				{
	  					String sLon = sTurnLatlon.substring( sTurnLatlon.indexOf(",") + 1 );
	  					// turnlatlon uses the same lat,lon order as routelatlon, and the GeoPoint
	  					// again takes longitude first.
	  					int lat = (int)( Double.parseDouble( sTurnLatlon.substring(0, sTurnLatlon.indexOf(",")) ) * 1e6 );
	  					int lon = (int)( Double.parseDouble( sLon ) * 1e6 );
	  					bs.setStart( new GeoPoint( lon,lat ) );
	  				}
	  			}
	  			else if( itemname.equals("streetName") )
	  			{
	  				bs.setStreet( parser.nextText() );
	  			}
	  			else if( itemname.equals("nextStreetName") )
	  			{
	  				bs.setNextStreet( parser.nextText() );
	  			}
	  			break;
	  		case XmlPullParser.END_TAG:
	  			itemname = parser.getName();
				// Closing an item commits the segment and clears bs, so detail tags after it no
				// longer reach the committed segment.
				if( itemname.equals("item") )
				{	
					if( bs != null )
					{	a.add( bs );	}
					bs = null;
				}
				break;
	  		}
	  	eventType = parser.next();
	  	}
	  	setSegments(a);
	  	
	  	{
			fin.close();
	  	}

		return 0;
	}
	
    void setCenterPoint(GeoPoint center)
	{
		this.mCenter = center;
	}
    
    void setDuration(int duration)
	{
		this.mDuration = duration;
	}
    void setLength(int length)
	{
		this.mDistance = length;
	}

	void setPoints(ArrayList<GeoPoint> points)
	{
		this.mPoints = points;
	}
	
	final void setResult(String result)
	{
		this.mResult = result;
	}
	
	void  setSegments(ArrayList<com.fenvalio.android.Engine.TDrivingSegment> a)
	{
		mSegs = a;
	}
	
	void setType(int type) {
		this.mType = type;
	}

	@Override
	public String toString() {		
		return mResult;
	}
}
