/*
 * Customer is both a Gson model and an Android Parcelable. Gson maps it from JSON, reading gender
 * through SexAdapter and renaming the intention fields. Parceling writes eight fields in a fixed
 * order that the Parcel constructor and readFromParcel read back in the same order, so the three
 * must change together. CREATOR rebuilds instances through the protected Parcel constructor.
 */
package edu.ralriria.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import edu.ralriria.android.entity.adpter.SexAdapter;

import java.util.ArrayList;
import java.util.List;

public class Customer implements Parcelable {
    public long id;
    public String name;
    @SerializedName("gender")
    @JsonAdapter(SexAdapter.class)
    public int sex;
    public String phone;
    @SerializedName("intentionLevel")
    public String intentLv;
    @SerializedName("intentionProductions")
    public List<String> intentProduct = new ArrayList<>();
    public String createTime;

    public String prefixKey; //查询高亮用


    /**
     * id stays 0, sex stays 0 and the other strings stay null.
     */
    public Customer(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, name, sex, phone, intentLv, intentProduct, createTime, prefixKey
        // must match both read paths exactly, or the fields are read into the wrong slots.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.sex);
        dest.writeString(this.phone);
        dest.writeString(this.intentLv);
        // A null list is written as a marker that createStringArrayList reads back as null, not as
        // an empty list.
        dest.writeStringList(this.intentProduct);
        dest.writeString(this.createTime);
        dest.writeString(this.prefixKey);
    }

    public Customer() {
    }

    /**
     * Overwrites the fields of an existing instance in the same order as the Parcel constructor.
     */
    void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.name = source.readString();
        this.sex = source.readInt();
        this.phone = source.readString();
        this.intentLv = source.readString();
        this.intentProduct = source.createStringArrayList();
        this.createTime = source.readString();
        this.prefixKey = source.readString();
    }

    protected Customer(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.sex = in.readInt();
        this.phone = in.readString();
        this.intentLv = in.readString();
        this.intentProduct = in.createStringArrayList();
        this.createTime = in.readString();
        this.prefixKey = in.readString();
    }

    /**
     * Android requires this static field to rebuild Customer objects and arrays from a Parcel.
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel source) {
            return new Customer(source);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };
}
