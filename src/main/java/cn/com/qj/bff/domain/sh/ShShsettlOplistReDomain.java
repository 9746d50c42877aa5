/*
 * Read form of a business flow: adds state and creation time to the input fields it inherits.
 */
package cn.com.qj.bff.domain.sh;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.util.Date;

/**
 * 分销分佣业务流水
 */
public class ShShsettlOplistReDomain extends ShShsettlOplistDomain implements Serializable {

	private static final long serialVersionUID = 2319724388333390735L;

	/**
	 * Changed through updateShsettlOplistState, not through saves.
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
