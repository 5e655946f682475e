/*
 * Builds request parameter maps for the app's network calls: each static method creates a new
 * HashMap of String keys and values, fills it from its arguments and constants, and returns it
 * without keeping any reference. The key names are the field names the server expects, and several
 * methods store an argument under a key that differs from the parameter name. Most methods copy
 * their arguments as given. A few read shared state: getBaseInfo and search2 check UserManager for
 * a logged-in user, and verssionUpdate reads version data through AppUtils. Nothing is cached
 * between calls, so each caller owns and may change the map it gets back.
 */
package com.obdavex.yaoshixh.internet;

import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields and only static methods, so callers never need an instance, and calls can come in
 * any order because no call leaves state behind.
 */
public class ApiModel {

    //desc:检查版本更新
    public static Map<String, String> verssionUpdate(){
        // Puts the version name under the key versionCode and the numeric code under versionNum.
        // The server must read them in that crossed sense, so swapping the keys would change what
        // gets compared.
        Map<String, String> body= new HashMap<>();
        body.put("versionCode", AppUtils.getVersionName(AppAplication.getInstance()));
        // Appending "" turns whatever getAppVersionCode returns into text, so a code of 12 becomes
        // "12". The map holds only String values.
        body.put("versionNum",AppUtils.getAppVersionCode(AppAplication.getInstance())+"");
        return body;
    }
    //desc:发验证码
    public static Map<String, String> sendMeassageCode(String phone, String smsType){
        // Copies both arguments unchanged. A HashMap accepts null values, so a null phone is sent
        // as whatever the request layer makes of a null entry and does not fail here.
        Map<String, String> body= new HashMap<>();
        body.put("phone", phone);
        body.put("smsType",smsType);
        return body;
    }

    //desc:验证code
    public static Map<String, String> checkInvitedCode(String invitedCode){
        // A single-key map. The code passes invitedCode through with no trimming or checks.
        Map<String, String> body= new HashMap<>();
        body.put("invitedCode", invitedCode);
        return body;
    }

    //desc:找回密码
    public static Map<String, String> findPwd(String account, String smsCode){
        // Sends the account and the SMS code that was received, the pair needed to prove ownership
        // before a password reset.
        Map<String, String> body= new HashMap<>();
        body.put("account", account);
        body.put("smsCode",smsCode);
        return body;
    }
    public static Map<String, String> codeLogin(String userName,String smsCode){
        // Uses the key userName for the phone or account here, where sendMeassageCode uses phone.
        Map<String, String> body= new HashMap<>();
        body.put("userName", userName);
        body.put("smsCode",smsCode);
        return body;
    }
    public static Map<String, String> codeOldLogin(String oldPhone,String smsCode){
        // Identifies the current phone with the key oldPhone rather than userName, so the code is
        // checked against the number being replaced.
        Map<String, String> body= new HashMap<>();
        body.put("oldPhone", oldPhone);
        body.put("smsCode",smsCode);
        return body;
    }

    public static Map<String, String> changePhone(String oldPhone,String newPhone,String smsCode){
        // Carries the old number, the new number and one SMS code in a single map, so all three
        // reach the server in one request.
        Map<String, String> body= new HashMap<>();
        body.put("oldPhone", oldPhone);
        body.put("newPhone",newPhone);
        body.put("smsCode", smsCode);
        return body;
    }

    public static Map<String, String> getUpPhoneSms(String smsPhone){
        // Uses the key smsPhone, unlike the phone key of sendMeassageCode.
        Map<String, String> body= new HashMap<>();
        body.put("smsPhone", smsPhone);
        return body;
    }

    public static Map<String, String> checkUpPhoneSms(String smsPhone,String smsCode){
        // Pairs with getUpPhoneSms: the same smsPhone key plus the code that request produced.
        Map<String, String> body= new HashMap<>();
        body.put("smsPhone", smsPhone);
        body.put("smsCode", smsCode);
        return body;
    }

