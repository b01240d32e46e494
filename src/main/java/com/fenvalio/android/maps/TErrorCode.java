package com.fenvalio.android.maps;

/**
 * Error codes the SDK's listeners receive, mapped from the internal ones (0, -1 … -11).
 */
public class TErrorCode {
	public static final int OK = 0;
	public static final int ERROR_UNKNOWN = 1;
	public static final int ERROR_ENCODING = 2;
	public static final int ERROR_NETWORK = 3;
	public static final int ERROR_HTTP = 4;
	public static final int ERROR_TIMEOUT = 6;
	public static final int ERROR_MEMORY = 7;
	public static final int ERROR_STORAGE_FULL = 10;
	public static final int ERROR_NO_RESULT = 11;

	public static int getErrorCode(int code) {
		switch (code) {
		case 0:
			return OK;
		case -2:
			return ERROR_ENCODING;
		case -3:
			return ERROR_NETWORK;
		case -4:
			return ERROR_HTTP;
		case -6:
			return ERROR_TIMEOUT;
		case -7:
			return ERROR_MEMORY;
		case -10:
			return ERROR_STORAGE_FULL;
		case -11:
			return ERROR_NO_RESULT;
		default:
			return ERROR_UNKNOWN;
		}
	}
}
