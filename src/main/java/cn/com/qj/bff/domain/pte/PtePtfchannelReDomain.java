/*
 * Holds a payment channel's code, name, type, actor type, payment-mode code, direction and tenant
 * as a serializable bean; PtePtfchannelService.queryPtfchannelReList returns a list of them.
 */
package cn.com.qj.bff.domain.pte;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;

/**
 * 支付渠道
 */
public class PtePtfchannelReDomain implements Serializable {

	private static final long serialVersionUID = 7674918311415852851L;

	/**
	 * Shares its first four fields with PayChannel, but the two are separate classes and nothing
	 * here copies one into the other.
	 */
	@ColumnName("渠道代码")
	private String fchannelCode;
	@ColumnName("渠道名称")
	private String fchannelName;
	@ColumnName("渠道类型")
	private String fchannelType;
	@ColumnName("参与方类型")
	private String dicActorCode;
	/**
	 * The payment-mode and direction codes are plain strings; no set of allowed values is checked
	 * here.
	 */
	@ColumnName("支付方式代码")
	private String fchannelPmodeCode;
	@ColumnName("方向")
	private String fchannelDr;
	/**
	 * Stored per channel; the query's map supplies the filter.
	 */
	@ColumnName("租户代码")
	private String tenantCode;

	public String getFchannelCode() {
		return fchannelCode;
	}

	public void setFchannelCode(String fchannelCode) {
		this.fchannelCode = fchannelCode;
	}

	public String getFchannelName() {
		return fchannelName;
	}

	public void setFchannelName(String fchannelName) {
		this.fchannelName = fchannelName;
	}

	public String getFchannelType() {
		return fchannelType;
	}

	public void setFchannelType(String fchannelType) {
		this.fchannelType = fchannelType;
	}

	public String getDicActorCode() {
		return dicActorCode;
	}

	public void setDicActorCode(String dicActorCode) {
		this.dicActorCode = dicActorCode;
	}

	public String getFchannelPmodeCode() {
		return fchannelPmodeCode;
	}

	public void setFchannelPmodeCode(String fchannelPmodeCode) {
		this.fchannelPmodeCode = fchannelPmodeCode;
	}

	public String getFchannelDr() {
		return fchannelDr;
	}

	public void setFchannelDr(String fchannelDr) {
		this.fchannelDr = fchannelDr;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
