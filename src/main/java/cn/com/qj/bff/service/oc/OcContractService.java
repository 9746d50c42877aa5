/*
 * Forwards order reads and writes to the oc.contract routes through BaseService, with package
 * pages from the oc.package route.
 */
package cn.com.qj.bff.service.oc;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.oc.OcContractReDomain;
import cn.com.qj.bff.domain.oc.OcPackageReDomain;
import cn.com.qj.bff.service.BaseService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 订单 (oc.contract) and its packages
 */
@Service
public class OcContractService extends BaseService {

    public OcContractReDomain getContractByCode(Map<String, Object> map) {
        return read("oc.contract.getContractByCode", map, OcContractReDomain.class);
    }

    public SupQueryResult<OcContractReDomain> queryContractPage(Map<String, Object> param) {
        // Paging and filter keys come from the caller's map unchanged.
        return readPage("oc.contract.queryContractPage", param, OcContractReDomain.class);
    }

    public SupQueryResult<OcPackageReDomain> queryPackagePage(Map<String, Object> param) {
        // Uses the oc.package route although it sits in the order service.
        return readPage("oc.package.queryPackagePage", param, OcPackageReDomain.class);
    }

    public HtmlJsonReBean sendContractNext(String contractBillcode, String tenantCode, Map<String, Object> map) {
        // Goes to oc.contract, not the oc.contractEngine route that OcContractEngineService uses
        // with the same arguments; choosing the class chooses the route.
        return send("oc.contract.sendContractNext", args("contractBillcode,tenantCode,map", contractBillcode, tenantCode, map));
    }

    public HtmlJsonReBean updateContractStateExtend(Integer contractId, Integer dataState, Integer oldDataState) {
        // The three values are matched to the keys by position: contractId, dataState,
        // oldDataState.
        return send("oc.contract.updateContractStateExtend", args("contractId,dataState,oldDataState", contractId, dataState, oldDataState));
    }

    /** each map's fields merged into the order with its contractBillcode */
    public HtmlJsonReBean updateContractBatch(List<Map<String, Object>> list) {
        // The whole list goes in under the single key list, so an empty list is still sent.
        return send("oc.contract.updateContractBatch", args("list", list));
    }
}
