/*
 * Models the course list reply: data holds rows, each a course that extends BaseRowsBean for name
 * and codeType.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * Online courses of one year and type, a page of rows.
 */
public class Courses1Bean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean extends BaseRowsBean {

            private String courseId;
            private String courseName;
            private String courseCoverImg;
            private String newStatus;
            private String courseNeedCredit;
            private String obtainCredit;

            public String getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCourseCoverImg() {
                return courseCoverImg;
            }

            public String getNewStatus() {
                return newStatus;
            }

            /**
             * Credits are strings, so comparing courseNeedCredit with obtainCredit needs parsing
             * first, and a null or non-numeric value fails at that parse rather than here.
             */
            public String getCourseNeedCredit() {
                return courseNeedCredit;
            }

            public String getObtainCredit() {
                return obtainCredit;
            }
        }
    }
}
