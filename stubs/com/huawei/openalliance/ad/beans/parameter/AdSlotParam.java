// Stand-in for Huawei Ads' ad slot parameters (a type only here).
package com.huawei.openalliance.ad.beans.parameter;

public class AdSlotParam {
}
