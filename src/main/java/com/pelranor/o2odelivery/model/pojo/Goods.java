/*
 * Describes one product line within an order, together with per-item editing and check state. It
 * can be serialized as a whole, so every non-transient field, the UI flags included, is written
 * along with the product data. Two product lines count as equal when orderId, orderNumber and
 * skuId all match; title, quantities and the other fields play no part in that test. The second
 * constructor passes to the first with paidIn set to 0, and the no-argument constructor leaves
 * every field at its default.
 */
package com.pelranor.o2odelivery.model.pojo;

import android.text.TextUtils;

import java.io.Serializable;

public class Goods implements Serializable {

    /**
     * id : 商品id
     * title : 商品名称
     * num : 出售数量
     * paidIn : 已收款
     */
    public String orderId;
    /**
     * orderId and orderNumber are public yet also have getters and setters, so callers may write
     * them directly without going through a setter.
     */
    public String orderNumber;//订单号
    private String id;
    private String title;
    private int num;
    private int paidIn;
    private int maxEditNum;
    private String photo;
    private String standard;
    //填写事故的商品参数
    private boolean isOpenEdit;//记录这个商品是否打开了修改页面
    private String skuAttr;


    /**
     * Both this method and setIsOpenEdit write the same isOpenEdit field, so either one can be
     * used.
     */
    public void setOpenEdit(boolean openEdit) {
        isOpenEdit = openEdit;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setSaleAttribute(String saleAttribute) {
        this.saleAttribute = saleAttribute;
    }

    /**
     * A new item starts unchecked. The first constructor does not set this flag, so it stays false
     * until setCheck is called.
     */
    private boolean isCheck = false;

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    private String title1;
    private String discountPrice;

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }


    private String saleAttribute;//商品是否是定量销售

    public String getSaleAttribute() {
        return saleAttribute;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }


    public int getMaxEditNum() {
        // An int joined with "" always gives a non-empty string such as "0" or "5", so this
        // returns maxEditNum as stored. For example, a stored 5 returns 5.
        return TextUtils.isEmpty(maxEditNum + "")? 0 : maxEditNum;
    }

    public void setMaxEditNum(int maxEditNum) {
        this.maxEditNum = maxEditNum;
    }


    private String skuId;
    private String skuCode;

    public boolean isOpenEdit() {
        return isOpenEdit;
    }

    public void setIsOpenEdit(boolean isOpenEdit) {
        this.isOpenEdit = isOpenEdit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getPaidIn() {
        return paidIn;
    }

    public void setPaidIn(int paidIn) {
        this.paidIn = paidIn;
    }

    public String getSkuAttr() {
        return skuAttr;
    }

    public void setSkuAttr(String skuAttr) {
        this.skuAttr = skuAttr;
    }


    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    //判断是否相等，看 orderId、orderNumber、skuId；三个值均相等，则说明是相同的商品
    @Override
    public boolean equals(Object obj) {
        // A null argument or any non-Goods object fails instanceof and falls through to false.
        if (obj instanceof Goods) {
            Goods goods = (Goods) obj;
            // TextUtils.equals treats two nulls as equal. For example, two items that both have
            // null orderNumber, with the same orderId "A1" and skuId "S9", count as the same
            // product.
            if (TextUtils.equals(this.orderId, goods.orderId) && TextUtils.equals(this.orderNumber, goods.orderNumber) && TextUtils.equals(this.skuId, goods.skuId)) {
                return true;
            }
        }
        return false;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    @Override
    public String toString() {
        // The string leaves out orderId, orderNumber, skuId, saleAttribute and isCheck, so the
        // fields that decide equality are not shown.
        return "Goods{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ",title1='" + title1 + '\'' +
                ", num=" + num +
                ", paidIn=" + paidIn +
                ", maxEditNum=" + maxEditNum +
                ", photo='" + photo + '\'' +
                ", standard='" + standard + '\'' +
                ", isOpenEdit=" + isOpenEdit +
                ", skuAttr='" + skuAttr + '\'' +
                ", skuCode='" + skuCode + '\'' +
                ",discountPrice='" + discountPrice + '\'' +
                '}';
    }

    public Goods(String id, String title, int num, int paidIn, int maxEditNum, String photo, String standard, boolean isOpenEdit) {
        this.id = id;
        this.title = title;
        this.num = num;
        this.paidIn = paidIn;
        this.maxEditNum = maxEditNum;
        this.photo = photo;
        this.standard = standard;
        this.isOpenEdit = isOpenEdit;
    }

    public Goods(String id, String title, int num, int maxEditNum, String photo, String standard, boolean isOpenEdit) {

        // Delegates with paidIn fixed at 0, so an item built this way shows nothing received yet.
        this(id, title, num, 0, maxEditNum, photo, standard, isOpenEdit);
    }

    public Goods() {
    }
}
