/*
 * Serializable request body describing a product to submit, with ids, names, prices, images and
 * location as strings or longs. The transient localCoverPath is skipped by Java serialization and
 * by default Gson output.
 */
package edu.ralriria.android.entity;

import java.io.Serializable;

public class ProductReq implements Serializable {
    public String houseNo;
    public long projectId;
    public String projectName;
    public long houseTypeId;
    public String houseTypeName;
    public String images;
    public String fileBaseUrl;
    public String payType;
    public String cause;
    public String totalPrice;
    public String rent;
    public String price;
    public String downPayment;
    public String monthlyPayment;
    public String returnRate;
    public String area;
    public String coordinate;
    public String location;
    public String storey;

    //Not for upload
    public transient String localCoverPath;
}
