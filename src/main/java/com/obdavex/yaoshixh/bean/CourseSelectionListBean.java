/*
 * Holds a decoded, paged listing of course subjects. The outer object carries a tryTime string and
 * a data block, the data block carries a total count and a list of rows, and each row describes
 * one subject. A row holds the subject's progress, score, pricing, payment, selection and trial
 * values. Each accessor only reads or replaces its field, and nothing here keeps total, rows or
 * the values within a row consistent with each other. Row fields start at Java defaults until set;
 * CheckFlag is explicitly initialised to false.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * Extends BaseBean. Unlike the list-based responses, data here is a single DataBean that wraps the
 * rows.
 */
public class CourseSelectionListBean extends BaseBean {


    private DataBean data;
    /**
     * Stored once per response, beside data rather than inside any row, while each row carries its
     * own int tryFlag.
     */
    private String tryTime;

    public String getTryTime() {
        return tryTime;
    }

    public void setTryTime(String tryTime) {
        this.tryTime = tryTime;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested and does not extend BaseRowsBean itself; only its rows do.
     */
    public static class DataBean {

        /**
         * total is an int stored independently of rows, so it can differ from rows.size(), and it
         * is 0 until set.
         */
        private int total;
        /**
         * Null until set. The getter returns this same list, so changes made to it show up here.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One subject row. It extends BaseRowsBean, so its inherited members come from that class.
         */
        public static class RowsBean extends BaseRowsBean {

            private String subjectId;
            private String subjectName;
            private String subjectLabel;
            /**
             * studyProgress is an int while playProgress is a String, and no conversion links the
             * two.
             */
            private int studyProgress;
            private String studyFlag;
            /**
             * score is a String while scoringNumber is an int, so any arithmetic on score needs
             * the caller to parse it first.
             */
            private String score;
            private int scoringNumber;
            private String teachingInstitutionId;
            private String teachingInstitutionName;
            /**
             * subjectPeriod is a double, so fractional values survive, while subjectPrice stays a
             * raw string.
             */
            private double subjectPeriod;
            private String subjectPrice;
            /**
             * isFree and the other String flags in this row are plain text, and nothing here
             * restricts their values.
             */
            private String isFree;
            private int testCount;
            private String examTime;
            /**
             * payFlag and payFlagStr are two separate fields, so setting one leaves the other
             * unchanged.
             */
            private String payFlag;
            private String payFlagStr;
            private int payNumber;
            private int memberChoseNumber;
            private String playProgress;
            private String learnStatus;
            /**
             * choseFlag and tryFlag are ints that default to 0 when not set.
             */
            private int choseFlag;
            private String courseId;
            private String courseName;
            private int tryFlag;
            /**
             * The boolean accessors use the is prefix, so JavaBeans-style readers see a property
             * named examinationPaperSituation.
             */
            private boolean examinationPaperSituation;
            /**
             * Explicitly initialised to false, which matches the boolean default. isCheckFlag and
             * setCheckFlag read and write it.
             */
            private boolean CheckFlag = false;

            public String getSubjectLabel() {
                return subjectLabel;
            }

            public void setSubjectLabel(String subjectLabel) {
                this.subjectLabel = subjectLabel;
            }

            public String getIsFree() {
                return isFree;
            }

            public void setIsFree(String isFree) {
                this.isFree = isFree;
            }

            public int getTestCount() {
                return testCount;
            }

            public void setTestCount(int testCount) {
                this.testCount = testCount;
            }

            public String getExamTime() {
                return examTime;
            }

            public void setExamTime(String examTime) {
                this.examTime = examTime;
            }

            public boolean isExaminationPaperSituation() {
                return examinationPaperSituation;
            }

            public void setExaminationPaperSituation(boolean examinationPaperSituation) {
                this.examinationPaperSituation = examinationPaperSituation;
            }

            public int getPayNumber() {
                return payNumber;
            }

            public void setPayNumber(int payNumber) {
                this.payNumber = payNumber;
            }

            public int getMemberChoseNumber() {
                return memberChoseNumber;
            }

            public void setMemberChoseNumber(int memberChoseNumber) {
                this.memberChoseNumber = memberChoseNumber;
            }

            public boolean isCheckFlag() {
                return CheckFlag;
            }

            /**
             * The parameter is checkFlag in lower case while the field is CheckFlag. Because the
             * names differ in case, the assignment needs no this qualifier.
             */
            public void setCheckFlag(boolean checkFlag) {
                CheckFlag = checkFlag;
            }

            public Object getTeachingInstitutionId() {
                return teachingInstitutionId;
            }

            public void setTeachingInstitutionId(String teachingInstitutionId) {
                this.teachingInstitutionId = teachingInstitutionId;
            }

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

            public String getPayFlag() {
                return payFlag;
            }

            public void setPayFlag(String payFlag) {
                this.payFlag = payFlag;
            }

            public String getPayFlagStr() {
                return payFlagStr;
            }

            public void setPayFlagStr(String payFlagStr) {
                this.payFlagStr = payFlagStr;
            }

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



            public String getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(String subjectId) {
                this.subjectId = subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public int getStudyProgress() {
                return studyProgress;
            }

            public void setStudyProgress(int studyProgress) {
                this.studyProgress = studyProgress;
            }

            public String getStudyFlag() {
                return studyFlag;
            }

            public void setStudyFlag(String studyFlag) {
                this.studyFlag = studyFlag;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public int getScoringNumber() {
                return scoringNumber;
            }

            public void setScoringNumber(int scoringNumber) {
                this.scoringNumber = scoringNumber;
            }

            public int getChoseFlag() {
                return choseFlag;
            }

            public void setChoseFlag(int choseFlag) {
                this.choseFlag = choseFlag;
            }

            public String getPlayProgress() {
                return playProgress;
            }

            public void setPlayProgress(String playProgress) {
                this.playProgress = playProgress;
            }

            public String getSubjectPrice() {
                return subjectPrice;
            }

            public void setSubjectPrice(String subjectPrice) {
                this.subjectPrice = subjectPrice;
            }

            public String getLearnStatus() {
                return learnStatus;
            }

            public void setLearnStatus(String learnStatus) {
                this.learnStatus = learnStatus;
            }

            public int getTryFlag() {
                return tryFlag;
            }

            public void setTryFlag(int tryFlag) {
                this.tryFlag = tryFlag;
            }
        }
    }
}
