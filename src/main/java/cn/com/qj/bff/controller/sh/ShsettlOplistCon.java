/*
 * Spring MVC controller whose JSON endpoints under /web/sh/shsettlOplist check request parameters,
 * add the tenant or session identity where needed, and pass the work to ShShsettlOplistService for
 * commission operation records and commission flow records. List endpoints build a parameter map
 * from the request with assemMapParam and add "order" and "fuzzy" flags before querying. The
 * statistics endpoint runs the paged flow query and then starts an Excel export through the base
 * controller's exportComExcel. The makeExcelData override turns a JSON query result into row maps:
 * it merges statistics fields when a record has them, and otherwise translates the record's state
 * code.
 */
package cn.com.qj.bff.controller.sh;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.sh.ExcelExportTemplate;
import cn.com.qj.bff.domain.sh.ShShsettlListReDomain;
import cn.com.qj.bff.domain.sh.ShShsettlListStatistics;
import cn.com.qj.bff.domain.sh.ShShsettlOplistDomain;
import cn.com.qj.bff.domain.sh.ShShsettlOplistReDomain;
import cn.com.qj.bff.service.sh.ShShsettlOplistService;
import cn.com.qj.bff.springmvc.SpringmvnNewController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 分销分佣服务 前端访问类
 * </p>
 *
 */
@Controller
@RequestMapping(value = "/web/sh/shsettlOplist", name = "分销分佣服务")
public class ShsettlOplistCon extends SpringmvnNewController {
    /**
     * Prefix for the keys this controller logs under, such as
     * "sh.shsettlOplist.con.saveShsettlOplist".
     */
    private static String CODE = "sh.shsettlOplist.con";
    @Autowired
    private ShShsettlOplistService shShsettlOplistService;


    @Override
    protected String getContext() {
        return "shsettlOplist";
    }

