/*
 * Holds a graded answer sheet. The outer bean wraps one DataBean, whose score is an int and whose
 * questionList holds QuestionBean entries. Each QuestionBean carries the question's text, raw
 * options, answer, credit and audit fields, plus a result that is set separately. A DataBean can
 * be built empty and filled through setters, or built in one step from a score and a list. A
 * QuestionBean can only be built through its fifteen-argument constructor, and its result must
 * still be set afterwards.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

public class AnswerResultsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * 得分
         */

        private int score;
        private List<QuestionBean> questionList;

        /**
         * The list is stored by reference and not copied, so later changes the caller makes to
         * that same list show up through getQuestionList.
         */
        public DataBean(int score, List<QuestionBean> questionList) {
            this.score = score;
            this.questionList = questionList;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public List<QuestionBean> getQuestionList() {
            return questionList;
        }

        public void setQuestionList(List<QuestionBean> questionList) {
            this.questionList = questionList;
        }

        /**
         * Leaves score at 0 and questionList null, which callers of getQuestionList must allow
         * for.
         */
        public DataBean() {
        }

        public static class QuestionBean extends BaseRowsBean

        {
            /**
             * Returns null until setResult is called, because the constructor does not take a
             * result.
             */
            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            /**
             * 答题结果
             */
            private String result;
            /**
             * Unlike AnswerBean.DataBean, options here exist only as the raw string, and there is
             * no parsed option list or selection flag.
             */
            private String questionsId;
            private String questionsType;
            private String questionsName;
            private String questionsOptions;
            private String questionsAnswer;
            private String questionsCredit;
            /**
             * isEnable and isDelete are plain Strings, not booleans, so tests on them need string
             * equality and must allow for null.
             */
            private String isEnable;
            private String createMan;
            private String createTime;
            private String updateMan;
            private String updateTime;
            private String isDelete;
            private String deleteMan;
            private String subjectName;
            private String newStatus;

            /**
             * All fifteen parameters are Strings in a fixed order, so swapping two arguments still
             * compiles but stores values in the wrong fields. Result is not among them. There is
             * no no-argument constructor, so every instance must be given all fifteen values, and
             * null is accepted for any of them.
             */
            public QuestionBean(String questionsId, String questionsType, String questionsName, String questionsOptions, String questionsAnswer, String questionsCredit, String isEnable, String createMan, String createTime, String updateMan, String updateTime, String isDelete, String deleteMan, String subjectName, String newStatus) {
                this.questionsId = questionsId;
                this.questionsType = questionsType;
                this.questionsName = questionsName;
                this.questionsOptions = questionsOptions;
                this.questionsAnswer = questionsAnswer;
                this.questionsCredit = questionsCredit;
                this.isEnable = isEnable;
                this.createMan = createMan;
                this.createTime = createTime;
                this.updateMan = updateMan;
                this.updateTime = updateTime;
                this.isDelete = isDelete;
                this.deleteMan = deleteMan;
                this.subjectName = subjectName;
                this.newStatus = newStatus;
            }

            public String getQuestionsId() {
                return questionsId;
            }

            public void setQuestionsId(String questionsId) {
                this.questionsId = questionsId;
            }

            public String getQuestionsType() {
                return questionsType;
            }

            public void setQuestionsType(String questionsType) {
                this.questionsType = questionsType;
            }

            public String getQuestionsName() {
                return questionsName;
            }

            public void setQuestionsName(String questionsName) {
                this.questionsName = questionsName;
            }

            public String getQuestionsOptions() {
                return questionsOptions;
            }

            public void setQuestionsOptions(String questionsOptions) {
                this.questionsOptions = questionsOptions;
            }

            public String getQuestionsAnswer() {
                return questionsAnswer;
            }

            public void setQuestionsAnswer(String questionsAnswer) {
                this.questionsAnswer = questionsAnswer;
            }

            /**
             * Credit is a String here while the enclosing score is an int, so turning credits into
             * a score needs parsing each one first.
             */
            public String getQuestionsCredit() {
                return questionsCredit;
            }

            public void setQuestionsCredit(String questionsCredit) {
                this.questionsCredit = questionsCredit;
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

            public String getUpdateMan() {
                return updateMan;
            }

            public void setUpdateMan(String updateMan) {
                this.updateMan = updateMan;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public String getDeleteMan() {
                return deleteMan;
            }

            public void setDeleteMan(String deleteMan) {
                this.deleteMan = deleteMan;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public String getNewStatus() {
                return newStatus;
            }

            public void setNewStatus(String newStatus) {
                this.newStatus = newStatus;
            }
        }
    }
}
