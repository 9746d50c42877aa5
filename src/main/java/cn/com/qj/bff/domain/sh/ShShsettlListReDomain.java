/*
 * Holds one commission record: the order number and its amount, the member's code and name, the
 * commission amount, its type, when it was made and the tenant, plus a nested export object;
 * ShShsettlOplistService returns it from queryShsettlListPage and getShsettlList.
 */
package cn.com.qj.bff.domain.sh;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 佣金流水
 */
public class ShShsettlListReDomain implements Serializable {

	private static final long serialVersionUID = 5182513832886728665L;

	@ColumnName("主键")
	private Integer shsettlListId;
	/**
	 * Same name and label as the order number on ShShsettlOplistDomain, which lets a commission be
	 * matched to its business flow by value.
	 */
	@ColumnName("订单号")
	private String shsettlOplistOp;
	/**
	 * Labelled as a commission type here, not a state as on the other classes' dataState, so don't
	 * assume the two hold the same meaning.
	 */
	@ColumnName("佣金类型")
	private Integer dataState;
	/**
	 * The order amount and the commission amount below are separate BigDecimals; nothing here
	 * derives one from the other or checks that the commission stays below the order.
	 */
	@ColumnName("订单金额")
	private BigDecimal shsettlOplistOpamt;
	@ColumnName("会员名称")
	private String memberBname;
	@ColumnName("分佣金额")
	private BigDecimal shsettlListAmt;
	@ColumnName("获取时间")
	private Date gmtCreate;
	/**
	 * Distinct from dataState above: a String code, not an Integer.
	 */
	@ColumnName("分佣类型")
	private String shsettlType;
	@ColumnName("会员代码")
	private String memberBcode;
	@ColumnName("租户代码")
	private String tenantCode;
	/**
	 * A nested object; for Java serialization of this record to succeed it must be Serializable,
	 * or be null.
	 */
	@ColumnName("分佣明细导出数据")
	private ShShsettlListStatistics shShsettlListStatistics;

	public Integer getShsettlListId() {
		return shsettlListId;
	}

	public void setShsettlListId(Integer shsettlListId) {
		this.shsettlListId = shsettlListId;
	}

	public String getShsettlOplistOp() {
		return shsettlOplistOp;
	}

	public void setShsettlOplistOp(String shsettlOplistOp) {
		this.shsettlOplistOp = shsettlOplistOp;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public BigDecimal getShsettlOplistOpamt() {
		return shsettlOplistOpamt;
	}

	public void setShsettlOplistOpamt(BigDecimal shsettlOplistOpamt) {
		this.shsettlOplistOpamt = shsettlOplistOpamt;
	}

	public String getMemberBname() {
		return memberBname;
	}

	public void setMemberBname(String memberBname) {
		this.memberBname = memberBname;
	}

	public BigDecimal getShsettlListAmt() {
		return shsettlListAmt;
	}

	public void setShsettlListAmt(BigDecimal shsettlListAmt) {
		this.shsettlListAmt = shsettlListAmt;
	}

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public String getShsettlType() {
		return shsettlType;
	}

	public void setShsettlType(String shsettlType) {
		this.shsettlType = shsettlType;
	}

	public String getMemberBcode() {
		return memberBcode;
	}

	public void setMemberBcode(String memberBcode) {
		this.memberBcode = memberBcode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public ShShsettlListStatistics getShShsettlListStatistics() {
		return shShsettlListStatistics;
	}

	public void setShShsettlListStatistics(ShShsettlListStatistics shShsettlListStatistics) {
		this.shShsettlListStatistics = shShsettlListStatistics;
	}
}