    //desc:修改密码
    public static Map<String, String> changePwd(String userName, String smsCode, String password){
        // Resets by SMS code rather than by old password. That is the difference from
        // userUpdatePwd and updatePwd below.
        Map<String, String> body= new HashMap<>();
        body.put("userName", userName);
        body.put("smsCode",smsCode);
        body.put("password", password);
        return body;
    }
    public static Map<String, String> userUpdatePwd(String oldPwd, String newPwd){
        // Sends the old and new passwords under oldPwd and newPwd and identifies no user in the
        // map itself.
        Map<String, String> body= new HashMap<>();
        body.put("oldPwd", oldPwd);
        body.put("newPwd",newPwd);
        return body;
    }
    public static Map<String, String> updatePwd(String userName, String oldPassword, String newPassword){
        // Sends the same kind of data as userUpdatePwd but under the keys oldPassword and
        // newPassword plus userName, so the two builders are not interchangeable.
        Map<String, String> body= new HashMap<>();
        body.put("userName", userName);
        body.put("oldPassword", oldPassword);
        body.put("newPassword", newPassword);
        return body;
    }

    //desc:注册
    public static Map<String, String> register1(String userName, String smsCode, String password, String idCard, String name, String invitationCode){
        // Builds a personal registration with six keys. No argument is checked, so format rules
        // for the ID card or phone must be enforced before this call.
        Map<String, String> body= new HashMap<>();
        body.put("userName", userName);
        body.put("smsCode", smsCode);
        body.put("password", password);
        body.put("idCard", idCard);
        body.put("name", name);
        body.put("invitationCode", invitationCode);
        return body;
    }

    //desc:注册2 --机构版
    public static Map<String, String> register2(String phone, String smsCode, String password, String companyName,
                                                String companyAddress, String linkName, String area, String invitationCode){
        // The organisation variant identifies the account under phone, not userName, and adds
        // company and contact fields. invitationCode uses the same key as register1.
        Map<String, String> body= new HashMap<>();
        body.put("phone", phone);
        body.put("smsCode", smsCode);
        body.put("password", password);
        body.put("companyName", companyName);
        body.put("companyAddress", companyAddress);
        body.put("linkName", linkName);
        body.put("area", area);
        body.put("invitationCode", invitationCode);
        return body;
    }
    //desc:密码登录
    public static Map<String, String> pwLogin(String userName, String password){
        // Builds the password login request, the counterpart of codeLogin with password in place
        // of smsCode.
        Map<String, String> body= new HashMap<>();
        body.put("userName", userName);
        body.put("password", password);
        return body;
    }
    /**
     * desc:课程列表
     */
    public static Map<String, String> listByPage(String courseTypeId, String courseYear, String courseName, String limit, String page){
        // The caller picks the page size here through limit, given as a string such as "20".
        // getMsCourseList instead fixes it.
        Map<String, String> body= new HashMap<>();
        body.put("courseTypeId", courseTypeId);
        body.put("courseYear", courseYear);
        body.put("courseName", courseName);
        body.put("limit", limit);
        body.put("page", page);
        return body;
    }

    /**
     * desc:面授课程列表
     */
    public static Map<String, String> getMsCourseList( String page){
        // The page size is fixed at "10", so only the page number changes between calls.
        Map<String, String> body= new HashMap<>();
        body.put("limit", "10");
        body.put("page", page);
        return body;
    }
    /**
     * desc:面授订单列表
     */
    public static Map<String, String> getOrderList( String numType,String orderCourseType){
        Map<String, String> body= new HashMap<>();
        // numType is the page number.
        body.put("page", numType);
        // The page size is fixed at "10", matching getMsCourseList.
        body.put("limit", "10");
        body.put("orderCourseType", orderCourseType);
        return body;
    }

    /**
     * desc:开发票
     */
    public static Map<String, String> getInvoice( String orderId, String infoClientName, String infoClientTaxCode, String infoClientBank,
                                                  String infoClientAccount, String infoClientAddress, String infoClientPhone, String invoiceRemark,String invoiceType){
        // Copies all nine invoice fields unchanged under keys that match their parameter names, so
        // adding a field means one parameter and one put.
        Map<String, String> body= new HashMap<>();
        body.put("orderId", orderId);
        body.put("infoClientName", infoClientName);
        body.put("infoClientTaxCode", infoClientTaxCode);
        body.put("infoClientBank", infoClientBank);
        body.put("infoClientAccount", infoClientAccount);
        body.put("infoClientAddress", infoClientAddress);
        body.put("infoClientPhone", infoClientPhone);
        body.put("invoiceRemark", invoiceRemark);
        body.put("invoiceType", invoiceType);
        return body;
    }

