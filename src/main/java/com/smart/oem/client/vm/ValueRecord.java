/*
 * A plain mutable data holder that can be serialized: each private field is read and written only
 * through its matching getter and setter, with no checks, conversions or links between fields.
 * Values stay at the Java defaults until a setter runs, and nothing in the class requires setters
 * to be called in any order.
 */
package com.smart.oem.client.vm;

import java.io.Serializable;

/**
 * Because the class is Serializable and declares no explicit version identifier, the JVM derives
 * one from the class shape, so adding, removing or retyping a field changes which previously
 * serialized instances can be read back.
 */
public class ValueRecord implements Serializable {

    /**
     * Like every long, int, short, float and double field here, this starts at zero until its
     * setter is called.
     */
    private long longAlpha;

    /**
     * Like every String field here, this starts as null, and its setter also accepts null.
     */
    private String textBravo;

    private String textCharlie;

    private int intDelta;

    private long longEcho;

    private String textFoxtrot;

    /**
     * A float holds about seven significant digits, so a double value narrowed with a cast before
     * calling the setter can lose precision.
     */
    private float floatGolf;

    private String textHotel;

    private String textIndia;

    private long longKilo;

    /**
     * The range is -32768 to 32767; an int caller must cast, which wraps silently, so (short)
     * 40000 is stored as -25536.
     */
    private short shortLima;

    private long longMike;

    private long longNovember;

    private String textOscar;

    private String textPapa;

    private double doubleQuebec;

    private int intRomeo;

    private long longSierra;

    private long longTango;

    private long longUniform;

    /**
     * Each getter returns the stored field unchanged, with no defaulting or copying.
     */
    public long getLongAlpha() {
        return longAlpha;
    }

    public String getTextBravo() {
        return textBravo;
    }

    public String getTextCharlie() {
        return textCharlie;
    }

    public int getIntDelta() {
        return intDelta;
    }

    public long getLongEcho() {
        return longEcho;
    }

    public String getTextFoxtrot() {
        return textFoxtrot;
    }

    public float getFloatGolf() {
        return floatGolf;
    }

    public String getTextHotel() {
        return textHotel;
    }

    public String getTextIndia() {
        return textIndia;
    }

    public long getLongKilo() {
        return longKilo;
    }

    public short getShortLima() {
        return shortLima;
    }

    public long getLongMike() {
        return longMike;
    }

    public long getLongNovember() {
        return longNovember;
    }

    public String getTextOscar() {
        return textOscar;
    }

    public String getTextPapa() {
        return textPapa;
    }

    public double getDoubleQuebec() {
        return doubleQuebec;
    }

    public int getIntRomeo() {
        return intRomeo;
    }

    public long getLongSierra() {
        return longSierra;
    }

    public long getLongTango() {
        return longTango;
    }

    public long getLongUniform() {
        return longUniform;
    }

    /**
     * Each setter overwrites its field with no range check, so the last call wins.
     */
    public void setLongAlpha(long longAlpha) {
        this.longAlpha = longAlpha;
    }

    public void setTextBravo(String textBravo) {
        this.textBravo = textBravo;
    }

    public void setTextCharlie(String textCharlie) {
        this.textCharlie = textCharlie;
    }

    public void setIntDelta(int intDelta) {
        this.intDelta = intDelta;
    }

    public void setLongEcho(long longEcho) {
        this.longEcho = longEcho;
    }

    public void setTextFoxtrot(String textFoxtrot) {
        this.textFoxtrot = textFoxtrot;
    }

    public void setFloatGolf(float floatGolf) {
        this.floatGolf = floatGolf;
    }

    public void setTextHotel(String textHotel) {
        this.textHotel = textHotel;
    }

    public void setTextIndia(String textIndia) {
        this.textIndia = textIndia;
    }

    public void setLongKilo(long longKilo) {
        this.longKilo = longKilo;
    }

    public void setShortLima(short shortLima) {
        this.shortLima = shortLima;
    }

    public void setLongMike(long longMike) {
        this.longMike = longMike;
    }

    public void setLongNovember(long longNovember) {
        this.longNovember = longNovember;
    }

    public void setTextOscar(String textOscar) {
        this.textOscar = textOscar;
    }

    public void setTextPapa(String textPapa) {
        this.textPapa = textPapa;
    }

    public void setDoubleQuebec(double doubleQuebec) {
        this.doubleQuebec = doubleQuebec;
    }

    public void setIntRomeo(int intRomeo) {
        this.intRomeo = intRomeo;
    }

    public void setLongSierra(long longSierra) {
        this.longSierra = longSierra;
    }

    public void setLongTango(long longTango) {
        this.longTango = longTango;
    }

    public void setLongUniform(long longUniform) {
        this.longUniform = longUniform;
    }
}
