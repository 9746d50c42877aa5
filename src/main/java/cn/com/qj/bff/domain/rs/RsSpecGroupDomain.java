/*
 * Serializable data holder for a specification group, built on BaseDomain, that also carries the
 * group's specifications as a nested list of RsSpecDomain. Accessors only read or write their
 * field; nothing validates or derives a value. Only specGroupCode, specGroupName, pntreeCode,
 * appmanageIcode, tenantCode and memo carry @ColumnName labels. The id, the spec list, goodsClass
 * and the channel and member fields have none.
 */
package cn.com.qj.bff.domain.rs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.util.List;

public class RsSpecGroupDomain extends BaseDomain implements Serializable {
    /**
     * 规格组ID
     */
    private Integer specGroupId;

    /**
     * Fixed serialization id, declared after the first field; field order has no effect on it, but
     * changing the value breaks reading previously serialized groups.
     */
    private static final long serialVersionUID = -455660397169982049L;


    /**
     * 规格组代码
     */
    @ColumnName("代码")
    private String specGroupCode;
    /**
     * 规格组名称
     */
    @ColumnName("规格组名称")
    private String specGroupName;
    /**
     * 规格的分类
     */
    @ColumnName("分类代码")
    private String pntreeCode;
    /**
     * Unlike its neighbours, appmanageIcode has no doc comment and is labelled "appcode".
     */
    @ColumnName("appcode")
    private String appmanageIcode;
    /**
     * 租户ID
     */
    @ColumnName("租户ID")
    private String tenantCode;

    /**
     * 备注
     */
    @ColumnName("备注")
    private String memo;
    /**
     * 存放规格
     */
    private List<RsSpecDomain> specList;

    /**
     * goodsClass and the channel and member fields below are unlabelled, plain accessor-backed
     * values.
     */
    private String goodsClass;

    /**
     * 渠道代码
     */
    private String channelCode;
    private String channelName;
    private String memberName;
    private String  memberCode;


    /**
     * Returns the stored list itself, not a copy, so adding or removing specs through the result
     * changes this group. The result is null until setSpecList is called.
     */
    public List<RsSpecDomain> getSpecList() {
        return specList;
    }

    /**
     * Keeps the caller's list reference as given; later changes the caller makes to that list show
     * up in this group.
     */
    public void setSpecList(List<RsSpecDomain> specList) {
        this.specList = specList;
    }

    public Integer getSpecGroupId() {
        return specGroupId;
    }

    public void setSpecGroupId(Integer specGroupId) {
        this.specGroupId = specGroupId;
    }

    public String getSpecGroupCode() {
        return specGroupCode;
    }

    public void setSpecGroupCode(String specGroupCode) {
        this.specGroupCode = specGroupCode;
    }

    public String getSpecGroupName() {
        return specGroupName;
    }

    public void setSpecGroupName(String specGroupName) {
        this.specGroupName = specGroupName;
    }

    public String getPntreeCode() {
        return pntreeCode;
    }

    public void setPntreeCode(String pntreeCode) {
        this.pntreeCode = pntreeCode;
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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getGoodsClass() {
        return goodsClass;
    }

    public void setGoodsClass(String goodsClass) {
        this.goodsClass = goodsClass;
    }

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
}
