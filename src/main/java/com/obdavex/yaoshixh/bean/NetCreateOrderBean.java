/*
 * Holds an order-list result as plain data: an outer object wraps a list of order records, and
 * each order carries its own list of subject records. Every value has one private field and a
 * getter/setter pair that passes it straight through. Nothing here computes, validates or
 * converts, so each getter returns exactly what its setter last stored, or the Java default if it
 * was never set. The outer class and both nested classes implement Serializable, so the whole tree
 * can go through Java serialization only if every value placed in the Object-typed fields and in
 * the lists is serializable too.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the order list to what BaseBean supplies. No serialVersionUID is declared, so Java
 * computes one from the class shape, and adding, removing or retyping a field here changes it,
 * which makes copies serialized before the change unreadable.
 */
public class NetCreateOrderBean extends BaseBean implements Serializable {


    /**
     * Null until setOrderList is called; the bean neither creates an empty list nor copies the one
     * passed in.
     */
    private List<OrderListBean> orderList;

    /**
     * Hands back the stored reference itself, so adding to or removing from the returned list
     * changes this bean, and callers must handle null when nothing was set.
     */
    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later edits through the caller's
     * reference show up here too; null and empty lists are both accepted as they are.
     */
    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * One order record. Because it is a static nested class, it can be instantiated without an
     * enclosing NetCreateOrderBean, so code that builds objects by reflection can create it
     * directly; it extends BaseRowsBean and adds the order-level values plus a nested subject
     * list.
     */
    public static class OrderListBean extends BaseRowsBean implements Serializable {
        private String orderId;
        /**
         * Kept as text, not a number: a value such as "12.50" is returned exactly as stored, and
         * any parsing, rounding or summing is left to callers, which must also cope with null or
         * non-numeric text because nothing here checks it.
         */
        private String amount;
        /**
         * A primitive, so an order whose status was never set reads as 0 and cannot be told apart
         * from an explicit 0; it is separate from orderStatus, and nothing here keeps the two
         * consistent.
         */
        private int status;
        /**
         * This and the other Object-typed fields accept any value, and their getters return
         * Object, so callers must check or cast to the type actually stored; a stored value that
         * is not Serializable makes Java serialization of the order fail with
         * NotSerializableException.
         */
        private Object payTime;
        private Object refundTime;
        private String createTime;
        private Object mchId;
        private Object transactionId;
        private String outTradeNo;
        private Object appId;
        private Object nonceStr;
        /**
         * idCard, idCardShow and exportIdCard are three independent fields; none is derived from
         * another here, so each must be set through its own setter.
         */
        private String idCard;
        private String userId;
        private Object storeId;
        private String subject;
        private String body;
        private Object resultStr;
        private Object spbillCreateIp;
        private Object errMsg;
        private Object errCode;
        private Object qrCode;
        private Object payType;
        private Object matchTime;
        private Object classId;
        private String orderStatus;
        private String idCardShow;
        private String exportName;
        private String exportIdCard;
        private String exportPhone;
        private String practiceType;
        /**
         * The two Zy fields are typed Object while the matching Xy fields are String, so reading
         * one pair needs a cast and reading the other does not.
         */
        private Object exportZyCertificateNumber;
        private String exportXyCertificateNumber;
        private Object exportZyRsbManagerNumber;
        private String exportXyRsbManagerNumber;
        private Object invoiceUrl;
        /**
         * exportCertificateNumber and exportRsbManagerNumber sit beside the Zy and Xy variants
         * without being computed from them; each is filled only through its own setter.
         */
        private String exportCertificateNumber;
        private String exportRsbManagerNumber;
        private Object createOrderType;
        private Object openId;
        private Object skClockStatus;
        private Object xkClockStatus;
        private String orderCourseType; //线下报名和充值类线上不同

