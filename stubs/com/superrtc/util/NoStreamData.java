// Stand-in for the superrtc call engine's missing-media counter (com.superrtc.util.NoStreamData).
package com.superrtc.util;

public class NoStreamData {

    private int noDataTimes;
    private boolean initFlag;

    public int getNoDataTimes() {
        return noDataTimes;
    }

    public void setNoDataTimes(int noDataTimes) {
        this.noDataTimes = noDataTimes;
    }

    public boolean isInitFlag() {
        return initFlag;
    }

    public void setInitFlag(boolean initFlag) {
        this.initFlag = initFlag;
    }
}
