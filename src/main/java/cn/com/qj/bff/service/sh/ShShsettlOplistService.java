/*
 * Forwards distribution-commission calls through BaseService: business flows on the
 * sh.shsettlOplist routes and single commission records on sh.shsettlList.
 */
package cn.com.qj.bff.service.sh;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.sh.ShShsettlListReDomain;
import cn.com.qj.bff.domain.sh.ShShsettlOplistDomain;
import cn.com.qj.bff.domain.sh.ShShsettlOplistReDomain;
import cn.com.qj.bff.service.BaseService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Collections;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 分销分佣服务 (sh.shsettlOplist): business flows and the commissions made from them
 */
@Service
public class ShShsettlOplistService extends BaseService {

    public HtmlJsonReBean saveShsettlOplist(ShShsettlOplistDomain shShsettlOplistDomain) {
        // Takes the input domain, so state and creation time from the read form are not sent.
        return send("sh.shsettlOplist.saveShsettlOplist", shShsettlOplistDomain);
    }

    public ShShsettlOplistReDomain getShsettlOplist(Integer shsettlOplistId) {
        // The id is sent under the key shsettlOplistId, as in delete and the state update.
        return read("sh.shsettlOplist.getShsettlOplist", args("shsettlOplistId", shsettlOplistId), ShShsettlOplistReDomain.class);
    }

    public HtmlJsonReBean updateShsettlOplist(ShShsettlOplistDomain shShsettlOplistDomain) {
        return send("sh.shsettlOplist.updateShsettlOplist", shShsettlOplistDomain);
    }

    public HtmlJsonReBean deleteShsettlOplist(Integer shsettlOplistId) {
        return send("sh.shsettlOplist.deleteShsettlOplist", args("shsettlOplistId", shsettlOplistId));
    }

    public SupQueryResult<ShShsettlOplistReDomain> queryShsettlOplistPage(Map<String, Object> param) {
        // Paging and filter keys come from the caller's map unchanged.
        return readPage("sh.shsettlOplist.queryShsettlOplistPage", param, ShShsettlOplistReDomain.class);
    }

    public HtmlJsonReBean updateShsettlOplistState(Integer shsettlOplistId, Integer dataState, Integer oldDataState, Map<String, Object> map) {
        // Besides the positional id, dataState and oldDataState, the extra map travels under its
        // own key map.
        return send("sh.shsettlOplist.updateShsettlOplistState", args("shsettlOplistId,dataState,oldDataState,map",
                shsettlOplistId, dataState, oldDataState, map));
    }

    public SupQueryResult<ShShsettlListReDomain> queryShsettlListPage(Map<String, Object> param) {
        // Commission pages come through the sh.shsettlOplist route, while getShsettlList uses
        // sh.shsettlList; keep them apart when changing routes.
        return readPage("sh.shsettlOplist.queryShsettlListPage", param, ShShsettlListReDomain.class);
    }

    public ShShsettlListReDomain getShsettlList(Integer shsettlListId) {
        // Reads one commission record by shsettlListId.
        return read("sh.shsettlList.getShsettlList", args("shsettlListId", shsettlListId), ShShsettlListReDomain.class);
    }

    /** 业务流水调度: the flows still at dataState 0 are dispatched; answers how many */
    public HtmlJsonReBean autoSend() {
        // Sends Collections.emptyMap(), which is immutable and carries no tenant or filter.
        return send("sh.shsettlOplist.autoSend", Collections.emptyMap());
    }
}
