// Stand-in for Huawei PPS kit's stored content record: keeps the value taken from the ad data.
package com.huawei.openalliance.ad.ppskit.db.bean;

public class ContentRecord {
    public String F;

    public void F(String value) {
        F = value;
    }
}
