/*
 * Moves orders (contracts) to their next workflow step and changes their dataState in bulk. The
 * single-order handlers build a map from the request query parameters plus the session user's code
 * and name. They strip tenantCode and contractBillcode from that map, because those travel as
 * separate arguments, and pass it to OcContractEngineService.sendContractNext. The batch handlers
 * first resolve or check orders through OcContractService, by bill code, package lookup or a paged
 * query, before sending or updating; one of them returns the items that failed. Every handler
 * needs a UserSession and answers with an error HtmlJsonReBean when input or session is missing.
 */
package cn.com.qj.bff.controller.order;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.oc.OcContractReDomain;
import cn.com.qj.bff.domain.oc.OcPackageReDomain;
import cn.com.qj.bff.service.oc.OcContractEngineService;
import cn.com.qj.bff.service.oc.OcContractService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 
 * 订单引擎
 *
 */
@Controller
@RequestMapping(value = "/web/oc/contractEngine", name = "订单引擎服务")
public class ContractEngineCon extends SpringmvcController {

	/**
	 * Prefix for log keys; each handler appends its own method name to it.
	 */
	private static String CODE = "oc.contractEngine.con";

	@Autowired
	private OcContractEngineService ocContractEngineService;

	@Autowired
	private OcContractService ocContractService;

	@Override
	protected String getContext() {
		return "contractEngine";
	}

	/**
	 * 订单下一步
	 * @param request
	 * @param contractBillcode
	 * @return
	 */
	@RequestMapping(value = "sendContractNext.json", name = "订单下一步")
	@ResponseBody
	public HtmlJsonReBean sendContractNext(HttpServletRequest request, String contractBillcode) {
		// An empty bill code stops here, before the tenant or session is read.
		if (StringUtils.isEmpty(contractBillcode)) {
			logger.error(CODE + ".sendContractNext", "contractBillcode is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		String tenantCode = getTenantCode(request);
		Map<String, Object> map = getQueryMapParams(request);
		UserSession userSession = getUserSession(request);
		if (null == userSession) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "session is null");
		}
		// The user fields are put in after the request parameters, so they override any same-named
		// query parameter. tenantCode and contractBillcode are then removed because they are
		// passed as their own arguments.
		map.put("userCode", userSession.getUserCode());
		map.put("userName", userSession.getUserName());
		map.remove("tenantCode");
		map.remove("contractBillcode");
		return ocContractEngineService.sendContractNext(contractBillcode, tenantCode, map);
	}

	/**
	 * Same steps and the same engine call as sendContractNext; only the route and log key differ.
	 */
	@RequestMapping(value = "sendContractNextBuiMat.json", name = "订单下一步(全渠道建材)")
	@ResponseBody
	public HtmlJsonReBean sendContractNextBuiMat(HttpServletRequest request, String contractBillcode) {
		if (StringUtils.isEmpty(contractBillcode)) {
			logger.error(CODE + ".sendContractNextBuiMat", "contractBillcode is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		String tenantCode = getTenantCode(request);
		Map<String, Object> map = getQueryMapParams(request);
		UserSession userSession = getUserSession(request);
		if (null == userSession) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "session is null");
		}
		map.put("userCode", userSession.getUserCode());
		map.put("userName", userSession.getUserName());
		map.remove("tenantCode");
		map.remove("contractBillcode");
		return ocContractEngineService.sendContractNext(contractBillcode, tenantCode, map);
	}

