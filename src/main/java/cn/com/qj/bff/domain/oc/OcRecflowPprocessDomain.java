/*
 * Holds a refund-flow node's id, code, refund number, node number and tenant; extending
 * BaseDomain, it is the input type for OcRecflowPprocessService's save and update, while reads
 * return the subclass with state and creation time.
 */
package cn.com.qj.bff.domain.oc;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

/**
 * 退单流程节点
 */
public class OcRecflowPprocessDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 5475270654777870840L;

	/**
	 * Null on a new node; getRecflowPprocess, deleteRecflowPprocess and updateRecflowPprocessState
	 * key on this id.
	 */
	@ColumnName("主键")
	private Integer recflowPprocessId;
	/**
	 * updateRecflowPprocessStateByCode keys on this code instead of the id.
	 */
	@ColumnName("流程节点代码")
	private String recflowPprocessCode;
	/**
	 * Links the node to its refund.
	 */
	@ColumnName("退单号")
	private String refundCode;
	@ColumnName("节点编号")
	private String recflowNodeCode;
	@ColumnName("租户代码")
	private String tenantCode;

	public Integer getRecflowPprocessId() {
		return recflowPprocessId;
	}

	public void setRecflowPprocessId(Integer recflowPprocessId) {
		this.recflowPprocessId = recflowPprocessId;
	}

	public String getRecflowPprocessCode() {
		return recflowPprocessCode;
	}

	public void setRecflowPprocessCode(String recflowPprocessCode) {
		this.recflowPprocessCode = recflowPprocessCode;
	}

	public String getRefundCode() {
		return refundCode;
	}

	public void setRefundCode(String refundCode) {
		this.refundCode = refundCode;
	}

	public String getRecflowNodeCode() {
		return recflowNodeCode;
	}

	public void setRecflowNodeCode(String recflowNodeCode) {
		this.recflowNodeCode = recflowNodeCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
