/*
 * Paging information carried in a result's extra data, holding the current page number.
 */
package com.valrorio.app.module.entity.index;

/**
 * 分页信息（extralData）
 */
public class IndexPageData {

    private int pageNumber;     //当前页

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
