/*
 * Holds a decoded response that lists courses. Each entry carries identity, cover image, type,
 * descriptive text, credit and score figures, enablement, creator and learning progress, all as
 * strings. Every accessor only reads or replaces a field, so any numeric meaning of a value must
 * be parsed by the caller. The entry type declares the same twenty fields as the single-course
 * type in CoursesDetailBean, but the two are separate classes, so a change to one does not carry
 * over to the other.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * Extends BaseBean. Here data is private and reached only through getData and setData.
 */
public class CoursesBean extends BaseBean {


    /**
     * Null until set. getData returns the stored list itself, so modifying that list modifies this
     * object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be created without a CoursesBean instance. It extends
     * BaseRowsBean for its inherited members.
     */
    public static class DataBean extends BaseRowsBean{

        private String courseId;
        private String courseName;
        /**
         * Holds whatever string was supplied for the cover image, and nothing here resolves or
         * checks it.
         */
        private String courseCoverImg;
        private String courseType;
        private String courseIntroduce;
        private String courseOutline;
        private String courseNeedCredit;
        /**
         * isFree and isEnable are Strings, not booleans, so callers compare text rather than test
         * a flag.
         */
        private String isFree;
        private String courseYear;
        private String speakerMan;
        private String speakerManIntroduce;
        private String isEnable;
        private String createMan;
        /**
         * createTime is kept as text, and no date parsing happens here.
         */
        private String createTime;
        /**
         * totalScore and the progress fields are strings. learnPercentage is stored as given
         * rather than computed from the two subject counts. For example, a row with subjcetNum 10
         * and learnSubjcetNum 4 keeps whatever learnPercentage it was given, not a computed 40.
         */
        private String totalScore;
        private String newStatus;
        private String subjcetNum;
        private String learnSubjcetNum;
        private String learnPercentage;
        /**
         * obtainCredit and courseNeedCredit are both strings, and no comparison between them
         * happens here.
         */
        private String obtainCredit;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCourseCoverImg() {
            return courseCoverImg;
        }

        public void setCourseCoverImg(String courseCoverImg) {
            this.courseCoverImg = courseCoverImg;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public String getCourseIntroduce() {
            return courseIntroduce;
        }

        public void setCourseIntroduce(String courseIntroduce) {
            this.courseIntroduce = courseIntroduce;
        }

        public String getCourseOutline() {
            return courseOutline;
        }

        public void setCourseOutline(String courseOutline) {
            this.courseOutline = courseOutline;
        }

        public String getCourseNeedCredit() {
            return courseNeedCredit;
        }

        public void setCourseNeedCredit(String courseNeedCredit) {
            this.courseNeedCredit = courseNeedCredit;
        }

        public String getIsFree() {
            return isFree;
        }

        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }

        public String getCourseYear() {
            return courseYear;
        }

        public void setCourseYear(String courseYear) {
            this.courseYear = courseYear;
        }

        public String getSpeakerMan() {
            return speakerMan;
        }

        public void setSpeakerMan(String speakerMan) {
            this.speakerMan = speakerMan;
        }

        public String getSpeakerManIntroduce() {
            return speakerManIntroduce;
        }

        public void setSpeakerManIntroduce(String speakerManIntroduce) {
            this.speakerManIntroduce = speakerManIntroduce;
        }

        public String getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }

        public String getCreateMan() {
            return createMan;
        }

        public void setCreateMan(String createMan) {
            this.createMan = createMan;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public String getNewStatus() {
            return newStatus;
        }

        public void setNewStatus(String newStatus) {
            this.newStatus = newStatus;
        }

        public String getSubjcetNum() {
            return subjcetNum;
        }

        public void setSubjcetNum(String subjcetNum) {
            this.subjcetNum = subjcetNum;
        }

        public String getLearnSubjcetNum() {
            return learnSubjcetNum;
        }

        public void setLearnSubjcetNum(String learnSubjcetNum) {
            this.learnSubjcetNum = learnSubjcetNum;
        }

        public String getLearnPercentage() {
            return learnPercentage;
        }

        public void setLearnPercentage(String learnPercentage) {
            this.learnPercentage = learnPercentage;
        }

        public String getObtainCredit() {
            return obtainCredit;
        }

        public void setObtainCredit(String obtainCredit) {
            this.obtainCredit = obtainCredit;
        }
    }
}
