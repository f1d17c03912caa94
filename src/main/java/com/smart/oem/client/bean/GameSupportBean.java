/*
 * Holds one game name so it can be parcelled between screens and sorted. Comparable orders games
 * by name, and Parcelable carries that single string.
 */
package com.smart.oem.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A game a product's phones support; games sort by name.
 */
public class GameSupportBean implements Parcelable, Comparable<GameSupportBean> {
    private String gameName;

    public GameSupportBean() {
    }

    protected GameSupportBean(Parcel in) {
        gameName = in.readString();
    }

    public static final Creator<GameSupportBean> CREATOR = new Creator<GameSupportBean>() {
        @Override
        public GameSupportBean createFromParcel(Parcel in) {
            return new GameSupportBean(in);
        }

        @Override
        public GameSupportBean[] newArray(int size) {
            return new GameSupportBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(GameSupportBean other) {
        // String.valueOf turns a null name into the text "null", so a null name sorts as that word
        // instead of throwing. The comparison is case-sensitive, so "Zeta" comes before "alpha".
        return String.valueOf(gameName).compareTo(String.valueOf(other.gameName));
    }

    public String getGameName() {
        return gameName;
    }
}
