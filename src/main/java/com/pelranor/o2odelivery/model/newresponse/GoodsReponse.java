/*
 * Goods record that carries almost every product attribute as a String, plus a static map and a
 * helper that turn type codes into Chinese display labels. The code constants (PRE_SALE, PANIC_BUY
 * and the rest) key GoodsTypeMap, which the static block fills with the matching label constants
 * once, when the class loads. getActivityFlag reads the type, giveType and buycount fields through
 * their getters to pick one badge label. getBuycount turns an absent count into "0" so that helper
 * can parse it. Wholesale price tiers travel along as a list of the inner
 * WholeSalePriceAndCountData class.
 */
package com.pelranor.o2odelivery.model.newresponse;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Extends BaseResponse, so it carries whatever BaseResponse declares in addition to the goods
 * fields below.
 */
public class GoodsReponse extends BaseResponse {
    /**
     * Chinese display labels, one per type code below, which GoodsTypeMap pairs with their codes.
     * getActivityFlag does not use these constants and returns its own wording, which differs for
     * some codes.
     */
    public static final String GoodsType_PRE_SALE = "预售";
    public static final String GoodsType_PANIC_BUY = "抢购";
    public static final String GoodsType_NEWUSER_VIP = "新手专享";
    public static final String GoodsType_WHOLESALE_MANAGER = "批发";
    public static final String GoodsType_ORDINARY_ACTIVITY = "普通活动";
    public static final String GoodsType_COMMON_BUY = "普通商品";


    /**
     * Code values that getActivityFlag compares with the type field. Its switch repeats these
     * texts as string literals instead of referring to the constants, so changing a value here
     * means changing the matching case too.
     */
    public static final String PRE_SALE = "PRE_SALE";
    public static final String PANIC_BUY = "PANIC_BUY";
    public static final String NEWUSER_VIP = "NEWUSER_VIP";
    public static final String WHOLESALE_MANAGER = "WHOLESALE_MANAGER";
    public static final String ORDINARY_ACTIVITY = "ORDINARY_ACTIVITY";
    public static final String COMMON_BUY = "COMMON_BUY";

    /**
     * Values of giveType: main product, gift, or neither. Only GIFT_TYPE_GIFT is checked in this
     * class, by getActivityFlag.
     */
    public static final String GIFT_TYPE_MAIN = "1";
    public static final String GIFT_TYPE_GIFT = "2";
    public static final String COMMON_TYPE = "0";


    /**
     * Equals the "0" (not virtual) value described on the commodityDummyType field; no method in
     * this class compares against it.
     */
    public static final String IS_COMMODITYDUMMYTYPE = "0";

    /**
     * Static, so one map is shared by every caller in the process. It holds exactly the six pairs
     * put in by the static block; HashMap.get with any other code, or with null, returns null.
     */
    public static HashMap<String, String> GoodsTypeMap = new HashMap<>();

    static {
        // Runs once at class load; keys are codes and values are labels, e.g. "PANIC_BUY" maps to
        // "抢购".
        GoodsTypeMap.put(PRE_SALE, GoodsType_PRE_SALE);
        GoodsTypeMap.put(PANIC_BUY, GoodsType_PANIC_BUY);
        GoodsTypeMap.put(NEWUSER_VIP, GoodsType_NEWUSER_VIP);
        GoodsTypeMap.put(WHOLESALE_MANAGER, GoodsType_WHOLESALE_MANAGER);
        GoodsTypeMap.put(ORDINARY_ACTIVITY, GoodsType_ORDINARY_ACTIVITY);
        GoodsTypeMap.put(COMMON_BUY, GoodsType_COMMON_BUY);
    }

    /**
     * dbId is the only numeric field; every other attribute, including prices, counts and flags,
     * is a String that callers must parse themselves.
     */
    private int dbId;//数据库自增长
    private String recordDate;//时间戳
    private String name;//商品Name
    private String commodityDummyType;//是否是虚拟商品 1是0否

    /**
     * Raw value as set; read it through getBuycount, which replaces null, empty or the text "null"
     * with "0".
     */
    private String buycount;//用户已购买数量
    private String goodsId;//商品ID
    private String skuId;//skuId
    private String title1;//抢购标题
    private String title2;//抢购标题
    private String activityId;//活动ID
    private String activityTitle;//创建时填写
    private String imgPath;//商品图片地址id
    private String categoryId;

    private String price;//价格
    private String lowPrice;//最低价格
    private String maxPrice;//最高价格
    private String existExtra;
    private String discountPrice;//活动价

    private String grossWeight;//毛重
    private String licenseNo;//提供商的许可证
    private String provideExt;//提供商的许可证扩展字段
    private String productionDate;//生产日期
    private String shelfLife;//保质期
    private String imageTxt;//产品图文介绍
    private String placeOfOrigin;

