/*
 * Turns ad data and event-specific values into AdEventReport objects and hands them, serialized to
 * JSON, to a ReportManager under a named event such as rptClickEvent or reportShowEvent. Reports
 * start from getEventReport, which copies the same set of ad fields; each public method then sets
 * its own extra values and calls sendEvent. Many methods are thin overloads that fill defaults
 * (null, false, an empty array) and delegate to a fuller variant. No state is kept between calls;
 * each call builds at most one fresh report and sends it.
 */
package unnamed;

import android.content.Context;

import com.huawei.openalliance.ad.beans.inner.AdEventReport;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.FeedbackInfo;

import java.util.List;

public class AdEventReporter {

    /**
     * Sends the ad's common fields plus the enabled flag, passed to J as given, under
     * rptSoundBtnEvent.
     */
    public static void reportSoundButtonEvent(Context context, AdContentData adContentData, boolean enabled) {
        AdEventReport eventReport = getEventReport(adContentData);
        eventReport.J(enabled);
        sendEvent(context, "rptSoundBtnEvent", eventReport);
    }

    /**
     * Shortcut for reportShowEvent with null extra info, so the H step there is skipped.
     */
    public static void reportShowWithFlag(Context context, AdContentData adContentData, boolean showFlag, EventConfig eventConfig) {
        reportShowEvent(context, adContentData, showFlag, eventConfig, null);
    }

    /**
     * Unlike most methods here, this returns early with a warning when adContentData is null, so
     * no show event is sent without ad data. Each EventConfig value is copied only when non-null,
     * so unset builder fields are never passed on, and a null eventConfig skips all seven.
     * extraInfo is applied only when StringUtils.isEmpty reports it as non-empty.
     */
    public static void reportShowEvent(Context context, AdContentData adContentData, boolean showFlag, EventConfig eventConfig, String extraInfo) {
        if (adContentData == null) {
            AdLogger.warn("EvtProcessor", "on ad show, ad data is null");
            return;
        }
        AdEventReport eventReport = getEventReport(adContentData);
        eventReport.n(showFlag);
        if (eventConfig != null) {
            if (eventConfig.getCustomData() != null) {
                eventReport.f(eventConfig.getCustomData());
            }
            if (eventConfig.getShowMode() != null) {
                eventReport.k(eventConfig.getShowMode());
            }
            if (eventConfig.getShowState() != null) {
                eventReport.j(eventConfig.getShowState());
            }
            if (eventConfig.getSource() != null) {
                eventReport.F(eventConfig.getSource());
            }
            if (eventConfig.getEventParam() != null) {
                eventReport.s(eventConfig.getEventParam());
            }
            if (eventConfig.getTime() != null) {
                eventReport.N(eventConfig.getTime());
            }
            if (eventConfig.getFlag() != null) {
                eventReport.i(eventConfig.getFlag());
            }
        }
        if (!StringUtils.isEmpty(extraInfo)) {
            eventReport.H(extraInfo);
        }
        sendEvent(context, "reportShowEvent", eventReport);
    }

    /**
     * Common exit for every report: a null context drops the event silently. The ReportManager
     * instance is obtained with the context and the report's a0() value, and the report travels as
     * a JSON string together with the event name; the two trailing arguments are passed as null.
     */
    public static void sendEvent(Context context, String eventName, AdEventReport adEventReport) {
        if (context == null) {
            return;
        }
        ReportManager.getInstance(context, adEventReport.a0()).callMethod(eventName, JsonUtils.toJson(adEventReport), null, null);
    }

    /**
     * Sends only the common ad fields under rptAdServe.
     */
    public static void reportServeEvent(Context context, AdContentData adContentData) {
        sendEvent(context, "rptAdServe", getEventReport(adContentData));
    }

    /**
     * progress goes through the same f call that other methods here use for customData.
     */
    public static void reportVastProgress(Context context, AdContentData adContentData, String progress) {
        AdEventReport eventReport = getEventReport(adContentData);
        eventReport.f(progress);
        sendEvent(context, "rptVastProgress", eventReport);
    }

    /**
     * Builds the base report that every other method starts from. A null adContentData is allowed
     * and yields a report with none of the ten ad fields copied, so callers other than
     * reportShowEvent still send an event for a null ad when the context is non-null.
     */
    public static AdEventReport getEventReport(AdContentData adContentData) {
        AdEventReport adEventReport = new AdEventReport();
        if (adContentData != null) {
            adEventReport.g(adContentData.t());
            adEventReport.l(adContentData.T());
            adEventReport.O(adContentData.k());
            adEventReport.c(adContentData.z());
            adEventReport.q(adContentData.q0());
            adEventReport.x(adContentData.t0());
            adEventReport.h(adContentData.E0());
            adEventReport.L(adContentData.g0());
            adEventReport.R(adContentData.G0());
            adEventReport.T(adContentData.o());
        }
        return adEventReport;
    }

