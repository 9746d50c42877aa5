/*
 * Holds an order's id, bill code, state, goods class and tenant as a serializable bean;
 * OcContractService returns it from getContractByCode and queryContractPage.
 */
package cn.com.qj.bff.domain.oc;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;

/**
 * 订单
 */
public class OcContractReDomain implements Serializable {

	private static final long serialVersionUID = 2080241222855773941L;

	@ColumnName("主键")
	private Integer contractId;
	/**
	 * The bill code links an order to its packages in OcPackageReDomain and is the key that
	 * sendContractNext takes.
	 */
	@ColumnName("订单号")
	private String contractBillcode;
	/**
	 * Integer, so an unset state is null; updateContractStateExtend takes this value together with
	 * the contractId above.
	 */
	@ColumnName("状态")
	private Integer dataState;
	@ColumnName("商品类型")
	private String goodsClass;
	@ColumnName("租户代码")
	private String tenantCode;

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public String getContractBillcode() {
		return contractBillcode;
	}

	public void setContractBillcode(String contractBillcode) {
		this.contractBillcode = contractBillcode;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public String getGoodsClass() {
		return goodsClass;
	}

	public void setGoodsClass(String goodsClass) {
		this.goodsClass = goodsClass;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
