package cn.com.qj.bff.service.oc;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.service.BaseService;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 订单引擎 (oc.contractEngine)
 */
@Service
public class OcContractEngineService extends BaseService {

    /** 订单下一步: the order moves to its next state, with the map's fields */
    public HtmlJsonReBean sendContractNext(String contractBillcode, String tenantCode, Map<String, Object> map) {
        return send("oc.contractEngine.sendContractNext", args("contractBillcode,tenantCode,map", contractBillcode, tenantCode, map));
    }
}