    /**
     * Show-start event with the common fields only; reportShowStartWithData sends the same event
     * name with more values.
     */
    public static void reportShowStart(Context context, AdContentData adContentData) {
        sendEvent(context, "reportShowStartEvent", getEventReport(adContentData));
    }

    /**
     * Passes an empty position array, so reportClickFull skips its coordinate and network block,
     * and passes a null ClickInfo.
     */
    public static void reportClickSimple(Context context, AdContentData adContentData, int eventType, int subType, String clickTarget, String reportInfo) {
        reportClickFull(context, adContentData, eventType, subType, clickTarget, null, reportInfo, new int[0]);
    }

    /**
     * Same as reportClickSimple but with coordinates supplied by the caller.
     */
    public static void reportClickWithPosition(Context context, AdContentData adContentData, int eventType, int subType, String clickTarget, String reportInfo, int[] position) {
        reportClickFull(context, adContentData, eventType, subType, clickTarget, null, reportInfo, position);
    }

    /**
     * Builds a rptClickEvent report; the event time is always taken from ReportConfig.getTimestamp
     * rather than from the caller.
     */
    public static void reportClickFull(Context context, AdContentData adContentData, int eventType, int subType, String clickTarget, ClickInfo clickInfo, String reportInfo, int[] position) {
        AdEventReport eventReport = getEventReport(adContentData);
        eventReport.E(eventType);
        eventReport.t(subType);
        // Coordinates need at least two entries: for {120, 340}, 120 goes to p, 340 goes to A, and
        // the network type is looked up; {120} or an empty array skips all three, including the
        // network lookup.
        if (!ArrayUtils.isEmpty(position) && position.length > 1) {
            eventReport.p(position[0]);
            eventReport.A(position[1]);
            eventReport.Q(NetworkUtils.getNetworkType(context));
        }
        eventReport.w(clickTarget);
        eventReport.s(reportInfo);
        // ClickInfo values are copied only when a ClickInfo is given.
        if (clickInfo != null) {
            eventReport.C(clickInfo.getClickDetail());
            eventReport.r(clickInfo.getClickType());
            eventReport.B(clickInfo.getClickExtra());
        }
        eventReport.N(ReportConfig.getTimestamp());
        sendEvent(context, "rptClickEvent", eventReport);
    }

    /**
     * Same steps as reportClickFull, plus the channel passed to F after the click target.
     */
    public static void reportClickWithArea(Context context, AdContentData adContentData, int eventType, int subType, String clickTarget, int channel, ClickInfo clickInfo, String reportInfo, int[] position) {
        AdEventReport eventReport = getEventReport(adContentData);
        eventReport.E(eventType);
        eventReport.t(subType);
        if (!ArrayUtils.isEmpty(position) && position.length > 1) {
            eventReport.p(position[0]);
            eventReport.A(position[1]);
            eventReport.Q(NetworkUtils.getNetworkType(context));
        }
        eventReport.w(clickTarget);
        eventReport.F(channel);
        eventReport.s(reportInfo);
        if (clickInfo != null) {
            eventReport.C(clickInfo.getClickDetail());
            eventReport.r(clickInfo.getClickType());
            eventReport.B(clickInfo.getClickExtra());
        }
        eventReport.N(ReportConfig.getTimestamp());
        sendEvent(context, "rptClickEvent", eventReport);
    }

    /**
     * Show event with showFlag false and no extra info.
     */
    public static void reportShowWithConfig(Context context, AdContentData adContentData, EventConfig eventConfig) {
        reportShowWithFlag(context, adContentData, false, eventConfig);
    }

    /**
     * Show event with showFlag false and extraInfo, which is applied only if non-empty.
     */
    public static void reportShowWithInfo(Context context, AdContentData adContentData, EventConfig eventConfig, String extraInfo) {
        reportShowEvent(context, adContentData, false, eventConfig, extraInfo);
    }

    /**
     * Close event with a null reasons list, which reaches m unchanged.
     */
    public static void reportCloseWithInfo(Context context, AdContentData adContentData, int eventType, int subType, String extraInfo) {
        reportCloseEvent(context, adContentData, eventType, subType, null, extraInfo);
    }

