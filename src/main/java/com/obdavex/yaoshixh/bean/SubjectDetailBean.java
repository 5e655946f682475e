/*
 * Holds the detail for one subject. The outer object carries per-view values such as playTime, the
 * play-end flag, exam and try settings, videoCheckTime, testCount and studyProcess. The nested
 * DataBean carries the subject's descriptive, scoring and learning-status fields. Accessors store
 * and return values directly with no conversion, so int fields read 0 and object fields read null
 * until set. The outer playTime is an int but the nested videoTime is a String, so comparing the
 * two needs Integer.parseInt on videoTime, which throws NumberFormatException for null or
 * non-digit text.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

public class SubjectDetailBean extends BaseBean{

    /**
     * An int, so a missing value reads as 0 rather than null; a caller cannot tell "never set"
     * from a real zero.
     */
    private int playTime;//视频播放时间
    /**
     * A boolean here, while SubmitAnswerBean keeps a field of the same name as a String, so moving
     * the value between them needs a conversion.
     */
    private boolean examinationPaperSituation;
    /**
     * Null until setData runs; code that reads nested fields through getData() must check for null
     * first.
     */
    private DataBean data;
    /**
     * A text flag, unlike the int flags beside it; no value is checked when it is set.
     */
    private String tryFlag;

    /**
     * Defaults to 0; any int is stored as given, with no range check.
     */
    private int playEndFlag;

    private String examTime;


    private int videoCheckTime;
    /**
     * An int, as in SubmitAnswerBean, so the value can be copied between the two beans without
     * conversion.
     */
    private int testCount;
    /**
     * No bounds check: a value outside whatever range the caller expects is stored unchanged.
     */
    private int studyProcess;

    public int getStudyProcess() {
        return studyProcess;
    }

    public void setStudyProcess(int studyProcess) {
        this.studyProcess = studyProcess;
    }

    public int getPlayEndFlag() {
        return playEndFlag;
    }

    public int getTestCount() {
        return testCount;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }

    public void setPlayEndFlag(int playEndFlag) {
        this.playEndFlag = playEndFlag;
    }




    /**
     * Declared below some accessors; field order in a Java class has no effect on behaviour.
     */
    private String tryTime;

    public String getTryTime() {
        return tryTime;
    }

    public void setTryTime(String tryTime) {
        this.tryTime = tryTime;
    }

    public boolean isExaminationPaperSituation() {
        return examinationPaperSituation;
    }

    public String getTryFlag() {
        return tryFlag;
    }

    public void setTryFlag(String tryFlag) {
        this.tryFlag = tryFlag;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public int getVideoCheckTime() {
        return videoCheckTime;
    }

    public void setVideoCheckTime(int videoCheckTime) {
        this.videoCheckTime = videoCheckTime;
    }


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the same field as isExaminationPaperSituation, so the two getters can never
     * disagree.
     */
    public boolean getExaminationPaperSituation() {
        return examinationPaperSituation;
    }

    public void setExaminationPaperSituation(boolean examinationPaperSituation) {
        this.examinationPaperSituation = examinationPaperSituation;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    /**
     * A separate type from SubjectBean.DataBean: it does not extend BaseRowsBean and adds
     * subjectLabel, courseName, subjectPeriod, teachingInstitutionName and learnTeacher, so
     * instances of the two are not interchangeable.
     */
    public static class DataBean {

        private int scoreFlag;//是否领取过积分 0：否 1：是
        private String videoTime;//视频播放时间
        private String subjectId;

        private String subjectLabel;
        private String subjectName;
        private String subjectIntroduce;
        private String mediaType;
        private String mediaUrl;
        private String fractionalLine;//及格线
        private String creditScore;//课程卡分值
        private String creditCardCourseName;//课程卡名字
        private String learnEndTime;//课程完成时间
        private String isTest;
        private String isEnable;
        /**
         * An int here but a String in SubjectBean.DataBean, so moving the value between them needs
         * Integer.parseInt or String.valueOf; for example "12" parses to 12.
         */
        private int questionsNum;//题目数量

        private String courseName;
        private String subjectPeriod;
        private String teachingInstitutionName;
        private String learnTeacher;
        /**
         * Text, while questionsNum beside it is an int, so any arithmetic between the two needs a
         * parse first.
         */
        private String totalFractionalLine;//总分
        private String learnStatus;
        private String newStatus;
        /**
         * Text with no format check; null until set.
         */
        private String obtainScore;

        public String getSubjectLabel() {
            return subjectLabel;
        }

        public void setSubjectLabel(String subjectLabel) {
            this.subjectLabel = subjectLabel;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(String videoTime) {
            this.videoTime = videoTime;
        }


        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getSubjectPeriod() {
            return subjectPeriod;
        }

        public void setSubjectPeriod(String subjectPeriod) {
            this.subjectPeriod = subjectPeriod;
        }

        public String getTeachingInstitutionName() {
            return teachingInstitutionName;
        }

        public void setTeachingInstitutionName(String teachingInstitutionName) {
            this.teachingInstitutionName = teachingInstitutionName;
        }

        public String getLearnTeacher() {
            return learnTeacher;
        }

        public void setLearnTeacher(String learnTeacher) {
            this.learnTeacher = learnTeacher;
        }

        /**
         * Returns whatever int was set; values other than 0 and 1 are not rejected.
         */
        public int getScoreFlag() {
            return scoreFlag;
        }

        public void setScoreFlag(int scoreFlag) {
            this.scoreFlag = scoreFlag;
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

        public String getLearnEndTime() {
            return learnEndTime;
        }

        public void setLearnEndTime(String learnEndTime) {
            this.learnEndTime = learnEndTime;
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

        public int getQuestionsNum() {
            return questionsNum;
        }

        public void setQuestionsNum(int questionsNum) {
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
    }
}
