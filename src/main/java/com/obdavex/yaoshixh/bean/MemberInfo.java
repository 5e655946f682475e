/*
 * Wraps one member record: MemberInfo holds a single MemberInfoBean, whose fields give membership
 * state, level, expiry, card and certificate numbers and a mailing address, each read and written
 * only through plain getters and setters.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

public class MemberInfo extends BaseBean {

    /**
     * Null until setMemberInfo runs; getMemberInfo() returns it as is, so callers must check for
     * null before reading any member field.
     */
    private MemberInfoBean memberInfo;

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public static class MemberInfoBean {

        /**
         * Typed Object, so the getter returns whatever was stored; callers must check for null and
         * for the runtime type before casting it or calling toString().
         */
        private Object memberReviewFailMsg;
        /**
         * zipCode, memberCardNumber and certificateNumber are text, so a value such as "007" keeps
         * its leading zeros, which an int would drop.
         */
        private String zipCode;
        private String memberState;
        private String rsbManagerNumber;
        private String certificateNumber;
        private String mailingAddress;
        private String memberLevel;
        /**
         * The expiry is kept as raw text; no date parsing or comparison happens here, so any check
         * against the current time needs its own parse.
         */
        private String membersOverdueTime;
        private String name;
        private String memberCardNumber;

        public Object getMemberReviewFailMsg() {
            return memberReviewFailMsg;
        }

        public void setMemberReviewFailMsg(Object memberReviewFailMsg) {
            this.memberReviewFailMsg = memberReviewFailMsg;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public String getMemberState() {
            return memberState;
        }

        public void setMemberState(String memberState) {
            this.memberState = memberState;
        }

        public String getRsbManagerNumber() {
            return rsbManagerNumber;
        }

        public void setRsbManagerNumber(String rsbManagerNumber) {
            this.rsbManagerNumber = rsbManagerNumber;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public void setCertificateNumber(String certificateNumber) {
            this.certificateNumber = certificateNumber;
        }

        public String getMailingAddress() {
            return mailingAddress;
        }

        public void setMailingAddress(String mailingAddress) {
            this.mailingAddress = mailingAddress;
        }

        public String getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(String memberLevel) {
            this.memberLevel = memberLevel;
        }

        public String getMembersOverdueTime() {
            return membersOverdueTime;
        }

        public void setMembersOverdueTime(String membersOverdueTime) {
            this.membersOverdueTime = membersOverdueTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMemberCardNumber() {
            return memberCardNumber;
        }

        public void setMemberCardNumber(String memberCardNumber) {
            this.memberCardNumber = memberCardNumber;
        }

    }
}
