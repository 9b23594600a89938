/*
 * Holds one page of fund bill entries: pages is the page count the server reports, and list holds
 * the entries of the current page.
 */
package com.torrelio.lcloud.broker.entity;

import java.util.List;

/** 资金账单分页 */
public class AccountBillRes {
    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String subject;
        private String gmtCreate;
        private String seqFlag;
        /**
         * The amount stays text, so no number parsing or rounding happens here; seqFlag and
         * subject share names with the request filters.
         */
        private String amount;

        public String getSubject() {
            return subject;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getSeqFlag() {
            return seqFlag;
        }

        public String getAmount() {
            return amount;
        }
    }
}
