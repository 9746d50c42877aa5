/*
 * Read form of a refund-flow node: adds state and creation time to the input fields it inherits.
 */
package cn.com.qj.bff.domain.oc;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.util.Date;

/**
 * 退单流程节点
 */
public class OcRecflowPprocessReDomain extends OcRecflowPprocessDomain implements Serializable {

	private static final long serialVersionUID = 8490539026135319669L;

	/**
	 * Changed through the service's state updates, not through saves.
	 */
	@ColumnName("状态")
	private Integer dataState;
	@ColumnName("创建时间")
	private Date gmtCreate;

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
}