    private String typeStr;//类型
    private String color;//颜色
    private String material;//材质
    private String leftSecond;//抢购倒计时
    private String useRange;//适用范围
    private String storageMethod; //储存方式 (注：0:常温保存,1:冷藏保存,2:冷冻保存)
    private String shelvesTime;// 上架时间
    private String pack;// 包装方式
    private String ingredients; //配料
    private String netContent;//净含量
    private String barCode;//条形码
    private String unit;//单位
    private String specifications;//规格
    private String presaleCount;//预售商品购买库存
    private String hasStorage;//是否有库存
    private String storageNum;//商品库存
    private String showStorageType;//0显示，1不显示库存
    private String shelfStatus;//货架状态。(1:上架，0：下架)
    private String isShowInventory;
    private String goodsAttr;//销售属性
    /**
     * Wholesale tiers. The element type is a non-static inner class, so an instance can only be
     * created through an enclosing GoodsReponse (outer.new WholeSalePriceAndCountData()).
     */
    private List<WholeSalePriceAndCountData> wholeSalePriceAndCountData;//批发数据
    private String taste;//口味

    private String isRemind;//有没有预订
    /**
     * getActivityFlag matches this against the five codes PRE_SALE through ORDINARY_ACTIVITY;
     * COMMON_BUY, any other text, null or empty skip that match.
     */
    private String type; //类型
    private String isPANICBUY;//是否点击抢购过
    private String remindCount;//预约数量
    private String activityTime;
    private String activityEndTime;
    private String limit;
    private String isNotShowLimit;
    //1.已开抢 2.未开抢
    private String isDisplayGoods;
    /**
     * key:workAreaId
     * 限购范围：1.商品所属分公司，2.收货地址，3.仓库所在地，4.调拨仓库,5:商品dept,6:供应商,7:品牌；0.店铺
     */
    private String idLimit;
    private String idPresaleCount;
    private String sendTime;//预售时间

    /**
     * Separate from type: no method in this class reads goodsType, and getActivityFlag keys off
     * type instead.
     */
    private String goodsType;
    private String startCountdown;//未开抢倒计时
    private String regionId;

    //    预售模板描述
    private String templateDesc;


    //赠品信息（用于详情显示）
    private String giveInfoStr;
    /***
     * 赠品类型  1:主品  2：赠品  0:非主品非赠品
     * */
    private String giveType;


    public String getCommodityDummyType() {
        return commodityDummyType;
    }

