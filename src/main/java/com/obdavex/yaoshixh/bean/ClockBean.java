/*
 * Holds a clock-in response. A top-level isClock flag sits beside a DataBean that carries a class
 * id, a course name, a location as longitude and latitude, a clockScope value, two begin/end time
 * pairs kept as Strings, and a clockType. Values are only stored; nothing here measures distance
 * or compares times.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

public class ClockBean extends BaseBean {


    /**
     * isClock : true/false
     */

    private boolean isClock;
    /**
     * Null until setData is called. isClock can still be read when data is null, because it lives
     * on the outer bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * The accessors are named getIsClock and setIsClock for the field isClock. The setter's
     * parameter is named clock, so its assignment needs no this qualifier.
     */
    public boolean getIsClock() {
        return isClock;
    }

    public void setIsClock(boolean clock) {
        isClock = clock;
    }

    public static class DataBean extends BaseRowsBean {

        private String classId;
        private String courseName;
        /**
         * The coordinates and clockScope are doubles that default to 0.0, so an unset location
         * reads as 0,0 rather than absent. The unit of clockScope is not fixed here.
         */
        private double longitude;
        private double latitude;
        private double clockScope;
        /**
         * The sk and xk begin and end times are Strings, so comparing them with the current time
         * needs parsing. Nothing checks that a begin time comes before its end time.
         */
        private String skClockBeginTime;
        private String skClockEndTime;
        private String xkClockBeginTime;
        private String xkClockEndTime;
        /**
         * clockType is free text, and no allowed values are defined in this class.
         */
        private String clockType;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getClockScope() {
            return clockScope;
        }

        public void setClockScope(double clockScope) {
            this.clockScope = clockScope;
        }

        public String getSkClockBeginTime() {
            return skClockBeginTime;
        }

        public void setSkClockBeginTime(String skClockBeginTime) {
            this.skClockBeginTime = skClockBeginTime;
        }

        public String getSkClockEndTime() {
            return skClockEndTime;
        }

        public void setSkClockEndTime(String skClockEndTime) {
            this.skClockEndTime = skClockEndTime;
        }

        public String getXkClockBeginTime() {
            return xkClockBeginTime;
        }

        public void setXkClockBeginTime(String xkClockBeginTime) {
            this.xkClockBeginTime = xkClockBeginTime;
        }

        public String getXkClockEndTime() {
            return xkClockEndTime;
        }

        public void setXkClockEndTime(String xkClockEndTime) {
            this.xkClockEndTime = xkClockEndTime;
        }

        public String getClockType() {
            return clockType;
        }

        public void setClockType(String clockType) {
            this.clockType = clockType;
        }
    }
}
