/*
 * Tracks a page number starting at 1 that callers advance or reset, plus the total stored by
 * JsonHelper.parseListWithPaging.
 */
package com.zensalio.txbase.api;

public class  Paging
{
    private int page = 1;
    private int total;

    public int getPage() {
        // A non-positive page is repaired on read, so getPage never returns less than 1.
        if(page <= 0)
            page = 1;
        return page;
    }

    public void resetPage()
    {
        page = 1;
    }

    public void nextPage()
    {
        page = page + 1;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