    /**
     * 增加分销分佣服务
     *
     * @param shShsettlOplistDomain
     * @return
     */
    @RequestMapping(value = "saveShsettlOplist.json", name = "增加分销分佣服务")
    @ResponseBody
    public HtmlJsonReBean saveShsettlOplist(HttpServletRequest request, ShShsettlOplistDomain shShsettlOplistDomain) {
        // A missing domain gets an error bean with message "null" and never reaches the service.
        if (null == shShsettlOplistDomain) {
            logger.error(CODE + ".saveShsettlOplist", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The tenant code always comes from the request, so it replaces any tenantCode the client
        // bound into the domain.
        shShsettlOplistDomain.setTenantCode(getTenantCode(request));
        return shShsettlOplistService.saveShsettlOplist(shShsettlOplistDomain);
    }


    /**
     * 获取分销分佣服务信息
     *
     * @param shsettlOplistId
     * @return
     */
    @RequestMapping(value = "getShsettlOplist.json", name = "获取分销分佣服务信息")
    @ResponseBody
    public ShShsettlOplistReDomain getShsettlOplist(Integer shsettlOplistId) {
        // A missing id makes this endpoint answer null instead of calling the service.
        if (StringUtils.isBlank(shsettlOplistId)) {
            logger.error(CODE + ".getShsettlOplist", "param is null");
            return null;
        }
        return shShsettlOplistService.getShsettlOplist(shsettlOplistId);
    }


    /**
     * 更新分销分佣服务
     *
     * @param shShsettlOplistDomain
     * @return
     */
    @RequestMapping(value = "updateShsettlOplist.json", name = "更新分销分佣服务")
    @ResponseBody
    public HtmlJsonReBean updateShsettlOplist(HttpServletRequest request, ShShsettlOplistDomain shShsettlOplistDomain) {
        if (null == shShsettlOplistDomain) {
            logger.error(CODE + ".updateShsettlOplist", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Same tenant rule as save: the request's tenant replaces any bound value before the
        // update.
        shShsettlOplistDomain.setTenantCode(getTenantCode(request));
        return shShsettlOplistService.updateShsettlOplist(shShsettlOplistDomain);
    }


    /**
     * 删除分销分佣服务信息
     *
     * @param shsettlOplistId
     * @return
     */
    @RequestMapping(value = "deleteShsettlOplist.json", name = "删除分销分佣服务")
    @ResponseBody
    public HtmlJsonReBean deleteShsettlOplist(Integer shsettlOplistId) {
        // A missing id gives an error bean instead of a delete call.
        if (StringUtils.isBlank(shsettlOplistId)) {
            logger.error(CODE + ".deleteShsettlOplist", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return shShsettlOplistService.deleteShsettlOplist(shsettlOplistId);
    }


    /**
     * 查询分销分佣服务分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryShsettlOplistPage.json", name = "查询分销分佣服务分页列表")
    @ResponseBody
    public SupQueryResult<ShShsettlOplistReDomain> queryShsettlOplistPage(HttpServletRequest request) {
        // assemMapParam may return null; the flags are added only to a real map, and the map is
        // passed on either way.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return shShsettlOplistService.queryShsettlOplistPage(param);
    }

    /**
     * 更新分销分佣服务状态
     *
     * @param shsettlOplistId
     * @param dataState
     * @param oldDataState
     * @return
     */
    @RequestMapping(value = "updateShsettlOplistState.json", name = "更新分销分佣服务状态")
    @ResponseBody
    public HtmlJsonReBean updateShsettlOplistState(String shsettlOplistId, Integer dataState, Integer oldDataState) {
        // The id arrives as a String and Integer.valueOf parses it, so a non-numeric value such as
        // "abc" throws NumberFormatException. The fourth service argument is always null here.
        if (StringUtils.isBlank(shsettlOplistId)) {
            logger.error(CODE + ".updateShsettlOplistState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return shShsettlOplistService.updateShsettlOplistState(Integer.valueOf(shsettlOplistId), dataState, oldDataState, null);
    }


    /**
     * 分佣流水分页
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryShsettlListPage.json", name = "分佣流水分页")
    @ResponseBody
    public SupQueryResult<ShShsettlListReDomain> queryShsettlListPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        //如果传了状态，则查询该状态下的数据，否则默认查询-1,0状态的数据
        if(!param.containsKey("dataState")){
            param.put("dataStateStr","-1,0");
        }
        return shShsettlOplistService.queryShsettlListPage(param);
    }

    @RequestMapping(value = "myQueryShsettlListPage.json", name = "我的佣金流水分页")
    @ResponseBody
    public SupQueryResult<ShShsettlListReDomain> myQueryShsettlListPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            // Unlike the other list endpoints, this one turns off the fuzzy flag.
            param.put("fuzzy", false);
        }
        param.put("tenantCode",getTenantCode(request));
        // Without a session the endpoint returns null before any query runs.
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            return null;
        }
        // memberBcode is put after the request parameters are assembled, so a caller only sees
        // records for their own session pcode, whatever memberBcode they sent.
        param.put("memberBcode",userSession.getUserPcode());
        return shShsettlOplistService.queryShsettlListPage(param);
    }

    /**
     * 获取佣金流水信息
     *
     * @param shsettlListId
     * @return
     */
    @RequestMapping(value = "getShsettlList.json", name = "获取分销分佣服务信息")
    @ResponseBody
    public ShShsettlListReDomain getShsettlList(Integer shsettlListId) {
        if (StringUtils.isBlank(shsettlListId)) {
            logger.error(CODE + ".getShsettlList", "param is null");
            return null;
        }
        return shShsettlOplistService.getShsettlList(shsettlListId);
    }


    /**
     * 业务流水调度
     *
     * @return
     */
    @RequestMapping(value = "autoSend.json", name = "业务流水调度")
    @ResponseBody
    public HtmlJsonReBean autoSend() {
        // Takes no parameters and returns the service's result bean unchanged.
        return shShsettlOplistService.autoSend();
    }


    /**
     * 查询分佣返现导出
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryShsettlListPageStatistics.json", name = "查询分佣返现导出")
    @ResponseBody
    public SupQueryResult<ShShsettlListReDomain> queryShsettlListPageStatistics(HttpServletRequest request) {
        return makeShsettllistPage(request);
    }


    /**
     * Builds the page for the statistics endpoint. The query runs first, and then the export is
     * started with the same parameter map. The fixed filters shsettlType "2" and dataStateStr
     * "-1,0" replace any values the request sent.
     */
    private SupQueryResult<ShShsettlListReDomain> makeShsettllistPage(HttpServletRequest request) {
        String fileName = "commission";
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
            param.put("shsettlType", "2");
            param.put("dataStateStr", "-1,0");
        }
        SupQueryResult<ShShsettlListReDomain> queryResult = shShsettlOplistService.queryShsettlListPage(param);
        //查询参数中是否传exportFlag =true 时导出Excel表,不带分页提示信息
        String exportFlag = null == param || null == param.get("exportFlag") ? "false" : (String) param.get("exportFlag");
        // Boolean.valueOf ignores case, so "TRUE" gives true while "yes" or "1" give false.
        Boolean flag = Boolean.valueOf(exportFlag);
        UserSession userSession = getUserSession(request);
        // An empty userCode is passed when there is no session.
        String userCode = null == userSession ? "" : userSession.getUserCode();
        Map<String, Object> infoMap = new HashMap<>();
        // The header map from ExcelExportTemplate is added only when exporting, yet exportComExcel
        // is called in both cases with userCode and fileName "commission".
        if (flag) {
            infoMap.put("headMap", ExcelExportTemplate.coverShsettlListExcelParam());
        }
        infoMap.put("userCode", userCode);
        infoMap.put("fileName", fileName);
        try {
            // The route name passed here names the same service query used above for the page.
            exportComExcel(request, param, infoMap, "sh.shsettlOplist.queryShsettlListPage", null);
        } catch (Exception e) {
            // If the export fails, the already fetched page is dropped and null is returned.
            logger.error(CODE + ".makeShsettlListPage.exportExcel", "导出异常！", e);
            return null;
        }
        return queryResult;
    }

    /**
     * apiRouter and excelTemplate are not read; the output depends only on the JSON.
     */
    @Override
    protected List<Map<String, Object>> makeExcelData(String json, String apiRouter, String excelTemplate) {

        // Binding to the raw SupQueryResult leaves the list elements untyped, so the list is
        // serialized again and bound as ShShsettlListReDomain to get typed records.
        SupQueryResult supQueryResult = JsonUtil.buildNormalBinder().getJsonToObject(json, SupQueryResult.class);
        String listJson = JsonUtil.buildNonDefaultBinder().toJson(supQueryResult.getList());
        List<ShShsettlListReDomain> jsonToList = JsonUtil.buildNonDefaultBinder().getJsonToList(listJson, ShShsettlListReDomain.class);
        // A null or empty list yields null rather than an empty row list.
        if (ListUtil.isEmpty(jsonToList)) {
            return null;
        }
        List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
        for (ShShsettlListReDomain shShsettlListReDomain : jsonToList) {
            ShShsettlListStatistics shShsettlListStatistics = shShsettlListReDomain.getShShsettlListStatistics();
            if (null != shShsettlListStatistics) {
                Map<String, Object> objectDetailToMap = covertMap(shShsettlListStatistics);
                Map<String, Object> objectToMap = JsonUtil.buildNonDefaultBinder().getJsonToMap(JsonUtil.buildNonDefaultBinder().toJson(shShsettlListReDomain), String.class, Object.class);
                // The statistics map is filled first and the record's own fields are added over
                // it, so a record field wins if a key collides. dataState is not translated in
                // this branch.
                objectDetailToMap.putAll(objectToMap);
                mapList.add(objectDetailToMap);
            } else {
                // Dates are written as "yyyy-MM-dd HH:mm:ss" before the JSON becomes a map, so the
                // rows hold formatted strings such as "2020-01-31 08:05:00" rather than raw date
                // values.
                String jsonString = JSON.toJSONStringWithDateFormat(shShsettlListReDomain, "yyyy-MM-dd HH:mm:ss", SerializerFeature.WriteDateUseDateFormat);
                Map<String, Object> objectToMap = JsonUtil.buildNonDefaultBinder().getJsonToMap(jsonString, String.class, Object.class);
                Map<String, Object> stringObjectMap = coverOrderState(objectToMap);
                mapList.add(stringObjectMap);
            }
        }
        return mapList;
    }

    /**
     * 转义状态
     *
     * @param map
     * @return
     */
    private Map<String, Object> coverOrderState(Map<String, Object> map) {
        // A missing dataState becomes the value 8888 only to reach the default branch, which
        // writes back the original value, so null stays null. The value is read through toString,
        // so "-1" maps to "佣金退款", 0 maps to "商品佣金", and 5 stays 5, while a non-numeric string
        // throws NumberFormatException.
        Integer dataState = null == map.get("dataState") ? 8888 : Integer.valueOf(map.get("dataState").toString());
        switch (dataState) {
            case -1:
                map.put("dataState", "佣金退款");
                break;
            case 0:
                map.put("dataState", "商品佣金");
                break;
            default:
                map.put("dataState", map.get("dataState"));
        }
        return map;
    }


    /**
     * Copies five statistics fields under capitalized keys such as "ShsettlListAmt". A HashMap
     * keeps null values, so every row has all five keys.
     */
    protected Map<String, Object> covertMap(ShShsettlListStatistics shShsettlListStatistics) {
        Map<String, Object> statisticsMap = new HashMap<>();
        statisticsMap.put("ShsettlOplistOp", shShsettlListStatistics.getShsettlOplistOp());
        statisticsMap.put("ShsettlListAmt", shShsettlListStatistics.getShsettlListAmt());
        statisticsMap.put("ShsettlOplistOpamt", shShsettlListStatistics.getShsettlOplistOpamt());
        statisticsMap.put("MemberBname", shShsettlListStatistics.getMemberBname());
        statisticsMap.put("GmtCreate", shShsettlListStatistics.getGmtCreate());
        return statisticsMap;
    }
}
