/*
 * Lists payment channels matching the given map.
 */
package cn.com.qj.bff.service.pte;

import cn.com.qj.bff.domain.pte.PtePtfchannelReDomain;
import cn.com.qj.bff.service.BaseService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 支付渠道 (pte.ptfchannel)
 */
@Service
public class PtePtfchannelService extends BaseService {

    public List<PtePtfchannelReDomain> queryPtfchannelReList(Map<String, Object> map) {
        // Returns a list rather than a page, so the whole match comes back in one call.
        return readList("pte.ptfchannel.queryPtfchannelReList", map, PtePtfchannelReDomain.class);
    }
}
