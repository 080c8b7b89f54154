/*
 * Holds one settlement record as plain string fields, with a selection flag kept beside the record
 * data. Setters and getters only store and return values; nothing checks or converts them. All
 * amounts are kept as text, so any parsing or arithmetic happens in the code that reads them. The
 * two constants at the end give string status codes for that code to compare against.
 */
package com.pelranor.o2odelivery.model.pojo;

/**
 * 结算记录
 */

public class CheckoutRecord {
    /**
     * Every data field, amounts included, is a String and starts as null until its setter runs.
     */
    private String id; //id:主键id
    private String runningCode; //runningCode:流水号
    private String servicesNo; //servicesNo:服务点编号servicesName 服务点名称
    private String servicesName;
    private String partnerId; //partnerId:配送员id partnerName:配送员名称
    private String partnerName; //partnerId:配送员id partnerName:配送员名称
    private String partnerCode; //partnerCode:配送员编号 partnerPhone:配送员电话
    private String partnerPhone; //partnerCode:配送员编号 partnerPhone:配送员电话
    /**
     * Receivable, fines and change stay as text here, so a caller must parse them before doing any
     * sums and must handle null or non-numeric values itself.
     */
    private String receivable; //receivable:应收款
    private String actualFines; //actualFines:实收罚款
    private String paidChange; //actualFines:实收罚款 paidChange:已付找零
    private String tab; //状态标签
    private String createDate;

    /**
     * Only this flag is not a record value: it tracks whether the record is currently selected,
     * and it starts false.
     */
    private boolean isSelect;

    //记录这条记录，是否被选中
    public boolean isSelect() {
        // Follows the boolean getter pattern, so the getter is isSelect and the setter is
        // setSelect.
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRunningCode() {
        return runningCode;
    }

    public void setRunningCode(String runningCode) {
        this.runningCode = runningCode;
    }

    public String getServicesNo() {
        return servicesNo;
    }

    public void setServicesNo(String servicesNo) {
        this.servicesNo = servicesNo;
    }

    public String getServicesName() {
        return servicesName;
    }

    public void setServicesName(String servicesName) {
        this.servicesName = servicesName;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getPartnerPhone() {
        return partnerPhone;
    }

    public void setPartnerPhone(String partnerPhone) {
        this.partnerPhone = partnerPhone;
    }

    public String getReceivable() {
        return receivable;
    }

    public void setReceivable(String receivable) {
        this.receivable = receivable;
    }

    public String getActualFines() {
        return actualFines;
    }

    public void setActualFines(String actualFines) {
        this.actualFines = actualFines;
    }

    public String getPaidChange() {
        return paidChange;
    }

    public void setPaidChange(String paidChange) {
        this.paidChange = paidChange;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    //0 未退补款和罚款 1 已付找零 2 已退款3 未退款
    public static final String HAS_BACKSPACE = "1";
    /**
     * These codes are Strings, so compare them with equals, not ==. Constants exist only for codes
     * 0 and 1, not for 2 and 3 from the comment above.
     */
    public static final String NOT_BACKSPACE = "0";
}
