// Stand-in for the superrtc call engine's quality report events
// (com.superrtc.qualityReport.ReportEvents). Not the real engine: plain records, sent nowhere.
package com.superrtc.qualityReport;

public class ReportEvents {

    public static class ReportEventPCConnectState {
        public String rtcId;
        public int connState;
        public boolean isPub;
        public String rtcCfg;
        public String sId;
        public String subSId;
        public boolean voff;
        public boolean aoff;
        public boolean subAudio;
        public boolean subVideo;
        public String subMemId;
        public String subMemName;

        public ReportEventPCConnectState() {
            ReportUtils.counterId++;
        }
    }
}