    /**
     * desc:面授课程详情
     */
    public static Map<String, String> getMsCourseDetail(String classId){
        // A single-key map. The class is identified by classId.
        Map<String, String> body= new HashMap<>();
        body.put("classId", classId);
        return body;
    }
    /**
     * desc:打卡
     */
    public static Map<String, String> clock(String classId,String address,String imei){
        // Sends the address and imei strings exactly as the caller supplies them. The code builds
        // neither one here.
        Map<String, String> body= new HashMap<>();
        body.put("classId", classId);
        body.put("address", address);
        body.put("imei", imei);
        return body;
    }


    /**
     * desc:判断用户是否已经开通课程,点开课程详情调用
     */
    public static Map<String, String> getUserIsPayWsOrder(String courseId,String year){
        // Sends the course and the year together, so the same course in another year is checked on
        // its own.
        Map<String, String> body= new HashMap<>();
        body.put("courseId", courseId);
        body.put("year", year);
        return body;
    }

    /**
     * desc:mycourse页面调入
     */
    public static Map<String, String> getWsYearTotalCreditByUserId(String year){
        // Only the year is sent. The user is not part of this map.
        Map<String, String> body= new HashMap<>();
        body.put("year", year);
        return body;
    }

    /**
     * desc:获取课程详情
     */
    public static Map<String, String> getCourseDetail(String courseId){
        // A single-key map holding courseId.
        Map<String, String> body= new HashMap<>();
        body.put("courseId", courseId);
        return body;
    }

    /**
     * desc:目录页调入
     */
    public static Map<String, String> getSubjectDetail(String courseId,String subjectId){
        // A subject is addressed by both courseId and subjectId, the same pair that
        // saveMediaPlayTime and submitExaminationPaper use.
        Map<String, String> body= new HashMap<>();
        body.put("courseId", courseId);
        body.put("subjectId", subjectId);
        return body;
    }

    /**
     * desc:保存视频播放时间
     */
    public static Map<String, String> saveMediaPlayTime(String playEndFlag,String courseId,String subjectId,String playTime){
        // Every value is a string, so playTime and playEndFlag must already be formatted by the
        // caller, for example "125" seconds and a flag string.
        Map<String, String> body= new HashMap<>();
        body.put("playEndFlag", playEndFlag);
        body.put("courseId", courseId);
        body.put("subjectId", subjectId);
        body.put("playTime", playTime);
        return body;
    }

    /**
     * desc:提交试卷
     */
    public static Map<String, String> submitExaminationPaper(String courseId,String subjectId,String answerData,String submitType){
        // answerData is one string, so the caller must serialise all answers into it before
        // calling. This method does no encoding.
        Map<String, String> body= new HashMap<>();
        body.put("courseId", courseId);
        body.put("subjectId", subjectId);
        body.put("answerData", answerData);
        body.put("submitType", submitType);
        return body;
    }

    /**
     * desc:获取发票地址
     */
    public static Map<String, String> getInvoiceUrl(String orderId){
        Map<String, String> body= new HashMap<>();
        body.put("orderId", orderId);
        return body;
    }

    //desc:公共参数,已登录时附带用户信息
    public static Map<String, String> getBaseInfo(){
        // Returns an empty map when no user is logged in. Callers must not assume the three keys
        // are present.
        Map<String, String> body= new HashMap<>();
        if(UserManager.isLoggedIn()){
            // Reads the token, customer id and phone from the current user each time, so a
            // re-login is picked up on the next call with no cache to clear.
            body.put("loginToken", UserManager.getUser().getToken());
            // The customer id is turned into text by concatenating "", so an id of 42 is sent as
            // "42".
            body.put("userId", UserManager.getUser().getCustomer().getCustomerId() + "");
            body.put("phone", UserManager.getUser().getCustomer().getPhone());
        }
        return body;
    }