    /**
     * Click report without coordinates, network type or ClickInfo; the time is still stamped from
     * ReportConfig.
     */
    public static void reportClickWithDetail(Context context, AdContentData adContentData, int eventType, int subType, String clickTarget, int channel, String reportInfo) {
        AdEventReport eventReport = getEventReport(adContentData);
        eventReport.E(eventType);
        eventReport.t(subType);
        eventReport.w(clickTarget);
        eventReport.F(channel);
        eventReport.s(reportInfo);
        eventReport.N(ReportConfig.getTimestamp());
        sendEvent(context, "rptClickEvent", eventReport);
    }

    /**
     * Close event with reasons but no extra info.
     */
    public static void reportClose(Context context, AdContentData adContentData, int eventType, int subType, List<String> closeReasons) {
        reportCloseEvent(context, adContentData, eventType, subType, closeReasons, null);
    }

    /**
     * closeReasons is passed as given, null included, while extraInfo is set only when non-empty;
     * both close variants end here and send rptCloseEvt.
     */
    public static void reportCloseEvent(Context context, AdContentData adContentData, int eventType, int subType, List<String> closeReasons, String extraInfo) {
        AdEventReport eventReport = getEventReport(adContentData);
        eventReport.E(eventType);
        eventReport.t(subType);
        eventReport.m(closeReasons);
        if (!StringUtils.isEmpty(extraInfo)) {
            eventReport.H(extraInfo);
        }
        sendEvent(context, "rptCloseEvt", eventReport);
    }

    /**
     * Builds an EventConfig with only time and showMode set, so reportShowEvent copies just those
     * two. It sends with showFlag true, the only method here that passes true.
     */
    public static void reportTimedShow(Context context, AdContentData adContentData, long time, int showMode) {
        EventConfig.Builder builder = new EventConfig.Builder();
        builder.setTime(time).setShowMode(showMode);
        reportShowWithFlag(context, adContentData, true, builder.build());
    }

    /**
     * channel is an Integer and may be null; it is passed to F as given.
     */
    public static void reportAppOpen(Context context, AdContentData adContentData, Integer channel) {
        AdEventReport eventReport = getEventReport(adContentData);
        eventReport.F(channel);
        sendEvent(context, "rptAppOpenEvt", eventReport);
    }

    /**
     * channel and customData are both passed as given, null included, under rptAppInstallEvt.
     */
    public static void reportAppInstall(Context context, AdContentData adContentData, Integer channel, String customData) {
        AdEventReport eventReport = getEventReport(adContentData);
        eventReport.F(channel);
        eventReport.f(customData);
        sendEvent(context, "rptAppInstallEvt", eventReport);
    }

    /**
     * Sends under reportShowEvent, not a separate event name, with four EventConfig values and
     * showFlag false; any value the built config returns as null is skipped by the null checks
     * there.
     */
    public static void reportDownloadEvent(Context context, AdContentData adContentData, Long time, Integer showMode, Integer showState, String customData) {
        EventConfig.Builder builder = new EventConfig.Builder();
        builder.setTime(time);
        builder.setShowMode(showMode);
        builder.setShowState(showState);
        builder.setCustomData(customData);
        reportShowWithFlag(context, adContentData, false, builder.build());
    }

    /**
     * Show-start event with customData only; time and flag are passed as null.
     */
    public static void reportShowStartBasic(Context context, AdContentData adContentData, String customData) {
        reportShowStartWithData(context, adContentData, customData, null, null);
    }

    /**
     * Fullest click variant: eventTime and flag go straight to N and i, null included, instead of
     * the ReportConfig timestamp that the other click methods use.
     */
    public static void reportClickExtended(Context context, AdContentData adContentData, String customData, int eventType, int subType, String clickTarget, int channel, String reportInfo, Long eventTime, Boolean flag, ClickInfo clickInfo) {
        AdEventReport eventReport = getEventReport(adContentData);
        eventReport.E(eventType);
        eventReport.t(subType);
        eventReport.w(clickTarget);
        eventReport.F(channel);
        eventReport.f(customData);
        eventReport.s(reportInfo);
        eventReport.N(eventTime);
        eventReport.i(flag);
        if (clickInfo != null) {
            eventReport.C(clickInfo.getClickDetail());
            eventReport.r(clickInfo.getClickType());
            eventReport.B(clickInfo.getClickExtra());
        }
        sendEvent(context, "rptClickEvent", eventReport);
    }

