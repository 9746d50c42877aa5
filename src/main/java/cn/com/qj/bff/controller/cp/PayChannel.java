/*
 * Holds a withdrawal channel's code, name, type and actor type together with one account's outer
 * number and balance, as a serializable bean of private fields with plain getters and setters and
 * no logic.
 */
package cn.com.qj.bff.controller.cp;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 提现渠道, with the member's account where the channel is one
 */
public class PayChannel implements Serializable {

	private static final long serialVersionUID = 968196408185819179L;

	@ColumnName("渠道代码")
	private String fchannelCode;
	@ColumnName("渠道名称")
	private String fchannelName;
	@ColumnName("渠道类型")
	private String fchannelType;
	@ColumnName("参与方类型")
	private String dicActorCode;
	/**
	 * The account fields are set independently of the channel fields; nothing here fills them, so
	 * they stay null when a channel is built without an account.
	 */
	@ColumnName("账户外部编号")
	private String faccountOuterNo;
	/**
	 * BigDecimal keeps the balance as an exact decimal; the setter checks neither sign nor scale
	 * and accepts null.
	 */
	@ColumnName("账户余额")
	private BigDecimal faccountAmount;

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

	public String getFaccountOuterNo() {
		return faccountOuterNo;
	}

	public void setFaccountOuterNo(String faccountOuterNo) {
		this.faccountOuterNo = faccountOuterNo;
	}

	public BigDecimal getFaccountAmount() {
		return faccountAmount;
	}

	public void setFaccountAmount(BigDecimal faccountAmount) {
		this.faccountAmount = faccountAmount;
	}
}