    /**
     * desc:药品商城详情页
     */
    public static Map<String, String> getDrugDetails(String commodityId){
        // A single-key map that identifies the product by commodityId.
        Map<String, String> body= new HashMap<>();
        body.put("commodityId", commodityId);
        return body;
    }

    /**
     * desc:积分 优惠券 传页面
     */
    public static Map<String, String> pageNum( String page){
        // Sends only page. No limit key is added, so the page size is not set by this request.
        Map<String, String> body= new HashMap<>();
        body.put("page", page);
        return body;
    }

    /**
     * desc:积分明细
     */
    public static Map<String, String> integralLogList( String betweenDate,String startDate,String endDate,String integralType,String type){
        // Passes both a betweenDate choice and explicit startDate and endDate. This method does
        // not decide which one applies.
        Map<String, String> body= new HashMap<>();
        body.put("betweenDate", betweenDate);
        body.put("startDate", startDate);
        body.put("endDate", endDate);
        body.put("integralType", integralType);
        body.put("type", type);
        return body;
    }

    /**
     * desc:药币兑换列表
     */
    public static Map<String, String> exchangeList( String startIntegral,String endIntegral){
        // Sends the lower and upper integral bounds as strings, in the order given.
        Map<String, String> body= new HashMap<>();
        body.put("startIntegral", startIntegral);
        body.put("endIntegral", endIntegral);
        return body;
    }

    /**
     * desc:药币兑换
     */
    public static Map<String, String> exchange(String exchangeId, String quantity,String addressId){
        // quantity is a string, so a count of 2 must be passed as "2".
        Map<String, String> body= new HashMap<>();
        body.put("exchangeId", exchangeId);
        body.put("quantity", quantity);
        body.put("addressId", addressId);
        return body;
    }

    /**
     * desc:修改地址
     */
    public static Map<String, String> upAddress(String deliveryId,String address,String detailAddress,String consignee,String consigneePhone,String isDefault){
        // Includes deliveryId so the server knows which saved address to change. isDefault is sent
        // as a caller-supplied string.
        Map<String, String> body= new HashMap<>();
        body.put("deliveryId", deliveryId);
        body.put("address",address);
        body.put("detailAddress", detailAddress);
        body.put("consignee", consignee);
        body.put("consigneePhone", consigneePhone);
        body.put("isDefault", isDefault);
        return body;
    }

    /**
     * desc:新增地址
     */
    public static Map<String, String> addAddress(String deliveryId,String address,String detailAddress,String consignee,String consigneePhone,String isDefault){
        // Fills the same six keys as upAddress, deliveryId included, from the same kind of
        // arguments.
        Map<String, String> body= new HashMap<>();
        body.put("deliveryId", deliveryId);
        body.put("address",address);
        body.put("detailAddress", detailAddress);
        body.put("consignee", consignee);
        body.put("consigneePhone", consigneePhone);
        body.put("isDefault", isDefault);
        return body;
    }

    /**
     * desc:删除地址
     */
    public static Map<String, String> delAddress(String deliveryId){
        // Deleting needs only the address id.
        Map<String, String> body= new HashMap<>();
        body.put("deliveryId", deliveryId);
        return body;
    }