	/**
	 * 订单下一步(一键发货)
	 * @param request
	 * @param contractBillcode
	 * @return
	 */
	@RequestMapping(value = "sendContractNextBySg.json", name = "订单下一步(一键发货)")
	@ResponseBody
	public HtmlJsonReBean sendContractNextBySg(HttpServletRequest request, String contractBillcode) {
		if (StringUtils.isEmpty(contractBillcode)) {
			logger.error(CODE + ".sendContractNextBySg", "contractBillcode is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// Builds a map from the comma-separated key list and the matching values, used to load the
		// order before any step is taken.
		Map<String, Object> getContractMap =getQueryMapParam("contractBillcode,tenantCode", contractBillcode,getTenantCode(request));

		OcContractReDomain contractByCode = ocContractService.getContractByCode(getContractMap);
		// Only an existing order whose dataState equals 2 goes on. A missing order or any other
		// state returns "订单不存在或订单已发货".
		if (null== contractByCode || 2!= contractByCode.getDataState()){
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "订单不存在或订单已发货");
		}
		String tenantCode = getTenantCode(request);
		Map<String, Object> map = getQueryMapParams(request);
		UserSession userSession = getUserSession(request);
		if (null == userSession) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "session is null");
		}
		map.put("userCode", userSession.getUserCode());
		map.put("userName", userSession.getUserName());
		map.remove("tenantCode");
		map.remove("contractBillcode");
		return ocContractEngineService.sendContractNext(contractBillcode, tenantCode, map);
	}

	/**
	 * 订单下一步批量订单(一键发货)
	 * @param request
	 * @param contractBillcodeStr
	 * @return
	 */
	@RequestMapping(value = "sendContractNextBatchBySg.json", name = "订单下一步批量(一键发货)")
	@ResponseBody
	public HtmlJsonReBean sendContractNextBatchBySg(HttpServletRequest request, String contractBillcodeStr) {
		if (StringUtils.isEmpty(contractBillcodeStr)) {
			logger.error(CODE + ".sendContractNextBatchBySg", "contractBillcodeStr is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		String tenantCode = getTenantCode(request);
		// contractBillcodeStr is a JSON array of objects, e.g.
		// [{"contractBillcode":"C1"},{"note":"x"}]. Each object becomes one map, which is also the
		// item reported back if it fails.
		List<Map<String,Object>> paramMaps=(List) JsonUtil.buildNonDefaultBinder().getJsonToList(contractBillcodeStr,Map.class);
		if (ListUtil.isEmpty(paramMaps)){
			logger.error(CODE + ".paramMaps", "paramMaps is null" +contractBillcodeStr);
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "paramMaps");
		}
		// This map is reused for every package query; its two keys are overwritten on each
		// iteration.
		Map<String, Object> map = new HashMap<>();
		// Collects the failed items and becomes the response payload.
		List<Map<String,Object>> list=new ArrayList<>();
		UserSession userSession = getUserSession(request);
		if (null == userSession) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "session is null");
		}
		String contractBillcode="";
		for (Map<String, Object> paramMap :paramMaps){
			contractBillcode= Objects.toString(paramMap.get("contractBillcode"), "");
			// An item without a bill code is returned unchanged as failed; in the example above,
			// {"note":"x"} ends up in list.
			if (StringUtils.isEmpty(contractBillcode)){
				list.add(paramMap);
				continue;
			}
			map.put("contractBillcode", contractBillcode);
			map.put("tenantCode", tenantCode);
			SupQueryResult<OcPackageReDomain> ocPackageReDomainSupQueryResult = ocContractService.queryPackagePage(map);
			// An order with no package is also reported as failed. Otherwise the first package's
			// code and id are added to the item before sending.
			if(ListUtil.isEmpty(ocPackageReDomainSupQueryResult.getList())){
				list.add(paramMap);
				continue;
			}
			paramMap.put("packageCode", ocPackageReDomainSupQueryResult.getList().get(0).getPackageCode());
			paramMap.put("packageId", ocPackageReDomainSupQueryResult.getList().get(0).getPackageId());

			paramMap.put("userCode", userSession.getUserCode());
			paramMap.put("userName", userSession.getUserName());
			// Removing these keys gives the forwarded map the same shape as in the single-order
			// handlers.
			paramMap.remove("tenantCode");
			paramMap.remove("contractBillcode");
			// When the step fails, the bill code is put back, since it was removed above, so the
			// caller can tell which order failed.
			if (!ocContractEngineService.sendContractNext(contractBillcode, tenantCode, paramMap).isSuccess()) {
				paramMap.put("contractBillcode", contractBillcode);
				list.add(paramMap);
			}

		}
		// An empty list means every item was sent successfully.
		return new HtmlJsonReBean(list);
	}


	/**
	 * 批量订单下一步
	 * @param request
	 * @param contractBillcodes   格式:'123123,'
	 * @return
	 */
	@RequestMapping(value = "sendBatchContractNext.json", name = "批量订单下一步")
	@ResponseBody
	public HtmlJsonReBean sendBatchContractNext(HttpServletRequest request,String contractBillcodes,String currentDataState) {
		// contractBillcodes is comma-separated, such as "123123,"; see getcodeStrList for how it
		// is split.
		if (StringUtils.isEmpty(contractBillcodes)) {
			logger.error(CODE + ".sendBatchContractNext", "contractBillcodes is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		String tenantCode = getTenantCode(request);
		Map<String, Object> map = getQueryMapParams(request);
		UserSession userSession = getUserSession(request);
		if (null == userSession) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "session is null");
		}
		map.put("userCode", userSession.getUserCode());
		map.put("userName", userSession.getUserName());
		map.remove("tenantCode");
		map.remove("contractBillcode");
		// The first pass checks every code before any order is moved. A missing order, or one
		// whose dataState as a string differs from currentDataState, aborts the whole batch, so
		// nothing is sent unless all pass. A null currentDataState never matches and fails at the
		// first code.
		for (String contractBillcode : getcodeStrList(contractBillcodes)) {
			Map<String, Object> param = new HashMap<>();
			param.put("contractBillcode", contractBillcode);
			param.put("tenantCode", tenantCode);
			OcContractReDomain contractByCode = ocContractService.getContractByCode(param);
			if(null== contractByCode){
				logger.error(CODE + ".sendBatchContractNext.contractByCode", contractByCode);
				return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "订单号有误");
			}
			if(!String.valueOf(contractByCode.getDataState()).equals(currentDataState)){
				logger.error(CODE + ".sendBatchContractNext.dataState", contractByCode.getDataState());
				return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "订单状态有误");
			}
		}
		// The second pass sends each order through OcContractService, not the engine service, and
		// ignores each result. The response is a default success bean either way.
		for (String contractBillcode : getcodeStrList(contractBillcodes)) {
			ocContractService.sendContractNext(contractBillcode, tenantCode, map);
		}
		return new HtmlJsonReBean();
	}


	/**
	 * 批量订单下一步 根据刷新条件
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "sendDataStateBatchContractNext.json", name = "批量更改订单节点状态下一步")
	@ResponseBody
	public HtmlJsonReBean sendDataStateBatchContractNext(HttpServletRequest request, String contractBillcodeStr,String currentDataState) {
		// Only currentDataState is required; it becomes the dataState filter in the query below.
		if (StringUtils.isEmpty(currentDataState)) {
			logger.error(CODE + ".sendDataStateBatchContractNext", "contractBillcodes is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
		}
		String tenantCode = getTenantCode(request);
		Map<String, Object> map = new HashMap<>();
		UserSession userSession = getUserSession(request);
		if (null == userSession) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "session is null");
		}
		map.put("userCode", userSession.getUserCode());
		map.put("userName", userSession.getUserName());
		// Tenant and state are set after the request filters, so they override any same-named
		// request parameter.
		param.put("tenantCode", tenantCode);
		param.put("dataState", currentDataState);
		SupQueryResult<OcContractReDomain> ocContractReDomainSupQueryResult = ocContractService.queryContractPage(param);
		if(ListUtil.isEmpty(ocContractReDomainSupQueryResult.getList())){
			logger.error(CODE + "sendDataStateBatchContractNext", currentDataState);
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "订单状态有误");
		}
		// Only the orders in the returned query result are advanced, each with the shared user
		// map, and their individual results are ignored.
		for (OcContractReDomain ocContractReDomain : ocContractReDomainSupQueryResult.getList()) {
			ocContractService.sendContractNext(ocContractReDomain.getContractBillcode(), tenantCode, map);
		}
		return new HtmlJsonReBean();
	}

	/**
	 * Splits on commas with String.split, which drops trailing empty strings but keeps leading and
	 * inner ones. So "123123," gives ["123123"], while "a,,b" gives ["a","","b"]. A null argument
	 * would throw, so callers check for empty first.
	 */
	protected List<String> getcodeStrList(String codesStr) {
		String[] codeStr=codesStr.split(",");
		List<String>  codeList= new ArrayList<>();
		for(String code:codeStr){
			codeList.add(code);
		}
		return codeList;
	}

	/**
	 * 批量更改订单节点状态 根据刷新条件 按页更新
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "sendDataStateBatch.json", name = "批量更改订单节点状态")
	@ResponseBody
	public HtmlJsonReBean sendDataStateBatch(HttpServletRequest request, String contractBillcodeStr,String dataState,String oldDataState,String type) {
		// Both the new state and the old state are required.
		if (StringUtils.isEmpty(oldDataState) || StringUtils.isEmpty(dataState)) {
			logger.error(CODE + ".sendDataStateBatch", "contractBillcodes is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		String tenantCode = getTenantCode(request);
		Map<String, Object> map = new HashMap<>();
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
		}
		UserSession userSession = getUserSession(request);
		if (null == userSession) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "session is null");
		}
		map.put("userCode", userSession.getUserCode());
		map.put("userName", userSession.getUserName());
		param.put("tenantCode", tenantCode);
		// The query selects the tenant's orders in oldDataState, with contractBillcodeStr passed
		// as the contractBillcode filter alongside any request filters.
		param.put("dataState", oldDataState);
		param.put("contractBillcode", contractBillcodeStr);

		SupQueryResult<OcContractReDomain> ocContractReDomainSupQueryResult = ocContractService.queryContractPage(param);
		if(ListUtil.isEmpty(ocContractReDomainSupQueryResult.getList())){
			logger.error(CODE + "sendDataStateBatch", "oldDataState"+ oldDataState+"dataState" +dataState);
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "订单状态有误");
		}
		for (OcContractReDomain ocContractReDomain : ocContractReDomainSupQueryResult.getList()) {
			// Each order's state is set to dataState, with the row's current state passed as the
			// third argument. dataState is parsed inside the loop, so a non-numeric value throws
			// NumberFormatException at the first order.
			ocContractService.updateContractStateExtend(ocContractReDomain.getContractId(),Integer.valueOf(dataState), ocContractReDomain.getDataState());
			// A non-blank type also sets goodsClass to type for that order, through a one-element
			// batch update per order.
			if (StringUtils.isNotBlank(type)){
				List<Map<String,Object>> list=new ArrayList<>();
				Map<String,Object> contractMap=new HashMap<>();
				contractMap.put("contractBillcode",ocContractReDomain.getContractBillcode());
				contractMap.put("goodsClass",type);
				list.add(contractMap);
				ocContractService.updateContractBatch(list);
			}
		}
		// The results of the individual updates are not checked; a default success bean is
		// returned.
		return new HtmlJsonReBean();
	}


}
