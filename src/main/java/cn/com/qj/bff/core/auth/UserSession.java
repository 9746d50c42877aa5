/*
 * Carries the signed-in user's codes, name, tenant and company name as plain strings with getters
 * and setters; being Serializable lets it be stored as a session attribute that the servlet
 * container may write out and read back.
 */
package cn.com.qj.bff.core.auth;

import java.io.Serializable;

/**
 * The signed-in user, kept in the HTTP session.
 */
public class UserSession implements Serializable {

    /**
     * Keeping this id fixed while adding fields lets older serialized sessions still load, with
     * the new fields left null.
     */
    private static final long serialVersionUID = 1L;

    private String userCode;
    /** 会员编码: first character 1 person, 2 company */
    private String userPcode;
    private String userName;
    /**
     * SpringmvcController.getTenantCode returns the configured tenant, not this field, so the two
     * can differ.
     */
    private String tenantCode;
    private String merberCompname;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserPcode() {
        return userPcode;
    }

    public void setUserPcode(String userPcode) {
        this.userPcode = userPcode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getMerberCompname() {
        return merberCompname;
    }

    public void setMerberCompname(String merberCompname) {
        this.merberCompname = merberCompname;
    }
}
