/*
 * Groups one page of praise results: the list of praises, a total count and a flag for whether
 * more exist.
 */
package com.ixvetor.libs.httprequest.entities;

import com.ixvetor.libs.bean.BaseSnsPraises;

import java.util.List;

public class PraisesResultBean
{
    private String isMorePraises;// 是否more点赞信息
    private List<BaseSnsPraises> praises;// 点赞信息列表
    /**
     * Stored on its own rather than derived from the list, so it may differ from praises.size();
     * it reads 0 when unset.
     */
    private int praisesCount;// 点赞数

    public String getIsMorePraises()
    {
        return isMorePraises;
    }

    public void setIsMorePraises(String isMorePraises)
    {
        this.isMorePraises = isMorePraises;
    }

    public List<BaseSnsPraises> getPraises()
    {
        return praises;
    }

    public void setPraises(List<BaseSnsPraises> praises)
    {
        this.praises = praises;
    }

    public int getPraisesCount()
    {
        return praisesCount;
    }

    public void setPraisesCount(int praisesCount)
    {
        this.praisesCount = praisesCount;
    }

}
