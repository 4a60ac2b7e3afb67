// Stand-in for Huawei Ads' event report bean: holds what the reporters set, for JsonUtils to write.
package com.huawei.openalliance.ad.beans.inner;

import com.huawei.openalliance.ad.inter.data.FeedbackInfo;

import java.util.List;

public class AdEventReport {
    // The ten values copied from AdContentData keep the setters' letters: their meaning is not known.
    private String g, l, O, c, q, x, h, L, R, T;
    private Integer adType;
    private Boolean soundEnabled, showFlag, flag;
    private String customData, eventParam, extraInfo, clickTarget, userId, clickDetail, clickExtra;
    private Integer showMode, showState, source, status, reason, startProgress, endProgress, clickType;
    private Long time, startTime, endTime;
    private int eventType, subType, positionX, positionY, networkType;
    private List<String> closeReasons;
    private List<FeedbackInfo> feedbackInfos;

    public Integer a0() { return adType; }

    public void g(String v) { g = v; }
    public void l(String v) { l = v; }
    public void O(String v) { O = v; }
    public void c(String v) { c = v; }
    public void q(String v) { q = v; }
    public void x(String v) { x = v; }
    public void h(String v) { h = v; }
    public void L(String v) { L = v; }
    public void R(String v) { R = v; }
    public void T(String v) { T = v; }

    public void J(boolean v) { soundEnabled = v; }
    public void n(boolean v) { showFlag = v; }
    public void i(Boolean v) { flag = v; }
    public void f(String v) { customData = v; }
    public void s(String v) { eventParam = v; }
    public void H(String v) { extraInfo = v; }
    public void w(String v) { clickTarget = v; }
    public void D(String v) { userId = v; }
    public void k(Integer v) { showMode = v; }
    public void j(Integer v) { showState = v; }
    public void F(Integer v) { source = v; }
    public void b(Integer v) { status = v; }
    public void e(Integer v) { reason = v; }
    public void u(Integer v) { startProgress = v; }
    public void M(Integer v) { endProgress = v; }
    public void N(Long v) { time = v; }
    public void G(Long v) { startTime = v; }
    public void v(Long v) { endTime = v; }
    public void E(int v) { eventType = v; }
    public void t(int v) { subType = v; }
    public void p(int v) { positionX = v; }
    public void A(int v) { positionY = v; }
    public void Q(int v) { networkType = v; }
    public void m(List<String> v) { closeReasons = v; }
    public void I(List<FeedbackInfo> v) { feedbackInfos = v; }
    public void C(String v) { clickDetail = v; }
    public void r(Integer v) { clickType = v; }
    public void B(String v) { clickExtra = v; }
}
