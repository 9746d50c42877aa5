/*
 * Forwards withdrawal operations to the cp.withdraw routes through BaseService: writes return an
 * HtmlJsonReBean, reads return the withdrawal or a page of them.
 */
package cn.com.qj.bff.service.cp;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cp.CpWithdrawDomain;
import cn.com.qj.bff.domain.cp.CpWithdrawReDomain;
import cn.com.qj.bff.service.BaseService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 提现服务 (cp.withdraw)
 */
@Service
public class CpWithdrawService extends BaseService {

    /**
     * Saves the withdrawal only, whereas saveWithdrawToPte uses its own route to save it and pass
     * it on for payment; pick the one matching whether payment should start.
     */
    public HtmlJsonReBean saveWithdraw(CpWithdrawDomain cpWithdrawDomain) {
        return send("cp.withdraw.saveWithdraw", cpWithdrawDomain);
    }

    /** 保存并交给支付 */
    public HtmlJsonReBean saveWithdrawToPte(CpWithdrawDomain cpWithdrawDomain) {
        return send("cp.withdraw.saveWithdrawToPte", cpWithdrawDomain);
    }

    public CpWithdrawReDomain getWithdraw(Integer withdrawId) {
        // The id goes in under the key withdrawId; the same key is used by deleteWithdraw.
        return read("cp.withdraw.getWithdraw", args("withdrawId", withdrawId), CpWithdrawReDomain.class);
    }

    public HtmlJsonReBean updateWithdraw(CpWithdrawDomain cpWithdrawDomain) {
        return send("cp.withdraw.updateWithdraw", cpWithdrawDomain);
    }

    public HtmlJsonReBean deleteWithdraw(Integer withdrawId) {
        return send("cp.withdraw.deleteWithdraw", args("withdrawId", withdrawId));
    }

    public SupQueryResult<CpWithdrawReDomain> queryWithdrawPage(Map<String, Object> param) {
        // The caller's map is passed as is, so paging and filter keys come from it.
        return readPage("cp.withdraw.queryWithdrawPage", param, CpWithdrawReDomain.class);
    }

    public HtmlJsonReBean updateWithdrawStateAndUser(Integer withdrawId, Integer dataState, Integer oldDataState, String userName, String userCode) {
        // The key string and the argument list are matched by position, so a change to either must
        // change the other: withdrawId, dataState, oldDataState, userName, userCode.
        return send("cp.withdraw.updateWithdrawStateAndUser", args("withdrawId,dataState,oldDataState,userName,userCode",
                withdrawId, dataState, oldDataState, userName, userCode));
    }
}
