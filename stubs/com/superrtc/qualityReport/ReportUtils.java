// Stand-in for the superrtc call engine's report helpers (com.superrtc.qualityReport.ReportUtils).
package com.superrtc.qualityReport;

public class ReportUtils {

    /** Number of report events made so far. */
    public static int counterId;
}
