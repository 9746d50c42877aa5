/*
 * Holds a member's account: outer number, type, balance, member code and tenant;
 * VdFaccountService.queryOuterFaccount returns a list of them.
 */
package cn.com.qj.bff.domain.vd;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 会员账户
 */
public class VdFaccountInfo implements Serializable {

	private static final long serialVersionUID = 545363681616962640L;

	/**
	 * Same names as PayChannel's account fields; nothing here copies one into the other.
	 */
	@ColumnName("账户外部编号")
	private String faccountOuterNo;
	/**
	 * The type is also a query filter in queryOuterFaccount, so a member can have several accounts
	 * of differing types.
	 */
	@ColumnName("账户类型")
	private String faccountType;
	/**
	 * BigDecimal keeps the balance exact; the setter accepts null and any sign.
	 */
	@ColumnName("账户余额")
	private BigDecimal faccountAmount;
	@ColumnName("会员代码")
	private String memberCode;
	@ColumnName("租户代码")
	private String tenantCode;

	public String getFaccountOuterNo() {
		return faccountOuterNo;
	}

	public void setFaccountOuterNo(String faccountOuterNo) {
		this.faccountOuterNo = faccountOuterNo;
	}

	public String getFaccountType() {
		return faccountType;
	}

	public void setFaccountType(String faccountType) {
		this.faccountType = faccountType;
	}

	public BigDecimal getFaccountAmount() {
		return faccountAmount;
	}

	public void setFaccountAmount(BigDecimal faccountAmount) {
		this.faccountAmount = faccountAmount;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
