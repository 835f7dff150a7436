package com.lanbemex.jz.bean;

import java.util.List;

/**
 * Holds a list reply: a code, where 1 means success to its readers, a message that is shown on
 * failure, and the list of job entries. Entries can only be read, apart from postion, which has a
 * setter and no getter.
 */
public class WorkListBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Id is what JzxqActivity compares with its "id" extra; JobId is a separate value.
         */
        private int Id;
        private int JobId;
        private String Title;
        /**
         * Salary and PayUnit are strings that the readers join for display.
         */
        private String Salary;
        private String PayUnit;
        private String PayType;
        private String Company;
        private String ContactType;
        private String Contacts;
        private int postion;

        public int getId() {
            return Id;
        }

        public int getJobId() {
            return JobId;
        }

        public String getTitle() {
            return Title;
        }

        public String getSalary() {
            return Salary;
        }

        public String getPayUnit() {
            return PayUnit;
        }

        public String getPayType() {
            return PayType;
        }

        public String getCompany() {
            return Company;
        }

        public String getContactType() {
            return ContactType;
        }

        public String getContacts() {
            return Contacts;
        }

        public void setPostion(int postion) {
            this.postion = postion;
        }
    }
}