    /**
     * Passes null eventTime and flag, so unlike reportClickFull no ReportConfig timestamp is set
     * here.
     */
    public static void reportClickWithTarget(Context context, AdContentData adContentData, String customData, int eventType, int subType, String clickTarget, int channel, String reportInfo, ClickInfo clickInfo) {
        reportClickExtended(context, adContentData, customData, eventType, subType, clickTarget, channel, reportInfo, null, null, clickInfo);
    }

    /**
     * Intent-open event with null time and flag.
     */
    public static void reportIntentOpen(Context context, AdContentData adContentData, String extraInfo, Integer status, Integer reason) {
        reportIntentOpenExtended(context, adContentData, extraInfo, status, reason, null, null);
    }

    /**
     * All five values are passed as given, null included, and sent under rptIntentOpenEvt.
     */
    public static void reportIntentOpenExtended(Context context, AdContentData adContentData, String extraInfo, Integer status, Integer reason, Long eventTime, Boolean flag) {
        AdEventReport eventReport = getEventReport(adContentData);
        eventReport.H(extraInfo);
        eventReport.b(status);
        eventReport.e(reason);
        eventReport.N(eventTime);
        eventReport.i(flag);
        sendEvent(context, "rptIntentOpenEvt", eventReport);
    }

    /**
     * reportShowStartBasic delegates here; eventTime and flag are set even when null.
     */
    public static void reportShowStartWithData(Context context, AdContentData adContentData, String customData, Long eventTime, Boolean flag) {
        AdEventReport eventReport = getEventReport(adContentData);
        eventReport.f(customData);
        eventReport.N(eventTime);
        eventReport.i(flag);
        sendEvent(context, "reportShowStartEvent", eventReport);
    }

    /**
     * Like reportDownloadEvent but adds eventParam, which reportShowEvent passes to s; here the
     * builder calls are chained.
     */
    public static void reportDownloadProgress(Context context, AdContentData adContentData, String eventParam, Long time, Integer showMode, Integer showState, String customData) {
        EventConfig.Builder builder = new EventConfig.Builder();
        builder.setEventParam(eventParam).setTime(time).setShowMode(showMode).setShowState(showState).setCustomData(customData);
        reportShowWithFlag(context, adContentData, false, builder.build());
    }

    /**
     * Start and end times and progress values are passed as given; reportVideoStateWithMessage
     * sends the same rptVideoStateEvent with customData added.
     */
    public static void reportVideoState(Context context, AdContentData adContentData, String extraInfo, Long startTime, Long endTime, Integer startProgress, Integer endProgress) {
        AdEventReport eventReport = getEventReport(adContentData);
        eventReport.H(extraInfo);
        eventReport.G(startTime);
        eventReport.v(endTime);
        eventReport.u(startProgress);
        eventReport.M(endProgress);
        sendEvent(context, "rptVideoStateEvent", eventReport);
    }

    public static void reportVideoStateWithMessage(Context context, AdContentData adContentData, String extraInfo, Long startTime, Long endTime, Integer startProgress, Integer endProgress, String customData) {
        AdEventReport eventReport = getEventReport(adContentData);
        eventReport.H(extraInfo);
        eventReport.G(startTime);
        eventReport.v(endTime);
        eventReport.u(startProgress);
        eventReport.M(endProgress);
        eventReport.f(customData);
        sendEvent(context, "rptVideoStateEvent", eventReport);
    }

    /**
     * A missing customData or userId is logged but does not stop the event: the report is still
     * sent under adOnRewarded without that value.
     */
    public static void reportRewarded(Context context, AdContentData adContentData, String customData, String userId, String reportInfo) {
        AdEventReport eventReport = getEventReport(adContentData);
        if (customData != null) {
            eventReport.f(customData);
        } else {
            AdLogger.warn("event", "on ad rewarded, customData is null");
        }
        if (userId != null) {
            eventReport.D(userId);
        } else {
            AdLogger.warn("event", "on ad rewarded, userId is null");
        }
        eventReport.s(reportInfo);
        sendEvent(context, "adOnRewarded", eventReport);
    }

    /**
     * feedbackType is sent as its decimal string, so 3 becomes "3", through the f call used
     * elsewhere for customData.
     */
    public static void reportFeedback(Context context, AdContentData adContentData, List<FeedbackInfo> feedbackInfos, int feedbackType) {
        AdEventReport eventReport = getEventReport(adContentData);
        eventReport.f(String.valueOf(feedbackType));
        eventReport.I(feedbackInfos);
        sendEvent(context, "rptFeedbackEvt", eventReport);
    }
}
