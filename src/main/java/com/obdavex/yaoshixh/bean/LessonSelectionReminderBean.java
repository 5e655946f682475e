/*
 * Wraps a list of reminder items, each pairing a course name with a message; the list and both
 * strings can be replaced freely through setters.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * Course selection reminder reply (code 99), one message per course.
 */
public class LessonSelectionReminderBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Extends BaseRowsBean, so it carries whatever that base adds as well as these two strings.
     */
    public static class DataBean extends BaseRowsBean {

        private String courseName;
        private String message;

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