    /**
     * desc:检索
     */
    public static Map<String, String> search1(String type, String page, String searchText, String manufacturerFilter, String typeFilter,
                                              String specificationFilter, String semanticFilter, String rankFilter,
                                              String is49, String integralActivity, String bestSellers,String couponId){
        // The page size is fixed at "20". Several filters are renamed for the server: type goes to
        // typeCode, searchText to value, typeFilter to commodityCode and semanticFilter to
        // isHistoryBuy.
        Map<String, String> body= new HashMap<>();
        body.put("page", page);
        body.put("limit", "20");
        body.put("typeCode", type);
        body.put("value", searchText);
        body.put("manufacturer", manufacturerFilter);
        body.put("commodityCode", typeFilter);
        body.put("specifications", specificationFilter);
        body.put("isHistoryBuy", semanticFilter);
        body.put("isActivity", integralActivity);
        // sort and order start as empty strings, so both keys are present even when no ordering
        // filter matches.
        body.put("sort", "");
        body.put("order", "");
        // equals is called on rankFilter and later on bestSellers, so both must be non-null or a
        // NullPointerException is thrown. "1" gives price ascending, "0" gives price descending,
        // and any other value keeps the empty defaults.
        if(rankFilter.equals("1")){
            body.put("sort", "price");
            body.put("order", "asc");
        }else if(rankFilter.equals("0")){
            body.put("sort", "price");
            body.put("order", "desc");
        }
        // This check runs after the price ranking, so it wins. With rankFilter "1" and bestSellers
        // "1", the result is sort=salesVolume and order=desc, not price ascending.
        if(bestSellers.equals("1")){
            body.put("sort", "salesVolume");
            body.put("order", "desc");
        }
        body.put("couponId", couponId);
        return body;
    }
    public static Map<String, String> search2(String drugSkuId, String supplierId,String sort,String order,int pageNumber ){
        // The page size is fixed at "10" and the int page is turned into text, so pageNumber 3
        // becomes "3".
        Map<String, String> body= new HashMap<>();
        body.put("page", pageNumber + "" );
                body.put("limit", "10");
                // partnerId is added only for a logged-in user. Otherwise the key is absent, not
                // empty.
                if(UserManager.isLoggedIn()){
            body.put("partnerId", UserManager.getUser().getCustomer().getPartnerId() + "" );
        }
        body.put("drugSkuId", drugSkuId);
        body.put("supplierId", supplierId);
        body.put("sort", sort);
        body.put("order", order);
        return body;
    }

    /**
     * desc:添加商品到购物车
     */
    public static Map<String, String> addShopping(String commodityId,String commodityNumber){
        // The quantity travels as a string under commodityNumber.
        Map<String, String> body= new HashMap<>();
        body.put("commodityId", commodityId);
        body.put("commodityNumber", commodityNumber);
        return body;
    }

    /**
     * desc:删除商品
     */
    public static Map<String, String> delShopping(String mallShoppingCommodity){
        // The key mallShoppingCommodity holds whatever identifier string the caller passes. This
        // method does not split or join several ids.
        Map<String, String> body= new HashMap<>();
        body.put("mallShoppingCommodity", mallShoppingCommodity);
        return body;
    }

    /**
     * desc:提交订单之前请求接口
     */
    public static Map<String, String> getAllOrder(String shoppingCommodity){
        // Sends the selected cart items as one shoppingCommodity string, which the caller must
        // build.
        Map<String, String> body= new HashMap<>();
        body.put("shoppingCommodity", shoppingCommodity);
        return body;
    }
    /**
     * desc:提交订单
     */
    public static Map<String, String> commitOrder(String payType, String ciId,String balancePrice,String orderCacheId,String remark,String couponStoreId, String newCouponId){
        // Carries orderCacheId from the earlier pre-order step together with the coupon ids, and
        // the payment choice as payType.
        Map<String, String> body= new HashMap<>();
        body.put("payType", payType);
        body.put("ciId", ciId);
        body.put("balancePrice", balancePrice);
        body.put("orderCacheId", orderCacheId);
        body.put("remark", remark);
        body.put("couponStoreId", couponStoreId);
        body.put("newCouponId", newCouponId);
        return body;
    }

    /**
     * desc:更新订单优惠券
     */
    public static Map<String, String> upCoupon(String couponStoreId,String newCouponId,String orderCacheId){
        // Uses the same three coupon and cache keys as commitOrder, so a coupon change can be
        // applied before the order is committed.
        Map<String, String> body= new HashMap<>();
        body.put("couponStoreId", couponStoreId);
        body.put("newCouponId", newCouponId);
        body.put("orderCacheId", orderCacheId);
        return body;
    }

    /**
     * desc:获取订单状态
     */
    public static Map<String, String> getOrderState(String orderId){
        // A single-key map holding orderId.
        Map<String, String> body= new HashMap<>();
        body.put("orderId", orderId);
        return body;
    }