        private Object wsOrderYear;  //网上预报名选择的年度
        private Object zipCode;
        private Object mailingAddress;//邮寄地址
        private Object liveCourseCreateOrder;  //直播课程ID
        private Object practiceCope;  //执业范围
        private Object practiceUnit;//所在单位
        private Object jobPosition;  //任职情况
        /**
         * The order's teaching institution id and name are stored apart from the same-named fields
         * in each SubjectListBean; nothing here copies one to the other or checks that they match.
         */
        private String teachingInstitutionId;
        private String teachingInstitutionName;
        /**
         * A stored count, not derived from subjectList: an order holding three subjects still
         * reports 0 until setSubjectCount(3) is called, and later changes to the list do not
         * update it.
         */
        private int subjectCount;

        /**
         * Also stored rather than computed: with subjects whose subjectPeriod values are 1.5 and
         * 2.0, this stays 0.0 unless setTotalPeriod(3.5) is called, because nothing here adds up
         * the subject periods.
         */
        private double totalPeriod;
        private Object subMchId;  //子商户id
        private Object subAppId;  //子商户的appid
        /**
         * Nested subject records for this order. It is null until set, and the reference is kept
         * as given, so changes made through the caller's list are visible here.
         */
        private List<SubjectListBean> subjectList;


        public String getTeachingInstitutionName() {
            return teachingInstitutionName;
        }

