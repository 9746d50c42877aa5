/*
 * Holds one package of an order, a serializable bean returned in pages by
 * OcContractService.queryPackagePage.
 */
package cn.com.qj.bff.domain.oc;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;

/**
 * 订单包裹
 */
public class OcPackageReDomain implements Serializable {

	private static final long serialVersionUID = 892723338049442008L;

	@ColumnName("主键")
	private Integer packageId;
	@ColumnName("包裹代码")
	private String packageCode;
	/**
	 * Ties the package to its order's contractBillcode; nothing here checks that the order exists.
	 */
	@ColumnName("订单号")
	private String contractBillcode;
	/**
	 * Kept per package.
	 */
	@ColumnName("租户代码")
	private String tenantCode;

	public Integer getPackageId() {
		return packageId;
	}

	public void setPackageId(Integer packageId) {
		this.packageId = packageId;
	}

	public String getPackageCode() {
		return packageCode;
	}

	public void setPackageCode(String packageCode) {
		this.packageCode = packageCode;
	}

	public String getContractBillcode() {
		return contractBillcode;
	}

	public void setContractBillcode(String contractBillcode) {
		this.contractBillcode = contractBillcode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