    /**
     * desc:智能联想
     */
    public static Map<String, String> getAssociate(String searchText ){
        // Uses the key value, the same key that search1 uses for searchText, so suggestions and
        // search send the text the same way.
        Map<String, String> body= new HashMap<>();
        body.put("value", searchText);
        return body;
    }


    /**
     * desc:详情
     */
    public static Map<String, String> getToutiao(String id ){
        // A single-key map with the generic key id.
        Map<String, String> body= new HashMap<>();
        body.put("id", id);
        return body;
    }

    /**
     * desc:订单列表
     */
    public static Map<String, String> getOrderDetailsList(String searchText,String page, String listType,String numType){
        // The keys do not follow the parameter names: searchText goes to orderStatusTab, listType
        // to queryText and numType to orderSourceType, with a fixed page size of "20".
        Map<String, String> body= new HashMap<>();
        body.put("orderStatusTab", searchText);
        body.put("limit", "20");
        body.put("page", page);
        body.put("queryText", listType);
        body.put("orderSourceType", numType);
        return body;
    }

    /**
     * desc:再次购买
     */
    public static Map<String, String> aginBuyOrder(String orderId){
        // Only the previous orderId is sent.
        Map<String, String> body= new HashMap<>();
        body.put("orderId", orderId);
        return body;
    }

    /**
     * desc:快递信息
     */
    public static Map<String, String> getPackageInfo(String integralLogId){
        // The package is looked up by integralLogId rather than by an order id.
        Map<String, String> body= new HashMap<>();
        body.put("integralLogId", integralLogId);
        return body;
    }


    /**
     * desc:加载图片
     */
    public static Map<String, String> loadImage(String fileBase64){
        // Removes every line feed and carriage return from the Base64 text, so "AB\nCD\r\n" is
        // sent as "ABCD". fileBase64 must be non-null because replaceAll is called on it.
        Map<String, String> body= new HashMap<>();
        body.put("fileBase64", fileBase64.replaceAll("\n", "").replaceAll("\r",""));
        return body;
    }

    /**
     * desc:保存图片
     */
    public static Map<String, String> saveImage(String orderId,String ottId){
        // Links a stored image id, ottId, to an order.
        Map<String, String> body= new HashMap<>();
        body.put("orderId", orderId);
        body.put("ottId", ottId);
        return body;
    }

    /**
     * desc:付款第一步接口
     */
    public static Map<String, String> getPayInfo(String orderId,String payType){
        // Sends the order id and the chosen payType.
        Map<String, String> body= new HashMap<>();
        body.put("orderId", orderId);
        body.put("payType", payType);
        return body;
    }

    /**
     * desc:保存发票
     */
    public static Map<String, String> saveFapiao(String invoiceType,String ciId,String address,String dutyNumber,
                                                 String depositBank,String bankAccount,String fileRedisId){
        // fileRedisId refers to an already uploaded file, so the upload must come before this
        // call.
        Map<String, String> body= new HashMap<>();
        body.put("invoiceType", invoiceType);
        body.put("ciId", ciId);
        body.put("address", address);
        body.put("dutyNumber", dutyNumber);
        body.put("depositBank", depositBank);
        body.put("bankAccount", bankAccount);
        body.put("fileRedisId", fileRedisId);
        return body;
    }

    /**
     * desc:查询记录
     */
    public static Map<String, String> showYue(String startTime,String endTime,String page,String dayNum){
        // The page size is fixed at "20". Both an explicit time range and dayNum are sent, and
        // this method does not decide which applies.
        Map<String, String> body= new HashMap<>();
        body.put("startTime", startTime);
        body.put("endTime", endTime);
        body.put("dayNum", dayNum);
        body.put("limit", "20");
        body.put("page", page);
        return body;
    }


