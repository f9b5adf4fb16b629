/*
 * Request body for a paged, filtered project search, built with defaults and then filled in by
 * filter screens. The static helpers make either a narrowed request that keeps only three list
 * filters or a keyword query with a large page. reset and resetConditionsOfMore clear the filters
 * in two tiers, and ifAnySelectedInMore reports whether anything in the second tier is set. After
 * the property types are set, a None entry can be added to sellStates, and that check ignores it.
 */
package edu.ralriria.android.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SecProjectReq {

    /**
     * Default page size; query raises it to 1000.
     */
    public int pageSize = 40;
    public int pageIndex = 1;

    public String key;

    public Double lat;
    public Double lon;
    public Double rang;
    public Double minArea;
    public Double maxArea;

    //区域
    public List<Integer> areaCodes = new ArrayList<>();
    //商圈
    public List<Integer> businessAreaCodes = new ArrayList<>();

    //区域板块
    public String type;
    //最小月租金
    public Double minMonthlyRent;
    //最大月租金
    public Double maxMonthlyRent;
    //最小总价
    public Double minTotalPrice;
    //最大总价
    public Double maxTotalPrice;
    //最小转让费
    public Double minTransferFee;
    //最大转让费
    public Double maxTransferFee;
    //点位排序
    public QuerySortType querySortType = new QuerySortType();
    //物业类型
    public List<String> propertyTypes = new ArrayList<>();
    //交易类型
    public List<String> dealTypes = new ArrayList<>();
    //物业状态
    public List<String> sellStates = new ArrayList<>();


    public Boolean flue;
    // 楼层
    public String floorCount;
    // 是否转让
    public Boolean withLease;
    // 是否是我的房源
    public Boolean isMine;
    // 信息完善度刷选
    public Boolean credit;
    // 完税凭证
    public Boolean taxePaid;
    // 带地下室
    public Boolean villaWithBasement;
    // 起始时间
    public String startTime;
    // 截至时间
    public String endTime;
    // 建房时间开始
    public String createStartDate;
    // 建房时间结束
    public String createEndDate;
    // 是否是他行房源
    public Boolean outside;
    // 烟草零售许可证
    public Boolean tobaccoRetailLic;
    // 其他特色
    public List<String> houseTags = new ArrayList<>();
    // 适宜行业
    public List<String> checkedTypes = new ArrayList<>();
    //商铺 行业类型
    public List<String> shopHouseTypes = new ArrayList<>();
    //写字楼 行业类型
    public List<String> officeHouseTypes = new ArrayList<>();
    //住宅 行业类型
    public List<String> dwellingHouseTypes = new ArrayList<>();
    //装修状况
    public List<String> decorationTypes = new ArrayList<>();
    //别墅 行业类型
    public List<String> villaHouseTypes = new ArrayList<>();
    //二手项目类型
    public List<String> secondHandProjectFlags = new ArrayList<>();
    public List<String> businessFormatCodes = new ArrayList<>();
    public List<String> voltages = new ArrayList<>();
    public List<String> terms = new ArrayList<>();


    /**
     * Builds a new request that keeps only dealTypes, propertyTypes and sellStates, with every
     * other field at its default. The lists are assigned by reference, so changing them in the
     * result also changes the input. A null input yields empty lists.
     */
    public static SecProjectReq assembleForSearch(SecProjectReq inputReq) {
        SecProjectReq temp;
        if (inputReq == null) {
            temp = new SecProjectReq();
        } else {
            temp = inputReq;
        }

        SecProjectReq req = new SecProjectReq();
        req.dealTypes = temp.dealTypes;
        req.propertyTypes = temp.propertyTypes;
        req.sellStates = temp.sellStates;
        return req;
    }

    /**
     * Reuses and mutates inputReq when one is given, otherwise makes a new one. It then sets the
     * key and a page size of 1000, so results fit one page. Any other filters already on inputReq
     * stay as they were.
     */
    public static SecProjectReq query(SecProjectReq inputReq, String key) {
        SecProjectReq req;
        if (inputReq == null) {
            req = new SecProjectReq();
        } else {
            req = inputReq;
        }
        req.key = key;
        req.pageSize = 1000;
        return req;
    }

    public static SecProjectReq query(String key) {
        return query(null, key);
    }

    /**
     * Clears the area and price ranges and both code lists, then the more conditions. key,
     * location, type, sort, propertyTypes and dealTypes are kept.
     */
    public void reset() {
        minArea = null;
        maxArea = null;
        areaCodes.clear();
        businessAreaCodes.clear();
        minMonthlyRent = null;
        maxMonthlyRent = null;
        minTotalPrice = null;
        maxTotalPrice = null;
        minTransferFee = null;
        maxTransferFee = null;
        resetConditionsOfMore();
    }

    /**
     * Clears every more filter, sellStates included, then calls setupSrcStatusAfterPropertySet so
     * the None marker comes back when Business is the only property type.
     */
    public void resetConditionsOfMore() {
        flue = null;
        floorCount = null;
        withLease = null;
        isMine = null;
        credit = null;
        taxePaid = null;
        villaWithBasement = null;
        startTime = null;
        endTime = null;
        createStartDate = null;
        createEndDate = null;
        outside = null;
        tobaccoRetailLic = null;
        houseTags.clear();
        checkedTypes.clear();
        shopHouseTypes.clear();
        officeHouseTypes.clear();
        dwellingHouseTypes.clear();
        decorationTypes.clear();
        villaHouseTypes.clear();
        terms.clear();
        sellStates.clear();
        secondHandProjectFlags.clear();
        voltages.clear();
        businessFormatCodes.clear();
        setupSrcStatusAfterPropertySet();
    }

    /**
     * Appends None to sellStates when propertyTypes is exactly [Business]. It does not clear
     * first, so a second call adds a duplicate. Example: after a reset with propertyTypes
     * [Business], sellStates becomes [None]; with [Business, Office] it stays empty.
     */
    public void setupSrcStatusAfterPropertySet() {
        if (propertyTypes.size() == 1 && "Business".equals(propertyTypes.get(0))){
            sellStates.add("None");
        }
    }

    /**
     * True if any more filter is set. The time range counts only when both ends are set,
     * createStartDate only when it is non-empty, and sellStates only when its first entry is not
     * None. So the marker from setupSrcStatusAfterPropertySet alone gives false. && binds tighter
     * than ||, so the last two checks act as one pair.
     */
    public boolean ifAnySelectedInMore() {
        return flue != null || floorCount != null || withLease != null || isMine != null ||
                credit != null || taxePaid != null || villaWithBasement != null ||
                (startTime != null && endTime != null) || outside != null || tobaccoRetailLic != null
                || !houseTags.isEmpty() || !checkedTypes.isEmpty()
                || !shopHouseTypes.isEmpty() || !officeHouseTypes.isEmpty()
                || !dwellingHouseTypes.isEmpty() || !decorationTypes.isEmpty()
                || !villaHouseTypes.isEmpty() || !terms.isEmpty()
                || !secondHandProjectFlags.isEmpty()
                || !TextUtils.isEmpty(createStartDate)
                || !voltages.isEmpty()
                || !businessFormatCodes.isEmpty()
                || !sellStates.isEmpty() && !"None".equals(sellStates.get(0))
                ;
    }
}
