/*
 * Measures the milliseconds elapsed since start and reports a timeout once that time exceeds the
 * configured wait.
 */
package com.garnorex.car.utils.timing;

// 等待超时检测
public class TimeoutAction {
    private long startTime = 0;
    private int timeout = 0;

    public TimeoutAction() {
    }

    public TimeoutAction(int timeout) {
        this.timeout = timeout;
    }

    public int getMilliseconds() {
        return (int)(System.currentTimeMillis() - this.startTime);
    }

    public boolean isTimeOut() {
        // The comparison is strictly greater, so at exactly the timeout this is still false; start
        // must be called first, since elapsed time counts from startTime.
        return getMilliseconds() > this.timeout;
    }

    public void setWaitTime(int waitTime) {
        this.timeout = waitTime;
    }

    public void start() {
        this.startTime = System.currentTimeMillis();
    }
}
