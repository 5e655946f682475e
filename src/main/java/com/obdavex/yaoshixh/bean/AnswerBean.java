/*
 * Models a list of exam questions. The outer bean holds a list of DataBean entries, and each entry
 * carries a question's id, type, text, answer, credit, subject and status, its options in both
 * raw-string and list form, and a selection flag. Each option is an OptionsBean with a key, a
 * value and its own selection flag. These types only store values: no method here parses the raw
 * option string into the list or keeps the two in step.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

public class AnswerBean extends BaseBean {

    /**
     * Null until setData is called, so callers that iterate it should check for null first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends BaseRowsBean {
        /**
         * 题目编号
         */
        private String questionsId;
        /**
         * 题目类型
         */
        private String questionsType;
        /**
         * 题目描述
         */
        private String questionsName;
        /**
         * 选项原始字符串
         */
        private String questionsOptions;
        /**
         * 选项列表
         */
        private List<OptionsBean> OptionsList;
        /**
         * 问题答案
         */
        private String questionsAnswer;
        /**
         * 问题分值
         */
        private String questionsCredit;
        /**
         * 考试科目名字
         */
        private String subjectName;
        private String newStatus;
        /**
         * The selection flag is reached through getIsCheck and setIsCheck, so the accessor
         * property is isCheck while the field is check. It starts as false.
         */
        private boolean check;

        public boolean getIsCheck() {
            return check;
        }

        public void setIsCheck(boolean check) {
            this.check = check;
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

        /**
         * The raw option string and OptionsList are separate fields. Setting one leaves the other
         * unchanged, so code that edits options must update both if both are read.
         */
        public String getQuestionsOptions() {
            return questionsOptions;
        }

        public void setQuestionsOptions(String questionsOptions) {
            this.questionsOptions = questionsOptions;
        }

        public List<OptionsBean> getOptionsList() {
            return OptionsList;
        }

        /**
         * The field is spelled OptionsList with a capital letter and the parameter optionsList is
         * lower case, so the assignment needs no this qualifier.
         */
        public void setOptionsList(List<OptionsBean> optionsList) {
            OptionsList = optionsList;
        }

        public String getQuestionsAnswer() {
            return questionsAnswer;
        }

        public void setQuestionsAnswer(String questionsAnswer) {
            this.questionsAnswer = questionsAnswer;
        }

        /**
         * Credit is kept as a String, so summing scores requires parsing it. A null or non-numeric
         * value must be handled by the caller.
         */
        public String getQuestionsCredit() {
            return questionsCredit;
        }

        public void setQuestionsCredit(String questionsCredit) {
            this.questionsCredit = questionsCredit;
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

        /**
         * Each option's check flag is separate from the enclosing question's flag, so marking an
         * option leaves the question's flag as it was.
         */
        public static class OptionsBean extends BaseRowsBean {
            private String key;
            private String val;
            private boolean check;

            public boolean getIsCheck() {
                return check;
            }

            public void setIsCheck(boolean check) {
                this.check = check;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }
        }
    }
}
