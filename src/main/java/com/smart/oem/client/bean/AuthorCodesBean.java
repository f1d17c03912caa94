package com.smart.oem.client.bean;

import java.util.List;

/**
 * One page of grants. pageNo and loadMore are not sent by the server: AuthorModule stamps them
 * from the request.
 */
public class AuthorCodesBean {
    private List<AuthorCodeBean> list;
    private int total;
    private int pageNo;
    private boolean loadMore;

    public List<AuthorCodeBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }
}
