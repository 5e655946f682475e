/*
 * Holds the detail for one course: a BaseBean envelope with a single DataBean, which nests a
 * GradeInfoBean carrying the course's descriptive fields. Reaching a course value takes two steps,
 * getData().getGradeInfo(). Either step returns null if its setter was never called, so each level
 * needs its own check. DataBean also keeps its own learnTeacher and signUpNum beside the nested
 * record. Its learnTeacher and the one inside GradeInfoBean are separate fields, so setting one
 * leaves the other unchanged. Every accessor stores and returns its value as given.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

public class FaceCourseDetailBean extends BaseBean {

    /**
     * A single object rather than a list, unlike FaceCourseBean. It is null until setData is
     * called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Extends BaseRowsBean, so its inherited members sit alongside gradeInfo and the two strings
     * below.
     */
    public static class DataBean extends BaseRowsBean {
        /**
         * Holds a reference to the nested record. getGradeInfo returns that same object, so edits
         * made through it change this bean's data.
         */
        private GradeInfoBean gradeInfo;

        private String learnTeacher;
        /**
         * signUpNum is declared here, not in GradeInfoBean, so code that reads a course's details
         * must take it from DataBean.
         */
        private String signUpNum;

        public String getLearnTeacher() {
            return learnTeacher;
        }

        public void setLearnTeacher(String learnTeacher) {
            this.learnTeacher = learnTeacher;
        }

        public GradeInfoBean getGradeInfo() {
            return gradeInfo;
        }

        public void setGradeInfo(GradeInfoBean gradeInfo) {
            this.gradeInfo = gradeInfo;
        }

        public String getSignUpNum() {
            return signUpNum;
        }

        public void setSignUpNum(String signUpNum) {
            this.signUpNum = signUpNum;
        }

        /**
         * A static nested class whose only superclass is Object, unlike both DataBean types, so it
         * has none of BaseRowsBean's members. Its fields include neither className nor signUpNum.
         */
        public static class GradeInfoBean {
            private String beginLearnTime;
            private String beginSignupTime;
            private String classDesc;
            private String classId;
            private String classStatue;
            private String conditionsOverleafUrl;
            private String counselorName;
            private String counselorNamePhone;
            private String courseName;
            private String creditScore;
            private String endLearnTime;
            private String endSignupTime;
            private String fractionalLine;

            private String teachingInstitutionName;
            /**
             * trainingPrice is text, and its format is not checked here. Callers must parse it
             * before doing arithmetic and must handle null.
             */
            private String trainingPrice;
            private String trainingYear;


            /**
             * classId is declared above this accessor pair. The pair itself sits in the middle of
             * the field declarations.
             */
            public String getClassId() {
                return classId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            /**
             * These fields are declared after the classId accessors. Java resolves field names
             * across the whole class body, so their position has no effect on any accessor.
             */
            private String learnPlace;
            /**
             * This learnTeacher is separate from DataBean.learnTeacher. A caller must choose which
             * one to read, and the two may hold different values.
             */
            private String learnTeacher;
            private String maxPeopleNum;
            private String responsibleName;
            private String responsibleNamePhone;

            /**
             * A double that reads 0.0 when unset, so a missing value and a zero value look the
             * same.
             */
            private double subjectPeriod;

            public String getTeachingInstitutionName() {
                return teachingInstitutionName;
            }

            public void setTeachingInstitutionName(String teachingInstitutionName) {
                this.teachingInstitutionName = teachingInstitutionName;
            }

            public double getSubjectPeriod() {
                return subjectPeriod;
            }

            public void setSubjectPeriod(double subjectPeriod) {
                this.subjectPeriod = subjectPeriod;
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

            /**
             * Stores the text as given. creditScore and fractionalLine are both Strings, so
             * comparing them means parsing both first and handling null for each.
             */
            public void setCreditScore(String creditScore) {
                this.creditScore = creditScore;
            }

        }
    }
}
