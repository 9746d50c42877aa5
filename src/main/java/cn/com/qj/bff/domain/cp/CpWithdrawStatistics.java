/*
 * Holds one withdrawal's summary figures, with memo carrying two values joined by a comma. getMemo
 * returns the text before the first comma and getInstructions the text after it, the same split as
 * in CpWithdrawReDomain, but guarded only by a null check rather than isNotBlank. setInstructions
 * stores a value that neither getter reads.
 */
package cn.com.qj.bff.domain.cp;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class CpWithdrawStatistics implements Serializable {

	
	private static final long serialVersionUID = 8617588426798238716L;

    @ColumnName("提现对方名称")
    private String withdrawName;

    @ColumnName("提现金额")
    private BigDecimal withdrawMoney;

	@ColumnName("审核人")
	private String memo;

	@ColumnName("状态")
	private Integer dataState;

	@ColumnName("创建时间")
	private Date gmtCreate;
	/**
	 * Labeled as the application time although named gmtModified.
	 */
	@ColumnName("申请时间")
	private Date gmtModified;

	@ColumnName("审核说明")
	private String instructions;

	public Date getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	/**
	 * A null or comma-free memo yields a single space; otherwise "a,b,c" returns "b,c", since
	 * limit 2 keeps any later commas in the second part.
	 */
	public String getInstructions() {
		if (memo != null && memo.contains(",")){
			String [] memoParts=memo.split(",",2) ;
			return memoParts[1];
		}else {
			return " ";
		}

	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	public String getWithdrawName() {
        return withdrawName;
    }

    public void setWithdrawName(String withdrawName) {
        this.withdrawName = withdrawName;
    }

    public BigDecimal getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setWithdrawMoney(BigDecimal withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

	/**
	 * A null memo returns null and a comma-free one returns unchanged; "a,b" returns "a".
	 */
	public String getMemo() {
		if (memo != null && memo.contains(",")){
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

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
}
