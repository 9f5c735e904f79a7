/*
 * Holds descriptive data for a car make, series, model and style, with prices, engine values,
 * seating and year all kept as strings. The no-argument constructor leaves every field null so
 * that setters can fill it. The three-argument constructor sets only makeCode, makeName and
 * sortLetters. The accessors read and write their own fields with no validation.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the set of fields changes the computed stream
 * version.
 */
public class CarBrand implements Serializable {
    private String brandId;
    private String brandName;
    /**
     * The price fields are strings, so callers must parse them before doing any arithmetic.
     * Sorting them as strings compares text, for example "9" sorts after "10".
     */
    private String enginePrice;
    private String engineSize;
    /**
     * firstChar and sortLetters are independent fields. Neither is derived here from the other or
     * from brandName or makeName.
     */
    private String firstChar;
    private String greenType;
    private String guidePrice;
    private String indeterminate;

    /**
     * Declaring the three-argument constructor removes Java's implicit no-argument one. This
     * explicit empty constructor keeps no-argument creation working, including reflection-based
     * instantiation.
     */
    public CarBrand() {

    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getEnginePrice() {
        return enginePrice;
    }

    public void setEnginePrice(String enginePrice) {
        this.enginePrice = enginePrice;
    }

    public String getEngineSize() {
        return engineSize;
    }

    public void setEngineSize(String engineSize) {
        this.engineSize = engineSize;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public String getGreenType() {
        return greenType;
    }

    public void setGreenType(String greenType) {
        this.greenType = greenType;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public String getIndeterminate() {
        return indeterminate;
    }

    public void setIndeterminate(String indeterminate) {
        this.indeterminate = indeterminate;
    }

    public String getMakeCode() {
        return makeCode;
    }

    public void setMakeCode(String makeCode) {
        this.makeCode = makeCode;
    }

    public String getMakeName() {
        return makeName;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public String getSeatCapacity() {
        return seatCapacity;
    }

    public void setSeatCapacity(String seatCapacity) {
        this.seatCapacity = seatCapacity;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getStyleId() {
        return styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    /**
     * year is a plain string, so it keeps whatever format it was set in.
     */
    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * These fields are declared after the accessors. Their placement has no effect on behaviour.
     */
    private String makeCode;
    private String makeName;
    private String modelCode;
    private String modelId;
    private String modelName;
    private String newPrice;
    private String seatCapacity;
    private String seriesCode;
    private String seriesName;
    private String sortLetters;
    private String styleId;
    private String styleName;
    private String year;

    /**
     * Sets only these three fields and leaves every other field null until a setter runs. For
     * example, new CarBrand(code, name, "A") still returns null from getBrandId() and
     * getModelName().
     */
    public CarBrand(String makeCode, String makeName, String sortLetters) {
        this.makeCode = makeCode;
        this.makeName = makeName;
        this.sortLetters = sortLetters;

    }
}
