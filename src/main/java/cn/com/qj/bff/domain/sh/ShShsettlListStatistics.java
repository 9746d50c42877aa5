/*
 * Serializable row for the commission-detail export, holding order number, order amount, member
 * name, commission amount, creation time and state. Its six property names are the dataName keys
 * listed by ExcelExportTemplate.coverShsettlListExcelParam. Accessors only read and write fields,
 * with no checks.
 */
package cn.com.qj.bff.domain.sh;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 分佣明细导出数据
 */
public class ShShsettlListStatistics implements Serializable {
    /**
     * Fixed serialization id; altering it breaks deserialization of rows serialized under the old
     * value.
     */
    private static final long serialVersionUID = -2145500968687996801L;

    /**
     * 订单号,导出字段
     */
    @ColumnName("订单号")
    private Integer shsettlOplistOp;

    /**
     * 业务金额,订单金额 导出字段
     */
    @ColumnName("业务金额")
    private BigDecimal shsettlOplistOpamt;

    /**
     * 会员名称,导出字段
     */
    @ColumnName("会员名称")
    private String memberBname;



    /**
     * Commission amount kept as BigDecimal, so sums keep exact decimal values rather than binary
     * floating-point approximations.
     */
    @ColumnName("分佣金额")
    private BigDecimal shsettlListAmt;

    /**
     * Date is mutable and the getter returns the stored instance, so a caller changing it alters
     * this row.
     */
    @ColumnName("获取时间")
    private Date gmtCreate;

    /**
     * 状态,导出字段
     */
    @ColumnName("状态")
    private Integer dataState;

    /**
     * dataState is a boxed Integer and reads null when unset.
     */
    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }

    /**
     * The order number is held as an Integer, so any value outside Integer range cannot be stored
     * here.
     */
    public Integer getShsettlOplistOp() {
        return shsettlOplistOp;
    }

    public void setShsettlOplistOp(Integer shsettlOplistOp) {
        this.shsettlOplistOp = shsettlOplistOp;
    }

    public BigDecimal getShsettlOplistOpamt() {
        return shsettlOplistOpamt;
    }

    public void setShsettlOplistOpamt(BigDecimal shsettlOplistOpamt) {
        this.shsettlOplistOpamt = shsettlOplistOpamt;
    }

    public String getMemberBname() {
        return memberBname;
    }

    public void setMemberBname(String memberBname) {
        this.memberBname = memberBname;
    }

    public BigDecimal getShsettlListAmt() {
        return shsettlListAmt;
    }

    public void setShsettlListAmt(BigDecimal shsettlListAmt) {
        this.shsettlListAmt = shsettlListAmt;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
