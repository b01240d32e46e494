/*
 * Describes one map layer by name, type, index and request URL. Equality and hashing use only the
 * index, type and name, so two entries that differ only in URL are equal.
 */
package com.fenvalio.android.maps;

public class TMapLayerInfo
{
    /**
     * Starts as an empty string rather than null, because equals calls equals on the other entry's
     * name.
     */
    private String mName = "";

    private int mType = -1;

    private int mIndex = 0;

    private String mSubURL = "";

    public TMapLayerInfo()
    {
    }

    @Override
    public boolean equals( Object o )
    {
        if( o == null || !( o instanceof TMapLayerInfo ) )
        {
            return false;
        }

        TMapLayerInfo item = (TMapLayerInfo) o;

        if( item.mIndex == mIndex && item.mType == mType && item.mName.equals( mName ) )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Combines the same three fields as equals with a multiplier of 31. For index 2, type 1
        // and a null name: 31*2+1 = 63, then 63*31+0 = 1953.
        int result = mIndex;
        result = 31 * result + mType;
        result = 31 * result + ( mName == null ? 0 : mName.hashCode() );
        return result;
    }

    public int getIndex()
    {
        return mIndex;
    }

    /**
     * 获取图层的名称。
     */
    public String getName()
    {
        return mName;
    }

    /**
     * 获取图层的类型。
     */
    public int getType()
    {
        return mType;
    }

    /**
     * 获取图层请求的url。
     */
    public String getUrl()
    {
        return mSubURL;
    }

    public void setIndex( int index )
    {
        this.mIndex = index;
    }

    /**
     * 设置图层名称。
     */
    public void setName( String name )
    {
        this.mName = name;
    }

    /**
     * 设置图层类型。
     */
    public void setType( int type )
    {
        this.mType = type;
    }

    /**
     * 设置图层请求url。
     */
    public void setUrl( String url )
    {
        this.mSubURL = url;
    }

}
