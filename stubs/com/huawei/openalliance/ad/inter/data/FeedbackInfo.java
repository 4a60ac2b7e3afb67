// Stand-in for Huawei Ads' feedback entry (a type only here).
package com.huawei.openalliance.ad.inter.data;

public class FeedbackInfo {
}
