/*
 * Holds a distribution-commission business flow: its id, code, order number, amount, member and
 * tenant; extending BaseDomain, it is the input for ShShsettlOplistService's save and update,
 * while reads return the subclass with state and creation time.
 */
package cn.com.qj.bff.domain.sh;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 分销分佣业务流水
 */
public class ShShsettlOplistDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 3956957380441106266L;

	/**
	 * Null on a new flow; getShsettlOplist, deleteShsettlOplist and updateShsettlOplistState key
	 * on this id.
	 */
	@ColumnName("主键")
	private Integer shsettlOplistId;
	@ColumnName("业务流水代码")
	private String shsettlOplistCode;
	/**
	 * The order the flow belongs to; ShShsettlListReDomain repeats it, so commissions can be
	 * matched to the flow.
	 */
	@ColumnName("订单号")
	private String shsettlOplistOp;
	/**
	 * BigDecimal keeps amounts exact; no sign or scale is checked here.
	 */
	@ColumnName("业务金额")
	private BigDecimal shsettlOplistOpamt;
	@ColumnName("会员代码")
	private String memberBcode;
	@ColumnName("会员名称")
	private String memberBname;
	/**
	 * Kept per flow, like every other domain here.
	 */
	@ColumnName("租户代码")
	private String tenantCode;

	public Integer getShsettlOplistId() {
		return shsettlOplistId;
	}

	public void setShsettlOplistId(Integer shsettlOplistId) {
		this.shsettlOplistId = shsettlOplistId;
	}

	public String getShsettlOplistCode() {
		return shsettlOplistCode;
	}

	public void setShsettlOplistCode(String shsettlOplistCode) {
		this.shsettlOplistCode = shsettlOplistCode;
	}

	public String getShsettlOplistOp() {
		return shsettlOplistOp;
	}

	public void setShsettlOplistOp(String shsettlOplistOp) {
		this.shsettlOplistOp = shsettlOplistOp;
	}

	public BigDecimal getShsettlOplistOpamt() {
		return shsettlOplistOpamt;
	}

	public void setShsettlOplistOpamt(BigDecimal shsettlOplistOpamt) {
		this.shsettlOplistOpamt = shsettlOplistOpamt;
	}

	public String getMemberBcode() {
		return memberBcode;
	}

	public void setMemberBcode(String memberBcode) {
		this.memberBcode = memberBcode;
	}

	public String getMemberBname() {
		return memberBname;
	}

	public void setMemberBname(String memberBname) {
		this.memberBname = memberBname;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
