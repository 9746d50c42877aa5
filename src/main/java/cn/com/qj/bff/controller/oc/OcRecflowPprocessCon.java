/*
 * Exposes JSON endpoints for refund-flow node records: create, fetch, update, delete, a paged
 * query, and two ways of changing dataState. Each handler checks its input and logs under the CODE
 * prefix. Missing input gets an error HtmlJsonReBean, or null for the fetch; otherwise the handler
 * delegates to OcRecflowPprocessService. Save and update overwrite the domain's tenant code with
 * the one taken from the request. The by-code state change first runs the paged query to turn a
 * refund code and node code into a recflowPprocessCode, then updates by that code.
 */
package cn.com.qj.bff.controller.oc;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.oc.OcRecflowPprocessDomain;
import cn.com.qj.bff.domain.oc.OcRecflowPprocessReDomain;
import cn.com.qj.bff.service.oc.OcRecflowPprocessService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 
 * 描述： 退单流程节点控制层
 */
@Controller
@RequestMapping(value = "/web/oc/ocRecflowPprocess", name = "流程节点定义")
public class OcRecflowPprocessCon extends SpringmvcController {
    /**
     * Prefix for log keys; each handler appends its own method name to it.
     */
    private static String CODE = "oc.ocRecflowPprocess.con";

    @Autowired
    private OcRecflowPprocessService ocRecflowPprocessService;

	@Override
    protected String getContext() {
        // Context name handed back to the inherited SpringmvcController.
        return "ocRecflowPprocess";
    }

