/*
 * Collects the filter and sort conditions for a project search, with helpers that clear them and
 * report what is set. states starts as ["Online"] and every reset path puts it back to that, so a
 * single "Online" entry counts as the unfiltered state.
 */
package edu.ralriria.android.entity;

import java.util.ArrayList;
import java.util.List;

public class NewProjectReq {

    public String name;
    public String minArea;
    public String maxArea;
    public List<String> propertyTypes = new ArrayList<>();
    public String minMonthlyRent;
    public String maxMonthlyRent;
    public List<Integer> areaCodes = new ArrayList<>();
    public List<Integer> businessAreaCodes = new ArrayList<>();

    public String minTotalPrice;
    public String maxTotalPrice;
    public String minPrice;
    public String maxPrice;

    public List<String> states = new ArrayList<>();
    public Integer bedRooms;
    /**
     * Both top flags start true, and no reset here changes them.
     */
    public Boolean isTopHot = true;
    public Boolean isTopRecommended = true;
    public Boolean withLease;
    public Boolean financeable;
    public String dealType;
    public String saleType;
    public List<String> tags = new ArrayList<>();
    public String minDownPayment;
    public String maxDownPayment;

    public QuerySortType querySortType = new QuerySortType();

    public NewProjectReq() {
        setupStateInitial();
    }

    /**
     * Clears the area, rent, price and location filters and the sort, then the extra conditions.
     * name, propertyTypes, dealType and the top flags keep their values.
     */
    public void reset() {
        minArea = null;
        maxArea = null;
        minMonthlyRent = null;
        maxMonthlyRent = null;
        minPrice = null;
        maxPrice = null;
        areaCodes.clear();
        businessAreaCodes.clear();

        querySortType.reset();
        resetConditionsOfMore();
    }

    public void resetConditionsOfMore() {
        minDownPayment = null;
        maxDownPayment = null;
        minTotalPrice = null;
        maxTotalPrice = null;

        withLease = null;
        financeable = null;
        saleType = null;
        bedRooms = null;

        tags.clear();
        setupStateInitial();
    }

    public void setupStateInitial() {
        states.clear();
        states.add("Online");
    }

    /**
     * A price, down payment or total price range counts only when both ends are set. states counts
     * when its size is not one or it contains "Offline", so ["Online","Offline"] returns true.
     */
    public boolean ifAnySelectedInMore() {
        return saleType != null ||
                withLease != null || financeable != null ||
                (minPrice != null && maxPrice != null) ||
                bedRooms != null || !tags.isEmpty() ||
                (minDownPayment != null && maxDownPayment != null) ||
                (minTotalPrice != null && maxTotalPrice != null) ||
                states.size() != 1 || states.contains("Offline");
    }

    /**
     * Stricter than the check below it, because a single set bound of price, total price or area
     * already returns false.
     */
    public boolean canLoadRecommended() {
        return querySortType.isDefault() &&
                minPrice == null && maxPrice == null &&
                minTotalPrice == null && maxTotalPrice == null &&
                areaCodes.isEmpty() && businessAreaCodes.isEmpty() &&
                minArea == null && maxArea == null &&
                !ifAnySelectedInMore();
    }
}
