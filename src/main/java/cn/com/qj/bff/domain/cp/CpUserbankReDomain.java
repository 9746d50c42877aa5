/*
 * Holds one user's bank card: its own code, the owning user's code, the bank's code, the holder's
 * name, the card number and the tenant, as a serializable bean with plain accessors;
 * CpUserbankService.getUserbankByCode returns it.
 */
package cn.com.qj.bff.domain.cp;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;

/**
 * 用户银行卡
 */
public class CpUserbankReDomain implements Serializable {

	/**
	 * A fixed id keeps stored or transmitted copies readable after fields are added.
	 */
	private static final long serialVersionUID = 3741603982383516983L;

	@ColumnName("银行卡代码")
	private String userbankCode;
	@ColumnName("用户代码")
	private String userCode;
	@ColumnName("银行代码")
	private String bankCode;
	@ColumnName("户名")
	private String userbankName;
	/**
	 * A String keeps leading zeros and long digit runs intact; no format or length check happens
	 * here.
	 */
	@ColumnName("卡号")
	private String userbankNo;
	/**
	 * Read back as given; nothing here checks it against the session's tenant.
	 */
	@ColumnName("租户代码")
	private String tenantCode;

	public String getUserbankCode() {
		return userbankCode;
	}

	public void setUserbankCode(String userbankCode) {
		this.userbankCode = userbankCode;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getUserbankName() {
		return userbankName;
	}

	public void setUserbankName(String userbankName) {
		this.userbankName = userbankName;
	}

	public String getUserbankNo() {
		return userbankNo;
	}

	public void setUserbankNo(String userbankNo) {
		this.userbankNo = userbankNo;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