    /**
     * 新增退单流程节点
     *
     * @param request
     * @param recflowPprocessDomain
     * @return
     */
    @RequestMapping(value = "saveOcRecflowPprocess.json", name = "增加流程节点定义")
    @ResponseBody
    public HtmlJsonReBean saveOcRecflowPprocess(HttpServletRequest request, OcRecflowPprocessDomain recflowPprocessDomain) {
        // A null domain returns an ERRORCODE bean whose message is "null", and nothing is saved.
        if (null == recflowPprocessDomain) {
            logger.error(CODE + ".saveOcRecflowPprocess", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The tenant code always comes from the request, replacing whatever the client bound into
        // the domain.
        recflowPprocessDomain.setTenantCode(getTenantCode(request));
        return ocRecflowPprocessService.saveRecflowPprocess(recflowPprocessDomain);
    }

    /**
     * 获取流程节点定义信息
     *
     * @param recflowPprocessId   主键ID
     * @return
     */
    @RequestMapping(value = "getOcRecflowPprocess.json", name = "获取流程节点定义信息")
    @ResponseBody
    public OcRecflowPprocessReDomain getOcRecflowPprocess(Integer recflowPprocessId) {
        // Unlike the other handlers, an id rejected by StringUtils.isBlank gives a null response
        // body rather than an error bean.
        if (StringUtils.isBlank(recflowPprocessId)) {
            logger.error(CODE + ".getOcRecflowPprocess", "param is null");
            return null;
        }
        return ocRecflowPprocessService.getRecflowPprocess(recflowPprocessId);
    }


    /**
     * 修改流程节点定义
     *
     * @param request
     * @param recflowPprocessDomain
     * @return
     */
    @RequestMapping(value = "updateOcRecflowPprocess.json", name = "更新流程节点定义")
    @ResponseBody
    public HtmlJsonReBean updateOcRecflowPprocess(HttpServletRequest request, OcRecflowPprocessDomain recflowPprocessDomain) {
        if (null == recflowPprocessDomain) {
            logger.error(CODE + ".updateOcRecflowPprocess", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // As in save, the update carries the request's tenant code, not one sent in the form.
        recflowPprocessDomain.setTenantCode(getTenantCode(request));
        return ocRecflowPprocessService.updateRecflowPprocess(recflowPprocessDomain);
    }

    /**
     * 删除流程节点定义信息
     *
     * @param recflowPprocessId   主键ID
     * @return
     */
    @RequestMapping(value = "deleteOcRecflowPprocess.json", name = "删除流程节点定义")
    @ResponseBody
    public HtmlJsonReBean deleteOcRecflowPprocess(Integer recflowPprocessId) {
        // A rejected id returns the error bean before the service is called, so nothing is
        // deleted.
        if (StringUtils.isBlank(recflowPprocessId)) {
            logger.error(CODE + ".deleteOcRecflowPprocess", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return ocRecflowPprocessService.deleteRecflowPprocess(recflowPprocessId);
    }


    /**
     * 查询流程节点定义分页列表
     *
     * @param request
     * @return { "currentPage":当前页码,"list":查询返回的列表,"pageSize":每页参数,"totalCount":总记录数,"totalPages":总页数 }
     */
    @RequestMapping(value = "queryOcRecflowPprocessPage.json", name = "查询流程节点定义分页列表")
    @ResponseBody
    public SupQueryResult<OcRecflowPprocessReDomain> queryOcRecflowPprocessPage(HttpServletRequest request) {
        // The order and fuzzy flags are added to the request-derived filter map before the query.
        // If assemMapParam yields null, that null map is passed to the service unchanged.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return ocRecflowPprocessService.queryRecflowPprocessPage(param);
    }

    /**
     * 修改状态流程节点定义
     *
     * @param recflowPprocessId   主键ID
     * @param dataState   状态
     * @return
     */
    @RequestMapping(value = "updateOcRecflowPprocessState.json", name = "更新流程节点定义状态")
    @ResponseBody
    public HtmlJsonReBean updateOcRecflowPprocessState(String recflowPprocessId, Integer dataState, Integer oldDataState) {
        // The id arrives as a String here. After the blank check, Integer.valueOf parses it, so a
        // non-numeric id throws NumberFormatException instead of returning an error bean.
        if (StringUtils.isBlank(recflowPprocessId)) {
            logger.error(CODE + ".updateOcRecflowPprocessState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return ocRecflowPprocessService.updateRecflowPprocessState(Integer.valueOf(recflowPprocessId), dataState, oldDataState);
    }

    /**
     * 修改状态流程节点定义 按退单号、节点编号
     *
     * @param request
     * @param refundCode  退单号
     * @param recflowNodeCode  节点编号
     * @param dataState   状态
     * @param oldDataState   老状态
     * @return
     */
    @RequestMapping(value = "updateRecflowPprocessStateByCode.json", name = "更新流程节点定义状态")
    @ResponseBody
    public HtmlJsonReBean updateRecflowPprocessStateByCode(HttpServletRequest request, String refundCode,String recflowNodeCode, Integer dataState, Integer oldDataState) {
        // Both codes are required; if either is blank, the error bean is returned before any query
        // runs.
        if (StringUtils.isBlank(refundCode) || StringUtils.isBlank(recflowNodeCode)) {
            logger.error(CODE + ".updateOcRecflowPprocessState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The lookup filter is the request's tenant plus the two codes, with no order or fuzzy
        // flags, unlike the list endpoint.
        Map<String, Object> param = new HashMap<>();
        param.put("tenantCode", getTenantCode(request));
        param.put("recflowNodeCode", recflowNodeCode);
        param.put("refundCode", refundCode);

        SupQueryResult<OcRecflowPprocessReDomain> ocRecflowPprocessReDomainSupQueryResult = ocRecflowPprocessService.queryRecflowPprocessPage(param);
        // If no row matches, the handler answers with the "流程节点不存在" error and updates nothing.
        if(ListUtil.isEmpty(ocRecflowPprocessReDomainSupQueryResult.getList())){

            logger.error(CODE + ".updateOcRecflowPprocessState","refundCode"+refundCode+"recflowNodeCode"+recflowNodeCode);
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "流程节点不存在");
        }
        logger.error(CODE + ".updateRecflowPprocessStateByCode.param","dataState==="+dataState+"===="+"oldDataState====="+oldDataState);
        // Only the first row's recflowPprocessCode is used. If the query returns several rows for
        // the same refund and node codes, the others are left untouched.
        HtmlJsonReBean htmlJsonReBean = ocRecflowPprocessService.updateRecflowPprocessStateByCode(ocRecflowPprocessReDomainSupQueryResult.getList().get(0).getRecflowPprocessCode(), dataState, oldDataState);
        // A failed update is returned as-is so the caller sees the service's error. On success a
        // fresh default HtmlJsonReBean is returned, dropping any payload the service produced.
        if (!htmlJsonReBean.isSuccess()) {
            return htmlJsonReBean;
        }
        return new HtmlJsonReBean();
    }

}