    /**
     * desc:扫描二维码验证登录信息
     */
    public static Map<String, String> scanLoginQrCode(String loginQrCodeID){
        // Sends only the scanned QR code id so it can be checked before login is confirmed.
        Map<String, String> body= new HashMap<>();
        body.put("loginQrCodeID", loginQrCodeID);
        return body;
    }
    /**
     * desc:扫码后确认登录
     */
    public static Map<String, String> qrCodeConfirmLogin(String loginQrCodeID,String customerId){
        // Pairs the same loginQrCodeID with the customer confirming it, the step after
        // scanLoginQrCode.
        Map<String, String> body= new HashMap<>();
        body.put("loginQrCodeID", loginQrCodeID);
        body.put("customerId", customerId);
        return body;
    }


    /**
     * desc:头条列表
     */
    public static Map<String, String> heardList(String page){
        // A page size of "20" and the caller's page.
        Map<String, String> body= new HashMap<>();
        body.put("limit", "20");
        body.put("page", page);
        return body;
    }

    /**
     * desc:我的优惠券列表
     */
    public static Map<String, String> myReceive(String couponStatus){
        // Filters coupons only by couponStatus. Paging is not part of this map.
        Map<String, String> body= new HashMap<>();
        body.put("couponStatus", couponStatus);
        return body;
    }

    /**
     * desc:领取优惠券
     */
    public static Map<String, String> getReceive(String couponId){
        // Claims one coupon by couponId.
        Map<String, String> body= new HashMap<>();
        body.put("couponId", couponId);
        return body;
    }


    /**
     * desc:我的常用
     */
    public static Map<String, String> historyBuy(String getWandC, String beginTime, String endTime, int page){
        // getWandC is stored under the key type, and the int page becomes text, so 1 is sent as
        // "1". No limit key is set.
        Map<String, String> body= new HashMap<>();
        body.put("type", getWandC);
        body.put("beginTime", beginTime);
        body.put("endTime", endTime);
        body.put("page", page + "");
        return body;
    }

    public static Map<String, String> updata_basic(String companyAddress,String linkName,String companyLandline,
                                                   String companyName,String area,String address){
        // The parameter order starts with companyAddress, unlike register2. Callers must pass
        // arguments in this order even though the key names match.
        Map<String, String> body= new HashMap<>();
        body.put("companyName", companyName);
        body.put("companyAddress", companyAddress);
        body.put("address", address);
        body.put("companyLandline", companyLandline);
        body.put("linkName", linkName);
        body.put("area", area);
        return body;
    }

    /**
     * desc:搜索 第一次进入的时候请求的数据
     */
    public static Map<String, String> get_OneType(){
        // Always returns an empty map. The first type request needs no parameters of its own.
        Map<String, String> body= new HashMap<>();
        return body;
    }

    /**
     * desc:搜索 选择第二项时请求的数据
     */
    public static Map<String, String> get_TwoType(String typeCode){
        // Only the selected typeCode is sent for the second level.
        Map<String, String> body= new HashMap<>();
        body.put("typeCode", typeCode);
        return body;
    }

    /**
     * desc:搜索 选择第2 4项时请求的数据
     */
    public static Map<String, String> get_zhengjian_list(String customerTypeId){
        // The certificate list is looked up by customerTypeId.
        Map<String, String> body= new HashMap<>();
        body.put("customerTypeId", customerTypeId);
        return body;
    }

    /**
     * desc:搜索 选择第3时请求的数据
     */
    public static Map<String, String> get_type_list(){
        // Always returns an empty map, like get_OneType.
        Map<String, String> body= new HashMap<>();
        return body;
    }

    /**
     * desc:上传认证信息
     */
    public static Map<String, String> upload(String customerTypeId, String certificateTypeId,String fileId,
                                             String certificateCode,String validityType,String validityStart,
                                             String validityEnd){
        // Sends one certificate record. validityType, validityStart and validityEnd are plain
        // strings with no date checks here.
        Map<String, String> body= new HashMap<>();
        body.put("customerTypeId", customerTypeId);
        body.put("certificateTypeId", certificateTypeId);
        body.put("fileId", fileId);
        body.put("certificateCode", certificateCode);
        body.put("validityType", validityType);
        body.put("validityStart", validityStart);
        body.put("validityEnd", validityEnd);
        return body;
    }

