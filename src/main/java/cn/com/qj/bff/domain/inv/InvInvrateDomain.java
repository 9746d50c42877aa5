/*
 * Holds one invoice tax-rate record as a mutable bean extending BaseDomain, with a getter and
 * setter for each private field and no logic between them. Every field except invrateId carries a
 * @ColumnName label, and all are reference types, so a new instance starts with each one null.
 * Apart from invrateId, an Integer, and invrateRate, a BigDecimal, the values are Strings,
 * including the codes held in userinvType and userinvSort.
 */
package cn.com.qj.bff.domain.inv;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable lets instances be written out whole; BaseDomain supplies any shared base state, and
 * this class adds only plain fields.
 */
public class InvInvrateDomain extends BaseDomain implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after fields change;
     * altering the number makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5309837814904835127L;
    /**
     * Integer, so an unset id is null, not 0, and unboxing it on a fresh object throws
     * NullPointerException.
     */
    private Integer invrateId;
    /**代码*/
    @ColumnName(value="代码")
    private String invrateCode;
    /**开票名称*/
    @ColumnName(value="开票名称")
    private String invrateName;
    /**SKUGOOGS*/
    @ColumnName(value="SKUGOOGS")
    private String invrateOptype;
    /**相关业务号码*/
    @ColumnName(value="相关业务号码")
    private String invrateOpcode;
    /**相关业务名称*/
    @ColumnName(value="相关业务名称")
    private String invrateOpname;
    /**相关业务说明*/
    @ColumnName(value="相关业务说明")
    private String invrateOpremark;
    /**相关业务url*/
    @ColumnName(value="相关业务url")
    private String invrateUrl;
    /**税率*/
    @ColumnName(value="税率")
    private BigDecimal invrateRate;
    /**说明*/
    @ColumnName(value="说明")
    private String invrateMeno;
    /**操作员代码*/
    @ColumnName(value="操作员代码")
    private String userCode;
    /**操作员名称*/
    @ColumnName(value="操作员名称")
    private String userName;
    /**会员代码*/
    @ColumnName(value="会员代码")
    private String memberCode;
    /**会员名称*/
    @ColumnName(value="会员名称")
    private String memberName;
    /**类型电子增值专用*/
    @ColumnName(value="类型电子增值专用")
    private String userinvType;
    /**2个人1企业*/
    @ColumnName(value="2个人1企业")
    private String userinvSort;
    /**租户ID*/
    @ColumnName(value="租户ID")
    private String tenantCode;
    /**渠道代码*/
    @ColumnName(value="渠道代码")
    private String channelCode;
    /**渠道代码*/
    @ColumnName(value="渠道代码")
    private String channelName;

    /**
     * channelCode and channelName carry the same column label, so only the field name tells them
     * apart when reading labels.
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

    public Integer getInvrateId() {
        return invrateId;
    }
    public void setInvrateId(Integer invrateId) {
        this.invrateId = invrateId;
    }
    
    public String getInvrateCode() {
        return invrateCode;
    }
    public void setInvrateCode(String invrateCode) {
        this.invrateCode = invrateCode;
    }
    
    public String getInvrateName() {
        return invrateName;
    }
    public void setInvrateName(String invrateName) {
        this.invrateName = invrateName;
    }
    
    public String getInvrateOptype() {
        return invrateOptype;
    }
    public void setInvrateOptype(String invrateOptype) {
        this.invrateOptype = invrateOptype;
    }
    
    public String getInvrateOpcode() {
        return invrateOpcode;
    }
    public void setInvrateOpcode(String invrateOpcode) {
        this.invrateOpcode = invrateOpcode;
    }
    
    public String getInvrateOpname() {
        return invrateOpname;
    }
    public void setInvrateOpname(String invrateOpname) {
        this.invrateOpname = invrateOpname;
    }
    
    public String getInvrateOpremark() {
        return invrateOpremark;
    }
    public void setInvrateOpremark(String invrateOpremark) {
        this.invrateOpremark = invrateOpremark;
    }
    
    public String getInvrateUrl() {
        return invrateUrl;
    }
    public void setInvrateUrl(String invrateUrl) {
        this.invrateUrl = invrateUrl;
    }
    
    /**
     * The rate is stored as given, with no rounding, and BigDecimal.equals compares scale: new
     * BigDecimal("0.13").equals(new BigDecimal("0.130")) is false, while compareTo returns 0.
     * Multiplying gives a scale equal to the sum of the scales, so 100.00 times 0.13 yields
     * 13.0000, and callers must round with setScale when they need two places.
     */
    public BigDecimal getInvrateRate() {
        return invrateRate;
    }
    public void setInvrateRate(BigDecimal invrateRate) {
        this.invrateRate = invrateRate;
    }
    
    public String getInvrateMeno() {
        return invrateMeno;
    }
    public void setInvrateMeno(String invrateMeno) {
        this.invrateMeno = invrateMeno;
    }
    
    public String getUserCode() {
        return userCode;
    }
    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
    
    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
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
    
    /**
     * This code is a String, so checks must use equals; comparing with == tests identity, not
     * content.
     */
    public String getUserinvType() {
        return userinvType;
    }
    public void setUserinvType(String userinvType) {
        this.userinvType = userinvType;
    }
    
    /**
     * The sort code is a String, so comparing it with an int does not compile, and == tests
     * identity; use equals("1") or equals("2").
     */
    public String getUserinvSort() {
        return userinvSort;
    }
    public void setUserinvSort(String userinvSort) {
        this.userinvSort = userinvSort;
    }
    
    public String getTenantCode() {
        return tenantCode;
    }
    /**
     * No check is made: any value, including null, is stored as given.
     */
    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
