/*
 * Stand-in for com.iflytek.cloud.ErrorCode (iFlytek MSC SDK, not served): the codes the stand-in
 * reports.
 */
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** No speech was found in the audio. */
    public static final int MSP_ERROR_NO_DATA = 10118;
    public static final int ERROR_INVALID_PARAM = 20012;
    public static final int ERROR_ENGINE_BUSY = 20017;
    public static final int ERROR_FILE_ACCESS = 20010;
}
