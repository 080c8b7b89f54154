/*
 * Holds one row of sales figures: a title plus total, back and real sales amounts, all as Strings.
 * Each value is set on its own, and the class does not compute realSales from the other two or
 * check that they agree. It is Serializable, so all four fields are carried when an instance is
 * serialized.
 */
package com.pelranor.o2odelivery.model.pojo;

import java.io.Serializable;

/**
 * 销售统计类
 */

public class SaleStatistical implements Serializable {

    private String title;
    /**
     * The amounts are text, so any sum, difference or comparison must be parsed by the caller.
     * Each field starts as null.
     */
    private String totalSales;
    private String backSales;
    private String realSales;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(String totalSales) {
        this.totalSales = totalSales;
    }

    public String getBackSales() {
        return backSales;
    }

    public void setBackSales(String backSales) {
        this.backSales = backSales;
    }

    public String getRealSales() {
        return realSales;
    }

    public void setRealSales(String realSales) {
        this.realSales = realSales;
    }

    @Override
    public String toString() {
        // Shows the raw strings, and a field that was never set appears as null.
        return "SaleStatistical{" +
                "title='" + title + '\'' +
                ", totalSales='" + totalSales + '\'' +
                ", backSales='" + backSales + '\'' +
                ", realSales='" + realSales + '\'' +
                '}';
    }
}
