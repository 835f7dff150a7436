/*
 * A list request that also carries a SearchParams object holding the user's id. The nested object
 * can only be written, through a setter with no getter.
 */
package com.lanbemex.jz.bean;

public class CollectBean extends WorkListReturnBean {
    private SearchParamsBean SearchParams;

    public SearchParamsBean getSearchParams() {
        return SearchParams;
    }

    public void setSearchParams(SearchParamsBean searchParams) {
        SearchParams = searchParams;
    }

    public static class SearchParamsBean {
        private int UserId;

        public void setUserId(int userId) {
            UserId = userId;
        }
    }
}
