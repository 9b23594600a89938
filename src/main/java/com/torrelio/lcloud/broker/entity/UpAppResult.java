/*
 * Wraps a list of Data records, each describing an app package with text fields and one int
 * status. Both types are Serializable, so the result can be written with Java serialization
 * together with its nested records.
 */
package com.torrelio.lcloud.broker.entity;

import java.io.Serializable;
import java.util.List;

public class UpAppResult implements Serializable {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Inner and not static, so each Data holds a hidden reference to an enclosing UpAppResult and
     * can only be created through one. Serializing a Data also writes that outer object, which
     * works because UpAppResult is Serializable.
     */
    public class Data implements Serializable {

        private String desc;
        private String firm;
        private String packagesize;
        private String showMessage;
        /**
         * The only numeric field. The rest, including versionnum and packagesize, stay strings, so
         * any version comparison or size arithmetic must parse them first.
         */
        private int status;
        private String updatetype;
        private String url;
        private String versiondesc;
        private String versionnum;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getFirm() {
            return firm;
        }

        public void setFirm(String firm) {
            this.firm = firm;
        }

        public String getPackagesize() {
            return packagesize;
        }

        public void setPackagesize(String packagesize) {
            this.packagesize = packagesize;
        }

        public String getShowMessage() {
            return showMessage;
        }

        public void setShowMessage(String showMessage) {
            this.showMessage = showMessage;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUpdatetype() {
            return updatetype;
        }

        public void setUpdatetype(String updatetype) {
            this.updatetype = updatetype;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVersiondesc() {
            return versiondesc;
        }

        public void setVersiondesc(String versiondesc) {
            this.versiondesc = versiondesc;
        }

        public String getVersionnum() {
            return versionnum;
        }

        public void setVersionnum(String versionnum) {
            this.versionnum = versionnum;
        }
    }
}