    public void setCommodityDummyType(String commodityDummyType) {
        this.commodityDummyType = commodityDummyType;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getGiveInfoStr() {
        return giveInfoStr;
    }

    public void setGiveInfoStr(String giveInfoStr) {
        this.giveInfoStr = giveInfoStr;
    }

    public String getGiveType() {
        return giveType;
    }

    public void setGiveType(String giveType) {
        this.giveType = giveType;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * object's tiers.
     */
    public List<WholeSalePriceAndCountData> getWholeSalePriceAndCountData() {
        return wholeSalePriceAndCountData;
    }

    public void setWholeSalePriceAndCountData(List<WholeSalePriceAndCountData> wholeSalePriceAndCountData) {
        this.wholeSalePriceAndCountData = wholeSalePriceAndCountData;
    }

    /**
     * Picks one badge label in priority order: a label for an activity type code, then "赠" when
     * giveType is the gift value, then "新品上线" when the bought count is below 5, otherwise null.
     * For example type "PANIC_BUY" gives "限时抢购" whatever the other fields hold; type "COMMON_BUY"
     * with giveType "2" gives "赠"; giveType "1" with buycount "3" gives "新品上线"; the same with
     * buycount "12" gives null.
     */
    public static String getActivityFlag(GoodsReponse goodsReponse) {
        // An empty or null type skips the switch and falls through to the gift and new-item
        // checks.
        if (goodsReponse != null && !TextUtils.isEmpty(goodsReponse.getType())) {
            switch (goodsReponse.getType()) {
                // Case labels are literals equal to the code constants; COMMON_BUY has no case, so
                // like an unknown code it falls through to the checks below.
                case "PRE_SALE":
                    return "预售";
                case "PANIC_BUY":
                    // This label differs from GoodsType_PANIC_BUY; NEWUSER_VIP and
                    // ORDINARY_ACTIVITY likewise get labels other than their GoodsTypeMap entries.
                    return "限时抢购";
                case "NEWUSER_VIP":
                    return "新用户专享";
                case "WHOLESALE_MANAGER":
                    return "批发";
                case "ORDINARY_ACTIVITY":
                    return "直降";
            }
        }

        // Gift lines are tagged before the count check, so a gift with few purchases shows "赠"
        // rather than "新品上线".
        if (GIFT_TYPE_GIFT.equals(goodsReponse.getGiveType())) {
            return "赠";
        } else if (new Integer(goodsReponse.getBuycount()) < 5) {
            return "新品上线";
        }
        // Reached only when no activity code matched, the item is not a gift and the count parsed
        // to 5 or more; callers receive null here.
        return null;
    }

    public int getDbId() {
        return dbId;
    }

    public void setDbId(int dbId) {
        this.dbId = dbId;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getLeftSecond() {
        return leftSecond;
    }

    public void setLeftSecond(String leftSecond) {
        this.leftSecond = leftSecond;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getExistExtra() {
        return existExtra;
    }

    public void setExistExtra(String existExtra) {
        this.existExtra = existExtra;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    /**
     * Returns "0" for null, empty or the literal text "null", otherwise the stored text unchanged;
     * e.g. stored "null" reads as "0" and stored "7" as "7". The setter stores raw input, so the
     * field can hold values this getter never returns.
     */
    public String getBuycount() {
        return (TextUtils.isEmpty(buycount)||buycount.equals("null"))?"0":buycount;
    }

    public void setBuycount(String buycount) {
        this.buycount = buycount;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public String getImageTxt() {
        return imageTxt;
    }

    public void setImageTxt(String imageTxt) {
        this.imageTxt = imageTxt;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getProvideExt() {
        return provideExt;
    }

    public void setProvideExt(String provideExt) {
        this.provideExt = provideExt;
    }

    public String getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(String grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getPlaceOfOrigin() {
        return placeOfOrigin;
    }

    public void setPlaceOfOrigin(String placeOfOrigin) {
        this.placeOfOrigin = placeOfOrigin;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getUseRange() {
        return useRange;
    }

    public void setUseRange(String useRange) {
        this.useRange = useRange;
    }

    public String getStorageMethod() {
        return storageMethod;
    }

    public void setStorageMethod(String storageMethod) {
        this.storageMethod = storageMethod;
    }

    public String getShelvesTime() {
        return shelvesTime;
    }

    public void setShelvesTime(String shelvesTime) {
        this.shelvesTime = shelvesTime;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getIngredients() {
        return ingredients;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public String getTaste() {
        return taste;
    }

    public void setTaste(String taste) {
        this.taste = taste;
    }

    public String getNetContent() {
        return netContent;
    }

    public void setNetContent(String netContent) {
        this.netContent = netContent;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getHasStorage() {
        return hasStorage;
    }

    public void setHasStorage(String hasStorage) {
        this.hasStorage = hasStorage;
    }

    public String getStorageNum() {
        return storageNum;
    }

    public void setStorageNum(String storageNum) {
        this.storageNum = storageNum;
    }

    public String getShowStorageType() {
        return showStorageType;
    }

    public void setShowStorageType(String showStorageType) {
        this.showStorageType = showStorageType;
    }

    public String getShelfStatus() {
        return shelfStatus;
    }

    public void setShelfStatus(String shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public String getIsShowInventory() {
        return isShowInventory;
    }

    public void setIsShowInventory(String isShowInventory) {
        this.isShowInventory = isShowInventory;
    }

    public String getGoodsAttr() {
        return goodsAttr;
    }

    public void setGoodsAttr(String goodsAttr) {
        this.goodsAttr = goodsAttr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(String isRemind) {
        this.isRemind = isRemind;
    }

    public String getIsPANICBUY() {
        return isPANICBUY;
    }

    public void setIsPANICBUY(String isPANICBUY) {
        this.isPANICBUY = isPANICBUY;
    }

    public String getRemindCount() {
        return remindCount;
    }

    public void setRemindCount(String remindCount) {
        this.remindCount = remindCount;
    }

    public String getPresaleCount() {
        return presaleCount;
    }

    public void setPresaleCount(String presaleCount) {
        this.presaleCount = presaleCount;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getIsNotShowLimit() {
        return isNotShowLimit;
    }

    public void setIsNotShowLimit(String isNotShowLimit) {
        this.isNotShowLimit = isNotShowLimit;
    }

    public String getIsDisplayGoods() {
        return isDisplayGoods;
    }

    public void setIsDisplayGoods(String isDisplayGoods) {
        this.isDisplayGoods = isDisplayGoods;
    }

    public String getIdLimit() {
        return idLimit;
    }

    public void setIdLimit(String idLimit) {
        this.idLimit = idLimit;
    }

    public String getIdPresaleCount() {
        return idPresaleCount;
    }

    public void setIdPresaleCount(String idPresaleCount) {
        this.idPresaleCount = idPresaleCount;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getStartCountdown() {
        return startCountdown;
    }

    public void setStartCountdown(String startCountdown) {
        this.startCountdown = startCountdown;
    }

    public String getTemplateDesc() {
        return templateDesc;
    }

    public void setTemplateDesc(String templateDesc) {
        this.templateDesc = templateDesc;
    }

    /**
     * One wholesale price tier: a quantity band from startNumber to endNumber and the price for
     * it, all held as unparsed strings. Being non-static, each tier keeps a reference to the
     * GoodsReponse instance that created it.
     */
    public class WholeSalePriceAndCountData {
        private String startNumber;
        private String endNumber;
        private String price;

        public String getStartNumber() {
            return startNumber;
        }

        public void setStartNumber(String startNumber) {
            this.startNumber = startNumber;
        }

        public String getEndNumber() {
            return endNumber;
        }

        public void setEndNumber(String endNumber) {
            this.endNumber = endNumber;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
