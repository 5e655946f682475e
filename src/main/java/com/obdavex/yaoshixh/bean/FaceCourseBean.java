/*
 * Holds a course listing as a list of plain records, one DataBean per entry, inside a BaseBean
 * envelope. Each record keeps its values in private fields that are reached only through get/set
 * pairs. These pairs store and return values unchanged, with no checks or conversions. Almost
 * every value is kept as a String, including counts, prices and times. Arithmetic, comparison and
 * date handling are left to callers, which must also handle null or text that does not parse.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

public class FaceCourseBean extends BaseBean {

    /**
     * The list reference is stored and returned as is. It stays null until setData is called, so
     * callers must check for null before iterating. Changes made through the returned list show up
     * in this bean, because no copy is taken.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One course entry. Because it extends BaseRowsBean, it carries whatever that base class
     * declares in addition to the fields below.
     */
    public static class DataBean extends BaseRowsBean {
        /**
         * The four time fields are plain text. Nothing here checks the order of the sign-up and
         * learning periods, so an end time earlier than its begin time is kept as given.
         */
        private String beginLearnTime;
        private String beginSignupTime;
        private String classDesc;
        private String classId;
        private String className;
        private String classStatue;
        private String conditionsOverleafUrl;
        private String counselorName;
        private String counselorNamePhone;
        private String courseName;
        private String creditScore;
        private String endLearnTime;
        private String endSignupTime;
        private String fractionalLine;
        private String learnPlace;
        private String learnTeacher;
        /**
         * maxPeopleNum and signUpNum are both Strings, so comparing enrolment with capacity means
         * parsing both first. Integer.parseInt throws on null or on text such as "" or "abc".
         */
        private String maxPeopleNum;
        private String responsibleName;
        private String responsibleNamePhone;
        private String signUpNum;
        private String teachingInstitutionName;
        private String trainingPrice;
        private String trainingYear;

        /**
         * The only numeric field. A double reads 0.0 when it was never set, so a missing value
         * cannot be told apart from a real zero.
         */
        private double subjectPeriod;

        public String getTeachingInstitutionName() {
            return teachingInstitutionName;
        }

        public void setTeachingInstitutionName(String teachingInstitutionName) {
            this.teachingInstitutionName = teachingInstitutionName;
        }

        /**
         * Returns the stored double directly. A caller that shows it as whole hours, for example,
         * must round it itself: 1.5 stays 1.5 here.
         */
        public double getSubjectPeriod() {
            return subjectPeriod;
        }

        public void setSubjectPeriod(double subjectPeriod) {
            this.subjectPeriod = subjectPeriod;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getResponsibleName() {
            return responsibleName;
        }

        public void setResponsibleName(String responsibleName) {
            this.responsibleName = responsibleName;
        }

        public String getCounselorName() {
            return counselorName;
        }

        public void setCounselorName(String counselorName) {
            this.counselorName = counselorName;
        }

        public String getMaxPeopleNum() {
            return maxPeopleNum;
        }

        public void setMaxPeopleNum(String maxPeopleNum) {
            this.maxPeopleNum = maxPeopleNum;
        }

        public String getTrainingYear() {
            return trainingYear;
        }

        public void setTrainingYear(String trainingYear) {
            this.trainingYear = trainingYear;
        }

        public String getTrainingPrice() {
            return trainingPrice;
        }

        public void setTrainingPrice(String trainingPrice) {
            this.trainingPrice = trainingPrice;
        }

        public String getBeginSignupTime() {
            return beginSignupTime;
        }

        public void setBeginSignupTime(String beginSignupTime) {
            this.beginSignupTime = beginSignupTime;
        }

        public String getEndSignupTime() {
            return endSignupTime;
        }

        public void setEndSignupTime(String endSignupTime) {
            this.endSignupTime = endSignupTime;
        }

        public String getBeginLearnTime() {
            return beginLearnTime;
        }

        public void setBeginLearnTime(String beginLearnTime) {
            this.beginLearnTime = beginLearnTime;
        }

        public String getEndLearnTime() {
            return endLearnTime;
        }

        public void setEndLearnTime(String endLearnTime) {
            this.endLearnTime = endLearnTime;
        }

        public String getClassStatue() {
            return classStatue;
        }

        public void setClassStatue(String classStatue) {
            this.classStatue = classStatue;
        }

        public String getClassDesc() {
            return classDesc;
        }

        public void setClassDesc(String classDesc) {
            this.classDesc = classDesc;
        }

        public String getResponsibleNamePhone() {
            return responsibleNamePhone;
        }

        public void setResponsibleNamePhone(String responsibleNamePhone) {
            this.responsibleNamePhone = responsibleNamePhone;
        }

        public String getCounselorNamePhone() {
            return counselorNamePhone;
        }

        public void setCounselorNamePhone(String counselorNamePhone) {
            this.counselorNamePhone = counselorNamePhone;
        }

        public String getLearnPlace() {
            return learnPlace;
        }

        public void setLearnPlace(String learnPlace) {
            this.learnPlace = learnPlace;
        }

        public String getLearnTeacher() {
            return learnTeacher;
        }

        public void setLearnTeacher(String learnTeacher) {
            this.learnTeacher = learnTeacher;
        }

        /**
         * Returned as stored text. Nothing here checks that it is a well-formed URL before a
         * caller uses it.
         */
        public String getConditionsOverleafUrl() {
            return conditionsOverleafUrl;
        }

        public void setConditionsOverleafUrl(String conditionsOverleafUrl) {
            this.conditionsOverleafUrl = conditionsOverleafUrl;
        }

        public String getFractionalLine() {
            return fractionalLine;
        }

        public void setFractionalLine(String fractionalLine) {
            this.fractionalLine = fractionalLine;
        }

        public String getCreditScore() {
            return creditScore;
        }

        public void setCreditScore(String creditScore) {
            this.creditScore = creditScore;
        }

        /**
         * Returned as stored, and null if never set. It is a separate field from maxPeopleNum, and
         * nothing in this class keeps the two consistent.
         */
        public String getSignUpNum() {
            return signUpNum;
        }

        public void setSignUpNum(String signUpNum) {
            this.signUpNum = signUpNum;
        }
    }
}
