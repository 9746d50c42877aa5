/*
 * Extends the withdrawal record with audit timestamps, a state and a memo that packs two values
 * into one comma-separated string. getMemo and getInstructions both read that single memo field:
 * the text before the first comma is served as the memo and the rest as the instructions, so the
 * value stored through setInstructions is never returned.
 */
package cn.com.qj.bff.domain.cp;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.io.Serializable;
import java.util.Date;

public class CpWithdrawReDomain extends CpWithdrawDomain implements Serializable{

	private static final long serialVersionUID = 5459545024336379744L;

	@ColumnName("创建时间")
	private Date gmtCreate;
	@ColumnName("修改时间")
	private Date gmtModified;
	@ColumnName("备注")
	private String memo;
	@ColumnName("状态")
	private Integer dataState;
	@ColumnName("审核说明")
	private String instructions;

	@ColumnName("提现统计")
	private CpWithdrawStatistics cpWithdrawStatistics;



	/**
	 * Example: memo "ok,see note,2" splits with limit 2 into "ok" and "see note,2", returning the
	 * latter; a memo without a comma, or one failing isNotBlank, gives a single space.
	 */
	public String getInstructions() {
		if (StringUtils.isNotBlank(memo)&&memo.contains(",")){
			String [] memoParts=memo.split(",",2) ;
			return memoParts[1];
		}else {
			return " ";
		}
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	public CpWithdrawStatistics getCpWithdrawStatistics() {
		return cpWithdrawStatistics;
	}

	public void setCpWithdrawStatistics(CpWithdrawStatistics cpWithdrawStatistics) {
		this.cpWithdrawStatistics = cpWithdrawStatistics;
	}

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	/**
	 * Example: memo "ok,x" returns "ok"; limit -1 splits at every comma, but only the first part
	 * is used. Without a comma the memo is returned unchanged, null included.
	 */
	public String getMemo() {
		if (StringUtils.isNotBlank(memo)&&memo.contains(",")){
			String [] memoParts=memo.split(",",-1) ;
			return memoParts[0];
		}else {
			return memo;
		}

	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
}
