package com.tordenix.ppym.btl.base.network.entry;

import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.network.mock.ValueType;
import com.tordenix.ppym.network.mock.annotation.MockValue;

/**
 * The envelope of every answer: {"status": true|false, "errorInfo": {...}, "message": "..."}.
 * A false status with an errorInfo fails the request (CommonRequestServer).
 */
public class BaseResponse {

    @MockValue(value = "true", valueType = ValueType.Boolean)
    private boolean status;

    private ErrorInfo errorInfo;

    private String message;

    public boolean isStatus() {
        return status;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public String getMessage() {
        return message;
    }
}
