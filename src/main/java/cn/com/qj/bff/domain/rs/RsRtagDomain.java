/*
 * Serializable data holder for one tag record, built on BaseDomain, whose private fields are only
 * read and written through plain getters and setters with no checks or conversions. Most fields
 * carry a @ColumnName label taken from their Chinese description; rtagId, channelCode and
 * channelName have none. Every reference field starts as null and stays null until its setter is
 * called.
 */
package cn.com.qj.bff.domain.rs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

public class RsRtagDomain extends BaseDomain implements Serializable {
    /**
     * Fixed serialization id: changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2621368078395369592L;
    /**
     * 标签ID
     */
    private Integer rtagId;

    /**
     * 标签代码
     */
    @ColumnName("标签代码")
    private String rtagCode;

    /**
     * 标签名称
     */
    @ColumnName("标签名称")
    private String rtagName;

    /**
     * 标签字体
     */
    @ColumnName("标签字体")
    private String rtagFont;

    /**
     * 标签背景
     */
    @ColumnName("标签背景")
    private String rtagBack;

    /**
     * 标签说明
     */
    @ColumnName("标签说明")
    private String rtagRemark;

    /**
     * 标签类型0对公1对私
     */
    @ColumnName("标签类型0对公1对私")
    private String rtagType;

    /**
     * 用户代码
     */
    @ColumnName("用户代码")
    private String userCode;

    /**
     * 用户代码
     */
    @ColumnName("用户代码")
    private String memberCode;

    /**
     * 用户名称
     */
    @ColumnName("用户名称")
    private String memberName;

    /**
     * appcode
     */
    @ColumnName("appcode")
    private String appmanageIcode;

    /**
     * 租户ID
     */
    @ColumnName("租户ID")
    private String tenantCode;
    
    private String channelCode;
    
    private String channelName;

    public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	/**
	 * rtagId is a boxed Integer, so a record whose id was never set reads back as null rather than
	 * 0.
	 */
	public Integer getRtagId() {
        return rtagId;
    }

    public void setRtagId(Integer rtagId) {
        this.rtagId = rtagId;
    }

    public String getRtagCode() {
        return rtagCode;
    }

    public void setRtagCode(String rtagCode) {
        this.rtagCode = rtagCode;
    }

    public String getRtagName() {
        return rtagName;
    }

    public void setRtagName(String rtagName) {
        this.rtagName = rtagName;
    }

    public String getRtagFont() {
        return rtagFont;
    }

    public void setRtagFont(String rtagFont) {
        this.rtagFont = rtagFont;
    }

    public String getRtagBack() {
        return rtagBack;
    }

    public void setRtagBack(String rtagBack) {
        this.rtagBack = rtagBack;
    }

    public String getRtagRemark() {
        return rtagRemark;
    }

    public void setRtagRemark(String rtagRemark) {
        this.rtagRemark = rtagRemark;
    }

    public String getRtagType() {
        return rtagType;
    }

    /**
     * rtagType is held as text, so per its field comment the type arrives as the strings "0" or
     * "1", not as numbers.
     */
    public void setRtagType(String rtagType) {
        this.rtagType = rtagType;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getAppmanageIcode() {
        return appmanageIcode;
    }

    /**
     * appmanageIcode is labelled "appcode" even though the field name differs.
     */
    public void setAppmanageIcode(String appmanageIcode) {
        this.appmanageIcode = appmanageIcode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