    /**
     * desc:上传认证 基本信息
     */
    public static Map<String, String> saveBaseInfo(String identificationNo, String name, String userType, String companyNature,
                                                  String legalPerson, String legalPersonIdentificationNo, String nationality, String physicianBusinessLicenseCode, String assistantPhysicianBusinessLicenseCode,
                                                  String editionCode, String practicingLocation, String issuedOn,String effectiveStartDate,
                                                  String effectiveEndDate, String email, String phoneNo, String sex,String registeredPermanentAddress){
        Map<String, String> body= new HashMap<>();
        // Stores some arguments under server key names, for example identificationNo as idCard and
        // phoneNo as phone.
        body.put("idCard", identificationNo);
        body.put("name", name);
        body.put("zyCertificateNumber", physicianBusinessLicenseCode);
        body.put("xyCertificateNumber", assistantPhysicianBusinessLicenseCode);
        body.put("zyRsbManagerNumber", effectiveStartDate);
        body.put("xyRsbManagerNumber", effectiveEndDate);
        body.put("email", email);
        body.put("phone", phoneNo);
        body.put("sex", sex);
        return body;
    }

    /**
     * desc:执业信息
     */
    public static Map<String, String> saveOperationInfo(String approvedSPractice, String province, String occupationCategory, String occupationNature, String hospitalOfDepartment,
                                                       String occupation, String workPhoneNumber, String zyRsbManagerNumber, String xyRsbManagerNumber, String registrationCertificateDate,
                                                       String registrationCertificateNumber, String licensingAndExaminationUnit, String mainWorkPlace, String postalCode,
                                                       String registrationCategory){
        Map<String, String> body= new HashMap<>();
        // Most keys are renamed for the server, for example approvedSPractice goes to
        // practiceArea, hospitalOfDepartment to practiceUnit and workPhoneNumber to unitPhone.
        body.put("practiceArea", approvedSPractice);
        body.put("city", province);
        body.put("practiceType", occupationCategory);
        body.put("practiceCope", occupationNature);
        body.put("practiceUnit", hospitalOfDepartment);
        body.put("jobPosition", occupation);
        body.put("unitPhone", workPhoneNumber);
        body.put("zyRsbManagerNumber", zyRsbManagerNumber);
        body.put("xyRsbManagerNumber", xyRsbManagerNumber);
        body.put("registCertificateDate", registrationCertificateDate);
        body.put("registCertificateNumber", registrationCertificateNumber);
        body.put("certificationDept", licensingAndExaminationUnit);
        body.put("registeredType", mainWorkPlace);
        body.put("enterpriseType", postalCode);
        body.put("certificateValidityTime", registrationCategory);
        return body;
    }

    /**
     * desc:认证信息 第4项
     */
    public static Map<String, String> saveAuthenticateInfo(String idCardPositiveUrl, String idCardNegativeUrl, String zyCertificatePositiveUrl, String zyCertificateNegativeUrl,
                                                          String xyCertificatePositiveUrl, String xyCertificateNegativeUrl, String unitLegitimateUrl, String healthCertificateUrl,
                                                          String selfExemptionUrl, String practiceRegistrationUrl){
        Map<String, String> body= new HashMap<>();
        // Each image URL goes under a key with the same name as its parameter, so the front and
        // back of each document stay paired through the Positive and Negative suffixes.
        body.put("idCardPositiveUrl", idCardPositiveUrl);
        body.put("idCardNegativeUrl", idCardNegativeUrl);
        body.put("zyCertificatePositiveUrl", zyCertificatePositiveUrl);
        body.put("zyCertificateNegativeUrl", zyCertificateNegativeUrl);
        body.put("xyCertificatePositiveUrl", xyCertificatePositiveUrl);
        body.put("xyCertificateNegativeUrl", xyCertificateNegativeUrl);
        body.put("unitLegitimateUrl", unitLegitimateUrl);
        body.put("healthCertificateUrl", healthCertificateUrl);
        body.put("selfExemptionUrl", selfExemptionUrl);
        body.put("practiceRegistrationUrl", practiceRegistrationUrl);
        return body;
    }
}
