/*
 * Builds fixed column definitions for four spreadsheet exports. Each definition is a list of maps
 * holding a "showName" header and a "dataName" property key. The list order is the column order,
 * and each call returns a new mutable list, so a caller may change its copy without affecting
 * later calls. No state is shared between methods.
 */
package cn.com.qj.bff.domain.sh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExcelExportTemplate {

    /**
     * 分组导出列表
     */
    public static List<Map<String,Object>> covertGroupHeadExcelParam(){
        // paramMap is reassigned to a new HashMap before each column. Reusing one map would leave
        // every list entry pointing at the same object, so all columns would show only the last
        // header and key.
        List<Map<String, Object>> mapList = new ArrayList<>();
        Map<String, Object> paramMap = new HashMap<>();

        paramMap.put("showName","分组名称");
        paramMap.put("dataName","groupName");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName","成交订单数");
        paramMap.put("dataName","orderNum");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName","成交金额");
        paramMap.put("dataName","volumeAmount");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName","收益金额");
        paramMap.put("dataName","incomeAmount");
        mapList.add(paramMap);
        
        paramMap = new HashMap<>();
        paramMap.put("showName","用户数");
        paramMap.put("dataName","clientNum");
        mapList.add(paramMap);

        return mapList;
    }

    /**
     * 分销员导出列表
     */
    public static List<Map<String,Object>> covertHeadExcelParam(){
        // Same columns as the group export, except the single group-name column is replaced by two
        // columns, distributor name and phone, giving six columns instead of five.
        List<Map<String, Object>> mapList = new ArrayList<>();
        Map<String, Object> paramMap = new HashMap<>();

        paramMap.put("showName","分销员名称");
        paramMap.put("dataName","shsettlUserName");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName","分销员手机号");
        paramMap.put("dataName","shsettlUserPhone");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName","成交订单数");
        paramMap.put("dataName","orderNum");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName","成交金额");
        paramMap.put("dataName","volumeAmount");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName","收益金额");
        paramMap.put("dataName","incomeAmount");
        mapList.add(paramMap);
        
        paramMap = new HashMap<>();
        paramMap.put("showName","用户数");
        paramMap.put("dataName","clientNum");
        mapList.add(paramMap);


        return mapList;
    }

    /**
     * 导出分佣明细
     */
    public static List<Map<String,Object>> coverShsettlListExcelParam(){
        // The six dataName keys match the six fields of ShShsettlListStatistics. For example,
        // column 2 reads dataState and column 6 reads gmtCreate.
        List<Map<String, Object>> mapList = new ArrayList<>();
        Map<String, Object> paramMap = new HashMap<>();

        paramMap.put("showName","订单号");
        paramMap.put("dataName","shsettlOplistOp");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName","佣金类型");
        // Shown under the header "佣金类型" but keyed to dataState, the field ShShsettlListStatistics
        // labels "状态".
        paramMap.put("dataName","dataState");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName","订单金额");
        paramMap.put("dataName","shsettlOplistOpamt");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName","会员名称");
        paramMap.put("dataName","memberBname");
        mapList.add(paramMap);

        paramMap = new HashMap<>();
        paramMap.put("showName","分佣金额");
        paramMap.put("dataName","shsettlListAmt");
        mapList.add(paramMap);
        // The fresh map is created here, after the previous column was added, so the "获取时间" column
        // still gets its own map.
        paramMap = new HashMap<>();

        paramMap.put("showName","获取时间");
        paramMap.put("dataName","gmtCreate");
        mapList.add(paramMap);

        return mapList;
    }

    /**
     * 导出提现审核流水: the fields of CpWithdrawStatistics under their labels
     */
    public static List<Map<String,Object>> covertWithdrawExcelParam(){
        // Each row is {header, property}: column[0] becomes showName and column[1] becomes
        // dataName. The seven rows give seven columns in this order.
        String[][] columns = {{"提现对方名称", "withdrawName"}, {"提现金额", "withdrawMoney"}, {"审核人", "memo"},
                {"状态", "dataState"}, {"创建时间", "gmtCreate"}, {"申请时间", "gmtModified"}, {"审核说明", "instructions"}};
        List<Map<String, Object>> mapList = new ArrayList<>();
        for (String[] column : columns) {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("showName", column[0]);
            paramMap.put("dataName", column[1]);
            mapList.add(paramMap);
        }
        return mapList;
    }
}
