/*
 * Carries one content-title record as a serializable bean extending BaseDomain, with no logic
 * beyond plain getters and setters. Its fields come in two parallel sets: the editable values
 * (type, name, picture URLs, link, remark, order) and a matching set suffixed Now whose ColumnName
 * labels mark them as the values after release. Beside these sit owner and scope codes (user, app,
 * tenant, member, channel) and a list of CmsContlistDomain children. Each field's ColumnName value
 * is its human-readable column label.
 */
package cn.com.qj.bff.domain.cms;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CmsConttitleDomain extends BaseDomain implements Serializable{
    
	/**
	 * Fixed serial version; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 7126836708259294428L;
	 /**
     * 主键
     */
    @ColumnName("主键")
    private Integer conttitleId;
    /**
     * 广告代码
     */
    @ColumnName("广告代码")
    private String conttitleCode;

    /**
     * 业务代码
     */
    @ColumnName("业务代码")
    private String tginfoMenuCode;

    /**
     * 类型goods商品
     */
    @ColumnName("类型goods商品")
    private String conttitleType;
    
    /**
     * 标签代码
     */
    @ColumnName("标签代码")
    private String htmltagCode;

    /**
     * 名称
     */
    @ColumnName("名称")
    private String conttitleName;
    
    /**
     * 图片地址
     */
    @ColumnName("图片地址")
    private String conttitlePicurl;
    /**
     * 图片地址
     */
    @ColumnName("图片地址")
    private String conttitlePicurl1;
    /**
     * 图片地址
     */
    @ColumnName("图片地址")
    private String conttitlePicurl3;

    /**
     * 图片地址
     */
    @ColumnName("图片地址")
    private String conttitlePicurl2;

    /**
     * 超链接URL
     */
    @ColumnName("超链接URL")
    private String conttitleUrl;

    /**
     * 说明
     */
    @ColumnName("说明")
    private String conttitleRemark;

    /**
     * 排序
     */
    @ColumnName("排序")
    private Integer conttitleOrder;

    /**
     * 发布时间
     */
    @ColumnName("发布时间")
    private java.util.Date conttitleReleasetime;


    /**
     * Release-time counterpart of conttitleType, but typed Integer while conttitleType is a
     * String, so moving a value between the two needs an explicit conversion.
     */
    @ColumnName("发布后显示类型")
    private Integer conttitleTypeNow;

    /**
     * The Now fields mirror the unsuffixed fields one for one, yet nothing in this class copies
     * values between the two sets, so callers must fill each side themselves.
     */
    @ColumnName("发布后名称")
    private String conttitleNameNow;

    /**
     * The four release-time picture URL fields share one column label, as the four unsuffixed ones
     * do, so only the field names tell them apart.
     */
    @ColumnName("发布后图片地址")
    private String conttitlePicurlNow;
    
    @ColumnName("发布后图片地址")
    private String conttitlePicurl1Now;
    
    @ColumnName("发布后图片地址")
    private String conttitlePicurl2Now;
    
    @ColumnName("发布后图片地址")
    private String conttitlePicurl3Now;
    @ColumnName("发布后说明")
    private String conttitleRemarkNow;

    @ColumnName("发布后超链接URL")
    private String conttitleUrlNow;

    /**
     * Carries the same label as conttitleOrder with no release marker, so the label alone does not
     * separate the two order fields.
     */
    @ColumnName("排序")
    private Integer conttitleOrderNow;

    @ColumnName("用户代码")
    private String userCode;
    
    /**
     * The accessors keep the appmanageIcode spelling, so any lookup by property name must use
     * exactly that name.
     */
    @ColumnName("appcode")
    private String appmanageIcode;

    
    /**
     * Labeled as a tenant ID, yet held as a String code.
     */
    @ColumnName("租户ID")
    private String tenantCode;
    
    @ColumnName("客户名称")
    private String memberName;

    @ColumnName("客户代码")
    private String memberCode;
 
    /**
     * Package-private with no ColumnName label, unlike the other fields; the getter returns and
     * the setter stores the same list reference, so changes made through either side are shared.
     */
    List<CmsContlistDomain> cmsContlistDomainList;

    @ColumnName("渠道代码")
    private String channelCode;

    @ColumnName("渠道名称")
    private String channelName;

    /**
     * Accessors from here on are plain pass-throughs with no defaults or checks, so any field that
     * was never set reads back as null.
     */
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

    public Integer getConttitleId() {
        return conttitleId;
    }

    public void setConttitleId(Integer conttitleId) {
        this.conttitleId = conttitleId;
    }

    public String getConttitleCode() {
        return conttitleCode;
    }

    public void setConttitleCode(String conttitleCode) {
        this.conttitleCode = conttitleCode;
    }

    public String getTginfoMenuCode() {
        return tginfoMenuCode;
    }

    public void setTginfoMenuCode(String tginfoMenuCode) {
        this.tginfoMenuCode = tginfoMenuCode;
    }

    public String getConttitleType() {
        return conttitleType;
    }

    public void setConttitleType(String conttitleType) {
        this.conttitleType = conttitleType;
    }

    public String getConttitleName() {
        return conttitleName;
    }

    public void setConttitleName(String conttitleName) {
        this.conttitleName = conttitleName;
    }

    public String getConttitlePicurl() {
        return conttitlePicurl;
    }

    public void setConttitlePicurl(String conttitlePicurl) {
        this.conttitlePicurl = conttitlePicurl;
    }

    public String getConttitlePicurl1() {
		return conttitlePicurl1;
	}

	public void setConttitlePicurl1(String conttitlePicurl1) {
		this.conttitlePicurl1 = conttitlePicurl1;
	}

	public String getConttitlePicurl3() {
		return conttitlePicurl3;
	}

	public void setConttitlePicurl3(String conttitlePicurl3) {
		this.conttitlePicurl3 = conttitlePicurl3;
	}

	public String getConttitlePicurl2() {
		return conttitlePicurl2;
	}

	public void setConttitlePicurl2(String conttitlePicurl2) {
		this.conttitlePicurl2 = conttitlePicurl2;
	}

	public String getConttitleUrl() {
        return conttitleUrl;
    }

    public void setConttitleUrl(String conttitleUrl) {
        this.conttitleUrl = conttitleUrl;
    }

    public String getConttitleRemark() {
        return conttitleRemark;
    }

    public void setConttitleRemark(String conttitleRemark) {
        this.conttitleRemark = conttitleRemark;
    }

    public Integer getConttitleOrder() {
        return conttitleOrder;
    }

    public void setConttitleOrder(Integer conttitleOrder) {
        this.conttitleOrder = conttitleOrder;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this record's
     * release time.
     */
    public java.util.Date getConttitleReleasetime() {
        return conttitleReleasetime;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that object show
     * up here.
     */
    public void setConttitleReleasetime(Date conttitleReleasetime) {
        this.conttitleReleasetime = conttitleReleasetime;
    }

    /**
     * Returns the Integer form of the release-time type, which differs from the String returned by
     * getConttitleType.
     */
    public Integer getConttitleTypeNow() {
        return conttitleTypeNow;
    }

    public void setConttitleTypeNow(Integer conttitleTypeNow) {
        this.conttitleTypeNow = conttitleTypeNow;
    }

    public String getConttitleNameNow() {
        return conttitleNameNow;
    }

    public void setConttitleNameNow(String conttitleNameNow) {
        this.conttitleNameNow = conttitleNameNow;
    }

    public String getConttitlePicurlNow() {
        return conttitlePicurlNow;
    }

    public void setConttitlePicurlNow(String conttitlePicurlNow) {
        this.conttitlePicurlNow = conttitlePicurlNow;
    }

    public String getConttitlePicurl1Now() {
		return conttitlePicurl1Now;
	}

	public void setConttitlePicurl1Now(String conttitlePicurl1Now) {
		this.conttitlePicurl1Now = conttitlePicurl1Now;
	}

	public String getConttitlePicurl2Now() {
		return conttitlePicurl2Now;
	}

	public void setConttitlePicurl2Now(String conttitlePicurl2Now) {
		this.conttitlePicurl2Now = conttitlePicurl2Now;
	}

	public String getConttitlePicurl3Now() {
		return conttitlePicurl3Now;
	}

	public void setConttitlePicurl3Now(String conttitlePicurl3Now) {
		this.conttitlePicurl3Now = conttitlePicurl3Now;
	}

	public String getConttitleRemarkNow() {
        return conttitleRemarkNow;
    }

    public void setConttitleRemarkNow(String conttitleRemarkNow) {
        this.conttitleRemarkNow = conttitleRemarkNow;
    }

    public String getConttitleUrlNow() {
        return conttitleUrlNow;
    }

    public void setConttitleUrlNow(String conttitleUrlNow) {
        this.conttitleUrlNow = conttitleUrlNow;
    }

    public Integer getConttitleOrderNow() {
        return conttitleOrderNow;
    }

    public void setConttitleOrderNow(Integer conttitleOrderNow) {
        this.conttitleOrderNow = conttitleOrderNow;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getAppmanageIcode() {
        return appmanageIcode;
    }

    public void setAppmanageIcode(String appmanageIcode) {
        this.appmanageIcode = appmanageIcode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public List<CmsContlistDomain> getCmsContlistDomainList() {
        return cmsContlistDomainList;
    }

    public void setCmsContlistDomainList(List<CmsContlistDomain> cmsContlistDomainList) {
        this.cmsContlistDomainList = cmsContlistDomainList;
    }

	/**
	 * htmltagCode has no Now counterpart in this class, unlike name, pictures, link, remark and
	 * order.
	 */
	public String getHtmltagCode() {
		return htmltagCode;
	}

	public void setHtmltagCode(String htmltagCode) {
		this.htmltagCode = htmltagCode;
	}


}
