/*
 * Forwards refund-flow node operations to the oc.recflowPprocess routes through BaseService:
 * writes take or return the input domain and an HtmlJsonReBean, reads return the domain with state
 * and creation time.
 */
package cn.com.qj.bff.service.oc;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.oc.OcRecflowPprocessDomain;
import cn.com.qj.bff.domain.oc.OcRecflowPprocessReDomain;
import cn.com.qj.bff.service.BaseService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 退单流程节点 (oc.recflowPprocess)
 */
@Service
public class OcRecflowPprocessService extends BaseService {

    public HtmlJsonReBean saveRecflowPprocess(OcRecflowPprocessDomain ocRecflowPprocessDomain) {
        // Takes the input domain, so any state and creation time belong to the read form and are
        // not sent.
        return send("oc.recflowPprocess.saveRecflowPprocess", ocRecflowPprocessDomain);
    }

    public OcRecflowPprocessReDomain getRecflowPprocess(Integer recflowPprocessId) {
        // Keyed by the numeric id; the code-based lookup is not offered here.
        return read("oc.recflowPprocess.getRecflowPprocess", args("recflowPprocessId", recflowPprocessId), OcRecflowPprocessReDomain.class);
    }

    public HtmlJsonReBean updateRecflowPprocess(OcRecflowPprocessDomain ocRecflowPprocessDomain) {
        return send("oc.recflowPprocess.updateRecflowPprocess", ocRecflowPprocessDomain);
    }

    public HtmlJsonReBean deleteRecflowPprocess(Integer recflowPprocessId) {
        // Uses the same key, recflowPprocessId, as the get and state update.
        return send("oc.recflowPprocess.deleteRecflowPprocess", args("recflowPprocessId", recflowPprocessId));
    }

    public SupQueryResult<OcRecflowPprocessReDomain> queryRecflowPprocessPage(Map<String, Object> param) {
        // Paging and filter keys come from the caller's map unchanged.
        return readPage("oc.recflowPprocess.queryRecflowPprocessPage", param, OcRecflowPprocessReDomain.class);
    }

    public HtmlJsonReBean updateRecflowPprocessState(Integer recflowPprocessId, Integer dataState, Integer oldDataState) {
        // Keys and values are matched by position, so recflowPprocessId, dataState and
        // oldDataState must stay in that order.
        return send("oc.recflowPprocess.updateRecflowPprocessState", args("recflowPprocessId,dataState,oldDataState",
                recflowPprocessId, dataState, oldDataState));
    }

    public HtmlJsonReBean updateRecflowPprocessStateByCode(String recflowPprocessCode, Integer dataState, Integer oldDataState) {
        // Same as the id-based update, but keyed by recflowPprocessCode; use it when only the code
        // is known.
        return send("oc.recflowPprocess.updateRecflowPprocessStateByCode", args("recflowPprocessCode,dataState,oldDataState",
                recflowPprocessCode, dataState, oldDataState));
    }
}
