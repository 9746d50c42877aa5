/*
 * Wraps an operation's answer, which the constructor settles: the no-argument and single-object
 * ones give success, the two-string one gives failure; there are no setters, so a bean keeps what
 * it was built with.
 */
package cn.com.qj.bff.core.bean;

import java.io.Serializable;

/**
 * The JSON answer of an operation: success with dataObj, or an error code and message.
 */
public class HtmlJsonReBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String ERRORCODE = "error";

    /**
     * Starts true, so only the two-string constructor turns it false.
     */
    private boolean success = true;
    private String errorCode;
    private String msg;
    private Object dataObj;

    public HtmlJsonReBean() {
    }

    public HtmlJsonReBean(Object dataObj) {
        this.dataObj = dataObj;
    }

    /**
     * new HtmlJsonReBean("error", "msg") picks this constructor and fails; a single String
     * argument picks the Object one instead and succeeds with that string as dataObj.
     */
    public HtmlJsonReBean(String errorCode, String msg) {
        this.success = false;
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public Object getDataObj() {
        return dataObj;
    }
}