        public void setTeachingInstitutionName(String teachingInstitutionName) {
            this.teachingInstitutionName = teachingInstitutionName;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public Object getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(Object refundTime) {
            this.refundTime = refundTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getMchId() {
            return mchId;
        }

        public void setMchId(Object mchId) {
            this.mchId = mchId;
        }

        public Object getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(Object transactionId) {
            this.transactionId = transactionId;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public Object getAppId() {
            return appId;
        }

        public void setAppId(Object appId) {
            this.appId = appId;
        }

        public Object getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(Object nonceStr) {
            this.nonceStr = nonceStr;
        }

        /**
         * Reads the name field, which this class inherits rather than declares. The override
         * returns that same field, so code holding the object through its supertype or as an
         * OrderListBean sees one shared value.
         */
        @Override
        public String getName() {
            return name;
        }

        /**
         * Writes that same inherited field, so the value set here is what any code reading the
         * field directly or through getName gets back.
         */
        @Override
        public void setName(String name) {
            this.name = name;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getStoreId() {
            return storeId;
        }

        public void setStoreId(Object storeId) {
            this.storeId = storeId;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public Object getResultStr() {
            return resultStr;
        }

        public void setResultStr(Object resultStr) {
            this.resultStr = resultStr;
        }

        public Object getSpbillCreateIp() {
            return spbillCreateIp;
        }

        public void setSpbillCreateIp(Object spbillCreateIp) {
            this.spbillCreateIp = spbillCreateIp;
        }

        public Object getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(Object errMsg) {
            this.errMsg = errMsg;
        }

        public Object getErrCode() {
            return errCode;
        }

        public void setErrCode(Object errCode) {
            this.errCode = errCode;
        }

        public Object getQrCode() {
            return qrCode;
        }

        public void setQrCode(Object qrCode) {
            this.qrCode = qrCode;
        }

        public Object getPayType() {
            return payType;
        }

        public void setPayType(Object payType) {
            this.payType = payType;
        }

        public Object getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(Object matchTime) {
            this.matchTime = matchTime;
        }

        public Object getClassId() {
            return classId;
        }

        public void setClassId(Object classId) {
            this.classId = classId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getIdCardShow() {
            return idCardShow;
        }

        public void setIdCardShow(String idCardShow) {
            this.idCardShow = idCardShow;
        }

        public String getExportName() {
            return exportName;
        }

        public void setExportName(String exportName) {
            this.exportName = exportName;
        }

        public String getExportIdCard() {
            return exportIdCard;
        }

        public void setExportIdCard(String exportIdCard) {
            this.exportIdCard = exportIdCard;
        }

        public String getExportPhone() {
            return exportPhone;
        }

        public void setExportPhone(String exportPhone) {
            this.exportPhone = exportPhone;
        }

        public String getPracticeType() {
            return practiceType;
        }

        public void setPracticeType(String practiceType) {
            this.practiceType = practiceType;
        }

        public Object getExportZyCertificateNumber() {
            return exportZyCertificateNumber;
        }

        public void setExportZyCertificateNumber(Object exportZyCertificateNumber) {
            this.exportZyCertificateNumber = exportZyCertificateNumber;
        }

        public String getExportXyCertificateNumber() {
            return exportXyCertificateNumber;
        }

        public void setExportXyCertificateNumber(String exportXyCertificateNumber) {
            this.exportXyCertificateNumber = exportXyCertificateNumber;
        }

        public Object getExportZyRsbManagerNumber() {
            return exportZyRsbManagerNumber;
        }

        public void setExportZyRsbManagerNumber(Object exportZyRsbManagerNumber) {
            this.exportZyRsbManagerNumber = exportZyRsbManagerNumber;
        }

        public String getExportXyRsbManagerNumber() {
            return exportXyRsbManagerNumber;
        }

        public void setExportXyRsbManagerNumber(String exportXyRsbManagerNumber) {
            this.exportXyRsbManagerNumber = exportXyRsbManagerNumber;
        }

        public Object getInvoiceUrl() {
            return invoiceUrl;
        }

        public void setInvoiceUrl(Object invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public String getExportCertificateNumber() {
            return exportCertificateNumber;
        }

        public void setExportCertificateNumber(String exportCertificateNumber) {
            this.exportCertificateNumber = exportCertificateNumber;
        }

        public String getExportRsbManagerNumber() {
            return exportRsbManagerNumber;
        }

        public void setExportRsbManagerNumber(String exportRsbManagerNumber) {
            this.exportRsbManagerNumber = exportRsbManagerNumber;
        }

        public Object getCreateOrderType() {
            return createOrderType;
        }

        public void setCreateOrderType(Object createOrderType) {
            this.createOrderType = createOrderType;
        }

        public Object getOpenId() {
            return openId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public Object getSkClockStatus() {
            return skClockStatus;
        }

        public void setSkClockStatus(Object skClockStatus) {
            this.skClockStatus = skClockStatus;
        }

        public Object getXkClockStatus() {
            return xkClockStatus;
        }

        public void setXkClockStatus(Object xkClockStatus) {
            this.xkClockStatus = xkClockStatus;
        }

        public String getOrderCourseType() {
            return orderCourseType;
        }

        public void setOrderCourseType(String orderCourseType) {
            this.orderCourseType = orderCourseType;
        }

        public Object getWsOrderYear() {
            return wsOrderYear;
        }

        public void setWsOrderYear(Object wsOrderYear) {
            this.wsOrderYear = wsOrderYear;
        }

        public Object getZipCode() {
            return zipCode;
        }

        public void setZipCode(Object zipCode) {
            this.zipCode = zipCode;
        }

        public Object getMailingAddress() {
            return mailingAddress;
        }

        public void setMailingAddress(Object mailingAddress) {
            this.mailingAddress = mailingAddress;
        }

        public Object getLiveCourseCreateOrder() {
            return liveCourseCreateOrder;
        }

        public void setLiveCourseCreateOrder(Object liveCourseCreateOrder) {
            this.liveCourseCreateOrder = liveCourseCreateOrder;
        }

        public Object getPracticeCope() {
            return practiceCope;
        }

        public void setPracticeCope(Object practiceCope) {
            this.practiceCope = practiceCope;
        }

        public Object getPracticeUnit() {
            return practiceUnit;
        }

        public void setPracticeUnit(Object practiceUnit) {
            this.practiceUnit = practiceUnit;
        }

        public Object getJobPosition() {
            return jobPosition;
        }

        public void setJobPosition(Object jobPosition) {
            this.jobPosition = jobPosition;
        }

        public String getTeachingInstitutionId() {
            return teachingInstitutionId;
        }

        public void setTeachingInstitutionId(String teachingInstitutionId) {
            this.teachingInstitutionId = teachingInstitutionId;
        }

        public int getSubjectCount() {
            return subjectCount;
        }

        public void setSubjectCount(int subjectCount) {
            this.subjectCount = subjectCount;
        }

        public double getTotalPeriod() {
            return totalPeriod;
        }

        public void setTotalPeriod(double totalPeriod) {
            this.totalPeriod = totalPeriod;
        }

        public Object getSubMchId() {
            return subMchId;
        }

        public void setSubMchId(Object subMchId) {
            this.subMchId = subMchId;
        }

        public Object getSubAppId() {
            return subAppId;
        }

        public void setSubAppId(Object subAppId) {
            this.subAppId = subAppId;
        }

        /**
         * Returns the list reference as stored, so callers should handle null before iterating.
         */
        public List<SubjectListBean> getSubjectList() {
            return subjectList;
        }

        /**
         * Replaces the list reference only. subjectCount and totalPeriod keep their old values, so
         * a caller that changes the subjects must update those two separately if they are meant to
         * agree.
         */
        public void setSubjectList(List<SubjectListBean> subjectList) {
            this.subjectList = subjectList;
        }

        /**
         * One subject within an order. Like its parent it is static, so it is created without any
         * enclosing order object; it extends BaseRowsBean and, like the order record, only stores
         * values with no logic of its own.
         */
        public static class SubjectListBean extends BaseRowsBean implements Serializable {
            private String subjectId;
            private String subjectName;
            private Object subjectIntroduce;
            private Object mediaType;
            private Object mediaUrl;
            private Object fractionalLine;
            private Object creditScore;
            private Object creditCardCourseId;
            private Object creditCardCourseName;
            private Object learnEndTime;
            private Object isTest;
            private Object isEnable;
            private Object createMan;
            /**
             * Typed Object here while the order's createTime is a String, so the two are read back
             * with different static types.
             */
            private Object createTime;
            private Object updateMan;
            private Object updateTime;
            private Object isDelete;
            private Object deleteMan;
            private Object questionsNum;
            private Object totalFractionalLine;
            private Object learnStatus;
            private Object newStatus;
            private Object obtainScore;
            private Object playProgress;
            /**
             * subjectPeriod and subjectPrice are the only numeric fields in a subject. Both are
             * primitive doubles, so an unset subject reads 0.0 for each; binary floating point
             * holds a price such as 0.1 only approximately, so sums of several prices can show
             * small rounding errors.
             */
            private double subjectPeriod;
            private Object score;
            private Object scoreFlag;
            private Object scoringNumber;
            private Object choseFlag;
            private Object speakerMan;
            private double subjectPrice;
            private String teachingInstitutionId;
            private String teachingInstitutionName;
            private Object subjectLabel;
            private Object speakerManIntroduce;
            private Object learnTeacher;
            private String courseName;
            private Object totalScore;
            /**
             * Adding a field anywhere in this class, this one included, changes its computed
             * serialization identity in the same way as for the outer classes.
             */
            private Object videoTime;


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

            public Object getSubjectIntroduce() {
                return subjectIntroduce;
            }

            /**
             * Takes a String even though the field and getter use Object, so any value stored
             * through this setter is a String or null.
             */
            public void setSubjectIntroduce(String subjectIntroduce) {
                this.subjectIntroduce = subjectIntroduce;
            }

            public Object getMediaType() {
                return mediaType;
            }

            public void setMediaType(Object mediaType) {
                this.mediaType = mediaType;
            }

            public Object getMediaUrl() {
                return mediaUrl;
            }

            public void setMediaUrl(Object mediaUrl) {
                this.mediaUrl = mediaUrl;
            }

            public Object getFractionalLine() {
                return fractionalLine;
            }

            public void setFractionalLine(Object fractionalLine) {
                this.fractionalLine = fractionalLine;
            }

            public Object getCreditScore() {
                return creditScore;
            }

            public void setCreditScore(Object creditScore) {
                this.creditScore = creditScore;
            }

            public Object getCreditCardCourseId() {
                return creditCardCourseId;
            }

            public void setCreditCardCourseId(Object creditCardCourseId) {
                this.creditCardCourseId = creditCardCourseId;
            }

            public Object getCreditCardCourseName() {
                return creditCardCourseName;
            }

            public void setCreditCardCourseName(Object creditCardCourseName) {
                this.creditCardCourseName = creditCardCourseName;
            }

            public Object getLearnEndTime() {
                return learnEndTime;
            }

            public void setLearnEndTime(Object learnEndTime) {
                this.learnEndTime = learnEndTime;
            }

            public Object getIsTest() {
                return isTest;
            }

            public void setIsTest(Object isTest) {
                this.isTest = isTest;
            }

            public Object getIsEnable() {
                return isEnable;
            }

            public void setIsEnable(Object isEnable) {
                this.isEnable = isEnable;
            }

            public Object getCreateMan() {
                return createMan;
            }

            public void setCreateMan(Object createMan) {
                this.createMan = createMan;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateMan() {
                return updateMan;
            }

            public void setUpdateMan(Object updateMan) {
                this.updateMan = updateMan;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public Object getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(Object isDelete) {
                this.isDelete = isDelete;
            }

            public Object getDeleteMan() {
                return deleteMan;
            }

            public void setDeleteMan(Object deleteMan) {
                this.deleteMan = deleteMan;
            }

            public Object getQuestionsNum() {
                return questionsNum;
            }

            public void setQuestionsNum(Object questionsNum) {
                this.questionsNum = questionsNum;
            }

            public Object getTotalFractionalLine() {
                return totalFractionalLine;
            }

            public void setTotalFractionalLine(Object totalFractionalLine) {
                this.totalFractionalLine = totalFractionalLine;
            }

            public Object getLearnStatus() {
                return learnStatus;
            }

            public void setLearnStatus(Object learnStatus) {
                this.learnStatus = learnStatus;
            }

            public Object getNewStatus() {
                return newStatus;
            }

            public void setNewStatus(Object newStatus) {
                this.newStatus = newStatus;
            }

            public Object getObtainScore() {
                return obtainScore;
            }

            public void setObtainScore(Object obtainScore) {
                this.obtainScore = obtainScore;
            }

            public Object getPlayProgress() {
                return playProgress;
            }

            public void setPlayProgress(Object playProgress) {
                this.playProgress = playProgress;
            }

            public double getSubjectPeriod() {
                return subjectPeriod;
            }

            public void setSubjectPeriod(double subjectPeriod) {
                this.subjectPeriod = subjectPeriod;
            }

            /**
             * score, obtainScore and totalScore are separate Object fields, as are fractionalLine
             * and totalFractionalLine; none of them is computed from another here.
             */
            public Object getScore() {
                return score;
            }

            public void setScore(Object score) {
                this.score = score;
            }

            public Object getScoreFlag() {
                return scoreFlag;
            }

            public void setScoreFlag(Object scoreFlag) {
                this.scoreFlag = scoreFlag;
            }

            public Object getScoringNumber() {
                return scoringNumber;
            }

            public void setScoringNumber(Object scoringNumber) {
                this.scoringNumber = scoringNumber;
            }

            public Object getChoseFlag() {
                return choseFlag;
            }

            public void setChoseFlag(Object choseFlag) {
                this.choseFlag = choseFlag;
            }

            public Object getSpeakerMan() {
                return speakerMan;
            }

            public void setSpeakerMan(Object speakerMan) {
                this.speakerMan = speakerMan;
            }

            public double getSubjectPrice() {
                return subjectPrice;
            }

            public void setSubjectPrice(double subjectPrice) {
                this.subjectPrice = subjectPrice;
            }

            public String getTeachingInstitutionId() {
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

            public Object getSubjectLabel() {
                return subjectLabel;
            }

            public void setSubjectLabel(Object subjectLabel) {
                this.subjectLabel = subjectLabel;
            }

            public Object getSpeakerManIntroduce() {
                return speakerManIntroduce;
            }

            public void setSpeakerManIntroduce(Object speakerManIntroduce) {
                this.speakerManIntroduce = speakerManIntroduce;
            }

            public Object getLearnTeacher() {
                return learnTeacher;
            }

            public void setLearnTeacher(Object learnTeacher) {
                this.learnTeacher = learnTeacher;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public Object getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(Object totalScore) {
                this.totalScore = totalScore;
            }

            public Object getVideoTime() {
                return videoTime;
            }

            public void setVideoTime(Object videoTime) {
                this.videoTime = videoTime;
            }
        }
    }
}
