/*
 * Holds a submitted-answer result: an examinationPaperId, an examinationPaperSituation string and
 * an int testCount, each read and written directly.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

public class SubmitAnswerBean extends BaseBean{

    private String examinationPaperId;
    /**
     * A String here, whereas SubjectDetailBean keeps a boolean under the same name, so values need
     * converting between the two.
     */
    private String examinationPaperSituation;
    private int testCount;

    public int getTestCount() {
        return testCount;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }

    public String getExaminationPaperId() {
        return examinationPaperId;
    }

    public void setExaminationPaperId(String examinationPaperId) {
        this.examinationPaperId = examinationPaperId;
    }

    public String getExaminationPaperSituation() {
        return examinationPaperSituation;
    }

    public void setExaminationPaperSituation(String examinationPaperSituation) {
        this.examinationPaperSituation = examinationPaperSituation;
    }
}
