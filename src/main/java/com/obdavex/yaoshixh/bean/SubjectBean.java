/*
 * Holds a subject-list result: a tryTime string plus a list of DataBean rows. Each row carries one
 * subject's identity, media, test settings, scoring and learning-progress values as plain fields.
 * Every accessor reads or writes its field directly, with no parsing, checks or copying. A caller
 * therefore gets back the same List object that was set, and its own changes to that list show
 * through the bean. Nearly all row values are held as text, so any numeric use needs a parse where
 * the value is used; Integer.parseInt throws NumberFormatException on null or non-digit text.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

public class SubjectBean extends BaseBean{

    /**
     * Null until setTryTime is called; no default is supplied and no format is checked.
     */
    private String tryTime;
    /**
     * May be null or empty; getData hands back this exact reference, so code that loops over it
     * should check for null first.
     */
    private List<DataBean> data;

    public String getTryTime() {
        return tryTime;
    }

    public void setTryTime(String tryTime) {
        this.tryTime = tryTime;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each element describes one subject row and inherits whatever BaseRowsBean declares, in
     * addition to the fields below.
     */
    public static class DataBean extends BaseRowsBean {

        private String newStatus;
        private String subjectId;
        private String subjectName;
        private String subjectIntroduce;
        private String mediaType;
        private String mediaUrl;
        private String fractionalLine;//及格线
        private String creditScore;
        private String creditCardCourseName;
        private String isTest;
        private String isEnable;
        /**
         * Held as a String, not an int, so comparisons must parse first: compared as text, "10"
         * sorts before "9".
         */
        private String questionsNum;//题目数量
        private String totalFractionalLine;//总分
        private String learnStatus;
        private String obtainScore; //学分
        private String playProgress;
        private String learnEndTime;
        /**
         * score and obtainScore are separate strings; nothing in this class derives one from the
         * other or from fractionalLine.
         */
        private String score;//得分
        private String scoringNumber;//指定分数选题数量

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getScoringNumber() {
            return scoringNumber;
        }

        public void setScoringNumber(String scoringNumber) {
            this.scoringNumber = scoringNumber;
        }

        /**
         * Starts false, the same as the Java default; unlike the text fields it is a real boolean,
         * and it changes only through setCheckFlag.
         */
        private boolean checkFlag=false;
        /**
         * Defaults to 0 when never set; no range is enforced, so any int is stored as given.
         */
        private int choseFlag;

        public int getChoseFlag() {
            return choseFlag;
        }

        public void setChoseFlag(int choseFlag) {
            this.choseFlag = choseFlag;
        }

        public boolean isCheckFlag() {
            return checkFlag;
        }

        public void setCheckFlag(boolean checkFlag) {
            this.checkFlag = checkFlag;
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

        public String getSubjectIntroduce() {
            return subjectIntroduce;
        }

        public void setSubjectIntroduce(String subjectIntroduce) {
            this.subjectIntroduce = subjectIntroduce;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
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

        public String getCreditCardCourseName() {
            return creditCardCourseName;
        }

        public void setCreditCardCourseName(String creditCardCourseName) {
            this.creditCardCourseName = creditCardCourseName;
        }

        public String getIsTest() {
            return isTest;
        }

        public void setIsTest(String isTest) {
            this.isTest = isTest;
        }

        public String getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }

        public String getQuestionsNum() {
            return questionsNum;
        }

        public void setQuestionsNum(String questionsNum) {
            this.questionsNum = questionsNum;
        }

        public String getTotalFractionalLine() {
            return totalFractionalLine;
        }

        public void setTotalFractionalLine(String totalFractionalLine) {
            this.totalFractionalLine = totalFractionalLine;
        }

        public String getLearnStatus() {
            return learnStatus;
        }

        public void setLearnStatus(String learnStatus) {
            this.learnStatus = learnStatus;
        }

        public String getNewStatus() {
            return newStatus;
        }

        public void setNewStatus(String newStatus) {
            this.newStatus = newStatus;
        }

        public String getObtainScore() {
            return obtainScore;
        }

        public void setObtainScore(String obtainScore) {
            this.obtainScore = obtainScore;
        }

        public String getPlayProgress() {
            return playProgress;
        }

        public void setPlayProgress(String playProgress) {
            this.playProgress = playProgress;
        }
    }
}
